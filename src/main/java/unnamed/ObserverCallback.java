/*
 * Applies each LiveData change of the reviews screen to its views, using one observer instance per
 * kind. It reads the bound views from the activity on every change. Kind 5 also rebuilds the
 * filter buttons and wires their clicks to selectOwn or selectType, which update the buttons, set
 * the view model's group or filters and then reload the first page. A flag value counts as true
 * only when it is Boolean.TRUE, so null hides the progress bar and stops the refresher.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.cynorio.app.ui.otziv.OtzivyActivity;

/**
 * The reviews screen's observers: 0 the reviews, 1 the applying flag (the progress bar), 2 the
 * first-page loading (the refresher), 3 an error text, 4 a one-off message and 5 whether the
 * reviews are the user's own, which picks the filter buttons and the card mode.
 */
public final class ObserverCallback implements Observer {
    public final OtzivyActivity activity;
    public final byte kind;

    public ObserverCallback(OtzivyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        EventItemBinding binding = activity.binding;
        switch (kind) {
            case 0: {
                // The adapter's own list is refilled in place rather than replaced, and
                // notifyDataSetChanged then redraws every row.
                ArrayList reviews = activity.adapter.reviews;
                reviews.clear();
                reviews.addAll((List) value);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 1:
                ((ProgressBar) binding.progressBar).setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            case 2:
                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(Boolean.TRUE.equals(value));
                return;
            case 3:
            case 4: {
                String text = (String) value;
                // Null, empty and blank texts such as "  " are skipped, so a reset to null or
                // blank shows no toast.
                if (text != null && !StringUtils.isBlank(text)) {
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Reached by kind 5 and by any kind other than 0 to 4.
            default: {
                boolean own = Boolean.TRUE.equals(value);
                ReviewsViewModel vm = activity.getViewModel();
                binding.filterRow.setVisibility(View.VISIBLE);
                MaterialButton first = (MaterialButton) binding.buttonFirst;
                MaterialButton second = (MaterialButton) binding.buttonSecond;
                MaterialButton third = (MaterialButton) binding.buttonThird;
                if (own) {
                    // The user's own page: the reviews they wrote ("moi") or the ones written
                    // about them ("nemoi"), which they may answer.
                    third.setVisibility(View.GONE);
                    first.setText("Мои");
                    second.setText("Обо мне");
                    // The listeners are set anew on every change, so each click acts on the view
                    // model fetched for this value.
                    first.setOnClickListener(v -> selectOwn(vm, "moi"));
                    second.setOnClickListener(v -> selectOwn(vm, "nemoi"));
                    activity.setupRecyclerView(ViewMode.EDIT);
                    // This value arrives before applyFilters sets the category; an own page
                    // opens on "moi".
                    activity.updateTwoButtonFilter("nemoi".equals(vm.getGroup()) ? "nemoi" : "moi");
                } else {
                    // Someone else's page: all reviews, or only the good or the bad ones.
                    third.setVisibility(View.VISIBLE);
                    first.setText("Все");
                    second.setText("Хорошие");
                    third.setText("Плохие");
                    first.setOnClickListener(v -> selectType(vm, "all"));
                    second.setOnClickListener(v -> selectType(vm, "good"));
                    third.setOnClickListener(v -> selectType(vm, "bad"));
                    activity.setupRecyclerView(ViewMode.VIEW);
                    activity.updateThreeButtonFilter("all");
                }
            }
        }
    }

    /**
     * The order matters: the card mode and buttons change first, and the group is stored before
     * applyFilter(0) reloads, so the reload uses the new group.
     */
    public final void selectOwn(ReviewsViewModel vm, String category) {
        // Reviews written by the user can be edited, reviews about them can be answered.
        activity.setupRecyclerView("moi".equals(category) ? ViewMode.EDIT : ViewMode.ANSWER);
        activity.updateTwoButtonFilter(category);
        vm.setGroup(category);
        vm.applyFilter(0);
    }

    /**
     * "all" sends an empty filter list, "good" a single FilterItem("good") and "bad" a single
     * FilterItem("baad"). The filters are set before applyFilter(0) reloads.
     */
    public final void selectType(ReviewsViewModel vm, String type) {
        activity.updateThreeButtonFilter(type);
        // The server filters on tipotz; the create forms store a bad review as "baad".
        vm.setFilters("all".equals(type)
                ? Collections.emptyList()
                : Collections.singletonList(new FilterItem("bad".equals(type) ? "baad" : type)));
        vm.applyFilter(0);
    }
}
