/*
 * Every tab click restyles the tabs. The new filter is stored in the view model, and submit(0) is
 * called, only when the online choice actually differs from the current one.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.ui.lists.FriendsActivity;

/** The friends' tabs: 0 all friends, 1 only those online. A tab reloads only when it changes. */
public final class FriendsClickListener implements View.OnClickListener {
    public final FriendsActivity activity;
    public final byte kind;

    public FriendsClickListener(FriendsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean online = kind == 1;
        // The tabs are restyled even when the tapped tab is already selected; only the reload
        // below is skipped.
        activity.updateTabs(online);
        FriendsViewModel vm = activity.getViewModel();
        if (vm.onlineOnly != online) {
            vm.onlineOnly = online;
            vm.submit(0);
        }
    }
}
