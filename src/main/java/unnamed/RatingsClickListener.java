/*
 * One listener class serves the ratings screen's category buttons and its filter toggle, with the
 * kind byte picking which.
 */
package unnamed;

import android.view.View;

import ru.cynorio.app.ui.lists.RatingsActivity;

/**
 * The ratings' buttons: 0 companies, 1 people, 2 places, 3 the filter button, which shows or hides
 * the category tabs.
 */
public final class RatingsClickListener implements View.OnClickListener {
    public final RatingsActivity activity;
    public final byte kind;

    public RatingsClickListener(RatingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.setFilter("kompany");
                return;
            case 1:
                activity.setFilter("people");
                return;
            case 2:
                activity.setFilter("mesto");
                return;
            default: {
                // The tab row is reached as btnAll's parent, so btnAll must stay a direct child of
                // that row.
                View tabs = (View) activity.binding().btnAll.getParent();
                // GONE rather than INVISIBLE, so hidden tabs give up their space.
                tabs.setVisibility(tabs.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }
}
