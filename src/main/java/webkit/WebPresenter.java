package webkit;

import android.view.View;

import com.norledex.framework.fragments.webview.BaseWebViewFragment;

/**
 * Presents a web module's page in its screen's web view: the web view itself (webView, which the
 * screen shows or hides) and the loading of pages into it.
 */
public class WebPresenter {

    public View webView;
    /** True until the screen's first page load is set off. */
    public boolean initialLoad = true;
    private BaseWebViewFragment page;

    /** Joins the presenter to the screen's web view page. */
    public void attach(BaseWebViewFragment page) {
        this.page = page;
        this.webView = page.getWebView();
    }

    /** Loads an address of the bank's own sites in the screen's web view. */
    public void loadInternalUrl(String url) {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        page.loadUrl(url);
    }
}
