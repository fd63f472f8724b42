/*
 * Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private, its context
 * private): the context the default font config is made for. Used by the merged copy
 * DispatchRunnable (case 6, the loader's background load).
 */
package unnamed;

import android.content.Context;

public abstract class FontLoader {
    public Context context;
}
