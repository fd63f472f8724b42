/*
 * Stand-in for androidx.core's ContentInfoCompat.Compat: the clip, its source and its flags. Used
 * by the androidx.core copy ReceiveContentHelper; the copy NotificationParams (type 12) implements it
 * over a platform ContentInfo, which it also hands out (getWrapped, named asContentInfo).
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ClipData getClip();

    int getSource();

    int getFlags();

    ContentInfo asContentInfo();
}
