/*
 * Stand-in for play-services-base's sign-out callbacks of one GoogleApiManager connection (zabj,
 * package-private there), merged into the class the copies name ThemeAndMenuHelper: it
 * holds the connection whose client is disconnected once sign-out completes. Used by the merged
 * copy RunnableTask (case 15), which reads that connection through getTarget().
 */
package unnamed;

public interface SignOutCallback {
    Object getTarget();
}
