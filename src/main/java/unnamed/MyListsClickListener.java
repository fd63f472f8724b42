/*
 * Switches the my-lists screen's tab by kind. Any kind other than 0 or 1 falls through to places,
 * so each tab's listener must carry its own kind.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.ui.lists.MyListsActivity;

/** My lists' tabs: 0 companies, 1 people, 2 places. */
public final class MyListsClickListener implements View.OnClickListener {
    public final MyListsActivity activity;
    public final byte kind;

    public MyListsClickListener(MyListsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.setFilter(kind == 0 ? "kompany" : kind == 1 ? "people" : "mesto");
    }
}
