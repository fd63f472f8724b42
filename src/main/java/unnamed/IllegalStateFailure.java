/*
 * Site 7 gives the message "No branch for case at site 7", so the failing site shows in the trace.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over a closed set of cases met a case it does not know; the int names the site. */
public final class IllegalStateFailure extends NoWhenBranchMatchedException {
    public IllegalStateFailure(int site) {
        super("No branch for case at site " + site);
    }
}
