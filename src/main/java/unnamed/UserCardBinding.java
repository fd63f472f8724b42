/*
 * Holds the person card's views as public final references, set once by the constructor and never
 * reassigned, so the screen and UserCardObserver read them straight from the fields. getRoot hands
 * back the ConstraintLayout that the screen shows. The constructor takes 41 views and fills 44
 * fields, because three fields share a view with another field. A change made through either name
 * of such a pair lands on the same view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.cynorio.app.ui.main.fragments.StarfieldView;

/**
 * The person card's views (activity_user_card), handed in in id order, under the names the screen
 * wires and the names UserCardObserver fills. The buttons are friend (its text is the friend
 * status), menu, share and write; the tabs layout holds the files, which setTabsEnabled dims while
 * one downloads; the city and the "about" title have no row of their own, so their texts stand in
 * for the rows.
 */
public final class UserCardBinding implements ViewBinding {
    /**
     * The card's outermost view, returned by getRoot; every other field is a view inside it.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton friendButton;
    public final MaterialButton menuButton;
    public final MaterialButton shareButton;
    public final MaterialButton writeButton;
    public final LinearLayout tabsLayout;
    /**
     * The same LinearLayout object as tabsLayout, so hiding or filling one changes the other.
     */
    public final LinearLayout failsContainer;
    public final ShapeableImageView avatarImage;
    public final ImageView qrImage;
    public final ImageView levelIcon1;
    public final ImageView levelIcon2;
    public final ImageView levelIcon3;
    public final LinearLayout photosRow;
    public final LinearLayout friendsRow;
    public final LinearLayout reviewsRow;
    public final ProgressBar progress;
    /**
     * The same ProgressBar as progress, so showing or hiding it through either field acts on one
     * bar.
     */
    public final ProgressBar progressView;
    public final LinearLayout emailRow;
    public final LinearLayout linksRow;
    public final LinearLayout phoneRow;
    public final ImageView starIcon1;
    public final ImageView starIcon2;
    public final ImageView starIcon3;
    public final ImageView starIcon4;
    public final ImageView starIcon5;
    public final StarfieldView starfield;
    public final MaterialToolbar toolbar;
    public final TextView dateCreatedText;
    public final TextView emailText;
    public final TextView failsHeader;
    public final TextView fioText;
    public final TextView ratingText;
    public final TextView linksText;
    public final TextView loginText;
    public final TextView fotosText;
    public final TextView druzText;
    public final TextView otzyvText;
    public final TextView onlineText;
    public final TextView cityText;
    /**
     * The cityText view typed as View, so setting its visibility hides or shows only that text,
     * with nothing around it.
     */
    public final View cityRow;
    public final TextView linksTitle;
    /**
     * Holds the osebeTitle argument, a TextView of its own; osebeText is a separate view.
     */
    public final TextView osebeRow;
    public final TextView phoneText;
    public final TextView osebeText;

    /**
     * Arguments are taken by position, and many share a type: four MaterialButtons, seven
     * LinearLayouts, nine ImageViews and sixteen TextViews. Swapping two of the same type still
     * compiles but wires each name to the other's view.
     */
    public UserCardBinding(ConstraintLayout rootView, MaterialButton friendButton, MaterialButton menuButton, MaterialButton shareButton, MaterialButton writeButton, LinearLayout tabsLayout, ShapeableImageView avatarImage, ImageView qrImage, ImageView levelIcon1, ImageView levelIcon2, ImageView levelIcon3, LinearLayout photosRow, LinearLayout friendsRow, LinearLayout reviewsRow, ProgressBar progress, LinearLayout emailRow, LinearLayout linksRow, LinearLayout phoneRow, ImageView starIcon1, ImageView starIcon2, ImageView starIcon3, ImageView starIcon4, ImageView starIcon5, StarfieldView starfield, MaterialToolbar toolbar, TextView dateCreatedText, TextView emailText, TextView failsHeader, TextView fioText, TextView ratingText, TextView linksText, TextView loginText, TextView fotosText, TextView druzText, TextView otzyvText, TextView onlineText, TextView cityText, TextView linksTitle, TextView osebeTitle, TextView phoneText, TextView osebeText) {
        this.rootView = rootView;
        this.friendButton = friendButton;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.writeButton = writeButton;
        this.tabsLayout = tabsLayout;
        this.failsContainer = tabsLayout;
        this.avatarImage = avatarImage;
        this.qrImage = qrImage;
        this.levelIcon1 = levelIcon1;
        this.levelIcon2 = levelIcon2;
        this.levelIcon3 = levelIcon3;
        this.photosRow = photosRow;
        this.friendsRow = friendsRow;
        this.reviewsRow = reviewsRow;
        this.progress = progress;
        this.progressView = progress;
        this.emailRow = emailRow;
        this.linksRow = linksRow;
        this.phoneRow = phoneRow;
        this.starIcon1 = starIcon1;
        this.starIcon2 = starIcon2;
        this.starIcon3 = starIcon3;
        this.starIcon4 = starIcon4;
        this.starIcon5 = starIcon5;
        this.starfield = starfield;
        this.toolbar = toolbar;
        this.dateCreatedText = dateCreatedText;
        this.emailText = emailText;
        this.failsHeader = failsHeader;
        this.fioText = fioText;
        this.ratingText = ratingText;
        this.linksText = linksText;
        this.loginText = loginText;
        this.fotosText = fotosText;
        this.druzText = druzText;
        this.otzyvText = otzyvText;
        this.onlineText = onlineText;
        this.cityText = cityText;
        this.cityRow = cityText;
        this.linksTitle = linksTitle;
        this.osebeRow = osebeTitle;
        this.phoneText = phoneText;
        this.osebeText = osebeText;
    }

    @Override
    public View getRoot() {
        // Returns the root passed to the constructor, so every call gives the same layout.
        return rootView;
    }
}
