package unnamed;

import android.view.View;

/** The binding of photo_item: the row root and its one image (child). */
public final class PhotoItemBinding {
    public final View root;
    public final View child;
    public final byte kind;

    public PhotoItemBinding(View root, View child, byte kind) {
        this.root = root;
        this.child = child;
        this.kind = kind;
    }
}
