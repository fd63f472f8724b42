/*
 * Routes a list screen's LiveData values to the activity's showItems, showLoading or showMessage,
 * chosen by the kind fixed at construction. Subclasses only pass their activity and kind through.
 * A kind 0 value must be a List or the cast throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * A list screen's observers, by kind: 0 the rows, 1 the loading flag, any other an error text or
 * a result message. The blocked, friends and my-lists screens each name theirs.
 */
public abstract class ListScreenObserver implements Observer {
    public final BaseListActivity activity;
    public final byte kind;

    protected ListScreenObserver(BaseListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.showItems((List) value);
                return;
            case 1:
                activity.showLoading(value);
                return;
            default:
                activity.showMessage(value);
        }
    }
}
