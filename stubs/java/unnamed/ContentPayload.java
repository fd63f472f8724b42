/*
 * Stand-in for androidx.core's ContentInfoCompat.Compat: the clip, its source and its flags. Used
 * by the androidx.core copy ReceiveContentHelper.
 */
package unnamed;

import android.content.ClipData;

public interface ContentPayload {
    ClipData getClip();

    int getSource();

    int getFlags();
}
