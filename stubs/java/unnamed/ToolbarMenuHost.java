/*
 * Stand-in for appcompat's ToolbarActionBar as its menu invalidator reads it: the window callback
 * (package-private) and its toolbar's menu (private getMenu). Used by the merged copy RunnableTask
 * (case 12).
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public abstract class ToolbarMenuHost {
    public Window.Callback windowCallback;

    public abstract Menu getMenu();
}
