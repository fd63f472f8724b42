/*
 * Deletes the stored photo through the gallery activity's view model when the confirmation button
 * is pressed. The listener keeps the activity and photo it was built with and reads the photo's id
 * only at click time. The dialog and the button index are not consulted.
 */
package unnamed;

import android.content.DialogInterface;

import ru.cynorio.app.data.dto.PhotoDto;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;

/** The gallery's delete confirmation (kind 4): the photo is deleted and the gallery reloads. */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoGalleryActivity activity;
    public final PhotoDto photo;
    public final byte kind;

    public DeleteConfirmListener(PhotoGalleryActivity activity, PhotoDto photo, byte kind) {
        this.activity = activity;
        this.photo = photo;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getViewModel().deletePhoto(photo.getId());
    }
}
