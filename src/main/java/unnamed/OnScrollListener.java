/*
 * Watches a list's scrolling and asks the owner's view model for another page once the user drags
 * to the edge where more data belongs. The owner is cast according to kind, so kind and owner type
 * must match or the cast fails. Loading flags are read with Boolean.TRUE.equals, so a flag that is
 * still null counts as idle.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.cynorio.app.ui.chat.ChatActivity;
import ru.cynorio.app.ui.events.EventsActivity;
import ru.cynorio.app.ui.otziv.OtzivyActivity;

/**
 * Paging of three lists: kind 1 the chat (older messages at the top edge), kind 2 the events and
 * kind 5 the reviews (the next page at the bottom edge). A page is asked for only while no load
 * is running, so one scroll gesture does not start several requests.
 */
public final class OnScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final byte kind;

    public OnScrollListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1: {
                ChatActivity activity = (ChatActivity) owner;
                ChatViewModel vm = activity.getViewModel();
                // The list is stacked from the end, so older messages sit above the first row.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)
                        && !Boolean.TRUE.equals(vm.loadingTop.getValue())
                        && !Boolean.TRUE.equals(vm.getLoadingBottom().getValue())) {
                    // The offset is the number of messages already shown. With 40 loaded, the call
                    // is loadPage(40).
                    vm.loadPage(activity.adapter.items.size());
                }
                return;
            }
            case 2: {
                EventsViewModel vm = ((EventsActivity) owner).getViewModel();
                if (dy > 0 && !recyclerView.canScrollVertically(1)
                        && !Boolean.TRUE.equals(vm.loading.getValue())
                        && !Boolean.TRUE.equals(vm.error.getValue())) {
                    vm.load(1);
                }
                return;
            }
            // Kind 5, and any kind other than 1 and 2, lands here.
            default: {
                OtzivyActivity activity = (OtzivyActivity) owner;
                ReviewsViewModel vm = activity.getViewModel();
                if (dy > 0 && !recyclerView.canScrollVertically(1)
                        && !Boolean.TRUE.equals(vm.loading.getValue())
                        && !Boolean.TRUE.equals(vm.applying.getValue())) {
                    // Passes 1 here, whereas a filter change in ObserverCallback passes 0.
                    vm.applyFilter(1);
                }
            }
        }
    }
}
