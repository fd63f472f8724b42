/*
 * Wraps the inflated qr_dialog layout and keeps typed references to the code's image, the title,
 * the tap area and the share button, so the dialog code never looks them up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.cynorio.app.R;

/** The generic card's full-screen QR dialog (qr_dialog): the code, the card's title, share. */
public final class QrDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView qrImage;
    public final TextView title;
    public final FrameLayout closeArea;
    public final MaterialButton shareButton;

    public QrDialogBinding(FrameLayout root, ImageView qrImage, TextView title, FrameLayout closeArea, MaterialButton shareButton) {
        this.root = root;
        this.qrImage = qrImage;
        this.title = title;
        this.closeArea = closeArea;
        this.shareButton = shareButton;
    }

    /**
     * Inflated with no parent, so the caller attaches the root. The root must be a FrameLayout,
     * and a missing id leaves its field null because findViewById returns null.
     */
    public static QrDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.qr_dialog, null, false);
        return new QrDialogBinding((FrameLayout) view, (ImageView) view.findViewById(R.id.qrImage), (TextView) view.findViewById(R.id.qrTitle), (FrameLayout) view.findViewById(R.id.closeArea), (MaterialButton) view.findViewById(R.id.qrShare));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
