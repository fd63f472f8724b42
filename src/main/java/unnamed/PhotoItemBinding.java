/*
 * Plain holder of one photo row's views and a kind, all set once at construction.
 */
package unnamed;

import android.view.View;

/** The binding of photo_item: the row root and its one image. */
public final class PhotoItemBinding {
    public final View root;
    public final View image;
    public final byte kind;

    public PhotoItemBinding(View root, View image, byte kind) {
        this.root = root;
        this.image = image;
        this.kind = kind;
    }
}
