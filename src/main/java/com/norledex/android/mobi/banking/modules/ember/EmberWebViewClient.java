package com.norledex.android.mobi.banking.modules.ember;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.modules.mto.OfferActivity;
import com.norledex.ebanking.models.Offer;
import com.norledex.framework.fragments.webview.BaseWebViewClient;
import com.norledex.framework.fragments.webview.WebViewInterface;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.interfaces.EmberWebViewListener;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.interfaces.WebLoadingListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class EmberWebViewClient extends BaseWebViewClient {
    /**
     * Set in onPageFinished and used by onDomReady, so it is null until the first page has
     * finished.
     */
    public WebView webView;
    public Activity activity;
    public WebLoadingListener loadingListener;
    public boolean shouldLoadExternalUrl = false;
    public DocumentDownloadListener downloadListener;
    public EmberWebViewListener emberWebViewListener;
    public EmberClientToFragmentListener fragmentListener;

    public EmberWebViewClient(WebViewInterface webViewInterface, WebLinkListener webLinkListener) {
        super(webViewInterface, webLinkListener);
    }

    /**
     * Resolved once when the client is built; a URL matches if it contains any of these strings
     * anywhere.
     */
    public final ArrayList<String> exclusiveOfferSites = new ArrayList<>(
            Arrays.asList(
                    getString(AppResources.string.dh_site),
                    getString(AppResources.string.legal_trademarks_base_url),
                    getString(AppResources.string.learn_more_about_smallbusiness),
                    getString(AppResources.string.intelliresponse),
                    getString(AppResources.string.contact_cibc),
                    getString(AppResources.string.learn_more_about_cibc_small_business),
                    getString(AppResources.string.intelliresponse_canadian_resident)
            )
    );

    /**
     * An offer URL must carry all four query keys; their values may be empty.
     */
    public final String[] offerQueryKeys = {"cu", "o", "si", "loc"};

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        SessionIntegration sessionIntegration = BANKING.getSessionIntegration();
        if (sessionIntegration != null) {
            sessionIntegration.launchWebviewUrl(url, false);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final String lastPathSegment = Uri.parse(url).getLastPathSegment();

        Uri uri = Uri.parse(url);
        boolean isOffer = false;
        // getQueryParameterNames throws for opaque URIs such as mailto:, so only hierarchical URIs
        // are examined.
        if (uri.isHierarchical()) {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            isOffer = queryParameterNames != null && queryParameterNames.containsAll(Arrays.asList(offerQueryKeys));
        }

        // With no activity set, an offer URL is not handled here and continues to the later
        // checks.
        if ((isOffer) || url.contains("ebm-resources/public/digital-targeted-offers")) {
            if (activity != null) {
                Offer offer = new Offer();
                Uri offerUri = Uri.parse(url);
                boolean isHierarchical = offerUri.isHierarchical();
                boolean isExclusiveOffer = false;
                if (isHierarchical) {
                    Set<String> queryParameterNames = offerUri.getQueryParameterNames();
                    isExclusiveOffer = queryParameterNames != null && queryParameterNames.containsAll(Arrays.asList(offerQueryKeys));
                }
                if (isExclusiveOffer) {
                    Uri uri2 = Uri.parse(url);
                    offer.setContentUrl(uri2.getQueryParameter("cu"));
                    offer.setOfferId(uri2.getQueryParameter("o"));
                    offer.setSegmentId(uri2.getQueryParameter("si"));
                    offer.setLocation(uri2.getQueryParameter("loc"));
                    offer.setExclusiveOfferUrl(uri2.toString());
                } else {
                    // Reached for the digital-targeted-offers path without the four keys; "#/" is
                    // removed so a route query can be read, for example
                    // ".../digital-targeted-offers#/?o=7" becomes
                    // ".../digital-targeted-offers?o=7" and gives offer id 7.
                    offer.setLocation("exclusive-offers-page");
                    offer.setOfferId(Uri.parse(url.replace("#/", "")).getQueryParameter("o"));
                    offer.setExclusiveOfferUrl(url);
                }
                OfferActivity.start(activity, offer);
                return true;
            }
        }

        for (final String exclusiveOfferSite : exclusiveOfferSites) {
            if (url.contains(exclusiveOfferSite)) {
                linkListener.launchWebsite(url, false);
                return true;
            }
        }

        // With external loading enabled, every other url is opened outside the web view
        if (shouldLoadExternalUrl && !url.startsWith("js-func://")) {
            linkListener.launchWebsite(url, false);
            return true;
        }

        // js-func URLs are excluded from external loading above, so these commands still run when
        // it is enabled; dismissPopup must match exactly.
        if (url.equals("js-func://dismissPopup")) {
            callback.finish();
            return true;
        } else if (url.contains("js-func://notifyFinished?pageNav=")) {
            if (this.emberWebViewListener != null) {
                String navigateString = url.replace("js-func://notifyFinished?pageNav=", "");
                this.emberWebViewListener.notifyFinished(navigateString);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull WebResourceRequest request) {
        final String url = request.getUrl().toString();
        if (url.contains("/ebm-resources/public/digital-identity-verification-app/client/index.html") ||
                url.contains("/etc/designs/identity-verification/client/index.html")) {
            emberWebViewListener.showExitMessage(url, AppResources.string.leaving_app_message_cibc);
            return true;
        }
        final String lastPathSegment = Uri.parse(url).getLastPathSegment();
        // The whole URL must equal a stored href exactly; the list stays empty until the page has
        // reported its anchors.
        boolean isTargetBlank = hrefsForTargetBlank.contains(url);
        if (lastPathSegment != null && lastPathSegment.toLowerCase().endsWith(".pdf") && downloadListener != null) {
            if (this.fragmentListener != null) {
                this.fragmentListener.shouldRestoreState(false);
            }
            this.downloadListener.downloadPdf(url);
            return true;
        } else if (fragmentListener != null && isTargetBlank) {
            this.fragmentListener.shouldRestoreState(false);
            emberWebViewListener.showExitMessage(url, AppResources.string.leaving_app_message_cibc);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    public void setEmberWebViewListener(EmberWebViewListener listener) {
        this.emberWebViewListener = listener;
    }

    public void setEmberClientToFragmentListener(EmberClientToFragmentListener listener) {
        this.fragmentListener = listener;
    }

    public void setIsExclusiveOffer(boolean isExclusiveOffer) {
        // do nothing
    }

    public void setShouldLoadExternalUrl(boolean shouldLoadExternalUrl) {
        this.shouldLoadExternalUrl = shouldLoadExternalUrl;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLoadingListener(WebLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setDownloadListener(DocumentDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Replaced as a whole by the setter each time the page reports its target-blank anchors.
     */
    public List hrefsForTargetBlank = new ArrayList<String>();

    public void setHrefForAnchorsWithTargetBlank(List<String> hrefs) {
        this.hrefsForTargetBlank = hrefs;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (loadingListener != null) {
            loadingListener.showWebPageLoading();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadingListener != null) {
            loadingListener.hideWebPageLoading();
        }
        SessionIntegration sessionIntegration = BANKING.getSessionIntegration();
        if (sessionIntegration != null) {
            sessionIntegration.launchWebviewUrl(url, false);
        }

        this.webView = view;
        // Reports DOM readiness once no XHR or fetch request is pending
        view.evaluateJavascript("(function() {" +
                "  if (window._ajaxMonitorInstalled) return;" +
                "  window._ajaxMonitorInstalled = true;" +
                "  var activeAjax = 0;" +
                "  function notifyIfDone() {" +
                "    clearTimeout(window._ajaxDoneTimer);" +
                "    window._ajaxDoneTimer = setTimeout(function() {" +
                "      if (activeAjax === 0) NativeWebviewInterface.onDomReady();" +
                "    }, 500);" +
                "  }" +
                "  var origOpen = XMLHttpRequest.prototype.open;" +
                "  XMLHttpRequest.prototype.open = function() {" +
                "    this.addEventListener('readystatechange', function() {" +
                "      if (this.readyState === 1) { activeAjax++; }" +
                "      if (this.readyState === 4) { activeAjax--; notifyIfDone(); }" +
                "    }, false);" +
                "    origOpen.apply(this, arguments);" +
                "  };" +
                "  var origFetch = window.fetch;" +
                "  window.fetch = function() {" +
                "    activeAjax++;" +
                "    return origFetch.apply(this, arguments).finally(function() {" +
                "      activeAjax--; notifyIfDone();" +
                "    });" +
                "  };" +
                "  document.addEventListener('DOMContentLoaded', notifyIfDone);" +
                "  if (document.readyState === 'interactive' || document.readyState === 'complete') notifyIfDone();" +
                "})();", null);
    }

    /**
     * Runs on the WebView stored by onPageFinished. The script collects the href of every anchor
     * whose target is exactly "_blank", using an empty string when the href is missing, and sends
     * the list as a JSON array string.
     */
    public void onDomReady() {
        EmberWebViewUtils emberWebViewUtils = new EmberWebViewUtils();
        emberWebViewUtils.evaluateJavaScript("(function() {" +
                "  var anchors = document.getElementsByTagName('a');" +
                "  var hrefs = [];" +
                "  for (var i = 0; i < anchors.length; i++) {" +
                "    if (anchors[i].getAttribute('target') === '_blank') {" +
                "       hrefs.push(anchors[i].href || '');" +
                "    }" +
                "  }" +
                "  NativeWebviewInterface.processAnchorTargetsBlanks(JSON.stringify(hrefs));" +
                "})()", webView);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only delegates, so error handling is the base class's.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the load, so a page with a certificate problem never shows.
        handler.cancel();
    }

    /**
     * Implemented by EmberWebKitFragment; it lets the client turn off the fragment's next state
     * restore.
     */
    public interface EmberClientToFragmentListener {
        void shouldRestoreState(Boolean shouldRestore);
    }
}
