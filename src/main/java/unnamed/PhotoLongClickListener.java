/*
 * Handles a long press on one photo row, bound to the photo the listener was created with.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.data.dto.PhotoDto;

/**
 * A long press on a photo: only an adapter built for an editable gallery (clickEnabled, from the
 * view model's canEdit) offers deletion; otherwise the press is not consumed.
 */
public final class PhotoLongClickListener implements View.OnLongClickListener {
    public final PhotoAdapter adapter;
    public final PhotoDto photo;

    public PhotoLongClickListener(PhotoAdapter adapter, PhotoDto photo) {
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!adapter.clickEnabled) {
            // Returning false leaves the press unconsumed, so the view's other handling still
            // runs.
            return false;
        }
        // The adapter's callback receives this row's photo.
        adapter.onPhotoLongClick.invoke(photo);
        return true;
    }
}
