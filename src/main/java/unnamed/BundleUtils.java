/*
 * Turns the app's ValuePair array into Kotlin Pairs and lets androidx build the Bundle from them.
 */
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/** androidx's bundleOf over the tree's pairs. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(ValuePair[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            // Each first is cast to String, so a non-String key throws here. An empty array gives
            // an empty Bundle.
            converted[i] = new Pair((String) pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(converted);
    }
}
