/*
 * Each instance reacts to one LiveData of the events screen, chosen by kind, and writes into the
 * activity's adapter or binding. Kind 0 replaces the adapter's whole list and redraws it. Kinds 1
 * and 2 turn a Boolean into the refresher and the progress bar. Every other kind shows a short
 * toast only when the value is TRUE.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ru.cynorio.app.ui.events.EventsActivity;

/**
 * The events feed's observers: 0 the events, 1 the first-page loading (the refresher), 2 the
 * flag the view model raises while a further page loads (the progress bar) and 3 whether a
 * first page came back empty.
 */
public final class EventsObserver implements Observer {
    public final EventsActivity activity;
    public final byte kind;

    public EventsObserver(EventsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                RatingListAdapter adapter = activity.adapter;
                // The adapter's list is cleared and refilled in place rather than swapped, so the
                // adapter keeps the same list object, and notifyDataSetChanged redraws every row.
                ArrayList items = (ArrayList) adapter.items;
                items.clear();
                items.addAll((List) value);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1:
                // Boolean.TRUE.equals treats null as false, so an unset value stops the refresher
                // instead of throwing.
                activity.binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(value));
                return;
            case 2:
                activity.binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            default:
                // Null means not known yet; only a finished first page says whether it was empty.
                if (Boolean.TRUE.equals(value)) {
                    Toast.makeText(activity, "Событий пока нет", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
