/*
 * Stand-in for the Material object whose runnable the merged copy TaskRunnable (case 21) runs: it
 * holds a SideSheetBehavior. Used by TaskRunnable only.
 */
package unnamed;

public abstract class SheetStateHolder {
    // A com.google.android.material.sidesheet.SideSheetBehavior.
    public Object behavior;
}
