/*
 * Stand-in for Kotlin's Collection.plus(element) (R8 name xn), used by the copy CoilImageLoader to
 * append the engine interceptor to the registered ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class xn {
    private xn() {
    }

    public static ArrayList W(Object element, List list) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }
}
