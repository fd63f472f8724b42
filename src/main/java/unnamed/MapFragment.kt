/*
 * Shows a web page in a WebView inside a fragment. onCreateView inflates the layout, builds the
 * binding by hand, then configures the WebView and loads the page; onDestroyView tears the WebView
 * down and drops the binding. The binding is therefore non-null only between those two calls.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import ru.cynorio.app.R

class MapFragment : Fragment() {

    private var binding: MapFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.map_fragment, container, false)
        // If the layout has no WebView, the error is reported and no view is returned.
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView) ?: run {
            ErrorReporter.report("Missing required view with ID: ${view.resources.getResourceName(R.id.webView)}")
            return null
        }
        binding = MapFragmentBinding(view as FrameLayout, webView, 28.toByte(), false)
        val url = "https://app.example/monitor.php"
        Log.d("MapFragment", "Loading: $url")

        binding!!.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = false
                allowContentAccess = false
                loadWithOverviewMode = true
                useWideViewPort = true
                setGeolocationEnabled(true)
                // Pages may use JavaScript, storage and geolocation but cannot read local files or
                // content providers, and HTTP subresources are blocked on HTTPS pages.
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webViewClient = MapWebViewClient()
            webChromeClient = WebChromeClient()
            loadUrl(url)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding!!.webView.destroy()
        super.onDestroyView()
        binding = null
    }
}
