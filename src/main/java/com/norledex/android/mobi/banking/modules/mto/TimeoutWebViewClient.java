package com.norledex.android.mobi.banking.modules.mto;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.DeferredAction;

/**
 * Web view client that gives a page two minutes to load: each page start arms a timer on a
 * worker thread, the page finishing disarms it, and a page still loading when it fires is stopped.
 */
public class TimeoutWebViewClient extends WebViewClient {

    public static final String TAG = "TimeoutWebViewClient";

    /** Whether a page load is running and its timeout has not fired yet. */
    public volatile Boolean timeoutPending = Boolean.FALSE;

    private WebView webView;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView = view;
        timeoutPending = Boolean.TRUE;
        new Thread(new DeferredAction(this, 26), TAG).start();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        timeoutPending = Boolean.FALSE;
    }

    /** The page took too long: its loading is stopped on the web view's thread. */
    public void onTimeout() {
        final WebView view = webView;
        if (view != null) {
            view.post(view::stopLoading);
        }
    }
}
