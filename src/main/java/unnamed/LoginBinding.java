/*
 * Gives each screen a place to keep the views it looked up. Nothing here finds or casts a view,
 * and every field starts null, so a screen that reads a field it did not fill gets null.
 */
package unnamed;

/**
 * The views of a screen built from one layout, as a bag of fields: the login screen fills the
 * first group, and the photo gallery, chat and common-data screens reuse the class for theirs. The
 * fields are Objects because each screen casts them to the widget it looked up; the constructor's
 * argument is unused.
 */
public final class LoginBinding {
    // LoginActivity.
    public Object btnBack;
    public Object loginButton;
    public Object btnRegister;
    public Object loginInput;
    public Object passwordInput;
    public Object progressBar;
    public Object errorText;

    // ChatActivity.
    public Object backButton;
    public Object sendButton;
    public Object input;
    public Object recycler;
    public Object refresher;
    public Object title;

    // PhotoGalleryActivity.
    public Object fab;
    public Object progressBar2;
    public Object recyclerView;
    public Object swipeRefresh;
    public Object toolbar;
    public Object tvEmpty;

    // CommonDataActivity.
    public Object starfieldView;
    public Object akkauntsText;
    public Object onlineText;
    public Object kompanyText;
    public Object mestaText;

    /**
     * Keeps nothing from its argument, so every instance starts empty whatever is passed.
     */
    public LoginBinding(int unused) {
    }
}
