/*
 * Passes the activity and kind unchanged to ViewModelThunk and adds no behaviour of its own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** PhotoGalleryActivity's view model, through ViewModelThunk's kinds. */
public final class PhotoGalleryViewModelProducer extends ViewModelThunk {
    public PhotoGalleryViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
