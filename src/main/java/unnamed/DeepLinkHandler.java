/*
 * Maps a link to an intent by pulling one key out of the URI and matching its prefix, then starts
 * that screen from the given activity. User keys are tried before card types. The static executor,
 * lock and copyTo serve other classes and play no part in handle.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import kotlin.io.ByteStreamsKt;

import ru.cynorio.app.ui.profile.GenericCardActivity;
import ru.cynorio.app.ui.profile.UserCardActivity;

/**
 * Opens the screen a link names. The app's own links are https://<site>/user<id> for a user and
 * https://<site>/drug|mesto|komp<id> for a card, and its QR codes carry the same key in
 * getQRkod.php?kod=...; anything else is ignored. The class also holds statics that other merged
 * classes share: the list differ's background pool and a stream copy.
 */
public class DeepLinkHandler {
    /** Guards the creation of the list differ's background pool. */
    public static final Object lock = new Object();
    /** The list differ's background pool, created once on first use (RatingListAdapter). */
    public static ExecutorService executor;

    /**
     * Protected, so code outside the package can only subclass the class, not build it directly.
     */
    protected DeepLinkHandler() {
    }

    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        // Copies in 8192-byte chunks until the end of input and returns the byte count; neither
        // stream is closed.
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static void handle(Activity activity, String link) {
        Uri uri = Uri.parse(link);
        // A QR code's key is in its kod parameter, a share link's in the last path segment.
        String key = uri.isHierarchical() ? uri.getQueryParameter("kod") : null;
        if (key == null) {
            key = uri.getLastPathSegment();
        }
        if (key == null) {
            return;
        }
        Intent intent = null;
        // For example, user42 opens UserCardActivity with userId 42. A bare "user" fails the
        // length test and goes on to the card prefixes.
        if (key.startsWith("user") && key.length() > 4) {
            intent = new Intent(activity, UserCardActivity.class).putExtra("userId", key.substring(4));
        } else {
            for (CardType type : CardType.values()) {
                // The share link's path for each card type, as GenericCardClickListener builds it.
                String prefix = type == CardType.DRUG ? "drug" : type == CardType.MESTO ? "mesto" : "komp";
                // For example, mesto17 gives type MESTO and kartId 17. Every type other than DRUG
                // and MESTO uses komp, so the first such type in values() order wins.
                if (key.startsWith(prefix) && key.length() > prefix.length()) {
                    intent = new Intent(activity, GenericCardActivity.class)
                            .putExtra("type", type.name())
                            .putExtra("kartId", key.substring(prefix.length()));
                    break;
                }
            }
        }
        if (intent == null) {
            // With no match nothing starts; the link is only logged at debug level.
            Log.d("DeepLinkHandler", "No screen for link: " + link);
            return;
        }
        activity.startActivity(intent);
    }
}
