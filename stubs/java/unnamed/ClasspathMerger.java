/*
 * Stand-in for Kotlin's List.plus(List) as the Okio branch of the copy DataStoreFileProvider calls it
 * (directory roots, then jar roots).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClasspathMerger {
    private ClasspathMerger() {
    }

    public static List merge(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
