/*
 * Closes whichever activity it was built for, whatever its kind. The kind only marks which screen
 * the listener belongs to and never changes the action.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar back arrows and close buttons of the simple screens, one kind per screen: 2 common
 * data, 3 create choice, 5 events, 7 licence, 8 messages, 10 privacy. Each closes its own screen.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final byte kind;
    public final Activity activity;

    public CloseClickListener(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            // The listed cases and default share one body, so unlisted kinds also just finish the
            // activity.
            default:
                // Every screen here is a leaf: going back is simply closing it.
                activity.finish();
                return;
        }
    }
}
