package com.norledex.framework.fragments.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.StringRes;

import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.interfaces.WebLinkListener;

/**
 * Web view client of the app. Web links (http and https) load inside the web view; phone, e-mail
 * and other app links are handed to the system; a page that fails for lack of a connection makes
 * the host show its network error.
 */
public class BaseWebViewClient extends WebViewClient {

    public final WebViewInterface callback;
    public final WebLinkListener linkListener;

    public BaseWebViewClient(WebViewInterface callback, WebLinkListener linkListener) {
        this.callback = callback;
        this.linkListener = linkListener;
    }

    /**
     * A string of the app, read through the link listener when it is a context and through the
     * application context otherwise.
     */
    public String getString(@StringRes int resId) {
        Context context = linkListener instanceof Context ? (Context) linkListener : FRAMEWORK.getApplicationContext();
        return context.getString(resId);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(java.util.Locale.US);
        switch (scheme) {
            case "http":
            case "https":
            case "about":
            case "data":
            case "javascript":
                return false;
            case "tel":
                return startExternal(view.getContext(), new Intent(Intent.ACTION_DIAL, uri));
            case "mailto":
                return startExternal(view.getContext(), new Intent(Intent.ACTION_SENDTO, uri));
            default:
                return startExternal(view.getContext(), new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Starts the intent outside the web view; the link counts as handled even when no app can
     * open it, so the web view never tries to load a scheme it does not know.
     */
    protected boolean startExternal(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles this link.
        }
        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (callback != null && (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT
                || errorCode == ERROR_TIMEOUT)) {
            callback.showNetworkErrorDialog();
        }
    }
}
