/*
 * Routes the conversations view model's values to MessagesActivity, with the kind set at
 * construction picking which view a value updates. It reads the activity's adapter and binding on
 * each change, so both must be set before values arrive.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.cynorio.app.ui.chat.MessagesActivity;

/**
 * The conversations' observers: 0 the list, 1 the first-page loading (the refresher), 2 the
 * loading of further pages (the progress bar) and 3 an error text.
 */
public final class LiveDataObserver implements Observer {
    public final MessagesActivity activity;
    public final byte kind;

    public LiveDataObserver(MessagesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // Replaces the adapter's rows wholesale and redraws every row. The value must be a
                // List of the adapter's row type.
                MessagesAdapter adapter = activity.adapter;
                adapter.items.clear();
                adapter.items.addAll((List) value);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1:
                activity.binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(value));
                return;
            case 2:
                activity.binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            default: {
                String error = (String) value;
                // Null, empty or blank text shows no toast.
                if (error != null && !StringUtils.isBlank(error)) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
