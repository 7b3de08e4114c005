/*
 * Runs the details screen for a deposit account: a transaction header, a pager whose fragment at
 * index 0 is the account information page and at index 1 the transaction list, and a banner for
 * dormant accounts. onCreate builds the view models and layout, then calls setup. It then asks a
 * request helper for withdraw and purchase limits and, for eligible accounts, for account-type
 * conversion eligibility. The answers come back through the helper callbacks and are pushed into
 * the account view model. Transaction fetch results arrive through the handleFetch callbacks and
 * flow into refreshTransactionViews, which updates the list fragment and the bar graph. The
 * searchForcedTabSwitched flag is shared by search, successful fetches and saved instance state.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.GenericWebView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.DepositAccountViewProvider;
import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.extensions.AccountDetailsAccessibilityExtensionsKt;
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment;
import com.norledex.app.modules.accounts.fragments.FeeTransparencyBottomSheet;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.DepositAccountsDetailsInteractionListener;
import com.norledex.app.modules.accounts.rules.AccountDepositRules;
import com.norledex.app.modules.accounts.sources.DepositCardPagerSource;
import com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModelFactory;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.data.MicroMobileInsightsRepository;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.TransactionTags;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.multiuse.PagerBaseFragment;
import com.norledex.framework.controllers.multiuse.provider.ProviderPagerFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.home.analytics.HomePageAnalyticsTracking;
import com.norledex.tools.basic.ClickSpan;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;
import com.norledex.tools.ui.TextViewUtils;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implements every listener interface named here so that its fragments, bottom sheets and request
 * helpers all call back into this one activity. Account, rules, transactions and analytics come
 * from inherited accessors such as getAccount, getAccountRules, getTransactions and
 * getMyAccountDetailsAnalytics.
 */
