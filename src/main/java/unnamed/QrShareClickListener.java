/*
 * Turns the QR drawable shown in a dialog into a PNG in the app's cache, exposes it through a
 * FileProvider content URI and opens the system share chooser with it. On success the dialog
 * closes; any exception along the way is caught and shown as a toast, and the dialog stays open.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import ru.cynorio.app.data.dto.UniversalCardDto;

/**
 * The QR dialogs' share button: the code on screen is written to the cache as a PNG and offered
 * to other apps. kind 0 is the generic card (the card's title goes along as text), kind 1 the
 * person card.
 */
public final class QrShareClickListener implements View.OnClickListener {
    public final byte kind;
    public final Activity activity;
    public final Drawable drawable;
    public final Dialog dialog;
    public final UniversalCardDto card;

    public QrShareClickListener(Activity activity, Drawable drawable, Dialog dialog, UniversalCardDto card, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.drawable = drawable;
        this.dialog = dialog;
        this.card = card;
    }

    /**
     * Shortcut for the person card: kind 1 and no card, so no text goes with the image.
     */
    public QrShareClickListener(Activity activity, Drawable drawable, Dialog dialog) {
        this(activity, drawable, dialog, null, (byte) 1);
    }

    @Override
    public final void onClick(View view) {
        try {
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Drawables without an intrinsic size report -1, and createBitmap rejects sizes
                // below 1, so -1 becomes a 1 by 1 bitmap.
                int width = Math.max(drawable.getIntrinsicWidth(), 1);
                int height = Math.max(drawable.getIntrinsicHeight(), 1);
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
            }
            // The timestamp gives each share its own file name.
            File file = new File(activity.getCacheDir(), "qr_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            // getUriForFile throws IllegalArgumentException when no provider has this authority or
            // the provider does not share the cache path; the catch turns that into the toast.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            if (kind == 0 && card != null) {
                intent.putExtra(Intent.EXTRA_TEXT, card.getTitle());
            }
            // Without this grant the receiving app cannot open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Поделиться"));
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(activity, "Не удалось поделиться QR-кодом", Toast.LENGTH_SHORT).show();
        }
    }
}
