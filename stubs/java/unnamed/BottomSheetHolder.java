/*
 * Stand-in for the Material object whose runnable the merged copy RunnableTask (case 2) runs: it
 * holds a BottomSheetBehavior. Used by RunnableTask only.
 */
package unnamed;

public abstract class BottomSheetHolder {
    // A com.google.android.material.bottomsheet.BottomSheetBehavior.
    public Object behavior;
}