@AndroidEntryPoint
public class AccountDetailsDepositActivity extends AccountDetailsDepositActivityBase implements
        TimeFrameViewHolder.Listener, View.OnLayoutChangeListener,
        TransactionsListFragment.Listener, TransactionHeaderFragment.Listener,
        TransactionBarGraphFragment.Listener, PagerBaseFragment.Listener, BarGraphFragment.BarGraphFragmentCallback,
        DepositAccountsDetailsInteractionListener, ProviderPagerFragment.Listener<DepositCardPagerSource>,
        DepositAccountInformationFragment.Listener, CreditCardContextualHelpAlertCallback,
        AccountDetailsRequestHelper.FetchDepositAccountLimitsCallback,
        BaseBottomSheetDialogListener,
        FeeTransparencyBottomSheet.FeeTransparencyListener,
        TransactionHeaderFragment.ESavingProgressListener, AccountDetailsRequestHelper.ChangeAccountTypeEligibilityCallback, ChatBotContext{

    @Inject
    public MicroMobileInsightsRepository microMobileInsightsRepository;

    @Inject
    public RemoteContentRepository remoteContentRepository;

    @Inject
    public CoroutineDispatcherProvider coroutineDispatcherProvider;

    /**
     * Read in onPagerTabSelected to learn whether the GPAY_DEBIT rollout feature is on before a
     * feature highlight is shown.
     */
    @Inject
    public FeatureCheckerUseCase featureCheckerUseCase;

    /**
     * Filled lazily by getHeaderFragment. Use that getter instead of reading this field directly,
     * because the field stays null until the first lookup.
     */
    public TransactionHeaderFragment headerFragment;

    /**
     * Assigned in setup. getInformationFragment, getListFragment, onSearch and onPostCreate depend
     * on it, so setup must run before any of them.
     */
    public ProviderPagerFragment pagerFragment;

    /**
     * Created in onSetupServiceLayer. It shows all contextual help dialogs and owns the
     * transaction bar graph fragment.
     */
    public DepositAccountViewProvider depositViewProvider;

    /**
     * True while a search has moved the pager from the information tab to the transactions tab. It
     * is written to the saved state and restored in configureState, and it is reset to false in
     * handleFetchListSuccess, which the failure path also calls.
     */
    public boolean searchForcedTabSwitched = false;
    public AccountViewModel accountViewModel;

    /**
     * Found in setup. It is visible only for dormant accounts.
     */
    public SimpleComponentView dormantAccountView;

    public AccountDetailsViewModel accountDetailsViewModel;

    /**
     * Used in launchVoidCheque to pause the session timers while the web view is opened.
     */
    public final SessionIntegration sessionIntegration = BANKING.getSessionIntegration();

    public static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * Set in onCreate to "en" or "fr" from the current locale. It stays null for any other
     * language.
     */
    public String languageCode=null;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AccountDetailsDepositActivity.class);
    }

    @Override
    public DepositCardPagerSource createPagerAdapterProviderSource() {
        // The page source is told whether the account is dormant, so the pager can build its pages
        // for that case.
        return new DepositCardPagerSource(getAccountRules().isDormantAccount(getAccount()));
    }

    @Override
    public AccountViewModel createAccountViewModel() {
        // A factory is needed because AccountViewModel takes constructor arguments. Scoping the
        // provider to this activity returns the same instance across configuration changes.
        AccountViewModelFactory factory = new AccountViewModelFactory(microMobileInsightsRepository, remoteContentRepository, coroutineDispatcherProvider);
        return new ViewModelProvider(this, factory).get(AccountViewModel.class);
    }

    @Override
    public void configureState(Bundle savedInstanceState) {
        super.configureState(savedInstanceState);
        // The flag is restored only on recreation. A fresh start keeps the default of false.
        if (savedInstanceState != null) {
            searchForcedTabSwitched = savedInstanceState.getBoolean("KEY_SEARCH_FORCED_TAB_SWITCHED", false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops before any view model or layout work when the activity is closing for lack of a
        // session. None of the later setup runs in that case.
        if (isFinishingWithoutSession()) {
            return;
        }
       // The view model switches to dialog mode when the tablet layout is in use.
       accountDetailsViewModel  = ViewModelProviders.of(this).get(AccountDetailsViewModel.class);
        accountDetailsViewModel.setDialogMode(DisplayUtils.isTabletLayout(this));
        setContentView(R.layout.activity_accounts_details_deposit);

        if(LocaleUtils.getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())){
            languageCode = "en";
        } else if (LocaleUtils.getLocale().getLanguage().equals(Locale.FRENCH.getLanguage())) {
            languageCode = "fr";
        }

        // setup runs after setContentView because it looks up views by id and finds or creates the
        // pager in R.id.content.
        setup();
        setupFabDsrHelper();
        launchDepositAccountLimits();

        // Only accounts flagged as eligible send the eligibility request. The answer arrives in
        // handleAccountTypeConversionSuccess.
        if(getAccount().isAccountTypeConversionEligible()){
            checkAccountTypeConversionEligibility();
        }

        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.deposit");

        // Each change of the current feature highlight is copied into the details view model, as
        // long as this activity is alive.
        FeatureHighlightExtensionsKt.currentFeatureHighlight(this).observe(this, element ->
                accountDetailsViewModel.setFeatureHighlight(element)
        );

        // Reuses a view model that is already set and creates one otherwise. The observer below
        // then always has a non-null target.
        if (accountViewModel == null) {
            accountViewModel = createAccountViewModel();
        }
        //WireTransfer Live Data Observer
        accountViewModel.getWireTransferAccountDetails().observe(this, wireTransferAccountDetails -> {
            if (StringUtils.isNotEmpty(wireTransferAccountDetails.getWebViewUrl()) && StringUtils.isNotEmpty(wireTransferAccountDetails.getLocale())) {
                getUtilities().getAnalyticsTrackingManager().getWebMessagePackage().appendTrackingID(wireTransferAccountDetails.getWebViewUrl() + "&locale=" + wireTransferAccountDetails.getLocale(), trackingId -> BANKING.getLaunchActions().launchWebView(this,
                        trackingId, "", true, "", this.getClass().getSimpleName(), false, false, true, ""));
            } else {
                BANKING.getLaunchActions().launchWebView(this, AppConfigHelper.getWebViewUrlForWireTransfer(), "", true, "", this.getClass().getSimpleName(), false, false, true, "");
            }
        });
    }

    @Override
    public void onSetupServiceLayer() {
        // The provider is built after the base service layer and starts with its graph reset, so
        // no graph carries over.
        super.onSetupServiceLayer();

        depositViewProvider = new DepositAccountViewProvider();
        depositViewProvider.resetGraph(this);
    }

    /**
     * Left empty on purpose: the header is the TransactionHeaderFragment declared in the layout,
     * which getHeaderFragment finds.
     */
    @Override
    public void createHeaderView() {
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The transactions tab is selected only on first creation. On recreation the pager keeps
        // the tab it restored.
        if (savedInstanceState == null) {
            if (pagerFragment != null) {
                pagerFragment.selectTab("TAB_TRANSACTIONS");
            }
        }

        if (AccountType.CHEQUING.code.equals(getAccountType())) {
            logCustomAppBoyEvent("ChequingDetailsLandingPageCampaign");
        }
        // Joins the display name with a formatted string in which the account number is read out
        // one character at a time. The whole text is announced once when the screen opens.
        String contentDescription = getAccount().getDisplayName() + " " + getString(2132017247, AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), contentDescription);
    }

    @Override
    public void onContextualHelpPositiveAction(String ctaUrl) {
        // Null or empty URLs are ignored. Any other value is parsed as a URI and launched as an
        // activity.
        if (StringUtils.isNotEmpty(ctaUrl)) {
            launchActivityFromUri(Uri.parse(ctaUrl));
        }
    }

    @Override
    public void showSavingsInfo(String title, String content) {
        depositViewProvider.showContextualHelp(title, content, getSupportFragmentManager());
    }

    @Override
    public void showSmartRewardsInfo(String content) {
        depositViewProvider.showContextualHelp(content, getSupportFragmentManager());
    }

    @Override
    public boolean shouldShowDescriptionTitle() {
        return true;
    }

    @Override
    public void showAccountBenefitsContextualAlert() {
        depositViewProvider.showContextualHelp(getString(2132021095),
                getString(2132021094),
                getString(2132021096),
                getSupportFragmentManager(),
                new ClickHandler(this, 2));

        getMyAccountDetailsAnalytics().trackAccountBenefitsHelpState(getAccountType());
    }

    @Override
    public void showDepositAccountFundsOnHoldContextualAlert(View v) {
        depositViewProvider.showDepositAccountFundsOnHoldHelp(this);
        getMyAccountDetailsAnalytics().trackFundsOnHoldHelpState(getAccountType());
    }

    @Override
    public void showDepositCurrentBalanceContextualAlert(View v) {
        depositViewProvider.showCurrentBalanceHelp(this);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCurrentBalanceHelpState(getAccountType());
    }

    @Override
    public void showAccountAtmWithdrawLimitContextualAlert() {
        depositViewProvider.showContextualHelp(getString(2132021100),
                getString(2132021101),
                getSupportFragmentManager());
    }

    @Override
    public void showAccountPurchaseLimitContextualAlert() {
        depositViewProvider.showContextualHelp(getString(2132021112),
                getString(2132021111),
                getSupportFragmentManager());
    }

    @Override
    public void showDepositAccountOverdraftLimitContextualAlert(View v) {
        // When overdraft does not apply to the limit, a help dialog with an action is shown.
        // Otherwise the standard overdraft help is shown. The analytics event is tracked in both
        // cases.
        if (ViewContentUtils.isOverDraftNotApplicable(((AccountDetailDeposit) getAccountDetail()).getOverdraftLimit())) {
            depositViewProvider.showContextualHelp(
                    getString(2132021315),
                    getString(2132021317),
                    getString(2132021316),
                    getSupportFragmentManager(),
                    new ClickHandler(this, 0));
        } else {
            depositViewProvider.showDepositAccountOverdraftLimitHelp(this);
        }
        getMyAccountDetailsAnalytics().trackOverdraftLimitHelpState(getAccountType());
    }

    @Override
    public void showDepositAvailableBalanceContextualAlert(View v) {
        depositViewProvider.showAvailableBalanceHelp(this);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsAvailableFundsHelpState(getAccountType());
    }

    @Override
    public void onDaySelected(Date date) {
        //DO NOTHING
    }

    @Override
    public void setupContentDescription(@NonNull View root) {
        getHeaderFragment().setContentDescription(root);
    }

    /**
     * Looks the header up once and caches it. It may still return null if the layout has no
     * fragment with that id.
     */
    public TransactionHeaderFragment getHeaderFragment() {
        if (headerFragment == null) {
            headerFragment = (TransactionHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.transaction_header_fragment);
        }
        return headerFragment;
    }

    /**
     * Index 0 is the information page and index 1 is the transaction list. Callers use the results
     * without a null check, except getAnchor.
     */
    public DepositAccountInformationFragment getInformationFragment() {
        return (DepositAccountInformationFragment) pagerFragment.findFragment(0);
    }

    public TransactionsListFragment getListFragment() {
        return (TransactionsListFragment) pagerFragment.findFragment(1);
    }

    @Override
    public void setup() {
        super.setup();

        // Finds an existing pager before creating one, so a recreated activity reuses the restored
        // pager and does not stack a second one.
        pagerFragment = Utils.findOrCreateFragment(getSupportFragmentManager(), ProviderPagerFragment.class, R.id.content);
        dormantAccountView = findViewById(R.id.account_row_banner);

        // Dormant accounts show the banner and record an analytics state. Every other account
        // hides the banner.
        if (getAccountRules().isDormantAccount(getAccount())) {
            dormantAccountView.setVisibility(View.VISIBLE);
            getUtilities().getAnalyticsTrackingManager().getDormantAccountPackage().trackAccountSummaryState(this.getAccountType(), true);
        } else {
            dormantAccountView.setVisibility(View.GONE);
        }

        // A resource flag decides the banner's behaviour. With an action, the whole banner is
        // clickable. Without one, the phone number in the text is made tappable when a dialer
        // exists. If there is no dialer, the banner is not clickable at all.
        if (getBoolean(R.bool.dormant_account_banner_has_action)) {
            dormantAccountView.getActionView().setVisibility(View.VISIBLE);
            dormantAccountView.setOnClickListener(new ClickHandler(this, 1));
        } else {
            dormantAccountView.getActionView().setVisibility(View.GONE);
            if (Utils.isPhoneDialerAvailable(this)) {
                TextView dormantContent = dormantAccountView.getContentView();
                String phoneNumber = getString(2132021363);
                TextViewUtils.enablePhoneNumbersClickable(dormantContent);

                // With touch accessibility on, a tap anywhere in the text dials the number.
                // Otherwise the banner itself is made non-clickable, so only the number span
                // inside the text reacts.
                if(AccessibilityUtils.isTouchAccessibilityEnabled(AccountDetailsDepositActivity.this)){
                    dormantContent.setOnClickListener(new DormantAccountDialClickListener(this, phoneNumber, 0));
                } else {
                    dormantAccountView.setClickable(false);
                    dormantAccountView.setFocusableInTouchMode(false);
                    ClickSpan.onClickSpannableLink(dormantContent, phoneNumber, new BooleanBundleHelper(this, dormantContent, phoneNumber));
                }
            } else {
                dormantAccountView.setClickable(false);
                dormantAccountView.setFocusableInTouchMode(false);
            }
        }

        // offerTeaserView is inherited and may be absent. When it is present, its layout changes
        // move the bar graph through onLayoutChange.
        if (offerTeaserView != null) {
            offerTeaserView.addOnLayoutChangeListener(this);
        }

        AccountDetailsAccessibilityExtensionsKt.setupAccessibilityAppbarExpansion(this, R.id.app_bar);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The graph is moved only when it exists and is attached. Otherwise the layout change is
        // ignored.
        TransactionBarGraphFragment graphFragment = depositViewProvider.getGraphFragment(this);
        if (graphFragment != null && graphFragment.isAdded()) {
            graphFragment.updateGraphLocation();
        }
    }

    @Override
    public void onSearch(TransactionSearchParameters parameters) {
        super.onSearch(parameters);

        // A search started from the information tab switches to the transactions tab and records
        // that the switch was forced.
        if (pagerFragment.isSelectedTab("TAB_INFORMATION")) {
            searchForcedTabSwitched = true;
            pagerFragment.selectTab("TAB_TRANSACTIONS");
        }

        // The list fragment receives the search parameters only after the tab switch above, so it
        // is the one on screen.
        getListFragment().onSearch(parameters);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("KEY_SEARCH_FORCED_TAB_SWITCHED", searchForcedTabSwitched);
    }

    @Override
    public boolean shouldQuestionsAboutDepositTransactionDisplayed() {
        return true;
    }

    @Override
    public void onQuestionsAboutDepositTransactionHelpClicked() {
        TransactionsQuestionsFragment.Companion.newInstance(true).show(getSupportFragmentManager(), "TransactionsQuestionsFragment");
    }

    @Override
    public void onCancel() {
        super.onCancel();
        getListFragment().onCancel();
    }

    @Override
    public View getAccessibilityTraverseViewBeforeTimeFrameView() {
        return findViewById(R.id.transaction_header_fragment);
    }

    /**
     * LiveData.setValue must be called on the main thread. This callback is expected to arrive
     * there.
     */
    @Override
    public void handleFetchAccountWithdrawAndPurchaseLimitsSuccess(AccountDepositWithdrawPurchaseLimits limits) {
        getAccountViewModel().getAccountWithdrawPurchaseLimitsLiveData().setValue(limits);
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail account) {
        // Binds the activity's current account detail from getAccountDetail(), not the account
        // passed to the callback.
        getHeaderFragment().bindAccountDetails(getAccountDetail());
    }

    @Override
    public void handleFetchListSuccess(Transactions pagedTransactions) {
        getListFragment().reloadTransactions();
        // The order is reload, then refresh, then synchronize with a null problem code, which
        // means no error.
        refreshTransactionViews();
        getListFragment().synchronizeTransactionViews(null);

        searchForcedTabSwitched = false;
    }

    @Override
    public void handleFetchListFailure(Problems problems) {
        String problemCode = problems.getCode();

        // Problem code "0121" skips the default error handling, but the list is still redrawn.
        if (!"0121".equals(problemCode)) {
            handleDefaultError(problems);
        }

        // Reuses the success path with the transactions already held, which also clears
        // searchForcedTabSwitched. Paging is then turned off and the list is synchronized with the
        // problem code.
        handleFetchListSuccess(getTransactions());


        getListFragment().disableScrollListener();
        getListFragment().synchronizeTransactionViews(problemCode);
    }

    @Override
    public void handleFetchMoreListSuccess(Transactions transactions) {
        getListFragment().reloadTransactions();
        refreshTransactionViews();
        // The scroll listener is turned back on after both a successful and a failed fetch-more,
        // so paging can continue.
        getListFragment().enableScrollListener();
    }

    @Override
    public void handleFetchMoreListFailure() {
        refreshTransactionViews();
        getListFragment().enableScrollListener();
    }

    public final void refreshTransactionViews() {
        // The error code on the current transactions, which may be null, decides whether the list
        // shows an error before it is refreshed. The graph is updated only if it exists.
        String errorCode = getTransactions().getErrorCode();
        getListFragment().clearAndShowError(errorCode);

        getListFragment().refreshViewsUsingNewTransactions(getTransactions());

        final TransactionBarGraphFragment graphFragment = depositViewProvider.getGraphFragment(this);
        if (graphFragment != null) {
            graphFragment.setTransactions();
        }
    }

    @Override
    public void onPagerTabSelected(Context context, int position, String key) {
        // screenName holds a raw resource id for the highlight JSON file. The information tab uses
        // one file and every other key uses the other.
        int screenName;
        if ("TAB_INFORMATION".equals(key)) {
            logCustomAppBoyEvent("AccountInfoDepositLandingPageCampaign");
            getMyAccountDetailsAnalytics().trackMyAccountDetailsSummaryState(getAccountType());
            screenName = 2131951727;
        } else {
            getMyAccountDetailsAnalytics().trackMyAccountDetailsState(getAccountType());
            screenName = 2131951728;
        }

        // The highlight runs only when the rollout feature is on and the deposit rules allow it
        // for this account and its groups. The JSON is parsed with Gson into FeatureHighlights,
        // then created and started. This check runs on every tab selection.
        boolean shouldEnabled = this.featureCheckerUseCase.invoke("GooglePushPay", RolloutServices.Feature.GPAY_DEBIT);
        if (new AccountDepositRules().shouldShowGPayDebit(this.getAccount(), shouldEnabled, AccountsManager.getInstance().getAccountGroups())) {
            FeatureHighlights highlight = new Gson().fromJson(Utils.loadResourceFile(AnalyticsDataFactory.getContext(), screenName), FeatureHighlights.class);
            FeatureHighlightExtensionsKt.createFeatureHighlight(this, highlight);
            FeatureHighlightExtensionsKt.startFeatureHighlight(this);
        }
    }

    @Override
    public View getAnchor() {
        // Returns null when the list fragment is not available yet.
        TransactionsListFragment listFragment = getListFragment();
        return listFragment != null ? listFragment.getGraphButton() : null;
    }

    @Override
    public void showGraph(Transaction transaction) {
        depositViewProvider.showGraph(this, transaction);
    }

    @Override
    public void hideGraph() {
        depositViewProvider.hideGraph(this);
        // The list fragment is told after the graph is hidden, so it can update its own state.
        getListFragment().onGraphHidden();
    }

    @Override
    public void launchTransactionGlossary() {
        Intent intent = new Intent(this, TransactionGlossaryActivity.class);
        // The account type extra is added only when the account has a type.
        if (getAccount().getType() != null) {
            intent.putExtra("KEY_ACCOUNT_TYPE", getAccount().getType().code);
        }
        startActivity(intent);
    }

    @Override
    public void launchEStatements() {
        tryLaunchViewEStatements();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(getAccountType());
    }

    @Override
    public void launchStopPayment() {
        // Stop payment opens the customer service drawer with a URL resource, and the intent is
        // limited to this app's package.
        SidePanelDrawerController controller = new SidePanelDrawerController();
        ArgsBuilder argsBuilder = new ArgsBuilder().addUrl(2132018440).setDrawerSelection(SidePanelDrawerType.CUSTOMER_SERVICE.getId());
        Intent intent = controller.getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE);
        intent.putExtras(argsBuilder.getArgs());
        intent.setPackage(getPackageName());
        startActivity(intent);

        getMyAccountDetailsAnalytics().trackMyAccountDetailsStopPayment(getAccountType());
    }

    @Override
    public void launchManageDebitCard(int pageRes) {
        // For the first page id, an analytics label is built from the type code, lowercased and
        // with underscores turned into hyphens. For example, "AB_CD" gives
        // "accounts:ab-cd:more-options:choose-pin". Whatever the branch, the manage cards deep
        // link always opens.
        if (pageRes == 2131362490 && getAccount().getType() != null) {
            HomePageAnalyticsTracking analyticsTracking = new HomePageAnalyticsTracking();
            analyticsTracking.trackHomeScreenItemsAction("accounts:" + getAccount().getType().code.toLowerCase().replace("_", "-") + ":more-options:choose-pin");
        } else if (pageRes == R.id.my_manage_my_card) {
            getAnalyticsTrackingManager().getManageDebitPackage().manageDebitInteraction(getAnalyticsTrackingManager().getManageDebitPackage().buildDebitInteractionString(true, false, false, false, true, false, false, false, false, false, false));
        }

        String accountUrl = getString(R.string.deep_link_base_url);
        String accountQuery = "accountId=" + getAccount().getAccountId();
        // Produces the deep link base URL, then "managecards?accountId=", then the account id.
        launchInternalDeepLink(accountUrl + "managecards?" + accountQuery);
    }

    @Override
    public void launchSetupGooglePay() {
        Intent intent = GooglePushPayLandingActivity.createIntent(this);
        intent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_TYPE", "DEP");
        getAnalyticsTrackingManager().getGooglePayPackage().trackGooglePayAccountsInjection(getAccountType());
        startActivity(intent);
    }

    @Override
    public void trackOverdraftFeeAnalytics(TransactionTags tag) {

        // Only these five tags are tracked and every other tag is ignored. A null tag makes the
        // switch throw NullPointerException.
        switch (tag) {
            case OVERDRAFT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsOverdraftFeeState(getAccountType());
                break;

            case NON_SUFFICIENT_FUNDS_CHARGE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsNonSufficientFundsState(getAccountType());
                break;

            case PAY_PER_USE_OVERDRAFT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsPayPerUseOverdraftFeeState(getAccountType());
                break;

            case MONTHLY_FIXED_OVERDRAFT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsMonthlyFixedOverdraftFeeState(getAccountType());
                break;

            case OVER_LIMIT_FEE:
                getMyAccountDetailsAnalytics().trackMyAccountTransactionsOverLimitFeeState(getAccountType());
                break;

            default:
                break;
        }
    }

    @Override
    public void trackServiceFeeBreakdownAnalytics() {
        getMyAccountDetailsAnalytics().trackMyAccountTransactionsServiceChargeState(getAccountType());
    }

    @Override
    public void onTransactionSelected(Transaction transaction) {
        // The checks run in order. Cheque images come first, and only when the customer is not
        // credit-only. Remittance data comes next. Anything else, including a null transaction,
        // goes to the fee bottom sheet.
        if (transaction != null && transaction.isShowChequeImage() && !getRules().getCustomerRules().isCreditOnly()) {
            fetchChequeDetails(transaction);
        } else if (transaction != null && transaction.hasRemittanceInformation()) {
            onTransactionWithRemittanceDataSelected(transaction);
        } else {

            // With the fee transparency feature off, selecting such a transaction does nothing.
            if (!hasFeature("FeeTransparencyAndClarity")) return;
            // Resets the view model before setting the active transaction, so the sheet does not
            // show state left from an earlier transaction.
            accountDetailsViewModel.setToDefaults();
            accountDetailsViewModel.setActiveTransaction(transaction);
            FeeTransparencyBottomSheet feeTransparencyBottomSheet = new FeeTransparencyBottomSheet();
            feeTransparencyBottomSheet.setDisplayMode(BaseFragment.Mode.BOTTOM_SHEET);
            feeTransparencyBottomSheet.show(getSupportFragmentManager(), "FeeTransparencyBottomSheet");
        }
    }

    @Override
    public void onFragmentListScroll(boolean deltaYNegative) {
        // Scrolling with a negative delta shows the floating button, and any other scroll hides
        // it. Under touch accessibility it is left as it is.
        if (getFab() != null && !AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
            if (deltaYNegative) {
                getFab().show();
            } else {
                getFab().hide();
            }
        }
    }

    @Override
    public void launchJournieRewards() {
        getSidePanelDrawerController().launch(SidePanelDrawerType.JOURNIE_REWARDS);
    }

    public final String appendAccountParameters(String uri) {
        // Appends with no separator, so the given URI must end in "?" or "&". For example, "path?"
        // becomes "path?locale=en&brand=…&channel=native&segment=<code>&accountId=<id>".
        uri += "locale=" + LocaleUtils.getLocale().getLanguage() +
                "&brand=simplii&channel=native" +
                "&segment=" + BANKING.getSessionInfo().getUserSegment().getAemCode() +
                "&accountId=" + getAccount().getAccountId();
        return uri;
    }

    @Override
    public void launchVoidCheque() {
        getMyAccountDetailsAnalytics().trackVoidCheque();
        String voidChequeUrl = SERVICES.getEnvironment().getMobileWebBaseUrl() + appendAccountParameters(AppConfigHelper.getWebViewUrlForVoidCheque());
        Bundle extras = new Bundle();
        extras.putSerializable("ARG_LAUNCH", GenericWebView.INSTANCE);
        extras.putSerializable("ARG_URL", SERVICES.getEnvironment().getMobileWebBaseUrl() + appendAccountParameters(AppConfigHelper.getWebViewUrlForVoidCheque()));
        extras.putSerializable("drawer", SidePanelDrawerType.DEFAULT.getId());
        extras.putInt("ARG_TITLE_RES", 2132021117);
        extras.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.BACK);
        extras.putBoolean("SMART_SEARCH", false);
        extras.putBoolean("NEW_NAV_ICONS", true);
        // The tracking ID is added asynchronously and replaces ARG_URL before launch. Any
        // exception in the launch is printed and swallowed.
        getUtilities().getAnalyticsTrackingManager().getModelValidationPackage().appendTrackingID(voidChequeUrl, trackingId -> {
            try {
                extras.putSerializable("ARG_URL", trackingId);
                getGenericLaunchActions().launch(AccountDetailsDepositActivity.this, extras);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Runs right after the request above, possibly before the tracking callback opens the web
        // view.
        sessionIntegration.pauseTimers();
    }

    @Override
    public void onOverdraftAccountContextualHelpPositiveAction(String ctaUrl) {
        if (StringUtils.isNotEmpty(ctaUrl)) {
            launchWebsite(ctaUrl, false);
        }
    }

    public void launchDepositAccountLimits() {
        // The result comes back in handleFetchAccountWithdrawAndPurchaseLimitsSuccess.
        getRequestHelpers().getHelper(AccountDetailsRequestHelper.class).fetchAccountWithdrawPurchaseLimits();
    }

    @Override
    public void launchMiraTor() {
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.ACCOUNT_TIERS_LANDING", new Bundle(), 1);
    }

    @Override
    public void launchWireTransferInfoWebView() {
        getWireTransferAnalytics().trackWireTransferClickEvent();
        // The content is delivered to the wire transfer observer registered in onCreate, which
        // opens the web view.
        accountViewModel.fetchWireTransferContent();
    }

    @Override
    public void launchAccountConversion() {
        SidePanelDrawerController controller = new SidePanelDrawerController();
        // The conversion URL comes from a string resource formatted with the account id.
        String accountConversionUrl = getApplicationContext().getString(2132017387, getAccount().getAccountId());
        ArgsBuilder argsBuilder = new ArgsBuilder().addUrl(accountConversionUrl).setDrawerSelection(SidePanelDrawerType.ACCOUNT_CONVERSION.getId());
        Intent intent = controller.getLaunchIntent(SidePanelDrawerType.ACCOUNT_CONVERSION);
        intent.putExtras(argsBuilder.getArgs());
        intent.setPackage(getPackageName());
        startActivity(intent);
    }

    @Override
    public void onFeeLinkClickAction(@NotNull String feeLinkCtaUrl) {
        if (StringUtils.isNotEmpty(feeLinkCtaUrl)) {
            launchWebsite(feeLinkCtaUrl, false);
        }
    }

    @Override
    public void onBottomSheetCloseButtonClicked(View activeView, @NotNull String tag) {
        // Dismisses the sheet found by the given tag. If no fragment has that tag, nothing
        // happens.
        FeeTransparencyBottomSheet feeTransparencyBottomSheet = (FeeTransparencyBottomSheet) getSupportFragmentManager().findFragmentByTag(tag);
        if (feeTransparencyBottomSheet != null) {
            feeTransparencyBottomSheet.dismiss();
        }
    }

    @Override
    public void handleAccountTypeConversionSuccess(Boolean aBoolean) {
        // The value is passed on unchanged, including a null.
        getAccountViewModel().setChangeAccountTypeEligibility(aBoolean);
    }

    /**
     * Called from onCreate only for accounts flagged as eligible for conversion.
     */
    public void checkAccountTypeConversionEligibility() {
        getRequestHelpers()
                .getHelper(AccountDetailsRequestHelper.class)
                .fetchAccountTypeConversionEligibility(getAccount().getAccountId());
    }
}
