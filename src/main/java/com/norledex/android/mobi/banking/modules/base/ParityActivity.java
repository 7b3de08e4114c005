/*
 * Base activity for the banking screens, built on the side-panel activity. It sets up the theme,
 * action bar, phone orientation and request helpers, and it answers the callbacks those helpers
 * and sub-flows report back. Web destinations go through exit-token launchers that fill
 * placeholders in a URL; when a one-time token is needed, they fetch it under request code 134
 * before launching. Every network completion arrives in onCompleteServiceRequest, which routes it
 * by request code. An OTVC challenge keeps the triggering request in a static field, opens the
 * OTVC screen and replays that request from onActivityResult. Session timers resume in onStart and
 * pause in onStop, and errors raised while the screen is hidden are left on the intent for
 * handleErrorFromIntent, which onCreate calls.
 */
package com.norledex.android.mobi.banking.modules.base;

import chatmanager.OmniChatManager;
import com.norledex.android.mobi.banking.integration.GenericLaunchActions;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NavUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ScreenHelpers;

import com.akamai.botman.CYFMonitor;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.norledex.aem.helpers.FeatureFlagsRequestHelper;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ChatExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.extensions.IOExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.integration.rules.SystemActionBarRulesImpl;
import com.norledex.android.mobi.banking.interfaces.BaseActivity;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.main.controllers.AppConfigController;
import com.norledex.android.mobi.banking.main.controllers.BrandingActionbarController;
import com.norledex.android.mobi.banking.main.helpers.LocaleChangeReceiver;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsFeedbackAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperViewModel;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewActivity;
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightViewProvider;
import com.norledex.android.mobi.banking.modules.onboarding.TransactionAlertOnBoardingViewProvider;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.SmartSearchArgs;
import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.ErrorViewListener;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.CookieManager;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.NgaDtoConverter;
import com.norledex.ebanking.dtos.nga.DtoOtvcResponse;
import com.norledex.ebanking.helpers.AuthenticationRequestHelper;
import com.norledex.ebanking.helpers.DownloadDocumentHelper;
import com.norledex.ebanking.helpers.ProductDocumentsRequestHelper;
import com.norledex.ebanking.helpers.TargetedOfferRequestHelper;
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper;
import com.norledex.ebanking.helpers.config.RolloutServicesRequestHelper;
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper;
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager;
import com.norledex.ebanking.models.ASRToken;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.models.offers.ExclusiveOffer;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.requests.FetchTokenRequest;
import com.norledex.ebanking.requests.systemaccess.FetchSessionsRequest;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.actionbar.SystemActionbarController;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightView;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.interfaces.DocumentDownloadListener;
import com.norledex.framework.services.AuthenticationRequestCallback;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.SaveFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.utils.Constants;
import com.norledex.tools.basic.DeepLinkUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.norledex.tools.system.SupportUtils;
import com.google.gson.Gson;

import io.ktor.http.StringBundle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses adjust behaviour by overriding the boolean hooks, such as hasActionBarBack,
 * hasMessageCentre, showParityDefaultActionBar and isOAOPreLoginSessionActive, and the empty
 * callbacks handleOtvcFailure, handleSendUserSignOnSuccess and initDependencies. Here the hooks
 * return the fixed values shown and the callbacks do nothing.
 */
