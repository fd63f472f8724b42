/*
 * Stand-in for one of firebase-common's executor qualifiers: the merged copy EncodingHelper
 * (FirebaseCommonKtxRegistrar's coroutine-dispatcher factories) asks the component container for the
 * Executor qualified by it. The copy does not show which of the served annotations (Background,
 * Lightweight, Blocking, UiThread) it is, so it keeps the copy's name for it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface il1 {
}
