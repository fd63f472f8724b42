/*
 * Stand-in for appcompat's MenuItemHoverListener as CascadingMenuPopup implements it: the pointer
 * left an item (cancelPending) or entered one (scheduleNext). Implemented by the copy
 * NotificationParams (its CascadingMenuPopup branch).
 */
package unnamed;

import android.view.MenuItem;

public interface MenuHoverListener {
    void cancelPending(MenuDispatcher menu, MenuItem item);

    void scheduleNext(MenuDispatcher menu, MenuEntry item);
}
