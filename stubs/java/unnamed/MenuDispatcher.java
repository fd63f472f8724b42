/*
 * Stand-in for appcompat's MenuBuilder as the cascading popup's hover task uses it: close a menu,
 * and perform an item's action; and as ToolbarActionBar's menu invalidator holds back its change
 * events while it rebuilds it (stop/startDispatchingItemsChanged, named suspendUpdates and
 * resumeUpdates). Used by the appcompat copy MenuItemCollapseTask and the merged copies
 * NotificationParams and RunnableTask (case 12).
 */
package unnamed;

public interface MenuDispatcher {
    void close(boolean closeAllMenus);

    boolean performAction(MenuEntry item, Object presenter, int flags);

    void suspendUpdates();

    void resumeUpdates();
}
