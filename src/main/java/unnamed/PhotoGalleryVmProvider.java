package unnamed;

import androidx.activity.ComponentActivity;

/** PhotoGalleryActivity's view model, through ViewModelThunk's kinds. */
public final class PhotoGalleryVmProvider extends ViewModelThunk {
    public PhotoGalleryVmProvider(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
