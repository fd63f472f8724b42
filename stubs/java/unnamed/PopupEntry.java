/*
 * Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: the menu one popup shows. Used by
 * the appcompat copy MenuItemCollapseTask.
 */
package unnamed;

public abstract class PopupEntry {
    public MenuDispatcher menu;
}
