/*
 * One object serves as refresh listener, row callback and bottom-tab listener. Each entry point
 * casts owner to the screen it belongs to, so a listener wired to a different screen fails the
 * cast.
 */
package unnamed;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.functions.Function1;

import ru.cynorio.app.R;
import ru.cynorio.app.ui.chat.ChatActivity;
import ru.cynorio.app.ui.events.EventsActivity;
import ru.cynorio.app.ui.main.MainActivity;
import ru.cynorio.app.ui.otziv.OtzivyActivity;

/**
 * Merged listener of four screens. Kind 3 is used by two owners, so it is told apart by the owner:
 * the chat's pull-to-refresh and the events list's row callback. Kind 12 is the main screen's
 * bottom tabs and kind 17 the reviews' pull-to-refresh.
 */
public final class ItemListener implements SwipeRefreshLayout.OnRefreshListener, Function1, NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final byte kind;

    public ItemListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // Only kind 3 reaches the chat. Any other kind refreshes the reviews, which are reloaded
        // through applyFilter(0).
        switch (kind) {
            case 3: {
                // Pulling the chat down asks for the newest page again.
                ((ChatActivity) owner).getViewModel().loadPage(0);
                return;
            }
            default: {
                ((OtzivyActivity) owner).getViewModel().applyFilter(0);
            }
        }
    }

    /** The events row callback: the tapped event opens its sender's card, as ActionHandler kind 3 does. */
    @Override
    public final Object invoke(Object item) {
        // Returns whatever ActionHandler returns for the item.
        return new ActionHandler((EventsActivity) owner, (byte) 3).invoke(item);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) owner;
        // The lists tab shows the lists, every other tab the map; the fragment in the container is
        // replaced, so the back stack does not grow with each tab change.
        Fragment fragment = item.getItemId() == R.id.nav_lists ? new ListsFragment() : new MapFragment();
        // commit schedules the swap rather than doing it at once. A new fragment is made on every
        // tap, so a tab does not keep its earlier state.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // Returning true marks the tapped tab as selected.
        return true;
    }
}
