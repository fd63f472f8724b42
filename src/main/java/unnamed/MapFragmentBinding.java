/*
 * Keeps a root frame, a WebView and a kind byte as plain mutable fields. The constructor's boolean
 * is ignored, and nothing here checks the views for null.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * MapFragment's views: the root frame and its WebView (kind 28). Other classes go by this name
 * too: the library copies BitmapRatingBar, CodewordSelector, RequestState
 * and BarcodeViewHandler use it for their own state, and their members are theirs to add; the
 * class is open because CodewordSelector extends it.
 */
public class MapFragmentBinding {
    public FrameLayout root;
    public WebView webView;
    public byte kind;

    public MapFragmentBinding(FrameLayout root, WebView webView, byte kind, boolean unused) {
        this.root = root;
        this.webView = webView;
        this.kind = kind;
    }
}
