/*
 * Holds the views of the QR share dialog layout, each found once by id, so callers reach them as
 * fields. inflate builds the view tree and the binding together, and getRoot hands the root frame
 * to whatever shows it.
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

/** The person card's full-screen QR dialog (layout_qr_share): the code, the name, share. */
public final class LayoutQrShareBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView qrImage;
    public final TextView fio;
    public final FrameLayout closeArea;
    public final MaterialButton shareButton;

    public LayoutQrShareBinding(FrameLayout root, ImageView qrImage, TextView fio, FrameLayout closeArea, MaterialButton shareButton) {
        this.root = root;
        this.qrImage = qrImage;
        // The name text is the view with the id qrTitle.
        this.fio = fio;
        this.closeArea = closeArea;
        this.shareButton = shareButton;
    }

    public static LayoutQrShareBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container. An id that is absent
        // from the layout makes findViewById return null, and the matching field is then null.
        View view = inflater.inflate(R.layout.layout_qr_share, null, false);
        return new LayoutQrShareBinding((FrameLayout) view, (ImageView) view.findViewById(R.id.qrImage), (TextView) view.findViewById(R.id.qrTitle), (FrameLayout) view.findViewById(R.id.closeArea), (MaterialButton) view.findViewById(R.id.qrShare));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
