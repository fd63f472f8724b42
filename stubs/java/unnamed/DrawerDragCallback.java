/*
 * Stand-in for androidx.drawerlayout's DrawerLayout.ViewDragCallback (private): its layout, its drag
 * helper and the edge it serves (Gravity.LEFT 3 or RIGHT 5). Used by the merged copy RunnableTask
 * (case 4, the peek runnable).
 */
package unnamed;

public abstract class DrawerDragCallback {
    // A DrawerHost.
    public Object drawerLayout;
    // A DragHelper.
    public Object dragHelper;
    public byte gravity;
}
