/*
 * Hosts a web page in a WebView screen with a masthead, and handles the page's requests to leave
 * it: deep links, add-to-wallet onboarding, live chat, sharing and external links. onCreate copies
 * launch flags from the intent extras into fields. The request code in webKitLaunchRequestCode
 * then steers the masthead, the options menu, back handling and session storage setup.
 * onPostCreate creates the MtoInteractor that setupSessionStorage reads to fill the page's session
 * storage, and attaches the presenter built in onCreate. Results from started screens come back
 * through activityResultLauncher or onActivityResult, where request code 1046 ties the live chat
 * launch to its callbacks.
 */
package com.norledex.android.mobi.banking.modules.ember;

import analytics.AnalyticsTracker;
import com.norledex.app.modules.creditscore.RequesterRegistry;
import modules.Module;
import modules.Modules;
import navigation.FlowNavigator;
import webkit.AppServices;
import webkit.WebPresenter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.main.helpers.EnterpriseLiveChatHelper;
import com.norledex.android.mobi.banking.modules.base.SessionManager;
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.cdcc.CDCCDialogHelper;
import com.norledex.android.mobi.banking.tools.WebViewHolderProviderImp;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.dtos.TCMExclusiveOffer;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.SessionStorageOffer;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView Overlay activity (with the Action Bar), that display an Ember webpage in a WebView
 */
public class EmberWebKitActivity extends EmberWebViewActivity {

    public static final String ACCOUNT_TYPE_DEPOSIT = "DEP";
    public static final String OFFER_QUERY = "offerQuery";
    public static final String SESSION_TOKEN_KEY = "ebanking:session_token";

    /**
     * These flags and codes are copied from the intent extras in onCreate. With no extras they
     * keep their defaults, so the request code stays 0 and matches none of the special cases.
     */
    public boolean expressAccountOpen;
    public boolean fromSignOn;
    public boolean changeStatementPreferences;
    /**
     * Read once per instance at construction, and passed to the standard masthead setup in
     * onCreate.
     */
    public final boolean lowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar");
    public int webKitLaunchRequestCode;
    public String cdccDateCode;
    /**
     * Filled by the add-to-wallet branch of navigateTo. Its assignmentId is null when the URL
     * lacks that parameter.
     */
    public DCOResponse dcoResponse;
    public AlertDialog cdccDialog;
    public boolean cdccSkipCode = false;
    /**
     * Set once a back action has shown the CDCC dialog, so onConfigurationChanged shows it again.
     * Nothing in this class clears it.
     */
    public boolean reshowCdccDialog = false;

    public final SessionInfo sessionInfo = BANKING.getSessionInfo();
    public MtoInteractor mtoInteractor;
    public final EnterpriseLiveChatHelper enterpriseLiveChatHelper = new EnterpriseLiveChatHelper(new EmberWebViewUtils(), Dispatchers.getDefault());

    /** The web module members its module screens (CreditScoreActivity) override or read. */
    public WebPresenter presenter;
    public FlowNavigator navigator;
    /**
     * Built lazily by getAppServices and then cached, so the tracker chosen on the first call is
     * kept for the life of the activity.
     */
    private AppServices appServices;

    public WebPresenter createPresenter() {
        return new WebPresenter();
    }

    /** Attaches the screen's request helpers, which its requesters are handed out from. */
    public void registerRequesters() {
        RequesterRegistry.INSTANCE.attach(getRequestHelpers());
    }

    /** The module the screen shows; null for a page of no module. */
    public Module getModule() {
        return null;
    }

    public AppServices getAppServices() {
        if (appServices == null) {
            // A screen whose getModule returns the credit score module gets that module's tracker.
            // Every other screen, including this class with its null module, gets a tracker built
            // with null.
            appServices = new AppServices(getModule() == Modules.CREDIT_SCORE
                    ? AnalyticsTracker.forCreditScore() : new AnalyticsTracker(null));
        }
        return appServices;
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the AndroidX
     * result API requires. Its results go to EmberWebKitResultCallback.
     */
    public final ActivityResultLauncher activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EmberWebKitResultCallback(this));

