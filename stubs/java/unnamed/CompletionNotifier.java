/*
 * Stand-in for the play-services task listener (a completion-listener holder of Tasks) whose
 * runnable calls its callback under its lock. Used by the merged copy RunnableTask (default case).
 */
package unnamed;

public abstract class CompletionNotifier {
    public Object lock;
    // A Finishable.
    public Object callback;
}
