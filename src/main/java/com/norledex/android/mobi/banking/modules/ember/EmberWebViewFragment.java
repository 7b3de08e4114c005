/*
 * WebView fragment whose setupWebView override removes the WebView cookies, with a
 * CookieRemovalCallback built from this fragment and index 1. initializeWebView instead sets up
 * the app's WebView cookies and runs the base class setupWebView through a private helper, because
 * a direct call would reach the cookie-removing override.
 */
package com.norledex.android.mobi.banking.modules.ember;

import com.norledex.ebanking.api.CookieManager;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.tools.system.SupportUtils;

public class EmberWebViewFragment extends BaseWebViewFragment {

    public static void initializeWebView(EmberWebViewFragment emberWebViewFragment) {
        CookieManager.setupWebViewCookies();
        emberWebViewFragment.setupBaseWebView();
    }

    @Override
    public void setupWebView() {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        SupportUtils.removeCookies(cookieManager, new CookieRemovalCallback(this, 1));
    }

    @Override
    public void onPreLoadUrl() {
        super.onPreLoadUrl();
    }

    // Runs the base class setup, bypassing this class's override
    private void setupBaseWebView() {
        super.setupWebView();
    }
}
