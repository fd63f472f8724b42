/*
 * Holds the verification screen's views as public final references set once by the constructor,
 * and getRoot returns the ConstraintLayout that the screen shows. VerificationObserver writes each
 * card's title and status and the toolbar subtitle, and shows or hides the progress bar.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * The verification screen's views (activity_verification): the document, photo and video cards,
 * and a title and status text for each, in that order.
 */
public final class VerificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView documentCard;
    public final MaterialCardView photoCard;
    public final MaterialCardView videoCard;
    /**
     * Visible only while VerificationObserver's kind 2 receives TRUE; otherwise it is GONE.
     */
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final TextView documentTitle;
    public final TextView documentStatus;
    public final TextView photoTitle;
    public final TextView photoStatus;
    public final TextView videoTitle;
    public final TextView videoStatus;

    /**
     * Arguments are taken by position. Three MaterialCardViews and six TextViews share types, so
     * swapping two of them still compiles but puts one card's text on another.
     */
    public VerificationBinding(ConstraintLayout rootView, MaterialCardView documentCard, MaterialCardView photoCard, MaterialCardView videoCard, ProgressBar progressBar, MaterialToolbar toolbar, TextView documentTitle, TextView documentStatus, TextView photoTitle, TextView photoStatus, TextView videoTitle, TextView videoStatus) {
        this.rootView = rootView;
        this.documentCard = documentCard;
        this.photoCard = photoCard;
        this.videoCard = videoCard;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.documentTitle = documentTitle;
        this.documentStatus = documentStatus;
        this.photoTitle = photoTitle;
        this.photoStatus = photoStatus;
        this.videoTitle = videoTitle;
        this.videoStatus = videoStatus;
    }

    @Override
    public View getRoot() {
        // Returns the root given to the constructor, so each call yields the same view.
        return rootView;
    }
}
