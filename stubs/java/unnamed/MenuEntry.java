/*
 * Stand-in for appcompat's MenuItemImpl as the cascading popup's hover task asks it. Used by the
 * appcompat copy MenuItemCollapseTask.
 */
package unnamed;

public interface MenuEntry {
    boolean isEnabled();

    boolean hasSubMenu();
}
