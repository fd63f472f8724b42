/*
 * Holds every view of the generic card layout as a public final field, so the card screen can
 * reach each widget directly instead of looking it up by id. The constructor only stores
 * references and creates no views. getRoot hands the root layout to whatever attaches the binding.
 * The layout's buttons, rows, star images, counters and texts all hang off one ConstraintLayout
 * root.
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
 * The generic card's views (activity_generic_card), handed in in id order. The buttons are friend,
 * menu, share and chat; the three rows open the photos, friends and reviews. The thirteen texts
 * are the sphere, date, rating, account code, city, links, the photo, friend and review counts,
 * the about title, the about text, a links label and the card's title. The city has no row of its
 * own, so its text is its container.
 */
public final class CardBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it, and every other field is a descendant of it.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton menuButton;
    public final MaterialButton shareButton;
    public final MaterialButton chatButton;
    public final MaterialButton friendButton;
    public final LinearLayout friendContainer;
    public final ShapeableImageView avatar;
    public final ImageView qrCode;
    public final LinearLayout photosRow;
    public final LinearLayout friendsRow;
    public final LinearLayout reviewsRow;
    public final ProgressBar progressBar;
    public final LinearLayout linksContainer;
    /**
     * The five star images are separate fields, star1 through star5, passed in one after another;
     * nothing groups them, so code that walks the stars must name each one.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final StarfieldView starfieldView;
    public final MaterialToolbar toolbar;
    public final TextView sphere;
    public final TextView createdDate;
    public final TextView rating;
    public final TextView accountCode;
    public final TextView cityText;
    public final View cityContainer;
    public final TextView linksText;
    public final TextView photosCount;
    public final TextView friendsCount;
    public final TextView reviewsCount;
    public final TextView aboutTitle;
    public final TextView aboutText;
    public final TextView linksTitle;
    public final TextView title;

    /**
     * Parameters follow the layout's id order, which puts friendButton second, ahead of
     * menuButton, even though the fields declare it after chatButton. A caller that passes the
     * four buttons in field order would wire the wrong widgets, because all four share the
     * MaterialButton type and the compiler cannot catch the swap. There are 32 views after the
     * root, and cityContainer has no parameter of its own.
     */
    public CardBinding(ConstraintLayout rootView, MaterialButton friendButton, MaterialButton menuButton, MaterialButton shareButton, MaterialButton chatButton, LinearLayout friendContainer, ShapeableImageView avatar, ImageView qrCode, LinearLayout photosRow, LinearLayout friendsRow, LinearLayout reviewsRow, ProgressBar progressBar, LinearLayout linksContainer, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, StarfieldView starfieldView, MaterialToolbar toolbar, TextView sphere, TextView createdDate, TextView rating, TextView accountCode, TextView cityText, TextView linksText, TextView photosCount, TextView friendsCount, TextView reviewsCount, TextView aboutTitle, TextView aboutText, TextView linksTitle, TextView title) {
        this.rootView = rootView;
        this.friendButton = friendButton;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.chatButton = chatButton;
        this.friendContainer = friendContainer;
        this.avatar = avatar;
        this.qrCode = qrCode;
        this.photosRow = photosRow;
        this.friendsRow = friendsRow;
        this.reviewsRow = reviewsRow;
        this.progressBar = progressBar;
        this.linksContainer = linksContainer;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.starfieldView = starfieldView;
        this.toolbar = toolbar;
        this.sphere = sphere;
        this.createdDate = createdDate;
        this.rating = rating;
        this.accountCode = accountCode;
        this.cityText = cityText;
        // cityContainer is the very object held in cityText, so a visibility change made through
        // either field acts on the one TextView.
        this.cityContainer = cityText;
        this.linksText = linksText;
        this.photosCount = photosCount;
        this.friendsCount = friendsCount;
        this.reviewsCount = reviewsCount;
        this.aboutTitle = aboutTitle;
        this.aboutText = aboutText;
        this.linksTitle = linksTitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Returns the stored root unchanged and creates nothing new, so every call gives the same
        // instance.
        return rootView;
    }
}
