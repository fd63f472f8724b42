/*
 * Stand-in for an appcompat class under its shrunk name, whose z(true) the merged copy RunnableTask
 * (case 8) runs from a runnable; the copy does not show which. Used by RunnableTask only.
 */
package unnamed;

public abstract class j90 {
    public abstract void z(boolean value);
}
