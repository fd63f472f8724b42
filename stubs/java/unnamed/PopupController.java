/*
 * Stand-in for appcompat's popup owners as the copies reach them: AppCompatDelegateImpl's pending
 * panel-menu invalidation (flags, dirty, setFlag) and action-mode popup (popupWindow, view, its fade
 * animator, whether to animate and the view that must be laid out first), and CascadingMenuPopup's
 * close-immediately flag, the handler its hover tasks are posted on and its shown menus. Used by the
 * appcompat copies PopupTask and MenuItemCollapseTask, and by NotificationParams (CascadingMenuPopup's
 * hover listener).
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

public abstract class PopupController {
    public int flags;
    public boolean dirty;
    public PopupWindow popupWindow;
    public View view;
    public AnimatorCompat animator;
    public boolean animate;
    public View animateTarget;
    public boolean closingImmediately;
    public Handler handler;
    // The shown menus, a PopupEntry each.
    public ArrayList entries;

    public abstract void setFlag(int featureId);
}
