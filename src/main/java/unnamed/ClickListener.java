/*
 * Handles taps for two screens through one listener type. The owner's runtime type decides which
 * screen's meaning kind has, because both screens use 0 and 1. MainActivity clicks open the side
 * drawer or start another screen through openActivity. PhotoGalleryActivity clicks either close
 * the gallery or raise the add-photo chooser, whose answer goes to a DialogClickListener with kind
 * 4.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ru.cynorio.app.ui.create.CameraCaptureActivity;
import ru.cynorio.app.ui.main.MainActivity;
import ru.cynorio.app.ui.photo.PhotoGalleryActivity;
import ru.cynorio.app.ui.qr.QrScanActivity;

/**
 * Click listeners of two screens, told apart by the owner's type because their kinds overlap.
 * MainActivity's three top images: kind 0 opens the side drawer (nothing else opens it), kind 1 the
 * QR scanner, kind 2 the photo capture that leads to the choice of what to create; those screens
 * have no other opener.
 * PhotoGalleryActivity: kind 0 is the toolbar's back, kind 1 the add button, which asks whether to
 * take a photo or pick one (DialogClickListener's gallery branch handles the answer).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final byte kind;

    public ClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // This check must come first: any owner that is not a MainActivity is treated as a
        // PhotoGalleryActivity below.
        if (owner instanceof MainActivity) {
            MainActivity activity = (MainActivity) owner;
            switch (kind) {
                case 0:
                    ((DrawerLayout) activity.binding.drawerLayout).openDrawer(GravityCompat.START);
                    return;
                case 1:
                    activity.openActivity(QrScanActivity.class);
                    return;
                // Every kind other than 0 and 1 on the main screen lands here, not just 2.
                default:
                    // Creating starts with the photo; the capture screen hands it to the choice.
                    activity.openActivity(CameraCaptureActivity.class);
                    return;
            }
        }
        // An owner of any other type throws ClassCastException here; on the gallery screen, every
        // kind but 0 shows the chooser.
        PhotoGalleryActivity activity = (PhotoGalleryActivity) owner;
        if (kind == 0) {
            activity.finish();
            return;
        }
        // Item 0 takes a photo and item 1 picks one, in the order DialogClickListener expects.
        new AlertDialog.Builder(activity)
                .setTitle("Добавить фото")
                .setItems(new CharSequence[]{"Сделать фото", "Выбрать из галереи"}, new DialogClickListener(activity, (byte) 4))
                .show();
    }
}
