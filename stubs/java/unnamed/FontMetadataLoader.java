/*
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private):
 * its lock, the callback waiting for the metadata, its context, fetching the font, and clearing up
 * after a load. Used by the merged copy TaskRunnable (case 13, createMetadata).
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

public abstract class FontMetadataLoader {
    public Object lock;
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public Context context;

    public abstract FontsContractCompat.FontInfo retrieveFontInfo();

    public abstract void cleanUp();
}
