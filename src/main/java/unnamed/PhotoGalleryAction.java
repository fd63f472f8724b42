/*
 * Turns a grid callback into a gallery screen action on the given photo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cynorio.app.data.dto.PhotoDto;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;

/** The gallery grid's callbacks: 0 a tapped photo opens full screen, 1 a long-pressed one asks to delete it. */
public final class PhotoGalleryAction implements Function1 {
    public final PhotoGalleryActivity activity;
    public final byte kind;

    public PhotoGalleryAction(PhotoGalleryActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object photo) {
        // Kind 0 shows the photo full screen; every other kind opens the delete dialog.
        if (kind == 0) {
            activity.showFullscreen((PhotoDto) photo);
        } else {
            activity.showDeleteDialog((PhotoDto) photo);
        }
        // Returns Unit because Kotlin callers expect a Function1 that returns Unit.
        return Unit.INSTANCE;
    }
}
