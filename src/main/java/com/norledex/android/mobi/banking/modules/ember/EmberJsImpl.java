/*
 * Connects an eBanking page's script to the native screen that hosts it. Each @JavascriptInterface
 * method runs on a web view background thread, parses its arguments there, then hands the work to
 * onMain, which posts it to the host activity's UI thread. Calls go to one of three listeners
 * given through the setters, and a listener still unset when the posted work runs turns the call
 * into a no-op. In the other direction, notifyFinished runs script in the web view of the host's
 * fragment.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.interfaces.WebLinkListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The object an eBanking (Ember) page calls as "NativeWebviewInterface". Page calls arrive on a
 * background thread and are handed to the host on the main thread; the host tells the page about
 * finished navigations through {@link #notifyFinished}.
 */
public class EmberJsImpl {

    /**
     * Weak, so a web view still holding this bridge does not keep a closed activity in memory;
     * once cleared, every page call and notifyFinished do nothing.
     */
    private final WeakReference<EmberWebViewActivity> activity;
    /**
     * The listeners are read on the main thread when each posted action runs, not when the page
     * calls, so a listener set or cleared in between decides the outcome.
     */
    private EmberJsCallbacks callback;
    private WebLinkListener webCallback;
    private DocumentDownloadListener documentCallback;

    public EmberJsImpl(EmberWebViewActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setCallback(EmberJsCallbacks callback) {
        this.callback = callback;
    }

    public void setWebCallback(WebLinkListener webCallback) {
        this.webCallback = webCallback;
    }

    public void setDocumentCallback(DocumentDownloadListener documentCallback) {
        this.documentCallback = documentCallback;
    }

    /**
     * Drops the action when the activity is gone or finishing, so nothing reaches a screen that is
     * closing.
     */
    private void onMain(Runnable action) {
        EmberWebViewActivity host = activity.get();
        if (host != null && !host.isFinishing()) {
            host.runOnUiThread(action);
        }
    }

    @JavascriptInterface
    public void close() {
        onMain(() -> { if (callback != null) callback.close(); });
    }

    @JavascriptInterface
    public void notifyEmberLoaded() {
        onMain(() -> { if (callback != null) callback.notifyEmberLoaded(); });
    }

    @JavascriptInterface
    public void onDomReady() {
        onMain(() -> { if (callback != null) callback.onDomReady(); });
    }

    /**
     * The addresses of the page's links that open a new window, as a JSON array.
     */
    @JavascriptInterface
    public void processAnchorTargetsBlanks(String hrefs) {
        // Parsed before posting: malformed or null JSON drops the whole call rather than passing
        // on a partial list; for example ["/a","/b"] gives a list of two addresses.
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(hrefs);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException | NullPointerException e) {
            return;
        }
        onMain(() -> { if (callback != null) callback.notifyHrefForAnchorsWithTargetBlank(list); });
    }

    @JavascriptInterface
    public void lockOrientation() {
        onMain(() -> { if (callback != null) callback.lockOrientation(); });
    }

    @JavascriptInterface
    public void unlockOrientation() {
        onMain(() -> { if (callback != null) callback.unlockOrientation(); });
    }

    @JavascriptInterface
    public void sendError(String error) {
        onMain(() -> { if (callback != null) callback.sendError(error); });
    }

    @JavascriptInterface
    public void setupSessionStorage() {
        onMain(() -> { if (callback != null) callback.setupSessionStorage(); });
    }

    @JavascriptInterface
    public void navigateTo(String url) {
        onMain(() -> { if (callback != null) callback.navigateTo(url); });
    }

    /**
     * Navigation with data: params is a JSON object (an unreadable one navigates without data).
     */
    @JavascriptInterface
    public void navigateTo(String url, String params) {
        JSONObject data;
        try {
            // For example "{\"id\":3}" becomes an object, while null or "oops" becomes null and
            // leads to a plain navigateTo(url).
            data = params == null ? null : new JSONObject(params);
        } catch (JSONException e) {
            data = null;
        }
        final JSONObject finalData = data;
        onMain(() -> {
            if (callback == null) {
                return;
            }
            // Without data, the one-argument overload is called.
            if (finalData == null) {
                callback.navigateTo(url);
            } else {
                callback.navigateTo(url, finalData);
            }
        });
    }

    @JavascriptInterface
    public void openExternalLink(String url, boolean killWebView) {
        onMain(() -> { if (callback != null) callback.openExternalLink(url, killWebView); });
    }

    @JavascriptInterface
    public void triggerShareSheet(String link) {
        onMain(() -> { if (callback != null) callback.triggerShareSheet(link); });
    }

    @JavascriptInterface
    public void launchWebsite(String url) {
        onMain(() -> { if (webCallback != null) webCallback.launchWebsite(url, false); });
    }

    @JavascriptInterface
    public void downloadDocument(String documentPath, String documentName) {
        onMain(() -> { if (documentCallback != null) documentCallback.downloadDocument(documentPath, documentName); });
    }

    @JavascriptInterface
    public void downloadPdf(String resourceKey) {
        onMain(() -> { if (documentCallback != null) documentCallback.downloadPdf(resourceKey); });
    }

    /**
     * Tells the page that the app finished the navigation it asked for.
     */
    public void notifyFinished(String pageNav) {
        // Not called by the page: this runs on the caller's thread, which must be the main thread
        // because it touches the WebView directly.
        EmberWebViewActivity host = activity.get();
        if (host == null || host.getWebViewFragment() == null) {
            return;
        }
        WebView webView = host.getWebViewFragment().getWebView();
        if (webView != null) {
            // quote turns the text into a script string literal with its quotes escaped, so a"b is
            // sent as "a\"b"; a null navigation is sent as an empty string.
            String argument = JSONObject.quote(pageNav == null ? "" : pageNav);
            // The guard makes a page with no nativeNavigationFinished handler skip the call
            // instead of throwing a script error.
            webView.evaluateJavascript("window.nativeNavigationFinished && window.nativeNavigationFinished(" + argument + ");", null);
        }
    }
}
