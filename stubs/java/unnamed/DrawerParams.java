/*
 * Stand-in for androidx.drawerlayout's DrawerLayout.LayoutParams with its package-private isPeeking
 * flag. Used by the merged copy RunnableTask (case 4).
 */
package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerParams extends DrawerLayout.LayoutParams {
    public boolean peeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
