/*
 * Routes the chat screen's LiveData values into its views, with one observer instance per kind.
 * All instances share the activity's binding, adapter and view model. Values arrive untyped and
 * are cast according to kind, so each instance must observe the matching LiveData. The send-result
 * kind closes the loop by adopting a new chat id and asking the view model to reload from offset
 * 0.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import ru.cynorio.app.ui.chat.ChatActivity;

/**
 * The chat's observers: 0 the messages, 1 the loading flag, 2 an error text and 3 the chat id a
 * sent message came back with.
 */
public final class ChatObserver implements Observer {
    public final ChatActivity activity;
    public final byte kind;

    public ChatObserver(ChatActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        LoginBinding binding = activity.binding;
        switch (kind) {
            case 0: {
                ChatAdapter adapter = activity.adapter;
                ArrayList items = adapter.items;
                // The grew check runs before clear() empties the adapter's list. For example, 20
                // shown rows followed by a 25-item page gives true, while a reload returning the
                // same 20 gives false and skips the scroll.
                boolean grew = ((List) value).size() > items.size();
                items.clear();
                items.addAll((List) value);
                adapter.notifyDataSetChanged();
                // The newest message is the last row; the list follows it only when the first
                // page arrives, so reading older pages keeps its place.
                if (grew && !items.isEmpty() && !((RecyclerView) binding.recycler).canScrollVertically(1)) {
                    ((RecyclerView) binding.recycler).scrollToPosition(items.size() - 1);
                }
                return;
            }
            case 1: {
                // Null and false both count as not loading. The progress bar shows only while
                // loading an empty list; otherwise the swipe spinner carries the indication.
                boolean loading = Boolean.TRUE.equals(value);
                ((ProgressBar) binding.progressBar).setVisibility(loading && activity.adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
                if (!loading) {
                    ((SwipeRefreshLayout) binding.refresher).setRefreshing(false);
                }
                return;
            }
            case 2: {
                String error = (String) value;
                // Whitespace-only errors are skipped as well as null ones.
                if (error != null && !StringUtils.isBlank(error)) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                String chatId = (String) value;
                if (chatId == null || StringUtils.isBlank(chatId)) {
                    return;
                }
                ChatViewModel vm = activity.getViewModel();
                // A new conversation ("0") takes the id the server gave it, then the sent message
                // is read back with the rest.
                if ("0".equals(vm.chatId)) {
                    vm.chatId = chatId;
                }
                // Every non-blank id triggers a reload from offset 0, and in ChatViewModel that
                // replaces the whole message list rather than prepending to it.
                vm.loadPage(0);
            }
        }
    }
}
