/*
 * Stand-in for appcompat's MenuBuilder.Callback: an item of a menu was selected, and the menu's mode
 * changed (named onDetached in the copy). Implemented by the copy NotificationParams (its
 * ActionMenuView branch, type 3, and MainActivity's drawer branch).
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(MenuDispatcher menu, MenuItem item);

    void onDetached(MenuDispatcher menu);
}
