/*
 * Deprecated activity that shows Ember web content in an EmberWebViewFragment, with an
 * EmberWebViewClient and an EmberJsImpl bridge exposed to page scripts as NativeWebviewInterface.
 * The client is created lazily in getClient and given this activity as its loading, download and
 * Ember listener and as its activity. DOM-ready and target-blank callbacks are forwarded to the
 * client only in non-CIBC builds, and loader changes only take effect while the activity is
 * resumed. Screens for the OffersAndProducts feature get a white toolbar and the targeted-offers
 * menu. Session integration is set up in onCreate and checked again in onDestroy.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.modules.base.ParityWebViewActivity;
import com.norledex.ebanking.helpers.DownloadDocumentHelper;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.framework.interfaces.EmberWebViewListener;
import com.norledex.framework.interfaces.WebLoadingListener;

import java.util.List;

@Deprecated
public class EmberWebViewActivity extends ParityWebViewActivity implements EmberJsCallbacks, WebLoadingListener, EmberWebViewListener {

    public EmberWebViewClient emberWebViewClient;
    public EmberJsImpl jsImpl;
    /**
     * Read once when the activity is built; it can be null, so every use is guarded.
     */
    public final SessionIntegration sessionIntegration = BANKING.getSessionIntegration();

    @Override
    public void close() {
        finish();
    }

    @Override
    public @NonNull
    BaseWebViewFragment createWebViewFragment() {
        return new EmberWebViewFragment();
    }

    @Override
    public WebViewClient getClient() {
        // Only the first call creates the client, but every call sets the listeners and activity
        // again, so they always point at this activity.
        if (emberWebViewClient == null) {
            emberWebViewClient=new EmberWebViewClient(this,this);
        }
        emberWebViewClient.setLoadingListener(this);
        emberWebViewClient.setDownloadListener(this);
        emberWebViewClient.setEmberWebViewListener(this);
        emberWebViewClient.setActivity(this);
        // True only when the intent's "res_url" int extra equals the targeted-offers URL resource
        // id.
        emberWebViewClient.setIsExclusiveOffer(this.getIntent().getExtras().getInt("res_url") == AppResources.string.systemaccess_targeted_offers_url);
        return emberWebViewClient;
    }


    @Override
    public void notifyHrefForAnchorsWithTargetBlank(List<String> hrefForAnchorsWithTargetBlank) {
        // Only in non-CIBC builds, and only once the client exists; otherwise the list of hrefs is
        // dropped.
        if (!getBoolean(AppResources.bool.build_variant_cibc)) {
            if (emberWebViewClient != null) {
                emberWebViewClient.setHrefForAnchorsWithTargetBlank(hrefForAnchorsWithTargetBlank);
            }
        }
    }

    @Override
    public void onDomReady() {
        if (!getBoolean(AppResources.bool.build_variant_cibc)) {
            if (emberWebViewClient != null) {
                emberWebViewClient.onDomReady();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK reloads the page and refreshes the exclusive-offers count
        // with false; any other result is left to the base class.
        if (requestCode == 2
                && resultCode == RESULT_OK
                && getWebViewFragment() != null) {
            getWebViewFragment().getWebView().reload();
            fetchExclusiveOffersCount(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Only when a drawer controller exists and is closed: a back button finishes the activity,
        // otherwise the web history is tried first. An open drawer, a missing controller or an
        // empty history falls through to the default behaviour.
        if (getDrawerController() != null && !getDrawerController().isOpen()) {
            if (hasBackButton()) {
                finish();
                return;
            }
            if (getWebViewFragment().getWebView().canGoBack()) {
                getWebViewFragment().getWebView().goBack();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Built after super.onPostCreate so the fragment's WebView exists. NativeWebviewInterface
        // is the name the client's injected scripts call, and a Java interface added to a WebView
        // only becomes visible to pages loaded after it is added.
        this.jsImpl = new EmberJsImpl(this);
        this.jsImpl.setCallback(this);
        this.jsImpl.setWebCallback(this);
        this.jsImpl.setDocumentCallback(this);
        this.getWebViewFragment().getWebView().addJavascriptInterface(jsImpl, "NativeWebviewInterface");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sessionIntegration != null) {
            sessionIntegration.setupWebview();
        }
        // Uses the side-panel feature name, so this activity must have a selection with a non-null
        // feature name.
        if (getSidePanelSelection().getFeatureName().equals("OffersAndProducts")) {
            findViewById(AppResources.id.toolbarLayout).setBackgroundColor(Color.WHITE);
            ActivityExtensionsKt.setupOffersSupportActionbar(this, getTitle(), null);
        }
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        getRequestHelpers().registerHelper(DownloadDocumentHelper.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getSidePanelSelection().getFeatureName().equals("OffersAndProducts")) {
            ToolbarExtensionsKt.setupGenericToolbarMenu(this, AppResources.menu.targeted_offers_menu, menu, getMenuInflater());
            // Without the GlobalSearch feature, the search item that the menu just inflated is
            // removed.
            if (!hasFeature("GlobalSearch")) {
                menu.removeItem(AppResources.id.menu_item_global_search);
            }
        }
        // Returns true even when nothing was inflated, so the options menu is always allowed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == AppResources.id.menu_item_global_search) {
            launchSmartSearch();
        }
        // The base class also receives the search item after smart search has been launched.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sessionIntegration != null) {
            // Runs after super.onDestroy, so the session is checked once this screen is gone.
            sessionIntegration.checkSession();
        }
    }

    @Override
    public void unlockOrientation() {
        // do nothing
    }

    @Override
    public void lockOrientation() {
        // do nothing
    }

    @Override
    public void notifyFinished(String pageNav) {
        if (this.jsImpl != null) {
            this.jsImpl.notifyFinished(pageNav);
        }
    }

    @Override
    public void notifyEmberLoaded() {
    }

    @Override
    public void sendError(String error) {
        getAlertFactory().showSingleErrorMessage(this, error);
    }
    @Override
    public void setupSessionStorage() {
    }

    @Override
    public void navigateTo(String s) {

    }

    @Override
    public void showExitMessage(String url, final int title) {
        AlertFragmentFactory.showExitMessage(this,url,title);
    }

    @Override
    public void openExternalLink(String statusClass, boolean secureMessagesExternalLinkEnable) {
    }

    @Override
    public void showWebPageLoading() {
        // Ignored unless the lifecycle is RESUMED, so page events that arrive while paused never
        // change the loader.
        if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
            getObserver().showLoader(true);
        }
    }

    @Override
    public void hideWebPageLoading() {
        if (Lifecycle.State.RESUMED == getLifecycle().getCurrentState()) {
            getObserver().showLoader(false);
        }
    }


    @Override
    public boolean isOAOPreLoginSessionActive() {
        // An absent extra counts as no active OAO pre-login session.
        return getIntent().getBooleanExtra("IS_OAO_SESSION_TIMEOUT", false);
    }

    @Override
    public boolean hasMessageCentre() {
        return getSessionInfo().isUserLoggedIn();
    }
}
