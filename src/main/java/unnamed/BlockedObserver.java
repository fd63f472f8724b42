package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.cynorio.app.ui.lists.BlockedActivity;

/** The blocked accounts' observers: 0 the rows, 1 the loading flag, 2 an error text, 3 a result message. */
public final class BlockedObserver implements Observer {
    public final BlockedActivity activity;
    public final byte kind;

    public BlockedObserver(BlockedActivity activity, byte kind) {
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
