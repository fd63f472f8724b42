/*
 * Routes a scanned QR text to DeepLinkHandler and then closes the scanner, so the user ends up on
 * whatever screen the link opens.
 */
package unnamed;

import ru.cynorio.app.ui.qr.QrScanActivity;

/**
 * Work the QR scanner posts to its UI thread (kind 1): the decoded text is routed as a link and
 * the scanner closes. The app's codes carry either a whole link or only the card part of it
 * ("user12", "mesto7", as getQRkod.php encodes them); the latter is completed to the app's share
 * link, the form DeepLinkHandler reads.
 */
public final class ActivityTask implements Runnable {
    public final QrScanActivity activity;
    public final String value;
    public final byte kind;

    public ActivityTask(QrScanActivity activity, String value, byte kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Trimming first keeps stray whitespace from the scan out of the link.
        String text = StringUtils.trim(value);
        // Only a text containing a scheme separator counts as a whole link, so "user12" gets the
        // prefix and a full link passes unchanged.
        String link = text.contains("://") ? text : "https://app.example/" + text;
        DeepLinkHandler.handle(activity, link);
        // The scanner closes after the link is handled and is not left on the back stack.
        activity.finish();
    }
}
