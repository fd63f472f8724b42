package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself followed by every view nested below it.
fun viewTree(view: View): Sequence<View?> {
    // Lazy: descendants are walked only as the caller iterates.
    return sequence<View?> {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