public abstract class ParityActivity extends SidePanelActivity implements
    BaseActivity, ErrorAlertFactory.FormatErrorMessageCallback, DocumentDownloadListener,
    DownloadDocumentHelper.Callback, TargetedOfferRequestHelper.Callback,
    MessageCentreRequestHelper.NotificationCountCallback, AuthenticationRequestCallback,
    ProductDocumentsRequestHelper.DownloadProductDocumentCallback, FeatureHighlightFragment.Listener,
    RolloutServicesRequestHelper.Callback, TransactionAlertOnBoardingViewProvider.Listener,
    UserPreferencesRequestHelper.FetchUserPreferencesCallback, ErrorViewListener,
    FeatureHighlightViewProvider.Callback
{
    /**
     * Boolean extra that the four-argument launchEmberWebView puts on the web view intent. The
     * shorter overloads always pass false.
     */
    public static final String                         KEY_IS_OAO_SESSION_TIMEOUT              = "IS_OAO_SESSION_TIMEOUT";
    /**
     * Session key under which handleFetchNotificationCountSuccess stores the unread counts and
     * onCreateOptionsMenu reads them back. The stored string spells CENTER, so lookups should use
     * this constant rather than retyping the key.
     */
    public static final String                         KEY_MESSAGE_CENTRE_NOTIFICATION_COUNTS  = "MESSAGE_CENTER_NOTIFICATION_COUNT";
    /**
     * Captured from the default locale when the instance is constructed. A recreated activity
     * therefore holds the locale current at recreation, and onRestoreInstanceState compares that
     * with the language saved by the previous instance.
     */
    public final        Locale                         locale                                  = Locale.getDefault();
    /**
     * Bundle key that onSaveInstanceState writes and onRestoreInstanceState reads.
     */
    public final        String                         languageKey                             = "localLanguage";

    /**
     * Request that triggered the OTVC flow; it is sent again once the OTVC flow succeeds.
     */
    public static       Request                        lastOtvcRequest;
    /**
     * Passed to the OTVC screen in handleOTVCEvent. onActivityResult matches it to either replay
     * lastOtvcRequest or call handleOtvcFailure.
     */
    protected final int REQUEST_START_OTVC                          = 101;
    /**
     * Request code for the transaction-alert onboarding screen started by
     * showTransactionAlertOnBoarding.
     */
    protected final int REQUEST_CODE_TRANSACTION_ONBOARDING_ALERT   = 301;
    protected final int RESULT_ONBOARDING_CANCEL                    = 10;
    protected final int RESULT_ONBOARDING_REMIND_LATER              = 20;

    /**
     * Assigned in onSetupServiceLayer, so it is null until then. The opt-in and opt-out
     * confirmation methods call it without a null check.
     */
    public TransactionAlertOnBoardingViewProvider onBoardingViewProvider;
    //Daily Limit Reached Schedule Transfers
    public final String  ERROR_0159_DAILY_LIMIT_REACHED_SCHEDULE_TRANSFER  = "0159";
    //Weekly Limit Reached Schedule Transfers
    public final String  ERROR_0160_WEEKLY_LIMIT_REACHED_SCHEDULE_TRANSFER = "0160";
    //Monthly Limit Reached Schedule Transfers
    public final String  ERROR_0161_MONTHLY_LIMIT_REACHED_SCHEDULE_TRANSFER = "0161";

    /**
     * Filled by showTransactionAlertOnBoarding from the extras it put on its intent. Both become
     * null when neither onboarding feature was pending, because getStringExtra returns null for a
     * missing extra.
     */
    protected String   alertName            = "";
    protected String   alertPurposeCode     = "";
    /**
     * In this class only onStop writes it, resetting it to false. createActionbarController reads
     * it when choosing which action bar to build.
     */
    protected boolean  isOAOFlow            = false;
    /**
     * Records which exit-token launcher ran most recently, because all three share one token
     * request code; handleFetchTokenSuccess reads it.
     */
    protected boolean  isInvestorsEdge      = false;

    /**
     * Built in onCreate after super.onCreate. It decides, from the hasMessageCentre value, whether
     * the message centre entry and badge appear.
     */
    protected SystemActionBarRulesImpl systemActionBarRules;
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance survives
     * configuration changes. loadChatBot reads its contextual page.
     */
    public ChatBotContextualHelperViewModel chatBotViewModel;

    /**
     * Looked up once per instance. The null checks in onStart, onStop and onCompleteServiceRequest
     * guard against the lookup returning nothing.
     */
    public final SessionIntegration sessionIntegration = BANKING.getSessionIntegration();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        // Runs before super.onCreate so that anything a subclass prepares in initDependencies is
        // ready for the parent's creation steps.
        initDependencies();
        super.onCreate(savedInstanceState);

        // A build-variant boolean resource switches the side drawer off for that build.
        if (getBoolean(AppResources.bool.build_variant_cibc))
        {
            disableDrawer();
        }
        chatBotViewModel = new ViewModelProvider(this).get(ChatBotContextualHelperViewModel.class);

        setupTheme();

        systemActionBarRules = new SystemActionBarRulesImpl(this);

        // When isMainActivityNotLoaded reports true, creation stops here. The phone orientation
        // lock, the intent error alerts and the HTML title reset are all skipped.
        if (isMainActivityNotLoaded(this))
        {
            return;
        }

        if (DisplayUtils.isPhone())
        {
            // Only phones are locked, to sensor portrait through setForcedScreenOrientation;
            // tablets keep their normal rotation.
            setForcedScreenOrientation();
        }
        // Shows any error codes carried on the launching intent, including the EXTRA_ERROR_CODES
        // that showError leaves there while the screen is not visible.
        handleErrorFromIntent(getIntent());
        // Re-parses the current title as HTML so that markup in a title string renders as styled
        // text instead of literal tags.
        setTitle(Html.fromHtml(getTitle().toString()));
    }

    /**
     * Sets up what the screen needs before it is created; runs first in onCreate. Does nothing
     * unless overridden.
     */
    public void initDependencies()
    {
    }

    /**
     * Created lazily by getParityCacheController; code should go through that getter, since this
     * field stays null until the first call.
     */
    private ParityCacheController parityCacheController;

    /** The screen's analytics and screen tracker, made on first use. */
    public ParityCacheController getParityCacheController()
    {
        if (parityCacheController == null)
        {
            parityCacheController = new ParityCacheController(this);
        }
        return parityCacheController;
    }

    @Override
    public void onSetupServiceLayer()
    {
        super.onSetupServiceLayer();
        // getAppConfigController repeats this same lookup through the support fragment manager
        // whenever the controller is needed later.
        AppConfigController.get(getSupportFragmentManager());

        // The authentication helper is registered only when hasAuthenticationHelper allows it; the
        // other helpers below are always registered.
        if (hasAuthenticationHelper())
        {
            getRequestHelpers().registerHelper(AuthenticationRequestHelper.class);
        }

        onBoardingViewProvider = new TransactionAlertOnBoardingViewProvider(this);

        // The getters further down look these helpers up by class: getDownloadDocumentHelper,
        // getRolloutServicesRequestHelper, getUserPreferencesRequestHelper and
        // getFeatureFlagsRequestHelper. They are meant to be used after this method has run.
        getRequestHelpers().registerHelper(MessageCentreRequestHelper.class);
        getRequestHelpers().registerHelper(TargetedOfferRequestHelper.class);
        getRequestHelpers().registerHelper(DownloadDocumentHelper.class);
        getRequestHelpers().registerHelper(ProductDocumentsRequestHelper.class);
        getRequestHelpers().registerHelper(RolloutServicesRequestHelper.class);
        getRequestHelpers().registerHelper(UserPreferencesRequestHelper.class);
        getRequestHelpers().registerHelper(FeatureFlagsRequestHelper.class);
    }

    public boolean hasActionBarBack()
    {
        return false;
    }

    public boolean hasActionBarBrandLogo()
    {
        return false;
    }

    public boolean hasMessageCentre()
    {
        return false;
    }

    @Override
    public ActionbarController createActionbarController()
    {
        // showParityDefaultActionBar returns true unless overridden, so the branded bar is built
        // in most cases. The parent's controller is used only when a subclass returns false there,
        // the message centre rule says no, and isOAOFlow is true, all three together.
        if (showParityDefaultActionBar() || systemActionBarRules.shouldShowMessageCentre(hasMessageCentre()) || !isOAOFlow)
        {

            // The branded controller is configured from the overridable hooks, so a subclass
            // changes back button, logo or message centre by overriding hasActionBarBack,
            // hasActionBarBrandLogo or hasMessageCentre.
            final SystemActionbarController systemActionbarController = new BrandingActionbarController();
            systemActionbarController.setMenuId(AppResources.menu.menu_masthead_actionbar);
            systemActionbarController.setHasMessageCentre(systemActionBarRules.shouldShowMessageCentre(hasMessageCentre()));
            systemActionbarController.setHasDrawer(hasDrawer());
            systemActionbarController.setShowLogo(hasActionBarBrandLogo());
            systemActionbarController.setHasBackButton(hasActionBarBack());

            return systemActionbarController;
        }
        else
        {
            return super.createActionbarController();
        }

    }

    public boolean showParityDefaultActionBar()
    {
        return true;
    }

    /**
     * Reads a boolean resource; onCreate and onRestoreInstanceState use it for the build-variant
     * flag.
     */
    public boolean getBoolean(@BoolRes int boolResId)
    {
        return getResources().getBoolean(boolResId);
    }

    @Override
    public void handleDownloadDocumentSuccess(File file)
    {
        try
        {
            // The file is turned into a URI through the configured file provider, and the
            // read-permission flag lets the viewer app open it. Any exception, including having no
            // app that handles the type, ends in the short toast.
            Uri uriForFile = SupportUtils.getFilePath(this, getConfig().getFileProvider(), file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The type is guessed from the file name's extension, for example "report.csv" gives
            // "csv" and then "text/csv". An extension the MIME map does not know yields a null
            // type on the intent.
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.toString());
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
            intent.setDataAndType(uriForFile, mimeTypeFromExtension);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
        catch (Exception e)
        {
            Toast.makeText(this, AppResources.string.systemaccess_emberwebview_document_download_message_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleDownloadPDFSuccess(File file)
    {
        try
        {
            // Same URI and permission handling as handleDownloadDocumentSuccess, but the type is
            // always application/pdf whatever the file's extension.
            Uri uriForFile = SupportUtils.getFilePath(this, getConfig().getFileProvider(), file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriForFile, "application/pdf");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
        catch (Exception e)
        {
            Toast.makeText(this, AppResources.string.systemaccess_emberwebview_pdf_download_message_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleDownloadProductDocumentSuccess(File file)
    {
        // Product documents open through the PDF path, so they are always typed as PDF.
        handleDownloadPDFSuccess(file);
    }

    public void handleErrorFromIntent(Intent intent)
    {
        // The single code is checked first. When an intent carries both extras, only the single
        // code is shown now and the list stays on the intent.
        if (intent.hasExtra("EXTRA_ERROR_CODE"))
        {
            ErrorAlertFactory.showSingleErrorMessage(this, intent.getStringExtra("EXTRA_ERROR_CODE"));
            // Removing the extra stops the same alert from being shown again when this method runs
            // on the same intent later.
            intent.removeExtra("EXTRA_ERROR_CODE");
        }
        else if (intent.hasExtra("EXTRA_ERROR_CODES"))
        {
            ErrorAlertFactory.showMultipleErrorMessage(this, Arrays.asList(intent.getStringArrayExtra("EXTRA_ERROR_CODES")));
            intent.removeExtra("EXTRA_ERROR_CODES");
        }
    }

    @Override
    public void launchExitTokenRequestForInvestorsEdge(String url)
    {
        // Set before any branch so that handleFetchTokenSuccess, which runs later under the shared
        // code 134, knows this launcher started the fetch.
        isInvestorsEdge = true;
        // A relative address gets the online-banking base URL here, whereas the other two
        // launchers prepend the mobile-web base URL.
        if (!url.startsWith("http"))
        {
            url = getApiProfile().getOnlineBankingBaseUrl() + url;
        }

        // Fills the channel placeholder by device type: on a tablet "a?c=${channel}" becomes
        // "a?c=MOBILE_ANDROID_TABLET", otherwise MOBILE_ANDROID.
        if (url.contains("${channel}"))
        {
            String channel = "MOBILE_ANDROID";
            if (DisplayUtils.isTablet())
            {
                channel = "MOBILE_ANDROID_TABLET";
            }
            url = url.replace("${channel}", channel);
        }
        // The one-time-token check runs on the populated result, so a ${ott} placeholder that
        // survives population still triggers the token fetch.
        String finalURL = CookieManager.populateEbankingCloudQueryString(url);
        if (finalURL.contains("${ott}"))
        {
            // The URL is carried on the request as its action URL; handleFetchTokenSuccess gets it
            // back and substitutes the token into it.
            FetchTokenRequest fetchTokenRequest = new FetchTokenRequest(RequestName.GET_ASR_TOKEN);
            fetchTokenRequest.setActionUrl(finalURL);
            makeServiceRequest(fetchTokenRequest, 134);
        }
        else
        {
            // Launch Investor's Edge without a one-time token
            sessionIntegration.launchInvestorsEdge();
            launchWebsite(finalURL, false);
        }
    }

    @Override
    public void launchExitTokenRequestForExpedia(String url)
    {
        // Cleared so that a token fetch started here does not also trigger the extra launch step
        // in handleFetchTokenSuccess.
        isInvestorsEdge = false;
        if (!url.startsWith("http"))
        {
            url = getApiProfile().getMobileWebBaseUrl() + url;
        }
        if (url.contains("${channel}"))
        {
            // This launcher always substitutes "native", on phones and tablets alike.
            String channel = "native";
            url = url.replace("${channel}", channel);
        }
        String finalURL = CookieManager.populateEbankingCloudQueryString(url);
        if (finalURL.contains("${ott}"))
        {
            FetchTokenRequest fetchTokenRequest = new FetchTokenRequest(RequestName.GET_ASR_TOKEN);
            fetchTokenRequest.setActionUrl(finalURL);
            makeServiceRequest(fetchTokenRequest, 134);
        }
        else
        {
            launchWebsite(finalURL, false);
        }
    }

    @Override
    public void launchExitTokenRequest(String url)
    {
        // Generic exit-token launcher, the same as the Investors Edge variant except for the
        // mobile-web base URL and the cleared flag.
        isInvestorsEdge = false;
        if (!url.startsWith("http"))
        {
            url = getApiProfile().getMobileWebBaseUrl() + url;
        }
        if (url.contains("${channel}"))
        {
            String channel = "MOBILE_ANDROID";
            if (DisplayUtils.isTablet())
            {
                channel = "MOBILE_ANDROID_TABLET";
            }
            url = url.replace("${channel}", channel);
        }

        String finalURL = CookieManager.populateEbankingCloudQueryString(url);

        // With the placeholder present, the site opens only after the token request (code 134)
        // succeeds. A failed fetch is ignored in onCompleteServiceRequest, so nothing opens.
        if (finalURL.contains("${ott}"))
        {
            FetchTokenRequest fetchTokenRequest = new FetchTokenRequest(RequestName.GET_ASR_TOKEN);
            fetchTokenRequest.setActionUrl(finalURL);
            makeServiceRequest(fetchTokenRequest, 134);
        }
        else
        {
            launchWebsite(finalURL, false);
        }
    }

    @Override
    public void handleDefaultError(Request request)
    {
        // Takes the problems from the request's response obtained under status 403 and passes them
        // to showError through the overload below.
        handleDefaultError(request.getResponse(403).getProblems());
    }

    public void handleDefaultError(Problems problems)
    {
        showError(problems);
    }

    @Override
    public void launchEmberWebKit(int startActivityForResult, String url, String pageTitle, boolean actionBarTitle,
            boolean addTrackingData)
    {
        // getArgsBuilder adds the back button, the default drawer selection and either the page
        // title or an empty title.
        ArgsBuilder argsBuilder = getArgsBuilder(new ArgsBuilder().addUrl(url).setShouldTrack(addTrackingData),
                actionBarTitle, pageTitle);
        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(argsBuilder.getArgs());
        // The request code also travels as an extra so the web kit screen can read the code it was
        // started with.
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", startActivityForResult);
        startActivityForResult(intent, startActivityForResult);
    }

    @Override
    public void launchEmberWebKitCDCC(int startActivityForResult, String url, String pageTitle, boolean actionBarTitle, boolean b, String sDate, boolean sKipCode)
    {
        ArgsBuilder argsBuilder = getArgsBuilder(new ArgsBuilder().addUrl(url).setShouldTrack(b), actionBarTitle, pageTitle);
        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(argsBuilder.getArgs());
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", startActivityForResult);
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_CDCC_DATE_CODE",sDate);
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_CDCC_SKIP_CODE",sKipCode);

        startActivityForResult(intent, startActivityForResult);
    }


    @Override
    public void launchEmberWebKit(int startActivityForResult, String url, String pageTitle, boolean actionBarTitle,
            boolean shouldDisplayBackButton, int drawerSelection, boolean addTrackingData)
    {
        ArgsBuilder argsBuilder = new ArgsBuilder()
                .addUrl(url)
                .setShouldTrack(addTrackingData)
                .setActionbarBackButton(shouldDisplayBackButton);

        // A drawerSelection of 0 stands for none given and falls back to the default drawer entry.
        if (drawerSelection != 0)
        {
            argsBuilder.setDrawerSelection(drawerSelection);
        }
        else
        {
            argsBuilder.setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId());
        }

        // Without an action-bar title the given pageTitle is dropped in favour of the empty-string
        // resource.
        if (actionBarTitle)
        {
            argsBuilder.addTitle(pageTitle);
        }
        else
        {
            argsBuilder.addTitle(AppResources.string.empty_string);
        }

        Intent intent = new Intent(this, EmberWebKitActivity.class);
        intent.putExtras(argsBuilder.getArgs());
        intent.putExtra("EXTRA_WEBKIT_LAUNCH_REQUEST_CODE", startActivityForResult);
        startActivityForResult(intent, startActivityForResult);
    }

    @Override
    public void launchEmberWebView(@StringRes int urlResId, @StringRes int titleResId)
    {
        // Takes string resource ids for both the URL and the title, and always shows a back
        // button.
        ArgsBuilder builder = new ArgsBuilder()
                .addUrl(urlResId)
                .addTitle(titleResId)
                .useActionbarBackButton()
                .setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId());

        Intent intent = new Intent(this, EmberWebViewActivity.class);
        intent.putExtras(builder.getArgs());
        startActivity(intent);
    }

    @Override
    public void launchEmberWebView(String url, String title, boolean isActionbarTitle)
    {
        // Delegates with isOaoSessionTimeOut set to false.
        launchEmberWebView(url, title, isActionbarTitle, false);
    }

    public void launchEmberWebView(String url, String title, boolean isActionbarTitle, boolean isOaoSessionTimeOut)
    {
        ArgsBuilder argsBuilder = new ArgsBuilder().addUrl(url);
        argsBuilder = getArgsBuilder(argsBuilder, isActionbarTitle, title);
        Intent intent = new Intent(this, EmberWebViewActivity.class);
        intent.putExtras(argsBuilder.getArgs());
        intent.putExtra(KEY_IS_OAO_SESSION_TIMEOUT, isOaoSessionTimeOut);
        startActivity(intent);
    }

    @NonNull
    public static ArgsBuilder getArgsBuilder(ArgsBuilder argsBuilder, boolean isActionbarTitle, String title)
    {
        argsBuilder = argsBuilder
                .useActionbarBackButton()
                .setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId());

        if (isActionbarTitle)
        {
            argsBuilder.addTitle(title);
        }
        else
        {
            // When the title is not meant for the action bar, the empty-string resource replaces
            // it.
            argsBuilder.addTitle(AppResources.string.empty_string);
        }
        return argsBuilder;
    }

    public void clearApplicationSession()
    {
        // The session is cleared only when one exists. The theme reset and the dismissal of the
        // expired-session notification happen either way.
        if (getSessionInfo().doesSessionExist())
        {
            // Looks the integration up again instead of using the sessionIntegration field, and
            // skips the clear when the lookup gives null.
            final SessionIntegration sessionIntegration = BANKING.getSessionIntegration();
            if (sessionIntegration != null)
            {
                sessionIntegration.clearSession();
            }
        }
        setTheme(AppResources.style.AppTheme);
        getUtilities().getNotifications().dismissExpiredSessionNotification();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        initActionbar();
        // The badge is filled from counts cached in the session. No network call is made here;
        // forceRefreshUnreadMessageCount is what fetches fresh counts.
        if (systemActionBarRules.shouldShowMessageCentre(hasMessageCentre()))
        {
            NotificationCounts notificationCounts = (NotificationCounts) getSessionInfo().getFromSession(KEY_MESSAGE_CENTRE_NOTIFICATION_COUNTS);
            if (notificationCounts != null)
            {
                setNotificationBadgeCount(notificationCounts);
            }
        }

        final boolean created = super.onCreateOptionsMenu(menu);
        // The masthead's chat item: as it is created, the chat's availability is asked for (the
        // chat screen opens on the page the answer selects).
        if (menu.findItem(AppResources.id.menu_item_chat) != null)
        {
            OmniChatManager.checkAvailability();
        }
        return created;
    }

    @Override
    public boolean hasSessionCheck()
    {
        // Pre-sign-on drawer selections turn session checking off, which also stops
        // onReceiveUserInactivity from sending its session request.
        return !getSidePanelSelection().isPreSignOn();
    }

    /**
     * The logout variants differ only in analytics. This one and performLogout(String) track the
     * sign-out state, performLogout also tracks the drawer sign-out, and
     * performSimpliiCreditCardPlusLogout tracks only its own drawer action.
     */
    public void performLogoutBottomNav()
    {
        getAlertFactory().performLogout();
        getAnalyticsTrackingManager().getSignOnPackage().trackSignOutState();
    }

    @Override
    public void performLogout()
    {
        getAlertFactory().performLogout();
        getAnalyticsTrackingManager().getDrawerMenuPackage().trackInjectionSignOut();
        getAnalyticsTrackingManager().getSignOnPackage().trackSignOutState();
    }

    public void performLogout(String timeoutMessage)
    {
        // Hands the timeout message to the alert factory's logout.
        getAlertFactory().performLogout(timeoutMessage);
        getAnalyticsTrackingManager().getSignOnPackage().trackSignOutState();
    }

    @Override
    public void performSimpliiCreditCardPlusLogout()
    {
        getAlertFactory().performLogout();
        getAnalyticsTrackingManager().getDrawerMenuPackage().trackDrawerMenuSignOnWithSimpliiDebitCardAction();
    }

    public void startOmniChat()
    {
        // Started for result under 202. onActivityResult here handles only 201 and the OTVC code,
        // so the chat screen's result is left to the parent class.
        Intent intent = new Intent("com.norledex.mobi.android.OMNI_CHAT");
        intent.putExtra("drawer", getSidePanelSelection().getId());
        getSidePanelDrawerController().resolveLauncher(this, intent);
        startActivityForResult(intent, 202);
    }

    public void startMessageCenter()
    {
        Intent intent = new Intent("com.norledex.mobi.android.MESSAGE_CENTER");
        getSidePanelDrawerController().resolveLauncher(this, intent);
        intent.putExtra("drawer", getSidePanelSelection().getId());
        // Its result comes back under 201, where a KEY_FORCE_REFRESH_MESSAGE_COUNT extra triggers
        // a fresh unread-count fetch.
        startActivityForResult(intent, 201);
    }

    public SidePanelDrawerController getSidePanelDrawerController()
    {
        final SidePanelDrawerController drawerController = getDrawerController();
        // Never returns null. Without a drawer controller, each call builds a new
        // SidePanelDrawerController.
        return drawerController == null ? new SidePanelDrawerController() : drawerController;
    }

    @Override
    public void handleOTVCEvent(Response response, Request request)
    {
        NgaResponse otvcResponse;
        // The OTVC payload may arrive as raw JSON text, which is parsed with Gson into the DTO and
        // converted, or as an already-typed object.
        if (response.getResult() instanceof String)
        {
            otvcResponse = NgaDtoConverter.convert(new Gson().fromJson(response.getResult().toString(), DtoOtvcResponse.class));
        }
        else
        {
            otvcResponse = response.getResult(NgaResponse.class);
        }
        // Static so the request is still available when onActivityResult runs, even if that
        // happens on another instance of this class.
        lastOtvcRequest = request;
        if (request instanceof EBankingRequest)
        {
            // For banking requests, the transaction code is copied onto the response so the OTVC
            // screen receives it.
            otvcResponse.setTransactionCode(((EBankingRequest) request).getTransactionCode());
        }
        boolean isUserLoggedIn = getSessionInfo().isUserLoggedIn();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", getTitle());
        // The response is passed as bytes under ARG_RESPONSE, together with the title and whether
        // the user is already logged in.
        bundle.putByteArray("ARG_RESPONSE", IOExtensionsKt.asBytes(otvcResponse));
        bundle.putBoolean("ARG_IS_POST_SIGN_ON", isUserLoggedIn);
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.getId());
        // When checkAndSetSingleOtvcChannel reports true, OTVC_SINGLE_CHANNEL tells the OTVC
        // screen there is only one delivery channel.
        if (new ParityActivityUtils().checkAndSetSingleOtvcChannel(lastOtvcRequest, otvcResponse,
                AppResources.string.otvc_delivery_channel_push_title))
        {
            bundle.putBoolean("OTVC_SINGLE_CHANNEL", true);
        }
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.OTVC", bundle, REQUEST_START_OTVC);
        overridePendingTransition(AppResources.anim.slide_up, AppResources.anim.slide_down);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        // A result for code 201 with null data falls through to the OTVC check, which does not
        // match, so nothing happens.
        if (intent != null && requestCode == 201)
        {
            if (intent.hasExtra("KEY_FORCE_REFRESH_MESSAGE_COUNT"))
            {
                forceRefreshUnreadMessageCount(intent.getBooleanExtra("KEY_FORCE_REFRESH_MESSAGE_COUNT", false));
            }
        }
        else if (requestCode == REQUEST_START_OTVC)
        {
            if (resultCode == RESULT_OK)
            {
                // A User result means the OTVC was part of signing on, and the user goes to
                // handleSendUserSignOnSuccess instead of a request being replayed.
                if (intent != null && intent.hasExtra("ARG_RESPONSE")
                        && intent.getSerializableExtra("ARG_RESPONSE") instanceof User)
                {
                    User user = (User) intent.getSerializableExtra("ARG_RESPONSE");
                    final NgaResponse response2 = (NgaResponse) intent.getSerializableExtra("ARG_RESPONSE_ORIGINAL");
                    // Fills a missing segment from the original response. For example, a user with
                    // a null or DEFAULT segment gets Segments.find applied to the original
                    // response's segment.
                    if (response2 != null && user != null &&
                            (user.getSegment() == null || user.getSegment() == Segments.DEFAULT))
                    {
                        user.setSegment(Segments.find(response2.getSegment()));
                    }
                    handleSendUserSignOnSuccess(user);
                }
                else if (lastOtvcRequest instanceof NetworkRequest)
                {
                    String transactionId = intent.getStringExtra(Constants.TRANSACTION_ID);
                    if (lastOtvcRequest instanceof EBankingRequest)
                    {
                        ((EBankingRequest) lastOtvcRequest).setOtvcTransactionCode(transactionId);
                    }

                    // The replay keeps the request's original request code, so its completion is
                    // routed the same way the first attempt would have been.
                    makeServiceRequest((NetworkRequest) lastOtvcRequest, lastOtvcRequest.getRequestCode());
                }
            }
            else
            {
                // Any result other than RESULT_OK, including a cancel, lands here.
                handleOtvcFailure();
            }
        }
    }

    public void handleOtvcFailure()
    {
        //The OTVC flow did not finish with RESULT_OK. Nothing to do by default.
    }

    public void handleSendUserSignOnSuccess(User user)
    {
        //Called with the user returned by a successful OTVC sign on
    }

    @Override
    public void onCompleteServiceRequest(int requestStatus,
                                         int requestCode, Request request,
                                         Response response)
    {
        // The product offers manager sees every completion before this method routes it by request
        // code.
        getProductOffersManager().onCompleteServiceRequest(
                requestStatus, requestCode, request, response);

        SessionIntegration integration = sessionIntegration;
        // 888 is the session request sent by onReceiveUserInactivity.
        if (requestCode == 888)
        {
            if (requestStatus == 200 && integration != null)
            {
                integration.onSuccessNetworkCall();
            }
            else if (requestStatus == 403)
            {
                // A 403 on the session request exits to the welcome action with error code "0003".
                integration.exitApp("0003", "com.norledex.mobi.android.WELCOME");
            }
        }
        else if (requestCode == 134)
        {
            // 134 is the exit-token fetch. Only a 200 launches the site, and other statuses are
            // dropped here.
            FetchTokenRequest fetchTokenRequest = (FetchTokenRequest) request;
            if (requestStatus == 200)
            {
                handleFetchTokenSuccess((ASRToken) response.getResult(), fetchTokenRequest.getActionUrl());
            }
        }
        else if (requestCode == 5)
        {
            // 5 shows the sign-off toast whatever the status.
            Toast.makeText(this, getString(AppResources.string.successful_signoff), Toast.LENGTH_SHORT).show();
        }
        else if (requestCode == 197)
        {
            // 197 is the code viewBase64Data uses to save decoded data. The saved file then opens
            // through the PDF viewer path.
            if (requestStatus == 200 && response != null)
            {
                handleDownloadProductDocumentSuccess((File) response.getResult());
            }
        }
        else if (getSessionInfo().isUserLoggedIn() || isOAOPreLoginSessionActive())
        {
            if ((requestCode != 0)
                    && (!request.isRequestCached())
                    && (!response.isResponseFromEtag()))
            {
                if (integration != null)
                {
                    integration.onSuccessNetworkCall();
                }
            }
        }
    }

    public void handleFetchTokenSuccess(ASRToken token, String actionUrl)
    {
        String url = actionUrl.replace("${ott}", token.getOneTimeToken());

        // Resets the accounts manager before leaving the app for the external site.
        AccountsManager.getInstance().reset();

        // All three exit-token launchers share request code 134. This flag, set by the Investor's
        // Edge launcher and cleared by the others, tells this callback which flow started the fetch.
        if(isInvestorsEdge) {
            sessionIntegration.launchInvestorsEdge();
        }

        launchWebsite(url, true);
    }

    public void onAuthenticationServiceRequestCancelled()
    {
    }

    public String getSensorData()
    {
        // Passes through the sensor data string collected by the bot-management monitor library.
        return CYFMonitor.getSensorData();
    }

    /**
     * Shortcut method for launching the dialer.
     */
    public void launchDialer(String phoneNumber)
    {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call, so it needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);

        // Only a change into or out of French acts. For example, saved "en" and current "fr" logs
        // out and exits, while saved "en" and current "es" does nothing.
        String savedLanguage = bundle.getString(languageKey);
        String updatedLocaleLanguage = locale.getLanguage();
        if (getBoolean(AppResources.bool.build_variant_cibc) && savedLanguage != null && !updatedLocaleLanguage.equals(savedLanguage))
        {
            if (updatedLocaleLanguage.equals(LocaleUtils.LOCALE_FR)
                    || savedLanguage.equalsIgnoreCase(LocaleUtils.LOCALE_FR))
            {
                if (!getSessionInfo().isUserLoggedIn())
                {
                    // An in-app message currently on screen is hidden before logout when no user
                    // is logged in.
                    BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
                }
                performLogout();
                // After logout the process is ended outright, so the app starts fresh in the new
                // language.
                System.exit(0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        String language = locale.getLanguage();
        // Saves the language of the locale captured by this instance for the next instance to
        // compare.
        outState.putString(languageKey, language);
    }

    public boolean isPreLoginRequestCompleted()
    {
        List<String> completedRequests = getSessionInfo().getOnBoardingCompletedRequests();
        // All three request names must be present. handleFetchFeaturesEnabledSuccess adds the
        // rollout one, while the failure path does not, which keeps this false.
        return completedRequests.contains(RequestName.FETCH_ROS_ENABLED_FEATURES.name())
                && completedRequests.contains(RequestName.PUSHED_OFFER_URL.name())
                && completedRequests.contains(RequestName.FETCH_ACCOUNTS.name());
    }



    public AppConfigController getAppConfigController()
    {
        return AppConfigController.get(getSupportFragmentManager());
    }

    public FeatureFlagsRequestHelper getFeatureFlagsRequestHelper()
    {
        return getRequestHelpers().getHelper(FeatureFlagsRequestHelper.class);
    }

    @Override
    public void setContentViewForWarmMessage()
    {
        // The warm-message layout shows the 0011 error title and message.
        setContentViewMessage(AppResources.string.error_0011_title, AppResources.string.error_0011_message);
    }

    public ConsolidatedAccountsFeedbackAnalyticsTracking getConsolidatedAccountsFeedbackAnalytics()
    {
        return getAnalyticsTrackingManager().getConsolidatedAccountsFeedbackAnalyticsTracking();
    }

    @Override
    public void viewBase64Data(@Nullable final String base64Data, @Nullable final String mimeType, @Nullable final String encoding)
    {
        // When any of the three values is null, nothing happens.
        if (base64Data != null && mimeType != null && encoding != null)
        {
            // The extension comes from the MIME subtype: "image/png" gives "png" and
            // "application/pdf" gives "pdf".
            String[] parts = mimeType.split("/");
            String extension = parts[1];
            // For "application/pdf" and "base64" the delimiter is "data:application/pdf;base64,",
            // the prefix of a data URL.
            String delimiter = "data:" + mimeType + ";" + encoding + ",";
            if (encoding.equals("base64"))
            {
                try
                {
                    // Pattern.quote makes characters such as "+" in "image/svg+xml" match
                    // literally. Index 1 is the text after the delimiter, and any exception in
                    // this block is only printed.
                    String base64 = base64Data.split(Pattern.quote(delimiter))[1];
                    byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);

                    FileOptions fileOptions = new FileOptions();
                    fileOptions.stream = new ByteArrayInputStream(decodedString);
                    // A fixed directory and name with replaceExisting means each call overwrites
                    // the previous temporary file in cache storage.
                    fileOptions.directory = "temp";
                    fileOptions.fileName = "tempFile";
                    fileOptions.fileType = extension;
                    fileOptions.storageType = StorageType.CACHE;
                    fileOptions.replaceExisting = true;

                    SaveFileRequest saveFileRequest = new SaveFileRequest(fileOptions);
                    // Saved under request code 197, whose completion onCompleteServiceRequest
                    // hands to handleDownloadProductDocumentSuccess.
                    new FileLoader().makeRequest(this, saveFileRequest, 197);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean shouldShowTargetedOffer()
    {
        // Requires both the OffersAndProducts feature and the targeted-offer rule.
        return hasFeature("OffersAndProducts") && BANKING.getRules().getTargetedOfferRules().showTargetedOffer();
    }

    public void fetchExclusiveOffersCount(boolean useCache)
    {
        // The fetch runs only when the drawer rules include a targeted offer, and it passes the
        // build-variant flag to the helper.
        if (getRules().getDrawerItemRules().hasTargetedOffer())
        {
            getRequestHelpers().getHelper(TargetedOfferRequestHelper.class).fetchExclusiveOffersCount(useCache, getBoolean(AppResources.bool.build_variant_cibc));
        }
    }

    @Override
    public void onDisplayExitMessage()
    {

    }

    public void forceRefreshUnreadMessageCount(boolean forceRefresh)
    {
        // Without the MessageCentre feature the count is never fetched.
        if (hasFeature("MessageCentre"))
        {
            getRequestHelpers().getHelper(MessageCentreRequestHelper.class).fetchUnreadMessageCount(forceRefresh);
        }
    }

    public void setNotificationBadgeCount(NotificationCounts notificationCounts)
    {
        MessageCentreHelper centreHelper = new MessageCentreHelper();

        if (getActionbarController() != null)
        {
            // The unread count drives three things: whether the badge shows, its formatted text
            // and its accessibility description.
            getActionbarController().setNotificationBadgeCount(
                    centreHelper.shouldShowNotificationCount(notificationCounts.getUnreadMessageCount()),
                    centreHelper.getFormattedUnreadCount(notificationCounts.getUnreadMessageCount()),
                    centreHelper.getUnreadCountContentDescription(this, notificationCounts.getUnreadMessageCount()));
        }
    }

    public void setupExclusiveOffer()
    {
        // Only for logged-in users. A cached offer count updates the drawer directly, and without
        // one a fetch is started that may use cached data.
        if (getSessionInfo().isUserLoggedIn())
        {
            ExclusiveOffer exclusiveOffer = (ExclusiveOffer) getSessionInfo().getFromSession("TARGETED_OFFER_EXCLUSIVE_OFFERS_COUNT");
            if (exclusiveOffer == null)
            {
                fetchExclusiveOffersCount(true);
            }
            else
            {
                getSidePanelDrawerController().showTargetedOffer(exclusiveOffer.getCount() > 0);
            }
        }
    }

    @Override
    public void onReceiveUserInactivity(Intent intent)
    {
        // Sends the session request only on screens with session checking and while a user is
        // logged in.
        if ((hasSessionCheck()) && (getSessionInfo().isUserLoggedIn()))
        {
            FetchSessionsRequest fetchTokenRequest = new FetchSessionsRequest(RequestName.GET_ENTITLEMENTS);
            fetchTokenRequest.setAction(intent.getAction());
            fetchTokenRequest.setFlag(711, true);
            fetchTokenRequest.setFlag(811, true);
            fetchTokenRequest.setFlag(812, true);
            fetchTokenRequest.setFlag(911, false);
            fetchTokenRequest.setFlag(1, false);
            // Code 888 routes the result to the session branch of onCompleteServiceRequest.
            makeServiceRequest(fetchTokenRequest, 888);
        }
    }

    @Override
    public void downloadDocument(String documentPath, String documentName)
    {
        getDownloadDocumentHelper().downloadDocument(this, documentPath, documentName);
    }

    @NonNull
    public DownloadDocumentHelper getDownloadDocumentHelper()
    {
        return getRequestHelpers().getHelper(DownloadDocumentHelper.class);
    }

    @Override
    public void downloadHISAPdf(final String productPdfResourceKey)
    {
        getRequestHelpers().getHelper(ProductDocumentsRequestHelper.class).downloadProductDocument(this, productPdfResourceKey);
    }

    @Override
    public void downloadPdf(String resourceKey)
    {
        getDownloadDocumentHelper().downloadPdf(this, resourceKey);
    }

    @Override
    public void handleFetchNotificationCountSuccess(NotificationCounts notificationCounts)
    {
        // The counts are stored in the session before the drawer is rebuilt, so that
        // onCreateOptionsMenu can apply them as a badge later.
        getSessionInfo().addToSession(KEY_MESSAGE_CENTRE_NOTIFICATION_COUNTS, notificationCounts);
        onSetupDrawer();
    }

    @Override
    public void handleFetchOffersCountSuccess(boolean isPushedOfferSuccessful, ExclusiveOffer exclusiveOffer)
    {
        getSessionInfo().addToSession("TARGETED_OFFER_EXCLUSIVE_OFFERS_COUNT", exclusiveOffer);
        // The count is also pushed to the session's observable offer count; a positive count shows
        // the offer entry.
        getSessionInfo().getCibcOfferCount().setValue(exclusiveOffer.getCount());
        int offerCount = exclusiveOffer.getCount();
        getSidePanelDrawerController().showTargetedOffer(offerCount > 0);
        // Without a drawer controller the count goes to a freshly created controller.
        if (getDrawerController() != null)
        {
            getDrawerController().updateTargetedOfferCount(offerCount);
        }
        else
        {
            new SidePanelDrawerController().updateTargetedOfferCount(offerCount);
        }
    }

    @Override
    public void handleFetchOffersCountFailed(boolean isPushedOfferSuccessful)
    {
        // On failure, the offer entry still shows when the pushed-offer part succeeded.
        getSidePanelDrawerController().showTargetedOffer(isPushedOfferSuccessful);
    }

    @Override
    public String formatErrorMessage(String errorCode, String message, ErrorModel errorModel)
    {
        switch (errorCode)
        {
            // "0076" fills the message's format placeholder with the maximum length from the error
            // details. For example, details {"length":35} and "Max %d characters" give "Max 35
            // characters".
            case "0076":
                int maxDescriptionLength = 10;
                try
                {
                    // Missing details, a missing key or a non-integer value all throw here and
                    // leave the default of 10.
                    maxDescriptionLength = errorModel.getDetails().getAsJsonObject().get("length").getAsInt();
                }
                catch (Exception exception)
                {
                    //keep the default length
                }
                message = String.format(message, maxDescriptionLength);
                break;
            default:
                break;
        }
        return message;
    }

    @Override
    public void handleFetchFeaturesEnabledSuccess(RolloutServices rolloutServices)
    {
        // Marks the features downloaded and records the rollout fetch as completed, which
        // isPreLoginRequestCompleted requires.
        rolloutServices.setFeaturesDownloaded(true);
        getSessionInfo().setRolloutServices(rolloutServices);
        getSessionInfo().getOnBoardingCompletedRequests().add(RequestName.FETCH_ROS_ENABLED_FEATURES.name());
    }

    @Override
    public void handleFetchFeaturesEnabledFailure()
    {
        // On failure the session gets an empty feature list still marked as downloaded, but the
        // fetch is not recorded as completed.
        RolloutServices rolloutServices = new RolloutServices();
        rolloutServices.setFeaturesToShow(new LinkedList<>());
        rolloutServices.setFeaturesDownloaded(true);
        getSessionInfo().setRolloutServices(rolloutServices);
    }

    @Override
    public void handleGetUserPreferencesSuccess(boolean isPostSignOn, UserOnlineBankingPreferences userOnlineBankingPreferences)
    {
        List<String> dismissedOnboardingFeatures = userOnlineBankingPreferences.getDismissedOnboardingFeatures();
        String[] dismissedOnboardingFeaturesArray = dismissedOnboardingFeatures.toArray(new String[dismissedOnboardingFeatures.size()]);
        // Dismissed features are joined with commas, for example ["A","B"] becomes "A,B", and
        // requestRolloutService uses that to exclude them.
        String joinedStringFeatures = StringUtils.join(",", dismissedOnboardingFeaturesArray);
        requestRolloutService(joinedStringFeatures);
    }

    @Override
    public void handleGetUserPreferencesFailure(boolean isPostSignOn)
    {
        // Passing null asks requestRolloutService for the unfiltered fetch.
        requestRolloutService(null);
    }

    public void requestRolloutService(String excludedFeatures)
    {
        // An empty exclusion list fetches all enabled features; otherwise the helper's exclusion
        // request is used.
        if (StringUtils.isEmpty(excludedFeatures))
        {
            getRolloutServicesRequestHelper().fetchFeaturesEnabled();
        }
        else
        {
            getRolloutServicesRequestHelper().excludeFeature(excludedFeatures);
        }
    }

    public boolean isEligibleForTransactionAlertOnBoarding()
    {
        // Expects a user in the session, because isCDCCRequired is called on it without a null
        // check.
        final User user = getSessionInfo().getUser();

        final boolean isUserPreLoginRequestCompleted = isPreLoginRequestCompleted();

        final boolean isUserReviewedDateClearreviewed = user.isCDCCRequired();

        // Eligible only when the three pre-login requests are done, CDCC is not required, and at
        // least one of the two onboarding features is both enabled and still pending.
        return (isUserPreLoginRequestCompleted
                && (!isUserReviewedDateClearreviewed)
                && ((hasFeature("OnboardAlertCreditCardTransaction")
                && isOnboardingFeaturePending(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION))
                || (hasFeature("OnboardAlertCreditCardPointsShopping")
                && isOnboardingFeaturePending(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_POINTS_SHOPPING))));
    }

    public final boolean isOnboardingFeaturePending(RolloutServices.Feature feature)
    {
        UserOnlineBankingPreferences userOnlineBankingPreferences = UserOnlineBankingPreferencesManager.getInstance().getCache();
        List<String> dismissedOnboardingFeatures = userOnlineBankingPreferences.getDismissedOnboardingFeatures();

        // A feature is pending when rollout services shows it and the cached preferences do not
        // list it as dismissed. It expects the preferences cache to be loaded.
        return getSessionInfo().getRolloutServices().isFeatureShown(feature) && !dismissedOnboardingFeatures.contains(feature.getFeatureName());
    }

    public void showTransactionAlertOnBoarding()
    {
        Intent intent = new Intent("com.norledex.mobi.android.TRANSACTION_ALERT_ONBOARDING");
        // The transaction alert (purpose "36") takes priority over points shopping ("35") when
        // both are pending.
        if (hasFeature("OnboardAlertCreditCardTransaction") && isOnboardingFeaturePending(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION))
        {
            intent.putExtra("KEY_ALERT_PURPOSE_CODE", "36");
            intent.putExtra("KEY_ALERT_NAME", "RTTA");
        }
        else if (hasFeature("OnboardAlertCreditCardPointsShopping") && isOnboardingFeaturePending(RolloutServices.Feature.ONBOARDING_ALERT_CREDIT_CARD_POINTS_SHOPPING))
        {
            intent.putExtra("KEY_ALERT_PURPOSE_CODE", "35");
            intent.putExtra("KEY_ALERT_NAME", "SWPA");
        }
        alertName = intent.getStringExtra("KEY_ALERT_NAME");
        alertPurposeCode = intent.getStringExtra("KEY_ALERT_PURPOSE_CODE");
        // Limiting the intent to this app's package keeps the custom action from resolving to
        // another app.
        intent.setPackage(getPackageName());
        startActivityForResult(intent, REQUEST_CODE_TRANSACTION_ONBOARDING_ALERT);
    }

    /**
     * @deprecated Legacy feature highlight hook.
     */
    @Deprecated
    public void launchFeatureHighlight(FeatureHighlightView view)
    {
        FeatureHighlightExtensionsKt.launchFeatureHighlight(this, view.getView());
    }

    /**
     * @deprecated Legacy feature highlight hook.
     */
    @Override
    @Deprecated
    public boolean shouldShowHighlight(@NonNull @NotNull final FeatureHighlight featureHighlight)
    {
        return true;
    }

    /**
     * @deprecated Legacy feature highlight hook.
     */
    @Deprecated
    public FeatureHighlights createFeatureHighlights()
    {
        return null;
    }

    /**
     * @deprecated Legacy feature highlight hook.
     */
    @Deprecated
    public boolean hasFeatureHighlighting()
    {
        return false;
    }

    /**
     * @deprecated Legacy feature highlight hook.
     */
    @Deprecated
    public void requestNextFeatureHighlight()
    {
        FeatureHighlightExtensionsKt.startFeatureHighlight(this);

        // When nothing observes the current feature highlight after the start, the legacy launch
        // is used instead.
        boolean hasObservers = FeatureHighlightExtensionsKt.currentFeatureHighlight(this).hasActiveObservers();

        if (!hasObservers)
        {
            FeatureHighlightExtensionsKt.legacyLaunchHighlight(this);
        }
    }

    /**
     * @deprecated Legacy feature highlight hook.
     */
    @Deprecated
    public void requestNextFeatureHighlightView(final FeatureHighlight featureHighlight, final String currentId){}

    public void launchInternalDeepLink(String deepLinkTarget)
    {
        Uri uri = Uri.parse(deepLinkTarget);
        // An address without an authority part, such as a bare path, is ignored without launching
        // anything.
        if (!StringUtils.isNotEmpty(uri.getAuthority()))
        {
            return;
        }

        // DeepLinkHelper turns the URI into an intent, and the drawer controller resolves which
        // screen handles it before it starts.
        Intent internalDeeplinkIntent = new DeepLinkHelper().prepare(uri);
        getSidePanelDrawerController().resolveLauncher(this, internalDeeplinkIntent);
        startActivity(internalDeeplinkIntent);
    }

    /**
     * Opens a call to action's address: an app deep link opens its screen, anything else opens in
     * the browser.
     */
    public void launchActivityFromUri(Uri uri)
    {
        String address = uri.toString();
        // Deep links open their in-app screen through launchInternalDeepLink, and any other
        // address goes to launchWebsite.
        if (DeepLinkUtils.INSTANCE.isValidDeepLink(address))
        {
            launchInternalDeepLink(address);
        }
        else
        {
            launchWebsite(address, false);
        }
    }

    public void launchLink(String feedURL)
    {
        // Unlike launchActivityFromUri, a non-deep-link address opens in the in-app web view with
        // an empty title.
        if (DeepLinkUtils.INSTANCE.isValidDeepLink(feedURL))
        {
            launchInternalDeepLink(feedURL);
        }
        else
        {
            launchEmberWebView(feedURL, "", false);
        }
    }

    @Override
    public void deepLinkTransactionAlerts(boolean isAlertAlreadyEnabled, String alertPurposeCode)
    {
        // Analytics depend on whether the alert was already on and on the purpose code, "36" or
        // "35". Other codes track nothing but still open the alert settings.
        if (isAlertAlreadyEnabled)
        {
            if ("36".equals(alertPurposeCode))
            {
                getAnalyticsTrackingManager().getRealTimeTransactionAlertsPackage().trackRealTimeTransactionCustomizeAlertInjection();
            }
            else if ("35".equals(alertPurposeCode))
            {
                getAnalyticsTrackingManager().getShopWithPointsAlertsPackage().trackShopWithPointsCustomizeAlertInjection();
            }

        }
        else
        {
            if ("36".equals(alertPurposeCode))
            {
                getAnalyticsTrackingManager().getRealTimeTransactionAlertsPackage().trackRealTimeTransactionAlertsConfirmationSettingsInjection();
            }
            else if ("35".equals(alertPurposeCode))
            {
                getAnalyticsTrackingManager().getShopWithPointsAlertsPackage().trackShopWithPointsAlertsConfirmationSettingsInjection();
            }
        }
        Intent intent = getSidePanelDrawerController()
                .getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT);
        // Opens the manage-alerts settings on the transaction category with the purpose code and a
        // flag for customizing an existing alert.
        intent.putExtra("KEY_ALERT_TYPE", AlertType.ALERT_TYPE_TRANSACTION.getCategoryName());
        intent.putExtra("KEY_ALERT_PURPOSE_CODE", alertPurposeCode);
        intent.putExtra("KEY_IS_CUSTOMIZED_ALERT", isAlertAlreadyEnabled);
        getSidePanelDrawerController().resolveLauncher(this, intent);
        startActivity(intent);
    }

    @Override
    public void onFeatureDiscoveryCompleted(
            boolean exited,
            String featureDiscovery,
            FeatureHighlight featureHighlight
    )
    {
        FeatureHighlightExtensionsKt.onFeatureDiscoveryCompleted(this, exited, featureHighlight);
    }

    public void handleOnSaveRTTOrSWPAlert()
    {
        Intent intent = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
        getSidePanelDrawerController().resolveLauncher(this, intent);
        startActivity(intent);
    }

    public void showTransactionAlertOptOutConfirmation(String alertName, String purposeCode, SimpleAlertFragment.DismissListener dismissListener)
    {
        // The activity is passed weakly, so the alert does not keep it alive. Opting out tracks
        // the "alert_disabled" state for purpose codes 36 and 35.
        onBoardingViewProvider.transactionAlertOptOutAlert(new WeakReference<>(this), alertName, purposeCode, dismissListener);
        if ("36".equals(purposeCode))
        {
            getAnalyticsTrackingManager().getRealTimeTransactionAlertsPackage().trackRealTimeTransactionAlertsConfirmationState("alert_disabled");
        }
        else if ("35".equals(purposeCode))
        {
            getAnalyticsTrackingManager().getShopWithPointsAlertsPackage().trackShopWithPointsAlertsConfirmationState("alert_disabled");
        }
    }

    public void showTransactionAlertOnboardingOptInConfirmation(String purposeCode, SimpleAlertFragment.DismissListener dismissListener)
    {
        // The opt-in counterpart tracks "alert_enabled" for the same two purpose codes.
        onBoardingViewProvider.transactionAlertOptInAlert(new WeakReference<>(this), purposeCode, dismissListener);
        if ("36".equals(purposeCode))
        {
            getAnalyticsTrackingManager().getRealTimeTransactionAlertsPackage().trackRealTimeTransactionAlertsConfirmationState("alert_enabled");
        }
        else if ("35".equals(purposeCode))
        {
            getAnalyticsTrackingManager().getShopWithPointsAlertsPackage().trackShopWithPointsAlertsConfirmationState("alert_enabled");
        }
    }

    public UserPreferencesRequestHelper getUserPreferencesRequestHelper()
    {
        return getRequestHelpers().getHelper(UserPreferencesRequestHelper.class);
    }

    public RolloutServicesRequestHelper getRolloutServicesRequestHelper()
    {
        return getRequestHelpers().getHelper(RolloutServicesRequestHelper.class);
    }

    public UserOnlineBankingPreferences getOnlineBankingPreferenceForTransactionAlert(RolloutServices.Feature feature)
    {
        UserOnlineBankingPreferences userOnlineBankingPreferences = UserOnlineBankingPreferencesManager.getInstance().getCache();

        List<String> featureList = userOnlineBankingPreferences.getDismissedOnboardingFeatures();
        String featureType = feature.getFeatureName();

        // Appends the feature name to the list from the cache and sets it back on the same
        // preferences object, which is then returned for saving. Calling it twice adds the name
        // twice.
        featureList.add(featureType);
        userOnlineBankingPreferences.setDismissedOnboardingFeatures(featureList);

        return userOnlineBankingPreferences;
    }

    public void startMyProfile()
    {
        // Opens the profile screen and then finishes this one, so back does not return here.
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.MY_PROFILE", null, 0);
        finish();
    }

    public void startMeetingSchedular(Intent intent)
    {
        Bundle bundle = new Bundle();
        // Copies every extra of the given intent into the bundle for the web activity.
        bundle.putAll(intent.getExtras());
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0);
    }

    /**
     * One instance per activity, handed out by the getter below.
     */
    private final GenericLaunchActions genericLaunchActions = new GenericLaunchActions();

    /** Opens the web screen with the extras a screen puts together (what to show, its url...). */
    public GenericLaunchActions getGenericLaunchActions()
    {
        return genericLaunchActions;
    }

    public void launchSmartSearch()
    {

        Bundle bundle = new Bundle();
        // Smart search opens the web activity with SmartSearchArgs under ARG_LAUNCH. When that
        // screen starts, onStart sees this value and does not resume the session timers.
        bundle.putSerializable("ARG_LAUNCH", new SmartSearchArgs(null));
        ScreenHelpers.putSerializable(SidePanelDrawerType.DEFAULT, bundle, "drawer");

        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0);
    }

    public void reportShortcutUsed(String smartSearchIcon)
    {
        final ShortcutManager sm = getSystemService(ShortcutManager.class);
        // Reports the shortcut id to the system ShortcutManager so the launcher can rank that
        // shortcut.
        sm.reportShortcutUsed(smartSearchIcon);
    }

    public void setupTheme()
    {
        if (getSessionInfo().isUserLoggedIn())
        {
            // Applies only to logged-in users, and the Imperial Service theme wins when both
            // customer rules hold.
            if (getRules().getCustomerRules().isImperialService())
            {
                setTheme(AppResources.style.AppTheme_IS);
            }
            else if (getRules().getCustomerRules().isPrivateWealth())
            {
                setTheme(AppResources.style.AppTheme_PW);
            }
        }
    }

    public void loadChatBot(Boolean landingFromBanner)
    {
        // When live chat should launch, the omni chat screen opens instead of the chat bot.
        if (ChatExtensionsKt.getShouldLaunchLiveChat())
        {
            startOmniChat();
            return;
        }

        // The chat bot gets the view model's contextual page and whether it was opened from a
        // banner.
        Bundle bundle = StringBundle.of(
                "chatBotContextKey",
                chatBotViewModel.getContextualPage()
        );

        bundle.putBoolean("chatBotBannerEntry", landingFromBanner);
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.CHAT", bundle, 0);

        // The chat animation timer stops once the chat bot screen has been requested.
        getSessionInfo().stopChatAnimationTimer();
    }

    public void startNewActivityWithBackIntent(SidePanelDrawerItem item)
    {
        // Does nothing when there is no drawer controller.
        if (getDrawerController() != null)
        {
            Intent intent = getDrawerController().getLaunchIntent(item);
            // Reorder-to-front brings an existing instance of the target forward, and
            // EXTRA_BACK_NAVIGATION is set for the target.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("EXTRA_BACK_NAVIGATION", true);
            startActivity(intent);
        }
    }

    @Override
    public boolean onSidePanelItemClick(SidePanelDrawerItem item)
    {
        SidePanelDrawerItem currentSelection = getSidePanelSelection();
        // Uses the drawerController field directly and closes the drawer before any item is
        // handled.
        drawerController.close();

        // Logout, open account and product offers act here and return false.
        if (item == SidePanelDrawerType.LOGOUT)
        {
            performLogout();
            return false;
        }
        if (item == SidePanelDrawerType.OPEN_ACCOUNT)
        {
            launchURLInExternalBrowser(getResources().getString(AppResources.string.open_an_account_url), true);
            return false;
        }
        if (item == SidePanelDrawerType.PRODUCT_OFFERS)
        {
            launchURLInExternalBrowser(getResources().getString(AppResources.string.explore_products_url), true);
            return false;
        }
        // When the item's feature is disabled and a message is shown, the click returns false.
        if (!getAppConfigController().checkAndShowFeatureDisabledMessage(item))
        {
            if (item != currentSelection)
            {
                // A title resource of 0 is tracked with an empty title.
                if (item.getTitle() != 0)
                {
                    String title = getString(item.getTitle());
                    getAnalyticsTrackingManager().getDrawerMenuPackage().trackDrawerSelection(item, title);
                }
                else
                {
                    getAnalyticsTrackingManager().getDrawerMenuPackage().trackDrawerSelection(item, "");
                }
            }
            // Returns true only for a new selection, which signals the parent to navigate.
            // Reselecting the current item returns false.
            if (item != currentSelection)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Invalidating the options menu makes onCreateOptionsMenu run again, refreshing the badge
        // and the chat availability check.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The message centre item is consumed here. Chat and smart search run their action and
        // then still fall through to super.
        if (item.getItemId() == AppResources.id.menu_item_message_centre)
        {
            startMessageCenter();
            return true;
        }
        else if (item.getItemId() == AppResources.id.menu_item_chat)
        {
            loadChatBot(Boolean.TRUE);
        }
        else if (item.getItemId() == AppResources.id.menu_item_smart_search)
        {
            launchSmartSearch();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // A locale change is only acknowledged here; no other step depends on it.
        if (LocaleChangeReceiver.localeHasChanged())
        {
            LocaleChangeReceiver.acknowledgedChange();
        }

        // Copies this screen's OAO pre-login state into the session on each start.
        getSessionInfo().setIsOAOPreLoginSessionActive(isOAOPreLoginSessionActive());
        setupExclusiveOffer();

        Intent intent = getIntent();

        if (intent != null && getIntent().getExtras() != null)
        {
            // Timers resume unless they are already active, except on a screen launched with
            // SmartSearchArgs.
            Object object = getIntent().getExtras().getSerializable("ARG_LAUNCH");
            if (sessionIntegration != null && !sessionIntegration.isTimerActive() && !(object instanceof SmartSearchArgs))
            {
                sessionIntegration.onResumeTimers();
            }
        }
        else if (sessionIntegration != null && !sessionIntegration.isTimerActive())
        {
            sessionIntegration.onResumeTimers();
        }
    }


    @Override
    public void onStop()
    {
        super.onStop();
        // Each stop clears the OAO flag, so it must be set again before the action bar is rebuilt.
        isOAOFlow = false;

        // Timers pause only when no activity of the app remains visible, so moving between its own
        // screens keeps them running.
        if (!BANKING.getUtilities().getActivityManager().isActivityVisible())
        {
            if (sessionIntegration != null)
            {
                sessionIntegration.pauseTimers();
            }
        }
    }

    @Override
    public boolean isFinishingWithoutSession()
    {
        return super.isFinishingWithoutSession();
    }

    public boolean isOAOPreLoginSessionActive()
    {
        // Overridden by OAO screens; the false default keeps onCompleteServiceRequest counting
        // activity only while a user is logged in.
        return false;
    }

    public void navigateToBeginning()
    {
        // Expects a drawer controller here, unlike getSidePanelDrawerController. It navigates up
        // to the launch intent of the current drawer selection when one exists.
        final Intent intent= getDrawerController().getLaunchIntent(getSidePanelSelection());
        if (intent != null)
        {
            NavUtils.navigateUpTo(this, intent);
        }
    }

    @Override
    public void showError(Problems problems)
    {
        // While the activity is visible the alert shows now. Otherwise the error codes are stored
        // on the intent for handleErrorFromIntent.
        if (BANKING.getUtilities().getActivityManager().isActivityVisible())
        {
            getAlertFactory().handleDefaultError(this, problems);
        }
        else
        {
            getIntent().putExtra("EXTRA_ERROR_CODES", problems.generateErrorCodeArray());
        }
    }

    @Override
    public void showLogoutAlert()
    {
        // The logout alert's confirm action calls performLogout on this activity.
        getAlertFactory().showLogoutAlert(this, this::performLogout);
    }

    @Override
    public void setForcedScreenOrientation()
    {
        // Sensor portrait allows both portrait orientations but never landscape; onCreate applies
        // it only on phones.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

}
