/*
 * Stand-in for appcompat's MenuBuilder as the cascading popup's hover task uses it: close a menu,
 * and perform an item's action. Used by the appcompat copy MenuItemCollapseTask.
 */
package unnamed;

public interface MenuDispatcher {
    void close(boolean closeAllMenus);

    boolean performAction(MenuEntry item, Object presenter, int flags);
}
