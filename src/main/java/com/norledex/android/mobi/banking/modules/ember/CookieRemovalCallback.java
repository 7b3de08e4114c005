package com.norledex.android.mobi.banking.modules.ember;

import android.webkit.ValueCallback;

/**
 * Runs once the web view cookies were removed: sets up the fragment's web view with fresh session
 * cookies. Mode 0 is for an EmberWebKitFragment (which then loads its page), mode 1 for an
 * EmberWebViewFragment.
 */
public final class CookieRemovalCallback implements ValueCallback<Boolean> {

    public final Object fragment;
    public final int mode;

    public CookieRemovalCallback(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
        if (mode == 0) {
            EmberWebKitFragment webKitFragment = (EmberWebKitFragment) fragment;
            if (webKitFragment.isAdded()) {
                EmberWebKitFragment.initializeAndLoad(webKitFragment);
            }
        } else {
            EmberWebViewFragment webViewFragment = (EmberWebViewFragment) fragment;
            if (webViewFragment.isAdded()) {
                EmberWebViewFragment.initializeWebView(webViewFragment);
            }
        }
    }
}
