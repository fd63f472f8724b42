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
 * The generic card's views (activity_generic_card), handed in in id order, under both the names
 * the screen wires and the names CardObserver fills. The buttons are friend, menu, share and
 * chat; 880 holds the friend button; 1287 holds the links. The thirteen texts are the sphere,
 * date, rating, account code, city, links, the photo, friend and review counts, the about title,
 * the about text, a links label and the card's title (1474, the "title" id the licence screen uses
 * too). The city has no row of its own, so its text is its container.
 */
public final class CardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final MaterialButton actionButton2;
    public final MaterialButton actionButton3;
    public final MaterialButton actionButton4;
    public final MaterialButton friendButton;
    public final LinearLayout friendContainer;
    public final ShapeableImageView avatar;
    public final ImageView qrCode;
    public final ImageView qrImage;
    public final LinearLayout llButton1;
    public final LinearLayout llButton2;
    public final LinearLayout llButton3;
    public final ProgressBar progressBar;
    public final LinearLayout linksContainer;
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

    public CardBinding(ConstraintLayout rootView, MaterialButton friendButton, MaterialButton menuButton, MaterialButton shareButton, MaterialButton chatButton, LinearLayout friendContainer, ShapeableImageView avatar, ImageView qrCode, LinearLayout photosRow, LinearLayout friendsRow, LinearLayout reviewsRow, ProgressBar progressBar, LinearLayout linksContainer, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, StarfieldView starfieldView, MaterialToolbar toolbar, TextView sphere, TextView createdDate, TextView rating, TextView accountCode, TextView cityText, TextView linksText, TextView photosCount, TextView friendsCount, TextView reviewsCount, TextView aboutTitle, TextView aboutText, TextView linksTitle, TextView title) {
        this.rootView = rootView;
        this.actionButton = friendButton;
        this.friendButton = friendButton;
        this.actionButton2 = menuButton;
        this.actionButton3 = shareButton;
        this.actionButton4 = chatButton;
        this.friendContainer = friendContainer;
        this.avatar = avatar;
        this.qrCode = qrCode;
        this.qrImage = qrCode;
        this.llButton1 = photosRow;
        this.llButton2 = friendsRow;
        this.llButton3 = reviewsRow;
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
        return rootView;
    }
}
