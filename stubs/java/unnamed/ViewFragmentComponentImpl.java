/*
 * Stand-in for the Hilt-generated ViewWithFragmentC component that a ViewWithFragmentComponent
 * builder returns. The app declares no view-scoped bindings, so it has no members. Used by
 * NotificationParams's build().
 */
package unnamed;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public final class ViewFragmentComponentImpl implements ViewWithFragmentComponent {
    public ViewFragmentComponentImpl() {
    }
}
