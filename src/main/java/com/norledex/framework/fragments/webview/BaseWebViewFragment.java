package com.norledex.framework.fragments.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.tools.system.SupportUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that shows one web page. The URL comes from the fragment arguments or, failing that,
 * from the activity's intent extras: "url" as text or "res_url" as a string resource. The host
 * (parent fragment or activity) is the {@link WebViewInterface} told about page events, and may
 * supply the web view client.
 */
public class BaseWebViewFragment extends Fragment {

    public static final String ARG_URL = "url";
    public static final String ARG_RES_URL = "res_url";

    public WebView mWebView;
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;
    public String mUrl;
    /** True once the web view is set up and its first load has been started. */
    public boolean isReady;
    /** The web view state saved by subclasses, restored instead of a fresh load. */
    public Bundle webViewState;
    public WebViewInterface callback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof WebViewInterface) {
            callback = (WebViewInterface) getParentFragment();
        } else if (context instanceof WebViewInterface) {
            callback = (WebViewInterface) context;
        } else {
            callback = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mUrl == null) {
            mUrl = readUrl(getArguments());
        }
        if (mUrl == null && getActivity() != null) {
            mUrl = readUrl(getActivity().getIntent().getExtras());
        }
    }

    String readUrl(@Nullable Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String url = bundle.getString(ARG_URL);
        if (url == null && bundle.getInt(ARG_RES_URL, 0) != 0) {
            url = getString(bundle.getInt(ARG_RES_URL));
        }
        return url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        if (mWebView == null) {
            mWebView = new WebView(inflater.getContext());
            mWebView.setId(SupportUtils.generateViewId());
        } else if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        layout.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWebView();
    }

    /**
     * Configures the web view, gives it its clients and starts loading the URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        if (mWebView == null) {
            return;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);
        if (webViewClient == null) {
            webViewClient = createWebViewClient();
        }
        if (webChromeClient == null) {
            webChromeClient = createWebChromeClient();
        }
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        if (webViewState != null) {
            mWebView.restoreState(webViewState);
            webViewState = null;
        } else if (mUrl != null && !isReady) {
            loadUrl(mUrl);
        }
        isReady = true;
    }

    /**
     * The host's client when it supplies one, else a BaseWebViewClient reporting to the host.
     */
    public WebViewClient createWebViewClient() {
        if (callback != null && callback.getClient() != null) {
            return callback.getClient();
        }
        WebLinkListener linkListener = getActivity() instanceof WebLinkListener ? (WebLinkListener) getActivity() : null;
        return new BaseWebViewClient(callback, linkListener);
    }

    public WebChromeClient createWebChromeClient() {
        return new BaseWebChromeClient();
    }

    /**
     * Loads the URL, resolving a relative one against the host's base URL.
     */
    public void loadUrl(String url) {
        loadUrl(url, new HashMap<>());
    }

    void loadUrl(String url, Map<String, String> headers) {
        String fullUrl = url;
        if (callback != null && callback.getBaseUrl() != null && url != null && !url.contains("://")) {
            fullUrl = callback.getBaseUrl() + url;
        }
        if (callback != null) {
            callback.onPreLoadUrl();
            callback.initiateHeartBeatRequest();
        }
        onPreLoadUrl();
        mUrl = fullUrl;
        mWebView.loadUrl(fullUrl, headers);
    }

    /**
     * Loads a page described by a map: the "url" entry is the page, and every other entry is sent
     * as an HTTP header. A map without a "url" entry reloads the current URL with those headers;
     * a null map does nothing.
     */
    public void load(@Nullable Map<String, String> page) {
        if (page == null || mWebView == null) {
            return;
        }
        Map<String, String> headers = new HashMap<>(page);
        String url = headers.remove(ARG_URL);
        if (url == null) {
            url = mUrl;
        }
        if (url != null) {
            loadUrl(url, headers);
        }
    }

    /** Called just before a URL is loaded; subclasses prepare cookies or state here. */
    public void onPreLoadUrl() {
    }

    public WebView getWebView() {
        return mWebView;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public boolean getBoolean(@BoolRes int boolResId) {
        return getResources().getBoolean(boolResId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
            isReady = false;
        }
    }
}
