/*
 * Deferred task that first closes the open popup menu, if any, and then performs the item's action
 * when the item is enabled and has a submenu.
 */
package unnamed;

public final class MenuItemCollapseTask implements Runnable {
    public final MenuEntry item;
    public final NotificationParams holder;
    public final PopupEntry popup;
    public final MenuDispatcher dispatcher;

    public MenuItemCollapseTask(NotificationParams holder, PopupEntry popup, MenuEntry item, MenuDispatcher dispatcher) {
        this.holder = holder;
        this.popup = popup;
        this.item = item;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        PopupController controller = (PopupController) this.holder.value;
        PopupEntry popup = this.popup;
        if (popup != null) {
            // closingImmediately is true only during close(false), so controller code reacting to
            // that close can tell it apart from a normal dismissal.
            controller.closingImmediately = true;
            popup.menu.close(false);
            controller.closingImmediately = false;
        }
        MenuEntry item = this.item;
        // A disabled item, or one without a submenu, triggers no action even though the popup was
        // closed.
        if (item.isEnabled() && item.hasSubMenu()) {
            this.dispatcher.performAction(item, null, 4);
        }
    }
}
