package supporthubui

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The support hub page's web client: the loader shows while a page loads ([showLoader],
 * [hideLoader]); a link to another site than the hub's is handed to the screen ([openTab], the
 * address and whether to animate), the hub's own pages stay in the page.
 */
class SupportHubWebViewClient(
    private val showLoader: () -> Unit,
    private val hideLoader: () -> Unit,
    private val openTab: (String, Boolean) -> Unit,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showLoader()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        hideLoader()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) hideLoader()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val target = request.url
        val current = view.url?.let { Uri.parse(it) }
        if (current == null || target.host == null || target.host.equals(current.host, ignoreCase = true)) {
            return false
        }
        openTab(target.toString(), true)
        return true
    }
}
