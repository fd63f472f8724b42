/*
 * Stand-in for an appcompat class whose z(true) the merged copy RunnableTask (case 8) runs from a
 * runnable; the copy does not show which class or member that is, so it keeps the copy's names.
 * Used by RunnableTask only.
 */
package unnamed;

public abstract class j90 {
    public abstract void z(boolean value);
}
