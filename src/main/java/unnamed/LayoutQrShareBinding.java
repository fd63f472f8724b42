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
    public final ImageView image;
    public final TextView fio;
    public final FrameLayout closeArea;
    public final MaterialButton button;

    public LayoutQrShareBinding(FrameLayout root, ImageView image, TextView fio, FrameLayout closeArea, MaterialButton button) {
        this.root = root;
        this.image = image;
        this.fio = fio;
        this.closeArea = closeArea;
        this.button = button;
    }

    public static LayoutQrShareBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_qr_share, null, false);
        return new LayoutQrShareBinding((FrameLayout) view, (ImageView) view.findViewById(R.id.qrImage), (TextView) view.findViewById(R.id.qrTitle), (FrameLayout) view.findViewById(R.id.closeArea), (MaterialButton) view.findViewById(R.id.qrShare));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
