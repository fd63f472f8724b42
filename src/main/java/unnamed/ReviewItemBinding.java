/*
 * Holds the views of one review card so the holder and listeners can reach them without looking
 * them up again. The constructor only stores the references and checks nothing. Every field is a
 * plain View, so a caller that needs text or image methods must cast it.
 */
package unnamed;

import android.view.View;

/** The binding of item_review, one review card. */
public final class ReviewItemBinding {
    public final View root;
    public final View btnReply;
    public final View btnReplyEdit;
    public final View ivAvatar;
    /**
     * ivStar1 to ivStar5 are gathered in this order by ReviewViewHolder, so star 1 must be the
     * first.
     */
    public final View ivStar1;
    public final View ivStar2;
    public final View ivStar3;
    public final View ivStar4;
    public final View ivStar5;
    public final View tvDate;
    public final View tvName;
    public final View tvReply;
    public final View tvReview;

    public ReviewItemBinding(View root, View btnReply, View btnReplyEdit, View ivAvatar, View ivStar1, View ivStar2, View ivStar3, View ivStar4, View ivStar5, View tvDate, View tvName, View tvReply, View tvReview) {
        this.root = root;
        this.btnReply = btnReply;
        this.btnReplyEdit = btnReplyEdit;
        this.ivAvatar = ivAvatar;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvReview = tvReview;
    }
}
