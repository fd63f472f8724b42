/*
 * Adds nothing to ListScreenObserver; it only narrows the activity type to MyListsActivity.
 */
package unnamed;

import ru.cynorio.app.ui.lists.MyListsActivity;

/** My lists' observers, by ListScreenObserver's kinds. */
public final class MyListsObserver extends ListScreenObserver {
    public MyListsObserver(MyListsActivity activity, byte kind) {
        super(activity, kind);
    }
}
