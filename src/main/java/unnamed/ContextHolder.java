/*
 * Wraps one ContextCompat reference in a final field set at construction.
 */
package unnamed;

import androidx.core.content.ContextCompat;

public final class ContextHolder {

    public final ContextCompat context;

    public ContextHolder(ContextCompat context) {
        this.context = context;
    }
}
