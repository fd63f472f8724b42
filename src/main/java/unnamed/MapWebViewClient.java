/*
 * Keeps navigation inside the map's WebView and logs load errors under the MapFragment tag, with
 * the failed URL and the error's description.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The map tab's WebView client: the map's own links open inside the tab rather than in a browser,
 * and a page that fails to load is logged.
 */
public final class MapWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load the URL itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.w("MapFragment", "Load failed: " + request.getUrl() + " " + error.getDescription());
    }
}
