/*
 * A load starts only on a downward scroll that has reached the end of the list. Every kind other
 * than 4 casts the owner to the photo gallery, so the owner must match the kind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.cynorio.app.ui.chat.MessagesActivity;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;

/**
 * Paging of the conversations (kind 4) and of the photo grid (kind 6): at the bottom edge the
 * next page is asked for from the number of rows already shown, while no load is running.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final byte kind;

    public ScrollListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy <= 0 skips upward scrolls and layout passes with no movement. canScrollVertically(1)
        // is true while rows remain below.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (kind) {
            case 4: {
                MessagesActivity activity = (MessagesActivity) owner;
                MessagesViewModel vm = activity.getViewModel();
                // Both flags must be clear, so a refresh and a next-page load never overlap. A
                // null flag counts as idle.
                if (!Boolean.TRUE.equals(vm.getRefreshing().getValue()) && !Boolean.TRUE.equals(vm.getLoadingMore().getValue())) {
                    // The count of rows already shown is passed in: with 20 rows, refresh(20).
                    vm.refresh(activity.adapter.items.size());
                }
                return;
            }
            default: {
                PhotoGalleryActivity activity = (PhotoGalleryActivity) owner;
                PhotoGalleryViewModel vm = activity.getViewModel();
                // The same guard as the conversations, using the gallery's loading and loadingMore
                // flags.
                if (!Boolean.TRUE.equals(vm.loading.getValue()) && !Boolean.TRUE.equals(vm.loadingMore.getValue())) {
                    vm.loadPhotos(activity.adapter.photos.size());
                }
            }
        }
    }
}
