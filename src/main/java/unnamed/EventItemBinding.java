/*
 * Holds the views of three unrelated layouts in one class, and the constructor that built an
 * instance decides which group of fields is filled. Each constructor assigns root plus its own
 * group and nothing else. progressBar, recyclerView, swipeRefresh and toolbar belong to both
 * screen groups, so a non-null value there does not tell the reviews screen from the files screen.
 * A caller must therefore know which constructor made the instance before it reads a group's
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * One binding class for three layouts, told apart by the constructor: the event row
 * (f2_event_item, 8 views), the reviews screen (activity_otzivy, 9 views) and the files screen.
 * Fields a layout does not have stay null.
 */
public final class EventItemBinding {
    /**
     * The only field every constructor sets, and the only final one, so it is never null once the
     * layout was bound.
     */
    public final View root;

    // The event row.
    public View avatar;
    public View reviewWrapper;
    public View tvDescription;
    public View tvName;
    /**
     * The only field typed TextView, so callers can set the date text without a cast; every other
     * view is stored as plain View.
     */
    public TextView tvDate;
    public View tvRating;
    public View tvTitle;

    // The reviews screen.
    public View buttonFirst;
    public View buttonSecond;
    public View buttonThird;
    public View filterRow;
    public View progressBar;
    public View recyclerView;
    public View swipeRefresh;
    public View toolbar;

    // The files screen (with recyclerView, swipeRefresh, progressBar and toolbar above).
    public View addFileButton;
    public View progressBottom;
    public View tvStatus;
    public View content;

    public EventItemBinding(View root, View avatar, View reviewWrapper, View tvDescription, View tvName, TextView tvDate, View tvRating, View tvTitle) {
        this.root = root;
        this.avatar = avatar;
        this.reviewWrapper = reviewWrapper;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }

    /**
     * The parameters are typed (MaterialButton, ProgressBar and so on), but the values are stored
     * as View, so code that needs the specific type must cast them back.
     */
    public EventItemBinding(View root, MaterialButton buttonFirst, MaterialButton buttonSecond, MaterialButton buttonThird, LinearLayout filterRow, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.filterRow = filterRow;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * This and the reviews constructor both take nine arguments, but their types differ by
     * position, and that is what lets Java pick between them. Here the second argument is one
     * MaterialButton followed by two ProgressBars; there it is three MaterialButtons in a row.
     */
    public EventItemBinding(View root, MaterialButton addFileButton, ProgressBar progressBar, ProgressBar progressBottom, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, TextView tvStatus, LinearLayout content) {
        this.root = root;
        this.addFileButton = addFileButton;
        this.progressBar = progressBar;
        this.progressBottom = progressBottom;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvStatus = tvStatus;
        this.content = content;
    }
}