    /**
     * navigate to the given url
     *
     * @param url String
     */
    @Override
    public void navigateTo(String url) {
        // Clears the shared accounts manager state before leaving for any deep link.
        AccountsManager.getInstance().reset();
        Uri uri = Uri.parse(url);
        // A bare path such as "accounts" has no authority. It gets the app's deep link scheme
        // prepended, giving "<base>://accounts" with "accounts" as the host.
        if (uri.getAuthority() == null) {
            uri = Uri.parse(getString(R.string.deeplink_url_base) + "://" + url);
        }
        Intent intent = new DeepLinkHelper().prepare(uri);
        getSidePanelDrawerController().resolveLauncher(this, intent);
        // The live chat action is started through the helper with request code 1046.
        // onActivityResult matches that code to install the hide and close callbacks.
        if (null != intent.getAction() && intent.getAction().equals("com.norledex.mobi.android.ENTERPRISE_LIVE_CHAT")) {
            enterpriseLiveChatHelper.startEnterpriseLiveChatActivity(uri, this, intent, 1046);
        } else {
            // launched for add to wallet: close instead of starting the deep link
            if (webKitLaunchRequestCode == 10003 && url.equals("cibcbanking://addToWallet")) {
                finish();
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Override for handling digital card onboarding.
     *
     * @param url    String
     * @param params JSONObject
     */
    @Override
    public void navigateTo(String url, JSONObject params) {
        // Turns params into a query string: keys {a:1, b:"x"} give "?a=1&b=x", in the order the
        // JSON object yields its keys. Empty params give "", which leaves url unchanged.
        StringBuilder finalUrl = new StringBuilder("");
        Iterator<String> iterator = params.keys();
        boolean first = true;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (first) {
                finalUrl.append("?");
                first = false;
            } else {
                finalUrl.append("&");
            }
            try {
                finalUrl.append(String.format("%s=%s", key, params.get(key)));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // Only the add-to-wallet URL is handled here. The query is parsed back out of the full URL
        // so assignmentId, accountNumber and productType can be read as parameters.
        if (url.equals("cibcbanking://addToWallet")) {
            final Uri uri = Uri.parse(url + finalUrl);
            dcoResponse = new DCOResponse();
            dcoResponse.assignmentId = uri.getQueryParameter("assignmentId");
            dcoResponse.assignmentStatus = "open";
            String accountNumber = uri.getQueryParameter("accountNumber");
            String productType = uri.getQueryParameter("productType");

            Intent intent = new Intent("com.norledex.mobi.android.ADD_TO_WALLET");
            intent.putExtra("KEY_GOOGLE_PAY_DIGITAL_CLIENT_ONBOARDING", true);

            // Credit card accounts pass their number. Other accounts pass only the product type,
            // and only when it is DEP. The account must be found by its number, since its type is
            // read directly.
            if (AccountsManager.getInstance().getAccountFromAccountNumber(accountNumber).getType() == AccountType.CREDIT_CARD) {
                intent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER", accountNumber);
            } else {
                if (Objects.equals(productType, ACCOUNT_TYPE_DEPOSIT)) {
                    intent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_TYPE", productType);
                }
            }

            new SidePanelDrawerController().resolveLauncher(this, intent);
            // Started through the result launcher so the outcome of the wallet flow returns to
            // EmberWebKitResultCallback.
            activityResultLauncher.launch(intent);
        } else {
            // Any other URL goes through the single-argument navigateTo with the built query
            // appended.
            navigateTo(url + finalUrl);
        }
    }

    /**
     * get the intent to start the web kit. Add some parameters to handle express account open process
     *
     * @param fromIntent Intent
     * @param uri        Uri
     * @return Intent to start
     */
    public static Intent createExpressAccountIntent(@NonNull Intent fromIntent, Uri uri) {
        String urlString = uri.toString();
        String[] strings = urlString.split("url=");
        if (strings.length >= 2) {
            urlString = strings[1] + "&channel=native";
            fromIntent.putExtra("url", !urlString.contains("locale=") ? urlString + "&locale=" + LocaleUtils.getLocale().getLanguage() : urlString);
        }
        // Hides the action bar, which onCreate reads back. Also marks the launch as express
        // account open, and that drawer entry then drives getSidePanelSelection and onBackPressed.
        fromIntent.putExtra("ARG_ACTIONBAR_VISIBILITY", View.GONE);
        fromIntent.putExtra("KEY_IS_EXPRESS_ACCOUNT_OPEN", true);
        fromIntent.putExtra("drawer", SidePanelDrawerType.EXPRESS_ACCOUNT_OPEN.getId());

        return fromIntent;
    }

    @Override
    public void close() {
        // After sign-on, leaving express account open or statement preferences sends the user to
        // the accounts screen. Both branches do the same thing and skip setResult and super.close.
        if (expressAccountOpen && fromSignOn) {
            // Closing the activity will restart the application to the Accounts page
            Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
            getSidePanelDrawerController().resolveLauncher(this, intent);
            startActivity(intent);
            finish();
            return;
        } else if (changeStatementPreferences && fromSignOn) {
            // Closing the activity will restart the application to the Accounts page
            Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
            getSidePanelDrawerController().resolveLauncher(this, intent);
            startActivity(intent);
            finish();
            return;
        }
        setResult(RESULT_OK);
        super.close();
    }

    @NonNull
    @Override
    public BaseWebViewFragment createWebViewFragment() {
        return new EmberWebKitFragment();
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // A missing or zero drawer extra reads as 0, which falls back to the inherited selection.
        // Any positive id is looked up among the drawer types.
        int drawerId = getIntent().getExtras().getInt("drawer");
        if (drawerId > 0) {
            return SidePanelDrawerType.findDrawerItemById(drawerId);
        } else {
            return super.getSidePanelSelection();
        }
    }

    @Override
    public void lockOrientation() {
        // Only phones are locked to portrait. unlockOrientation tests this activity's phone layout
        // instead of the device type.
        if (DisplayUtils.isPhone()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both flags are false when the result has no data, so such results change nothing here.
        final boolean onHideCallback = (data != null && data.getBooleanExtra("ON_HIDE", false));
        final boolean onCloseCallback = (data != null && data.getBooleanExtra("ON_CLOSE", false));

        if (requestCode == 1046 && resultCode == RESULT_OK && (onHideCallback || onCloseCallback)) {
            WebView webView = getWebViewFragment().getWebView();
            enterpriseLiveChatHelper.setCallbacks(webView, onHideCallback, onCloseCallback);
            if (onCloseCallback) {
                // A close callback also drains this activity's shared web view holder.
                WebViewHolderProviderImp.INSTANCE.getWebViewHolder(this).drain();
            }
        }
    }

    @Override
    public void onBackNavigate(View view) {
        // Request codes 10007 and 10004 replace the toolbar back action with a confirmation: the
        // onboarding exit alert or the CDCC dialog. The flag makes the dialog return after a
        // configuration change.
        if (this.webKitLaunchRequestCode == 10007) {
            showDcoExitAlert();
        } else if (this.webKitLaunchRequestCode == 10004) {
            getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCSkipView();
            showCdccDialog();
            reshowCdccDialog = true;
        } else {
            super.onBackNavigate(view);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED is set first, so every path below reports cancellation, including those
        // that finish directly. The checks run in order: request code 10007 wins over the sign-on
        // statement preferences case, which wins over 10004 and deep link launches.
        this.setResult(RESULT_CANCELED);
        if (getSidePanelSelection() != SidePanelDrawerType.EXPRESS_ACCOUNT_OPEN) {
            if (this.webKitLaunchRequestCode == 10007) {
                showDcoExitAlert();
            } else if (changeStatementPreferences && fromSignOn) {
                // Closing the activity will restart the application to the Accounts page
                Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
                getSidePanelDrawerController().resolveLauncher(this, intent);
                startActivity(intent);
                finish();
            } else if (this.webKitLaunchRequestCode == 10004) {
                getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCSkipView();
                showCdccDialog();
                reshowCdccDialog = true;
            } else if ((getIntent().getExtras().getSerializable("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null) ||
                    getIntent().getExtras().getParcelable("EXTRA_SOURCE_URI") != null) {
                Intent intent1 = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
                getSidePanelDrawerController().resolveLauncher(this, intent1);
                startActivity(intent1);
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            // The express account open drawer skips every case above and uses superOnBackPressed.
            superOnBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dialog is shown again only after a back action has set reshowCdccDialog.
        if (reshowCdccDialog) {
            showCdccDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesters are attached, and the presenter and navigator created, before the extras are
        // read. The presenter is attached to the page later, in onPostCreate.
        super.onCreate(savedInstanceState);
        registerRequesters();
        presenter = createPresenter();
        navigator = new FlowNavigator(getSupportFragmentManager());
        navigator.packageName = getPackageName();

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            expressAccountOpen = getIntent().getExtras().getBoolean("KEY_IS_EXPRESS_ACCOUNT_OPEN", false);
            fromSignOn = getIntent().getExtras().getBoolean("EXTRA_FROM_SIGN_ON", false);
            changeStatementPreferences = getIntent().getExtras().getBoolean("KEY_IS_CHANGE_STATEMENT_PREFERENCES", false);
            webKitLaunchRequestCode = getIntent().getExtras().getInt("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE");
            cdccDateCode = getIntent().getExtras().getString("EXTRA_WEBKIT_LAUNCH_CDCC_DATE_CODE");
            cdccSkipCode = getIntent().getExtras().getBoolean("EXTRA_WEBKIT_LAUNCH_CDCC_SKIP_CODE", false);
            // A missing extra reads as 0, which equals View.VISIBLE, so the action bar shows
            // unless a launcher such as createExpressAccountIntent asked to hide it.
            int actionBarVisibility = getIntent().getExtras().getInt("ARG_ACTIONBAR_VISIBILITY");
            View actionBar = findViewById(R.id.actionbar);
            if (null != actionBar) {
                actionBar.setVisibility(actionBarVisibility);
            }
        }

        // External URLs may load only during express account open.
        if (getClient() instanceof EmberWebViewClient) {
            ((EmberWebViewClient) getClient()).setShouldLoadExternalUrl(expressAccountOpen);
        }

        MastheadNavigationType navigationType = null;
        EmberWebKitActionFunction navigationAction = null;

        // These request codes, and statement preferences, get a close button with their own
        // action. Other launches show a back arrow when ARG_ACTIONBAR_BACK_BUTTON is set, and the
        // drawer otherwise. Both values reach only the standard masthead setup below, so 10003 and
        // 10004 do not use them.
        if (webKitLaunchRequestCode == 10007 ||
                webKitLaunchRequestCode == 10004 ||
                webKitLaunchRequestCode == 10003) {
            navigationType = MastheadNavigationType.CLOSE;
            navigationAction = new EmberWebKitActionFunction(this, 0);
        } else if (changeStatementPreferences) {
            navigationType = MastheadNavigationType.CLOSE;
            navigationAction = new EmberWebKitActionFunction(this, 1);
        } else {
            navigationType = getIntent().getExtras().getBoolean("ARG_ACTIONBAR_BACK_BUTTON", false)
                    ? MastheadNavigationType.BACK
                    : MastheadNavigationType.DRAWER;
        }

        SidePanelDrawerItem drawer = getSidePanelSelection();
        // Offers pages use the offers action bar, as does Explore Products opened at the products
        // URL in the variant checked by the build flag. Otherwise 10003 gets a red-tinted close
        // icon, 10004 gets the CDCC masthead with no navigation, and the rest get the standard
        // masthead.
        if (drawer.getFeatureName().equals("OffersAndProducts")) {
            ActivityExtensionsKt.setupOffersSupportActionbar(this, getTitle(), null);
        } else {
            String url = extras.getString("url");
            String noun = drawer.getFeatureName();
            if (BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc)
                    && url != null && url.equals(getString(R.string.systemaccess_explore_products_url))
                    && noun.equals("ExploreProducts")) {
                ActivityExtensionsKt.setupOffersSupportActionbar(this, getTitle(), null);
            } else {
                if (webKitLaunchRequestCode == 10003) {
                    Drawable closeDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close, null);
                    closeDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_color_red), PorterDuff.Mode.SRC_ATOP);
                    ActivityExtensionsKt.setupOffersSupportActionbar(this, getTitle(), null).setHomeAsUpIndicator(closeDrawable);
                } else if (webKitLaunchRequestCode == 10004) {
                    ActivityExtensionsKt.setupSupportActionbarCDCC(this,
                            new EmberWebKitActionFunction(this, 2),
                            MastheadNavigationType.NONE);
                } else {
                    CharSequence title = getTitle();
                    Bundle bundle = getIntent().getExtras();
                    if (bundle != null &&
                            (bundle.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null)) {
                        // A universal deep link action replaces the navigation action, so the
                        // masthead button uses the action built with 7.
                        navigationAction = new EmberWebKitActionFunction(this, 7);
                    }
                    ActivityExtensionsKt.setupUpdatedSupportActionBar(this,
                            lowerNavigationBar,
                            title,
                            navigationAction,
                            navigationType,
                            MastheadNavigationType.BACK);
                }
            }
        }

        // Opening the rewards drawer entry logs a custom campaign event.
        if (getSidePanelSelection().getId() == SidePanelDrawerType.JOURNIE_REWARDS.getId()){
            logCustomAppBoyEvent("JournieRewardsLandingPageCampaign");
        }

        if (getSidePanelSelection().getId() == SidePanelDrawerType.ACCOUNT_CONVERSION.getId()) {
            // Account conversion uses a white bar with a back arrow and hides the logo.
            ActivityExtensionsKt.setupSupportActonBarAttributes(this, R.color.white, R.color.white, R.drawable.ic_back_arrow, R.string.accessibility_button_go_back, null);
            findViewById(R.id.navigation_logo).setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Request codes 10003, 10004 and 10007 show no menu items. 10008 shows the toolbar menu
        // only when the build flag is set. 10009 uses the inherited menu and returns early, so it
        // skips the message centre removal below.
        switch (webKitLaunchRequestCode) {
            case 10003:
            case 10007:
                menu.clear();
                break;
            case 10004: {
                menu.clear();
                break;
            }
            case 10008: {
                if (getBoolean(R.bool.build_variant_cibc)) {
                    setupToolbarMenu(menu);
                } else {
                    menu.clear();
                }
                break;
            }
            case 10009: {
                return super.onCreateOptionsMenu(menu);
            }
            default: {
                setupToolbarMenu(menu);
                break;
            }
        }
        if (getSidePanelSelection().getId() == SidePanelDrawerType.ACCOUNT_CONVERSION.getId()) {
            menu.removeItem(R.id.menu_item_message_centre);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int actionId = item.getItemId();
        // Global search is launched here, and the item is still passed on to the inherited
        // handler.
        if (actionId == R.id.menu_item_global_search) {
            launchSmartSearch();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Setup the mto interactor
        ((EmberWebKitFragment) getWebViewFragment()).setShouldReloadOnResume(!expressAccountOpen);
        mtoInteractor = MtoInteractor.newInstance();
        // The web view page has its view once the screen has started.
        if (presenter != null && getWebViewFragment().getWebView() != null) {
            // The presenter stays detached when the fragment has no WebView yet.
            presenter.attach(getWebViewFragment());
        }
    }

    @Override
    public void openExternalLink(String url, boolean killWebView) {
        // The killWebView argument is not consulted, and the browser launch is given false.
        launchURLInExternalBrowser(url, false);
    }

    public final void showCdccDialog() {
        // Dismissing first keeps a single CDCC dialog on screen when this runs again, for example
        // after a configuration change. The dialog gets the date and skip codes from the extras
        // and the actions built with 3 to 6.
        if (cdccDialog != null && cdccDialog.isShowing()) {
            cdccDialog.dismiss();
        }

        cdccDialog = CDCCDialogHelper.INSTANCE.buildDialog(this, cdccDateCode, cdccSkipCode, new EmberWebKitActionFunction(this, 3),
                new EmberWebKitActionFunction(this, 4),
                new EmberWebKitActionFunction(this, 5),
                new EmberWebKitActionFunction(this, 6));
        cdccDialog.show();
    }

    public final void setupToolbarMenu(Menu menu) {
        SidePanelDrawerItem drawer = getSidePanelSelection();
        // Offers and Explore Products use the targeted offers menu without global search. Other
        // drawers get the standard masthead menu.
        if (drawer.getFeatureName().equals("OffersAndProducts") || drawer.getFeatureName().equals("ExploreProducts")) {
            ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.targeted_offers_menu, menu, getMenuInflater());
            menu.removeItem(R.id.menu_item_global_search);
        } else {
            ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        }
    }

    public final void showDcoExitAlert() {
        // The first string keys the alert. DcoExitAlertClickListener handles the choice between
        // the no and yes buttons.
        AlertFragmentFactory.displayAlert(
                this, "alert_dco_close_verify",
                getString(R.string.digital_client_onboarding_exit_title),
                getString(R.string.digital_client_onboarding_exit_message),
                getString(R.string.digital_client_onboarding_exit_button_no),
                getString(R.string.digital_client_onboarding_exit_button_yes),
                new DcoExitAlertClickListener(this));
    }

    /**
     * Serializable message with fixed origin and key values, which Gson writes under the names
     * given in the SerializedName annotations.
     */
    public class DCOExitResponse implements Serializable {
        @SerializedName("origin")
        String origin = "nativeapp";
        @SerializedName("key")
        String key = "onExitButtonClick";
    }

    /**
     * Message for the add-to-wallet flow. navigateTo sets assignmentId from the URL and sets
     * assignmentStatus to open, which is also the default.
     */
    public class DCOResponse implements Serializable {
        @SerializedName("origin")
        String origin = "nativeapp";
        @SerializedName("key")
        String key = "updateAddCardToWallet";
        @SerializedName("assignmentId")
        String assignmentId = "";
        @SerializedName("assignmentStatus")
        String assignmentStatus = "open";
    }

    @Override
    public void setupSessionStorage() {

        SessionManager sessionManager = new SessionManager(getWebViewFragment().getWebView());
        // Session values are written only once onPostCreate has created mtoInteractor. The unload
        // hook and completion notice are sent in either case, after any values are stored.
        if (mtoInteractor != null) {

            sessionManager.setItemInSessionStorage(SESSION_TOKEN_KEY, mtoInteractor.getSessionToken());
            TCMExclusiveOffer tcmExclusiveOffer = (TCMExclusiveOffer) sessionInfo.getFromSession("TARGETED_TCM_OFFER_EXCLUSIVE_OFFERS");
            // Without a stored exclusive offer the query is empty and the offerQuery key is not
            // written.
            String offerQueryParams = null == tcmExclusiveOffer ? "" : createOfferQuery(tcmExclusiveOffer);
            if (offerQueryParams != null && !offerQueryParams.isEmpty()) {
                sessionManager.setItemInSessionStorage(OFFER_QUERY, offerQueryParams);
            }
            sessionManager.setItemInSessionStorage(mtoInteractor.getEbankingSessionStorageParameters());
        }
        sessionManager.onBeforeUnload();
        sessionManager.notifySessionSetupComplete();

        // For request code 10004 the session timers are paused once storage is set up.
        if (webKitLaunchRequestCode == 10004) {
            sessionIntegration.pauseTimers();
        }
    }

    private String createOfferQuery(TCMExclusiveOffer offer) {
        String offerQuery = "";
        // Needs a non-empty offer list. Only the first offer's id and campaign id are kept, and
        // Gson serializes them to a JSON object.
        List<Offer> offerSession = offer.getOffers();
        String offerId = offerSession.get(0).getOfferId();
        String campaignId = offerSession.get(0).getCampaignId();

        SessionStorageOffer sessionStorageOffer = new SessionStorageOffer();
        sessionStorageOffer.setOfferId(offerId);
        sessionStorageOffer.setCampaignId(campaignId);
        Gson gson = new Gson();
        offerQuery =  gson.toJson(sessionStorageOffer);
        return offerQuery;
    }

    @Override
    public void triggerShareSheet(String referralCodeLink) {
        // A plain-text send intent, wrapped in a system chooser with no title.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, referralCodeLink);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public void unlockOrientation() {
        // Restores the user's orientation setting only for phone layouts. Other layouts keep their
        // current orientation.
        if (DisplayUtils.isPhoneLayout(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }
}
