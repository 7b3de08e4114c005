/*
 * Drives the detail screen for one credit card account: summary and transactions pages in a pager,
 * a shared notification bar, and panels for card lock and unlock, card replacement, card-on-file
 * merchants, points redemption and installment plans. Listener methods start requests on helpers
 * registered in onSetupServiceLayer. The handle...Success and handle...Failure callbacks update
 * the view models and ask panelStateManipulator for the next fragment. onCreate builds that
 * manipulator from the view providers made in onSetupServiceLayer, and calls setup before any
 * notification method because setup finds the notice views. Boolean flags kept across recreation
 * pick which confirmation handleFetchAccountsSuccess shows after a lock change.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.managecards.models.CardType;
import com.norledex.android.mobi.banking.managecards.utils.ManageCreditCardUtilKt;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.InstallmentPaymentAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsCardOnFileAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebClientListener;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs;
import com.norledex.android.mobi.banking.modules.web.GenericWebView;
import com.norledex.android.mobi.banking.modules.web.RewardsHub;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.CreditCardViewProvider;
import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.LockUnlockCardViewProvider;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.app.modules.accounts.ReplaceDamagedCardViewProvider;
import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.norledex.app.modules.accounts.adapters.CreditCardSummaryAdapter;
import com.norledex.app.modules.accounts.cardonfile.CardOnFileViewProvider;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileLearnMoreFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileLoadingScreenFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileMerchantDetailsFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileMerchantListFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileNoMerchantsFragment;
import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.app.modules.accounts.cardonfile.presenters.CardOnFileMerchantListPresenter;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileClickListener;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileMerchantStatusType;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.data.model.CardBenefitsData;
import com.norledex.app.modules.accounts.fragments.CreditCardMakePaymentFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardManagementFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentCancellationConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyEligibleTransactionsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyPlansFragment;
import com.norledex.app.modules.accounts.fragments.MerchantInfoFragment;
import com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsConfirmationFragment;
import com.norledex.app.modules.accounts.fragments.RedeemWithPointsDetailsFragment;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.CardOnFileLearnMoreListener;
import com.norledex.app.modules.accounts.listeners.CreditCardChoosePinIdentifier;
import com.norledex.app.modules.accounts.listeners.CreditCardContextualHelpAlertCallback;
import com.norledex.app.modules.accounts.listeners.CreditCardDetailsInteractionListener;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener;
import com.norledex.app.modules.accounts.listeners.ReplaceDamagedCardViewProviderListener;
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardListener;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;
import com.norledex.app.modules.accounts.sources.CreditCardPagerSource;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.app.modules.accounts.transactionglossary.TransactionGlossaryActivity;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModelFactory;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.app.modules.accounts.viewmodels.InstallmentPaymentCancellationConfirmationViewModel;
import com.norledex.app.modules.activatecard.ActivateCardChoosePinCallBack;
import com.norledex.app.modules.activatecard.ActivateCardViewProvider;
import com.norledex.app.modules.customerservices.AccountDetailsDsrFragment;
import com.norledex.app.modules.customerservices.AccountDetailsDsrRulesImpl;
import com.norledex.app.modules.disputes.DisputeWebViewActivity;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.data.MicroMobileInsightsRepository;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper;
import com.norledex.ebanking.helpers.AccountTransactionsRequestHelper;
import com.norledex.ebanking.helpers.AccountsRequestHelper;
import com.norledex.ebanking.helpers.CardImageRequestHelper;
import com.norledex.ebanking.helpers.CleansedMerchantInfoRequestHelper;
import com.norledex.ebanking.helpers.DownloadDocumentHelper;
import com.norledex.ebanking.helpers.GooglePushPayRequestHelper;
import com.norledex.ebanking.helpers.InstallmentPaymentsRequestHelper;
import com.norledex.ebanking.helpers.ShopWithPointsRequestHelper;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.CardOnFileMerchantsManager;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.TypeOfSavings;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransaction;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPrechecks;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentTransactionsPrechecks;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluation;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluationAddress;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult;
import com.norledex.ebanking.tools.CreditCardTransactionStatus;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.CreditPointsType;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.controllers.multiuse.PagerBaseFragment;
import com.norledex.framework.controllers.multiuse.provider.ProviderPagerFragment;
import com.norledex.framework.fragments.BaseMapFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.home.analytics.HomePageAnalyticsTracking;
import com.norledex.installmentpayments.ui.navigation.SummaryTabs;
import com.norledex.network.model.RedemptionType;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.Log;
import com.norledex.transferfunds.TransferFundsActivity;
import com.norledex.transferfunds.TransferFundsLaunchUtilsKt;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class AccountDetailsCreditCardActivity extends AccountDetailsCreditCardActivityBase
        implements TimeFrameViewHolder.Listener, PagerBaseFragment.Listener, View.OnLayoutChangeListener, CreditCardTransactionsListFragment.Listener, TransactionHeaderFragment.Listener,
        TransactionHeaderFragment.PayWithPointsListener,
        TransactionBarGraphFragment.Listener, BarGraphFragment.BarGraphFragmentCallback,
        CreditCardDetailsInteractionListener, CreditCardSummaryFragment.Listener,
        ProviderPagerFragment.Listener<CreditCardPagerSource>, AccountDetailsDsrFragment.Listener,
        LockUnlockCardViewProviderListener, ReplaceDamagedCardViewProviderListener,
        CardImageRequestHelper.Callback, CleansedMerchantInfoRequestHelper.Callback,
        AccountDetailsRequestHelper.UpdateAccountDetailsCallback,
        AccountDetailsRequestHelper.FetchCardOnFileMerchantsCallback,
        AccountDetailsRequestHelper.ReplaceDamagedCardCallback,
        AccountDetailsRequestHelper.FetchExpediaVisibilityMap,
        AccountsRequestHelper.Callback,
        AccountsRequestHelper.ReplaceLostStolenCardFetchAccountsCallback,
        SignonRequestHelper.FetchUserAddressManageMyCardCallback, CreditCardContextualHelpAlertCallback,
        TransactionsListFragment.PendingTransactionListener,
        MerchantInfoFragment.MerchantInfoListener,
        CardOnFileMerchantListPresenter.SelectMerchantListener,
        CardOnFileMerchantDetailsFragment.MerchantDetailsListener,
        CardOnFileClickListener, ReplaceLostStolenCardListener,
        CreditCardMakePaymentFragment.Listener,
        AccountDetailsRequestHelper.ReplaceLostStolenCardCallback,
        ReplaceLostStolenCardViewProviderListener,
        ReplaceLostStolenCardFlow.Host,
        CardOnFileLearnMoreListener, RedeemWithPointsDetailsFragment.Listener,
        RedeemWithPointsConfirmationFragment.Listener, ShopWithPointsRequestHelper.Callback,
        InstallmentPaymentsRequestHelper.Callback,
        InstallmentPaymentInteractionListener,
        AccountTransactionsRequestHelper.InstallmentPaymentTransactionCallback,
        InstallmentPaymentMyPlansFragment.Listener,
        InstallmentPaymentMyEligibleTransactionsFragment.Listener,
        SimpleAlertFragment.DismissListener,
        RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener,
        BaseMapFragment.Listener, ActivateCardChoosePinCallBack, ChatBotContext,
        MxWebClientListener {
    // Read once when the class is first initialised, so later config changes are not seen.
    // launchRedeemCashBack refuses a redemption when the point balance is below this value.
    public static final int DIVIDEND_CASHBACK_MINIMUM_THRESHOLD = AppConfigHelper.getDividendCashbackMinimumThreshold();

    /**
     * The transaction header fragment, looked up lazily in {@link #getHeaderFragment()}.
     */
    public TransactionHeaderFragment headerFragment;
    // Created in onSetupServiceLayer and handed to the panel manipulator in onCreate. It shows the
    // spending graph and most of the contextual help and alert dialogs on this screen.
    public CreditCardViewProvider creditCardViewProvider;
    // Built in onSetupServiceLayer with this activity as its host. It shows lock verification, the
    // lock and unlock confirmations and the out-of-date address dialog.
    public LockUnlockCardViewProvider lockUnlockCardViewProvider;
    // Opens the card-on-file loading, list, details, no-merchants and learn-more screens through
    // panelStateManipulator. The matching visibility flags live in cardOnFileViewModel, and this
    // activity sets them after each launch.
    public CardOnFileViewProvider cardOnFileViewProvider;
    // Shows each screen of the damaged card replacement flow. Which screen appears depends on
    // which evaluation callback fired.
    public ReplaceDamagedCardViewProvider replaceDamagedCardViewProvider;
    public ActivateCardViewProvider activateCardViewProvider;
    // Passed to both the panel manipulator and replaceLostStolenCardFlow, which together drive the
    // lost or stolen card screens.
    public ReplaceLostStolenCardViewProvider replaceLostStolenCardViewProvider;
    public ProviderPagerFragment pagerFragment; // ProviderPagerFragment (Summary, Transactions Tabs)
    // Filled lazily by getListFragment from pager position 1. It stays null while that page has
    // not been created, so callers go through the getter.
    public CreditCardTransactionsListFragment listFragment; // TransactionListFragment
    // Filled lazily by getSummaryFragment from pager position 0. handleFetchAccountsSuccess reads
    // this field directly on tablets.
    public CreditCardSummaryFragment summaryFragment; // CreditCardSummaryFragment (Summary Tab)
    // The single notification bar shared by the lock, damaged card, lost or stolen card,
    // activation and digital banner notices. Whichever method writes last decides its text, icons
    // and click action.
    public SimpleComponentView noticeComponentView;
    // The first child of noticeComponentView, found in setup. Setting it to GONE is how the bar
    // gets hidden.
    public View noticeHeaderView;
    // The credit box's visibility follows the offer availability from creditCardViewModel, which
    // onCreate observes.
    public SimpleComponentView creditBoxComponentView;
    public View creditBoxDividerView;
    // Hidden while creditCardViewModel reports loading, and shown again when loading ends.
    public TextView creditBoxMessageView;
    // Resolved from the session's card product catalogue when a credit account detail arrives, and
    // again in launchCreditCardBenefits. The card image callback registered in onCreate reads it
    // at the moment it is called.
    public CardProduct cardProduct;

    /**
     * The view model for the current shown account.
     */
    public AccountDetailsViewModel accountDetailsViewModel;

    // Supplies offer availability, loading state, promoted points, the disputes URL and account
    // refetches.
    public AccountDetailsCreditCardViewModel creditCardViewModel;

    // Owns the container for transaction side panels and decides which panel is visible. Built in
    // onCreate and used by the flows below.
    public AccountCreditCardDetailsPanelStateManipulator panelStateManipulator;
    // Decides whether each notification bar applies. It also keeps the account ids that have a
    // damaged card replacement pending.
    public CardManagementHelper cardManagementHelper;
    // Set when a search forces the pager from the summary page to the transactions page. Cleared
    // by the next successful list fetch and saved across recreation.
    public boolean isSearchForcedTabSwitched = false;
    // Saved and restored across recreation. showLockConfirmation resets it to false every time it
    // runs.
    public boolean isLockConfirmation;
    // Set by onReplaceUnlockCard, so the accounts refetch after an unlock shows the
    // replace-damaged unlock confirmation instead of the plain one. Cleared once that confirmation
    // is shown.
    public boolean isUnlockConfirmationForReplaceDamagedCard;
    // Taken from the session user in onCreate and reused for the damaged card notice and
    // confirmation. The address fetched during the flow is never written here.
    public String formattedAddress;
    public CardOnFileViewModel cardOnFileViewModel;
    public ReplaceLostStolenCardViewModel replaceLostStolenCardViewModel;
    // Set by launchReplaceLostStolenCardLockCreditCard before locking, so the refetch after the
    // lock hands control back to the lost or stolen flow.
    public boolean isLockConfirmationForReplaceLostStolenCard;
    // The choice the user made in the lost or stolen flow. It is passed to that flow's lock
    // confirmation and then cleared.
    public boolean isLostCardSelectedForReplaceLostStolenCard;
    // Created in onCreate. Most of the lost or stolen callbacks below simply forward to it.
    public ReplaceLostStolenCardFlow replaceLostStolenCardFlow;
    public PointsRedemptionViewModel pointsRedemptionViewModel;
    public InstallmentPaymentViewModel installmentPaymentViewModel;
    public InstallmentPaymentHistoryViewModel installmentPaymentHistoryViewModel;
    public InstallmentPaymentCancellationConfirmationViewModel installmentPaymentCancellationConfirmationViewModel;
    public InstallmentPaymentConfirmationViewModel installmentPaymentConfirmationViewModel;

    // Maps a transaction fit id to the Transaction object shown in the list, so installment
    // eligibility and precheck replies can be written onto the visible items. Entries are only
    // removed when onPause clears the map.
    public HashMap transactionsByFitId;
    // Every precheck reply by fit id, including replies whose fit id matches no loaded
    // transaction.
    public HashMap installmentPrechecksByFitId;
    // Fit ids converted to installment plans during this visit. Each successful list fetch marks
    // the matching transactions CONVERTED.
    public ArrayList convertedTransactionFitIds;
    // The account number checked against the user's banner card preferences. It stays empty until
    // updateDigitalBannerNotification runs on an unblocked card.
    public String bannerCardAccountNumber = "";
    // Registered in onCreate. When the redemption screen returns RESULT_OK, this screen refreshes.
    public ActivityResultLauncher redeemCashBackLauncher;
    // onCreate observes its UI state to refresh the lost or stolen notice, and onStart asks it for
    // fresh card info.
    public ManageCardViewModel manageCardViewModel;

    // Injected by Hilt. Together with the two fields below, it goes into the factory for the
    // account view model.
    @Inject
    public MicroMobileInsightsRepository microMobileInsightsRepository;
    @Inject
    public RemoteContentRepository remoteContentRepository;
    @Inject public CoroutineDispatcherProvider coroutineDispatcherProvider;


    /**
     * Creates an intent to launch this activity.
     *
     * @param activity The current activity.
     * @param forceTransactionTab Whether the transactions tab should be selected.
     * @param hasErrorToDisplay Whether an error alert should be displayed.
     * @return The created intent to launch this activity with.
     */
    public static Intent createIntent(Activity activity, boolean forceTransactionTab, boolean hasErrorToDisplay) {
        // Both extras are always written, so the hasExtra checks elsewhere only fail for intents
        // built some other way. onPostCreate and handleFetchListSuccess read the tab switch, and
        // isErrorToDisplay reads the error flag.
        Intent intent = new Intent(activity, AccountDetailsCreditCardActivity.class);
        intent.putExtra("KEY_SWITCH_TO_TRANSACTION_TAB", forceTransactionTab);
        intent.putExtra("KEY_HAS_ERROR_TO_DISPLAY", hasErrorToDisplay);
        return intent;
    }

    @Override
    public CreditCardPagerSource createPagerAdapterProviderSource() {
        // The pager source is built from whatever account is loaded at call time.
        return new CreditCardPagerSource(getAccount());
    }

    @Override
    public AccountCreditViewModel getAccountViewModel() {
        // The cast holds because createAccountViewModel below always creates an
        // AccountCreditViewModel.
        return (AccountCreditViewModel) super.getAccountViewModel();
    }

    public final AccountDetailsRequestHelper getAccountDetailsHelper() {
        // The helper must have been registered in onSetupServiceLayer before this lookup.
        return getRequestHelpers().getHelper(AccountDetailsRequestHelper.class);
    }

    public final String getAccountId2() {
        // Returns an empty string when no account is loaded, so callers that only pass the id
        // along need no null check.
        if (getAccount() != null) {
            return getAccount().getId();
        }
        return "";
    }

    public final String getAccountDisplayName() {
        // Returns empty when there is no account or the account has no type, even if a display
        // name exists.
        if (getAccount() != null && getAccount().getType() != null) {
            return getAccount().getDisplayName();
        }
        return "";
    }

    public final AccountQuickDetails.CardHolderType getCardHolderType() {
        // Falls back to NONE when the holder type is missing. showLockConfirmation only acts for
        // PRIMARY and AUTHORIZED, so NONE shows nothing.
        if (getAccount() != null && getAccount().getDetails().cardHolderType != null) {
            return getAccount().getDetails().cardHolderType;
        }
        return AccountQuickDetails.CardHolderType.NONE;
    }

    public final InstallmentPaymentAnalyticsTracking getInstallmentPaymentAnalytics() {
        return getAnalyticsTrackingManager().getInstallmentPaymentPackage();
    }

    public final InstallmentPaymentsRequestHelper getInstallmentPaymentsHelper() {
        return getRequestHelpers().getHelper(InstallmentPaymentsRequestHelper.class);
    }

    public final MyAccountDetailsCardOnFileAnalyticsTracking getCardOnFileAnalytics() {
        return getAnalyticsTrackingManager().getMyAccountDetailsCardOnFilePackage();
    }

    public final boolean isInstallmentPaymentEnabled() {
        // Both the build feature flag and the session rollout switch must be on. If either is off,
        // installment indexing and precheck fetches are skipped.
        return hasFeature("InstallmentPayment")
                && getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT);
    }

    public final boolean isCreditCardBlocked() {
        // Only BLOCKED counts as blocked. A null status is not equal to BLOCKED, so a missing
        // status reads as unlocked.
        if (getAccount() != null) {
            AccountQuickDetails.CreditCardStatus status = getAccount().getDetails().creditCardStatus;
            return AccountQuickDetails.CreditCardStatus.BLOCKED.equals(status);
        } else {
            return false;
        }
    }

    public final void showCardOnFileMerchantScreen(ArrayList<CardOnFileMerchant> cardOnFileMerchantList) {
        // A null list and an empty list both lead to the no-merchants screen. Either way the
        // loading-screen flag is cleared afterwards, so back navigation no longer treats the
        // loading screen as open.
        if (cardOnFileMerchantList != null && cardOnFileMerchantList.size() > 0) {
            getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantListScreenState(
                    getAccountType());
            cardOnFileViewProvider.launchCardOnFileMerchantList(panelStateManipulator);
            cardOnFileViewModel.setCardOnFileMerchantListVisible(true);
        } else {
            getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileNoMerchantScreenState(
                    getAccountType());
            cardOnFileViewProvider.launchCardOnFileNoMerchants(panelStateManipulator);
            cardOnFileViewModel.setCardOnFileNoMerchantsVisible(true);
        }
        cardOnFileViewModel.setCardOnFileLoadingScreenVisible(false);
    }

    public final void launchChangePinWeb(boolean isUnLockCreditCard, boolean isReplaceDamaged){
        // Builds the web screen arguments: the account id, the credit card type name in lower
        // case, the unlock and replace-damaged flags, and a final false. Request code 0 is not one
        // that onActivityResult handles.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_LAUNCH",
                new ChangePinArgs(getAccountId2(),  CardType.CREDIT.name().toLowerCase(Locale.ROOT),
                        isUnLockCreditCard, isReplaceDamaged, false)
        );
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT);
        ActivityExtensionsKt.navigateLauncherAction(this,
                "com.norledex.mobi.android.WEB_ACTIVITY",
                bundle,
                0
        );
    }

    /**
     * Reloads the account and refreshes the notification bars and the summary adapter.
     */
    public final void refreshAccountViews() {
        // Re-reads the account from AccountsManager by id, so the notices and adapter reflect the
        // latest fetch rather than the object captured earlier.
        setAccount(AccountsManager.getInstance().getAccount(getAccountId2()));
        updateCardLockNotification();
        updateDigitalBannerNotification();
        // The summary adapter is only touched when the rules show the credit details section.
        // Otherwise it keeps its earlier account.
        if (getCreditCardAccountRules().showCreditDetailsSection(getAccount())) {
            CreditCardSummaryAdapter creditCardSummaryAdapter = getSummaryFragment().getAdapter();
            creditCardSummaryAdapter.setAccount(getAccount());
            final Account account = getAccount();
            // Autopay is offered only when the account accepts autopay and the access level is not
            // CARD. For example, an authorized user with CARD access never sees it.
            creditCardSummaryAdapter.setAutopayEnabled(
                    account.canAutopayTo() && (
                            account.getDetails().accessLevel != AccountQuickDetails.AccessLevel.CARD
                    )
            );
            creditCardSummaryAdapter.reset();
        }
    }

    public final void updateCardLockNotification() {
        setupFabDsrHelper();
        // The lock notice needs both the lockUnlockCard feature and a BLOCKED status. It sets all
        // five views visible and overwrites any notice already on the bar.
        if (hasFeature("lockUnlockCard") && isCreditCardBlocked()) {
            showNotificationBar(2131100725,
                    0,
                    2131231516,
                    2131099747,
                    R.drawable.ic_cc_summary_chevron);

            // Display default views
            setNotificationBarVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);

            // Set the title text
            Date date = getAccount().getDetails().blockedDate;
            // The visible text uses the short date format and the content description uses the
            // short month format. Both are filled into the same string resource.
            String blockedDate = DateUtils.formatDate(date, DateUtils.getShortFormat());
            String blockedMonth = DateUtils.formatDate(date, DateUtils.getShortMonthFormat());
            String message = getResources().getString(2132020745, blockedDate);
            String contentDescription = getResources().getString(2132020745, blockedMonth);
            noticeComponentView.getContentView().setText(message);
            noticeComponentView.setContentDescription(contentDescription);
            // Set the listeners
            noticeComponentView.setOnClickListener(v -> showLockConfirmation(false));
        }

        // If neither the replace damaged card nor the replace lost/stolen card notification is
        // showing, hide the notification bar
        else if (!cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId2()) &&
                !cardManagementHelper.shouldShowReplaceLostStolenCardNotificationBar(getAccount())) {
            noticeHeaderView.setVisibility(View.GONE);
            noticeComponentView.setDividerVisibility(View.GONE);
        }
        // The lost or stolen check runs after the lock notice. When both apply, its text and click
        // action replace the lock notice.
        updateReplaceLostStolenNotification();
        // Asks the summary page to redraw the card art overlay for the current status.
        refreshCardLockedMask();
    }

    public final void refreshTransactionList() {
        // The error code may be null when the last fetch succeeded. The list clears itself and
        // shows that error before the new transactions are bound.
        String transactionError = getTransactions().getErrorCode();
        getListFragment().clearAndShowError(transactionError);
        getListFragment().refreshViewsUsingNewTransactions(getTransactions());
        // Update the bar graph view
        TransactionBarGraphFragment fragment = creditCardViewProvider.getGraphFragment(this);

        // The graph fragment only exists while the graph is shown. Otherwise there is nothing to
        // update.
        if (fragment != null) {
            fragment.setTransactions();
        }
    }

    public final void markInstallmentIneligibleTransactions() {
        if (getTransactions() != null) {
            for (Transaction transaction : getTransactions().getTransactions()) {
                // Only null and UNKNOWN become INELIGIBLE; ELIGIBLE and CONVERTED values set
                // earlier are kept. Example: if the eligibility reply set only the first of three
                // transactions to ELIGIBLE, the other two end up INELIGIBLE.
                if (transaction.getInstallmentPaymentEligibilityType() == null || transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.UNKNOWN) {
                    transaction.setInstallmentPaymentEligibilityType(InstallmentPaymentEligibilityType.INELIGIBLE);
                }
            }
            // Refreshes the whole list once after the loop rather than once per item.
            getListFragment().getAdapter().notifyDataSetChanged();
        }
    }

    public final void setDefaultPrecheckStatuses() {
        if (getTransactions() != null) {
            for (Transaction transaction : getTransactions().getTransactions()) {
                // Existing precheck statuses, such as those just written from the precheck reply,
                // are left untouched. Only missing ones become UNKNOWN.
                if (transaction.getTransactionPrecheckStatus() == null) {
                    transaction.setTransactionPrecheckStatus(PrecheckStatus.UNKNOWN);
                }
            }
            getListFragment().getAdapter().notifyDataSetChanged();
        }
    }

    // With a null userName the title resource is used as is; otherwise the title is formatted with
    // the name. The same text becomes the content description. An action of 0 leaves the message
    // view untouched, and a non-zero action is shown underlined. The icon is set in every case.
    public final void showInstallmentNotification(int titleResId, int action, String userName) {
        // Set background resources
        creditBoxDividerView.setBackgroundResource(2131099704);
        // Set the title text
        if (creditBoxComponentView.getContentView() != null) {

            if (userName == null) {
                creditBoxComponentView.getContentView().setText(getString(titleResId));
                creditBoxComponentView.setContentDescription(getString(titleResId));
            } else {
                String content = getString(titleResId, userName);

                creditBoxComponentView.getContentView().setText(content);
                creditBoxComponentView.setContentDescription(content);
            }
        }
        if (action != 0) {
            creditBoxMessageView.setText(ManageCreditCardUtilKt.underlinedSpannableString(getString(action)));
            creditBoxMessageView.setContentDescription(getString(action));
        }

        // Set the drawable icons
        creditBoxComponentView.getDescriptionIconView()
                .setImageDrawable(ContextCompat.getDrawable(AnalyticsDataFactory.getContext(), 2131231287));
    }

    // The arguments do not follow the order the views are set in. The first controls the component
    // divider, the second the divider view, the third the box and the fourth the message.
    public final void setCreditBoxVisibility(int dividerVisibility, int dividerViewVisibility, int boxVisibility, int messageVisibility) {
        creditBoxMessageView.setVisibility(messageVisibility);
        creditBoxComponentView.setDividerVisibility(dividerVisibility);
        creditBoxDividerView.setVisibility(dividerViewVisibility);
        creditBoxComponentView.setVisibility(boxVisibility);
    }

    // A zero argument means keep or default. A zero background becomes white. A zero title leaves
    // the text and description as they were. A zero icon keeps the current drawable. A zero icon
    // colour clears the tint. A zero action keeps the current action drawable. The action icon's
    // tint is always cleared.
    public final void showNotificationBar(int backgroundColor, int title, int iconDrawableRes, int iconColor, int actionDrawableRes) {

        // Set background resources
        if (backgroundColor != 0) {
            noticeHeaderView.setBackgroundResource(backgroundColor);
        } else {
            noticeHeaderView.setBackgroundResource(R.color.white);
        }

        // Set the title text
        if (noticeComponentView.getContentView() != null && title != 0) {
            noticeComponentView.getContentView().setText(title);
        }
        if (title != 0) {
            noticeComponentView.setContentDescription(getString(title));
        }

        // Set the drawable icons
        ImageView imageView = noticeComponentView.getDescriptionIconView();
        if (imageView != null) {
            if (iconDrawableRes != 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(AnalyticsDataFactory.getContext(), iconDrawableRes));
            }
            if (iconColor != 0) {
                imageView.setColorFilter(ContextCompat.getColor(AnalyticsDataFactory.getContext(), iconColor),
                        PorterDuff.Mode.SRC_IN);
            } else {
                imageView.setColorFilter(null);
            }
        }
        ImageView actionView = noticeComponentView.getActionView();
        if (actionView != null) {
            if (actionDrawableRes != 0) {
                actionView.setImageDrawable(
                        ContextCompat.getDrawable(AnalyticsDataFactory.getContext(), actionDrawableRes));
            }
            actionView.setColorFilter(null);
        }
    }

    // The arguments, in order, set the leading icon, the trailing action icon, the divider, the
    // header and the whole component. Icon views are skipped when the component has none.
    public final void setNotificationBarVisibility(int leading, int trailing, int divider, int header, int noticeView) {
        ImageView imageView = noticeComponentView.getDescriptionIconView();
        if (imageView != null) {
            imageView.setVisibility(leading);
        }
        ImageView actionView = noticeComponentView.getActionView();
        if (actionView != null) {
            actionView.setVisibility(trailing);
        }
        noticeComponentView.setDividerVisibility(divider);

        // Show or hide the notification bar
        noticeHeaderView.setVisibility(header);
        noticeComponentView.setVisibility(noticeView);
    }

    /**
     * Show the replace damage card notification bar. On clicking it will show the replace damaged
     * card verification dialog.
     */
    public final void showReplaceDamagedCardNotification(final String formattedAddress) {
        // The click listener captures the address passed in here, so later changes to the
        // formattedAddress field do not affect a notice already installed.
        if (cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId2())) {
            // Display default views
            showNotificationBar(2131100726, 2132020804, 2131231350, 0, 0);

            // Set view visibility
            setNotificationBarVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);

            // Set the listeners
            noticeComponentView.setOnClickListener(
                    view -> showReplaceDamagedCardVerification(formattedAddress));
        }
    }

    public final void updateReplaceLostStolenNotification() {
        // The notice text carries the date the helper reports for the current account. Tapping it
        // starts the replacement evaluation for that account.
        if (cardManagementHelper.shouldShowReplaceLostStolenCardNotificationBar(getAccount())) {
            showNotificationBar(2131100726, 0, 2131231350, 0, 0);
            setNotificationBarVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
            String content = getString(2132020878, cardManagementHelper.getLostStolenDate(getAccount()));
            noticeComponentView.getContentView().setText(content);
            noticeComponentView.setContentDescription(content);
            noticeComponentView.setOnClickListener(v -> AccountDetailsCreditCardActivity.this.launchReplaceLostStolenCardLockedCardBanner());
        } else {
            // Hides the bar only when neither the damaged card notice nor the locked card notice
            // should show. Either of those keeps it visible.
            if (!cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId2()) && !cardManagementHelper.shouldShowLockedCardNotificationBar(getAccount())) {
                noticeHeaderView.setVisibility(View.GONE);
                noticeComponentView.setDividerVisibility(View.GONE);
            }
        }
    }

    public final void updateDigitalBannerNotification() {
        // The digital banner is only considered for unblocked cards, so it never replaces a locked
        // card's notice.
        if (!isCreditCardBlocked()) {
            bannerCardAccountNumber = getAccount().getAccountNumber();
            // Shown when the account is digitally active and its number is not among the banner
            // cards in the session preferences. Example: a digitally active card whose number is
            // already in that list shows no banner.
            if (getAccount().getDetails().digitallyActive && !getSessionInfo().getUserPreferences().getBannerCards().contains(bannerCardAccountNumber)) {
                showNotificationBar(2131099714, 0, 2131231669, 0, 2131231734);

                // Set view visibility
                setNotificationBarVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);

                // Set notification bar contents
                String description = getResources().getString(2132020891);
                String headerText = getResources().getString(2132020892);
                String actionMessage = getResources().getString(2132020890);
                noticeComponentView.getDescriptionIconView().setContentDescription(description);
                noticeComponentView.getContentView().setText(headerText);
                noticeComponentView.getActionView().setContentDescription(actionMessage);

                // Set the listeners
                noticeComponentView.setFocusable(false);
                noticeComponentView.setClickable(false);
                noticeHeaderView.setFocusable(false);
                noticeHeaderView.setClickable(false);
                noticeComponentView.setActionIconClickListener(v -> {
                    noticeHeaderView.setVisibility(View.GONE);
                    noticeComponentView.setDividerVisibility(View.GONE);
                });
            }
        }
    }

    public final boolean isErrorToDisplay(){
        // True only when the extra is present and set to true. A missing extra reads as false.
        return getIntent().hasExtra("KEY_HAS_ERROR_TO_DISPLAY")
                && getIntent().getBooleanExtra("KEY_HAS_ERROR_TO_DISPLAY", false);
    }

    public final void showInstallmentNotEligibleAlert(String message, String errorcode) {
        creditCardViewProvider.showInstallmentPaymentsNotEligibleAlert(message,
                errorcode,
                getString(2132019965),
                getSupportFragmentManager());
    }

    // For PRIMARY and AUTHORIZED holders, true records the lock confirmation state after a lock.
    // False records the locked card alert opened from the notice. The third provider argument is
    // true only when the lost or stolen feature and its rollout are both on. Other holder types
    // show nothing. isLockConfirmation is reset in every case.
    public final void showLockConfirmation(boolean shouldShow) {

        AccountQuickDetails.CardHolderType cardHolderType = getCardHolderType();
        switch (cardHolderType) {
            case PRIMARY:
            case AUTHORIZED:
                if (shouldShow) {
                    getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationState(getAccountType(), getAccountId2());
                } else {
                    getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertState(getAccountType());
                }
                lockUnlockCardViewProvider.showLockConfirmation(getAccount().getDetails().blockedDate, shouldShow,
                        hasFeature("replaceLostStolenCard")
                                && getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD));
                break;
            default:
                break;
        }

        isLockConfirmation = false;
    }

    public final void showReplaceDamagedCardVerification(String formattedAddress) {
        boolean useGoogleAddress = hasFeature("CanadaPostStrike");

        User user = getSessionInfo().getUser();
        String emailAddress = user != null ? user.getCustomerEmail() : null;
        // An email counts as provided only if it has at least one non-whitespace code point, so an
        // email of only spaces counts as absent.
        boolean providedEmailAddress = emailAddress != null
                && emailAddress.codePoints().anyMatch(codePoint -> !Character.isWhitespace(codePoint));

        // When this feature flag is on and an email was provided, the email is shown in place of
        // the postal address. The provider is also told both conditions.
        if (useGoogleAddress && providedEmailAddress) {
            formattedAddress = emailAddress;
        }

        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceDamagedCardVerificationState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardVerification(formattedAddress,
                useGoogleAddress,
                providedEmailAddress);
    }

    @Override
    public void actionRefundCallUsNow() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentRefundCallUsNowAction();
    }

    @Override
    public void actionRefundCallUsNowInfoButton() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentRefundCallUsNowAlertAction();
    }

    @Override
    public void addDigitalCardToGooglePay() {
        // The lost or stolen fragments are cleared first, so they are not left on the back stack
        // behind the new screen.
        resetReplaceLostStolenFlow();
        startActivity(GooglePushPayLandingActivity.createIntent(this));
    }


    public final void updateCreditCardStatus(AccountQuickDetails.CreditCardStatus creditCardStatus) {
        if (getAccount() != null) {
            // The new status is set on the object from createAccountCopy, not on getAccount(). The
            // loaded account keeps its old status until handleUpdateAccountDetailsSuccess
            // refetches the accounts.
            final Account accountCopy = Account.Companion.createAccountCopy(getAccount());
            accountCopy.getDetails().creditCardStatus = creditCardStatus;
            // The update reply arrives in handleUpdateAccountDetailsSuccess or
            // handleUpdateAccountDetailsFailure.
            getAccountDetailsHelper().updateAccountDetails(accountCopy);
            // Uses the loaded account's status, so at this point it still reflects the state
            // before the update.
            accountDetailsViewModel.setCreditCardLocked(isCreditCardBlocked());
        }
    }

    @Override
    public void clearSearchViewFocus() {}

    // Both transaction list listeners declare getFormat; the app's formats serve both.
    @Override
    public BankingFormatIntegration getFormat() {
        return BANKING.getFormat();
    }

    @Override
    public void configureState(Bundle savedInstanceState) {
        super.configureState(savedInstanceState);
        // The default ALL filter is set only on a fresh start, so a filter restored by the base
        // class survives rotation.
        if (savedInstanceState == null) {
            getSearchParameters().setCreditCardTransactionStatus(CreditCardTransactionStatus.ALL);
        }

        // Restores the flags that onSaveInstanceState wrote under the same keys. Missing keys read
        // as false.
        if (savedInstanceState != null) {
            isSearchForcedTabSwitched = savedInstanceState.getBoolean("KEY_SEARCH_FORCED_TAB_SWITCHED", false);
            isLockConfirmation = savedInstanceState.getBoolean("KEY_IS_LOCK_CONFIRMATION");
            isUnlockConfirmationForReplaceDamagedCard = savedInstanceState.getBoolean("KEY_IS_UNLOCK_CONFIRMATION_FOR_REPLACE_DAMAGED_CARD");
            isLockConfirmationForReplaceLostStolenCard = savedInstanceState.getBoolean("KEY_IS_LOCK_CONFIRMATION_FOR_REPLACE_LOST_STOLEN_CARD");
            isLostCardSelectedForReplaceLostStolenCard = savedInstanceState.getBoolean("KEY_IS_LOST_CARD_SELECTED_FOR_REPLACE_LOST_STOLEN_CARD");
        }

        if (isInstallmentPaymentEnabled()) {
            // Indexes the transactions the base class already holds, so installment replies that
            // arrive before the next list fetch can still be matched.
            indexTransactionsByFitId(getTransactions());
        }
    }

    @Override
    public AccountViewModel createAccountViewModel() {
        // A ViewModelProvider keyed to this activity returns the same AccountCreditViewModel
        // across configuration changes. The factory is only used the first time.
        AccountCreditViewModelFactory factory = new AccountCreditViewModelFactory(microMobileInsightsRepository, remoteContentRepository, coroutineDispatcherProvider);
        return new ViewModelProvider(this, factory).get(AccountCreditViewModel.class);
    }

    @Override
    public void createHeaderView() {}

    @Override
    public void dialDisputePhoneNumber(String phone) {
        // Builds a tel: URI. launchActivityFromUri decides how it is opened.
        launchActivityFromUri(Uri.parse("tel:" + phone));
    }

    @Override
    public void dialMerchantPhoneNumber(String phone,boolean isTel) {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsPhoneAction(getAccountType());
        // The analytics event is recorded even when isTel is false, but the dialer only starts
        // when it is true.
        if (isTel) {
            launchActivityFromUri(Uri.parse("tel:" + phone));
        }
    }

    @Override
    public void dontRecognizeMerchantTransaction() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(getAccountType());
        hideTransactionViewsFromAccessibility();
        creditCardViewProvider.showDontRecognizeTransactionHelp(panelStateManipulator);
    }

    public void fetchCardImage(CardProduct cardProduct) {
        final CardImageRequestHelper helper =
                getRequestHelpers().getHelper(CardImageRequestHelper.class);
        // The image arrives in handleCardImageSuccess or handleCardImageFailure.
        helper.fetchCardArt(this, cardProduct);
    }

    @Override
    public void fetchEligibleTransactions() {
        getInstallmentPaymentsHelper().fetchAllEligibleInstalmentPaymentTransactions(getAccount(), 0);
    }

    public void fetchPromotePoints(String accountId) {
        // Promoted points are requested for credit card redemption on the given account.
        creditCardViewModel.fetchPromotePoints(RedemptionType.CREDIT_CARD, accountId);
    }

    @Override
    public View getAccessibilityTraverseViewBeforeTimeFrameView() {
        return findViewById(R.id.transaction_header_fragment);
    }

    @Override
    public String getAccountNickName() {
        return getAccount().getDisplayName();
    }

    @Override
    public String getAccountNumber() {
        return getAccount().getAccountNumber();
    }

    @Override
    public View getAnchor() {
        CreditCardTransactionsListFragment listFragment = getListFragment();
        // Returns the list's graph button, or null while the list page does not exist.
        return listFragment != null ? listFragment.getGraphButton() : null;
    }

    @Override
    public Transactions getEligibleTransactions() {
        return installmentPaymentHistoryViewModel.getTransactions();
    }

    /**
     * Returns the TransactionHeaderFragment fragment or initializes the variable.
     */
    public TransactionHeaderFragment getHeaderFragment() {
        // Found once by id and cached. A null lookup is retried on the next call.
        if (headerFragment == null) {
            headerFragment = (TransactionHeaderFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.transaction_header_fragment);
        }

        return headerFragment;
    }

    /**
     * Fragment of the View Pager that manages the list of transactions.
     *
     * @return CreditCardTransactionsListFragment
     */
    public CreditCardTransactionsListFragment getListFragment() {
        if (listFragment == null) {
            // Requires pagerFragment, which setup sets. A null result is not cached, so later
            // calls try again once the page exists.
            listFragment = (CreditCardTransactionsListFragment) pagerFragment.findFragment(1);
        }

        return listFragment;
    }

    @Override
    public MyAccountDetailsAnalyticsTracking getMyAccountDetailsAnalytics() {
        return getAnalyticsTrackingManager().getMyAccountDetailsPackage();
    }

    public AccountCreditCardDetailsPanelStateManipulator getPanelStateManipulator() {
        return panelStateManipulator;
    }

    public MyAccountDetailsReplaceLostStolenCardAnalyticsTracking getReplaceLostStolenCardAnalyticsTracking() {
        return getAnalyticsTrackingManager().getMyAccountDetailsReplaceLostStolenCardPackage();
    }

    public CreditCardSummaryFragment getSummaryFragment() {
        // Unlike getListFragment, this tolerates a missing pagerFragment and returns null.
        if (summaryFragment == null && pagerFragment != null) {
            summaryFragment = (CreditCardSummaryFragment) pagerFragment.findFragment(0);
        }

        return summaryFragment;
    }

    @Override
    public void handleCancelInstallmentPaymentFailure(Problems problem) {
        Log.d("Installment Payments", "Cancelled Installment Payment Error");
    }

    @Override
    public void handleCancelInstallmentPaymentSuccess(InstallmentPaymentHistoryList result) {
        // Only the first cancelled plan and the first problem are kept. The confirmation panel
        // opens whether or not either list was present.
        if (result.getInstallmentPayments() != null)
            installmentPaymentCancellationConfirmationViewModel.setInstallmentPaymentHistory(result.getInstallmentPayments().get(0));
        if (result.getProblems() != null)
            installmentPaymentCancellationConfirmationViewModel.setCancellationProblems(result.getProblems().get(0));

        panelStateManipulator.showInstallmentPaymentCancellationConfirmation();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentCancelConfirmationState();
    }

    @Override
    public void handleCardImageFailure() {
        // Without new art, the locked mask is still redrawn so a blocked card keeps its overlay.
        refreshCardLockedMask();
    }

    @Override
    public void handleCardImageSuccess(File image) {
        // LiveData.setValue must run on the main thread.
        getAccountViewModel().getCardArtImageMutableLiveData().setValue(image);
    }

    @Override
    public void handleCreateInstallmentPaymentsFailure(Problems problem) {
        // For 5837, the contextual help shows the formatted message, and its accessibility text
        // replaces the code with a version read one digit at a time. For 5836, an alert opens
        // whose action leads to the installment FAQ. Any other problem goes to the default error
        // handler.
        if (problem.hasErrorCode("5837")) {
            String message = getFormat().getErrorFormatter().getFormattedApiError("5837");
            String valuesRead = message.replace("5837", AccessibilityUtils.toNumbersReadIndividually("5837"));
            creditCardViewProvider.showContextualHelp(
                    "",
                    message,
                    valuesRead,
                    getString(2132020035),
                    getSupportFragmentManager()
            );
        } else if (problem.hasErrorCode("5836")) {
            String errorMessage = ErrorManager.Companion.getInstance().getFormattedApiError("5836");
            creditCardViewProvider.showAlert(errorMessage, "5836", v -> launchInstallmentPaymentFAQ(), getSupportFragmentManager());

        } else {
            getAlertFactory().handleDefaultError(this, problem);
        }
    }

    @Override
    public void handleCreateInstallmentPaymentsSuccess(InstallmentPayment result) {
        // The new plan is posted to the confirmation view model before its panel opens.
        installmentPaymentConfirmationViewModel.postInstallmentPlan(result);
        panelStateManipulator.showInstallmentPaymentConfirmation();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentConfirmationState();
    }

    @Override
    public void handleFetchAccountDetailFailure() {
        // An empty credit detail is bound, so the header shows blank values instead of stale ones.
        setAccountDetail(new AccountDetailCredit());
        getHeaderFragment().bindAccountDetails(getAccountDetail());
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail ad) {
        // Binds getAccountDetail(), not the ad argument.
        getHeaderFragment().bindAccountDetails(getAccountDetail());
        final HorizontalScrollView headerScrollView = findViewById(2131363728);
        // For a credit detail, the card product is looked up by product key in the session's
        // account content and published to the view model. Any other detail type hides the header
        // scroll view.
        if (ad instanceof AccountDetailCredit) {
            AccountDetailCredit activeAccountDetails = (AccountDetailCredit) getAccountDetail();
            cardProduct = getSessionInfo().getAccountContent().getCardProductDetails(activeAccountDetails.getProductKeyName());
            getAccountViewModel().getCardProductMutableLiveData().setValue(cardProduct);

        } else {
            if (headerScrollView != null) {
                headerScrollView.setVisibility(View.GONE);
            }
        }
        // Promoted points are fetched for the detail's own account id in both cases.
        fetchPromotePoints(ad.getAccountId());
    }

    @Override
    public void handleFetchAccountsFailure() {
        // A failed account fetch still refreshes the views from whatever AccountsManager holds, so
        // the confirmations below still run.
        handleFetchAccountsSuccess();
    }

    @Override
    public void handleFetchAccountsSuccess() {
        // refreshAccountViews comes first, so the status read below belongs to the refetched
        // account.
        refreshAccountViews();
        boolean isCardUnlocked = false;
        if (getAccount() != null) {
            AccountQuickDetails.CreditCardStatus creditCardStatus = getAccount().getDetails().creditCardStatus;
            isCardUnlocked = AccountQuickDetails.CreditCardStatus.UNBLOCKED.equals(creditCardStatus);
        }
        // If the card is unlocked, the replace-damaged flag selects its unlock confirmation and is
        // cleared; otherwise the plain unlock confirmation shows. If it is blocked, the lost or
        // stolen flag hands off to that flow and clears both its flags; otherwise the lock
        // confirmation shows. Any other status shows neither.
        if (isCardUnlocked) {
            if (isUnlockConfirmationForReplaceDamagedCard) {
                replaceDamagedCardViewProvider.showReplaceDamagedCardUnlockCardConfirmation();
                isUnlockConfirmationForReplaceDamagedCard = false;
            } else {
                getMyAccountDetailsAnalytics().trackMyAccountDetailsCardUnlockedState(getAccountType(), getAccountId2());
                lockUnlockCardViewProvider.showUnlockConfirmation(this);
            }
            final AccountQuickDetails.CreditCardStatus creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED;
            // Phones show the lock button state in the header fragment, tablets in the summary
            // fragment.
            if (DisplayUtils.isPhone()) {
                headerFragment.setCardLockedButtonVisibility(creditCardStatus);
            } else {
                summaryFragment.setCardLockedButtonVisibility(creditCardStatus);
            }
        } else if (isCreditCardBlocked()) {
            if (isLockConfirmationForReplaceLostStolenCard) {
                replaceLostStolenCardFlow.showReplaceLostStolenCardLockCardConfirmation(isLostCardSelectedForReplaceLostStolenCard);
                isLostCardSelectedForReplaceLostStolenCard = false;
                isLockConfirmationForReplaceLostStolenCard = false;
            } else {
                showLockConfirmation(true);
            }
            final AccountQuickDetails.CreditCardStatus creditCardStatus = AccountQuickDetails.CreditCardStatus.BLOCKED;
            if (DisplayUtils.isPhone()) {
                headerFragment.setCardLockedButtonVisibility(creditCardStatus);
            } else {
                summaryFragment.setCardLockedButtonVisibility(creditCardStatus);
            }
        }

        // Set accessibility back for home page after call fetchAccounts()
        final View homePagerTabLayoutHeader = findViewById(2131364779);
        // Accessibility is only restored on this view when it exists in the current layout.
        if (homePagerTabLayoutHeader != null) {
            homePagerTabLayoutHeader.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        // The locked card preferences are reset after every accounts fetch, whether it succeeded
        // or failed.
        cardManagementHelper.resetCardLockedInformationPreferences();
    }

    @Override
    public void handleFetchActiveInstallmentsFailure(Problems problem) {
        // A null problem shows nothing.
        if (problem == null) {
            return;
        }

        if (problem.hasErrorCode("5843")) {
            String message = getFormat().getErrorFormatter().getFormattedApiError("5843");
            String valuesRead = message.replace("5843", AccessibilityUtils.toNumbersReadIndividually("5843"));
            creditCardViewProvider.showContextualHelp(
                    "",
                    message,
                    valuesRead,
                    getString(2132020035),
                    getSupportFragmentManager()
            );
        }else if (problem.hasErrorCode("5839")) {
            // 5839 is treated as success. The installments screen still opens, the error is only
            // tracked, and this screen's views are hidden from accessibility.
            handleFetchActiveInstallmentsSuccess();
            getAnalyticsTrackingManager().getErrorsPackage().trackErrorState("5839",null,null);
            hideViewsFromAccessibility();
        }
        else {
            getAlertFactory().handleDefaultError(this, problem);
        }
    }

    // Opens the installment payments screen through a deep link. The tab defaults to Plans and
    // becomes Transactions when launchPrecheckedInstallmentPayment has set reorderTab. The active
    // transaction's fit id goes into the link, or an empty value when none is set.
    @Override
    public void handleFetchActiveInstallmentsSuccess() {
        String tabName = SummaryTabs.Plans.getDescription();
        if (installmentPaymentHistoryViewModel.getReorderTab()) {
            tabName = SummaryTabs.Transactions.getDescription();
            installmentPaymentHistoryViewModel.setReorderTab(false);
        }

        final Transaction activeTransaction = accountDetailsViewModel.getActiveTransaction();
        // Example: account id 123 with an active transaction that has no fit id gives a link
        // ending in ?accountId=123&fitId=&tab= followed by the Plans description.
        String deeplinkUri = "cibcbanking://installmentPayments?accountId=" +
                getAccount().getId() +
                "&fitId=" +
                (activeTransaction != null && activeTransaction.getFitId() != null ? activeTransaction.getFitId() : "") +
                "&tab=" +
                tabName;

        final Bundle args = new Bundle();
        args.putString("INSTALLMENT_PAYMENTS_EXTRAS", deeplinkUri);
        // 1568 is the request code onActivityResult checks for converted transactions.
        ActivityExtensionsKt.navigateLauncherAction(
                this,
                "com.norledex.mobi.android.INSTALLMENT_PAYMENTS",
                args,
                1568
        );
    }

    @Override
    public void handleFetchAllEligibleInstallmentTransactionFailure(Problems problem) {
        // A null problem returns before the tab is reset. Otherwise tab 1 is selected after any
        // alert.
        if (problem == null) return;
        if (problem.hasErrorCode("7139")) {
            String message = getFormat().getErrorFormatter().getFormattedApiError("7139");
            showInstallmentNotEligibleAlert(message, "7139");
        } else {
            getAlertFactory().handleDefaultError(this, problem);
        }
        installmentPaymentHistoryViewModel.setSelectedTabLiveData(1);
    }

    @Override
    public void handleFetchAllEligibleInstallmentTransactionSuccess(Transactions result) {
        for (Transaction transaction : result.getTransactions()) {
            // Eligible transactions start with precheck status CHECK, and all others with UNKNOWN.
            if (transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.ELIGIBLE) {
                transaction.setTransactionPrecheckStatus(PrecheckStatus.CHECK);
            } else {
                transaction.setTransactionPrecheckStatus(PrecheckStatus.UNKNOWN);
            }
        }
        installmentPaymentHistoryViewModel.setEligibleTransactions(result);
        installmentPaymentHistoryViewModel.setSelectedTabLiveData(0);
        // onNavigatePopUpClicked sets this flag before the fetch. Consuming it here means the
        // conversion flow for the active transaction opens only once.
        if (accountDetailsViewModel.isNavigateToPopup){
            accountDetailsViewModel.isNavigateToPopup = false;
            onConvertToInstallmentClicked();
            accountDetailsViewModel.isPopupShow = true;
        }
    }

    @Override
    public void handleFetchCardOnFileMerchantsFailure(Request<?> request) {
        String cardOnFileLoadingScreenTag = CardOnFileLoadingScreenFragment.class.getCanonicalName();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(cardOnFileLoadingScreenTag);
        // The loading screen is removed only if it is still attached. The status then returns to
        // DEFAULT and the summary adapter is prepared again with it.
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(getSupportFragmentManager().findFragmentByTag(CardOnFileLoadingScreenFragment.class.getCanonicalName()))
                    .commit();
        }
        cardOnFileViewModel.setCardOnFileLoadingScreenVisible(false);
        cardOnFileViewModel.setMerchantStatus(CardOnFileMerchantStatusType.DEFAULT);
        getSummaryFragment().getAdapter().setCardOnFileStatus(cardOnFileViewModel.getMerchantStatus());
        getSummaryFragment().getAdapter().prepare();
    }

    @Override
    public void handleFetchCardOnFileMerchantsSuccess(ArrayList<CardOnFileMerchant> cardOnFileMerchants) {
        // The merchants are cached in the view model and the status set to READY, even if the user
        // already left the loading screen.
        cardOnFileViewModel.setCardOnFileMerchants(cardOnFileMerchants);
        cardOnFileViewModel.setMerchantStatus(CardOnFileMerchantStatusType.READY);
        getSummaryFragment().getAdapter().setCardOnFileStatus(cardOnFileViewModel.getMerchantStatus());
        getSummaryFragment().getAdapter().prepare();
        String fragmentTag = CardOnFileLoadingScreenFragment.class.getCanonicalName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // Only replace the loading screen if it is still shown
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
            showCardOnFileMerchantScreen(cardOnFileMerchants);
        }
    }

    @Override
    public void handleFetchCleansedMerchantInfoFailure(Problems problems) {
        accountDetailsViewModel.setMerchantInfoProblems(problems);
        accountDetailsViewModel.setLoading(false);
    }

    @Override
    public void handleFetchCleansedMerchantInfoSuccess(CleansedMerchantInfo info) {
        accountDetailsViewModel.setActiveCleansedMerchant(info);
        accountDetailsViewModel.setLoading(false);
    }

    @Override
    public void handleFetchEligibleInstallmentPaymentsTransactionsFailure() {
        markInstallmentIneligibleTransactions();
    }

    @Override
    public void handleFetchEligibleInstallmentPaymentsTransactionsSuccess(InstallmentPaymentEligibleTransactions result) {
        for (InstallmentPaymentEligibleTransaction rt : result.getEligibleTransactions()) {
            String fitId = rt.getFitId();
            // Replies with a null fit id, or one not in the index, are ignored. Matched
            // transactions take the status from the reply.
            if (fitId != null && transactionsByFitId.containsKey(fitId)) {
                Transaction trans = (Transaction) transactionsByFitId.get(fitId);
                if (trans != null) {
                    trans.setInstallmentPaymentEligibilityType(rt.getInstallmentPaymentStatus());
                }
            }
        }
        // Whatever the reply left unset becomes INELIGIBLE.
        markInstallmentIneligibleTransactions();
    }

    /**
     * Error fetching map
     */
    @Override
    public void handleFetchExpediaVisibilityMapFailure(Request<?> problems) {
        // Shows the generic error for the failed request.
        handleDefaultError(problems);
    }

    /**
     * Successfully returned map. Passes it to the summary adapter.
     *
     * @param mapping
     */
    @Override
    public void handleFetchExpediaVisibilityMapSuccess(ExpediaFeatureVisibilityMapping mapping) {
        CreditCardSummaryAdapter creditCardSummaryAdapter = getSummaryFragment().getAdapter();
        // The visibility mapping goes straight to the summary adapter, which needs the summary
        // page to exist already.
        creditCardSummaryAdapter.setExpediaVisibilityMapping(mapping);
    }

    @Override
    public void handleFetchInstallmentPaymentsPrecheckTransactionsFailure() {
        // Mark transactions without a precheck status as UNKNOWN
        setDefaultPrecheckStatuses();
    }

    @Override
    public void handleFetchInstallmentPaymentsPrecheckTransactionsSuccess(InstallmentPrechecks result) {
        for (InstallmentTransactionsPrechecks rt : result.getInstallmentPaymentPrechecks()) {
            String fitId = rt.getFitId();
            // Stored even when the fit id is null or matches no loaded transaction.
            installmentPrechecksByFitId.put(fitId, rt);
            if (fitId != null && transactionsByFitId.containsKey(fitId)) {
                Transaction trans = (Transaction) transactionsByFitId.get(fitId);
                if (trans != null) {
                    trans.setTransactionPrecheckStatus(rt.getPrecheckStatus());
                }
                // The list is refreshed once per matched precheck.
                getListFragment().getAdapter().notifyDataSetChanged();
            }
        }
        // Mark the remaining transactions without a precheck status as UNKNOWN
        setDefaultPrecheckStatuses();

    }

    @Override
    public void handleFetchListFailure(Problems problem) {
        final String errorCode = problem.getCode();
        // Codes 0121 and 5329 skip the error alert. Every failure still runs the success path with
        // the transactions already held.
        if (!"0121".equals(errorCode) &&
                !"5329".equals(errorCode)) {
            handleDefaultError(problem);
        }

        handleFetchListSuccess(getTransactions());
        // After a failed fetch, scrolling no longer loads more pages. The views are then synced
        // with the error code.
        getListFragment().disableScrollListener();
        getListFragment().synchronizeTransactionViews(errorCode);
    }

    @Override
    public void handleFetchListSuccess(Transactions result) {
        // The list reloads and is rebound before it is synced with a null error code.
        getListFragment().reloadTransactions();
        refreshTransactionList();
        getListFragment().synchronizeTransactionViews(null);
        // The pending total is pushed only when the rules show the tab controller and both the
        // fragment and the total exist.
        if (getCreditCardAccountRules().showTabController(getAccount())) {
            CreditCardSummaryFragment fragment = getSummaryFragment();
            Funds funds = result.getPendingTotal();
            if (fragment != null && funds != null) {
                fragment.refreshPendingTotal(funds);
            }
        }
        isSearchForcedTabSwitched = false;

        if (isInstallmentPaymentEnabled()) {
            indexTransactionsByFitId(result);
            // After indexing, fit ids converted earlier during this visit are marked CONVERTED on
            // the new objects. Then precheck results are requested for the account.
            for (String fitId : (ArrayList<String>) convertedTransactionFitIds) {
                Transaction transaction = (Transaction) transactionsByFitId.get(fitId);
                if (transaction != null) {
                    transaction.setInstallmentPaymentEligibilityType(InstallmentPaymentEligibilityType.CONVERTED);
                }
            }
            getListFragment().getAdapter().notifyDataSetChanged();

            getRequestHelpers().getHelper(AccountTransactionsRequestHelper.class).fetchInstallmentPrecheckedTransactions(getAccountId2());
        }

        // Without the tab switch extra, nothing below applies.
        if(!getIntent().hasExtra("KEY_SWITCH_TO_TRANSACTION_TAB")){
            return;
        }

        // When the intent asks for the transactions tab and no error is flagged, a problem message
        // in the intent takes precedence. Otherwise a transaction extra opens that transaction as
        // if it had been tapped.
        if (getIntent().getBooleanExtra("KEY_SWITCH_TO_TRANSACTION_TAB", false) && !isErrorToDisplay()) {
            final String alertProblemMessage = getIntent().getStringExtra("KEY_RTTA_SWP_ALERT_PROBLEMS");
            if(alertProblemMessage != null){
                if(isErrorToDisplay()){
                    ErrorAlertFactory.showSingleErrorMessage(this, alertProblemMessage);
                }
            } else if(getIntent().hasExtra("KEY_RTTA_SWP_ALERT_TRANSACTION")) {
                onTransactionSelected((Transaction)getIntent().getSerializableExtra("KEY_RTTA_SWP_ALERT_TRANSACTION"));
            }
        }
    }

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsFailure(Request<?> request) {
        handleDefaultError(request);
    }

    @Override
    public void handleFetchLostStolenCardReplacementEvaluationsSuccess() {
        replaceLostStolenCardFlow.handleFetchLostStolenCardReplacementEvaluationsSuccess();
    }

    @Override
    public void handleFetchMoreListFailure() {
        // Keeps what was already loaded and re-enables scrolling, so scrolling to the end tries
        // the next page again.
        refreshTransactionList();
        getListFragment().enableScrollListener();
    }

    @Override
    public void handleFetchMoreListSuccess(Transactions result) {
        getListFragment().reloadTransactions();
        refreshTransactionList();
        getListFragment().enableScrollListener();
        // Unlike the first page, the pending total here is pushed without checking the tab
        // controller rule.
        CreditCardSummaryFragment fragment = getSummaryFragment();
        Funds funds = result.getPendingTotal();
        if (fragment != null && funds != null) {
            fragment.refreshPendingTotal(funds);
        }

        if (isInstallmentPaymentEnabled()) {
            // The new page is added to the index, and existing entries stay.
            indexTransactionsByFitId(result);
            getRequestHelpers().getHelper(AccountTransactionsRequestHelper.class).fetchInstallmentPrecheckedTransactions(getAccountId2());
        }
    }

    @Override
    public void handleFetchReplacementEvaluationsAddressOutOfDateFailure() {
        // An out-of-date address ends the damaged card flow on the address screen.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardReplaceNotEligibleState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardAddressOutOfDate();
    }

    @Override
    public void handleFetchReplacementEvaluationsFailure(Request<?> request) {
        handleDefaultError(request);
    }

    @Override
    public void handleFetchReplacementEvaluationsLockedCardFailure() {
        // A locked card must be unlocked before it can be replaced. onReplaceUnlockCard continues
        // from this screen.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardReplaceNotEligibleState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardUnlockCardVerification();
    }

    @Override
    public void handleFetchReplacementEvaluationsReplaceInProgressFailure() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardReplaceInProgressState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardReplaceInProgress();
    }

    @Override
    public void handleFetchReplacementEvaluationsSuccess(ReplacementEvaluation result) {
        // Fetch the address
        getRequestHelpers().getHelper(SignonRequestHelper.class).fetchUserAddressForReplaceDamagedCardFlow(true);
    }

    @Override
    public void handleFetchReplacementEvaluationsSuccessWithForceReissue(ReplacementEvaluation replacementEvaluations) {
        // The evaluation's address is copied into an Address so its formatting can be reused. With
        // no evaluation or no address, the verification gets an empty string.
        if (replacementEvaluations != null && replacementEvaluations.getAddress() != null) {
            Address address = new Address();
            ReplacementEvaluationAddress address1 = replacementEvaluations.getAddress();
            address.setStreet(address1.getStreet());
            address.setCity(address1.getCity());
            address.setProvince(address1.getProvince());
            address.setPostalCode(address1.getPostalCode());
            String formattedAddress = address.getFormattedAddress();
            getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardCardExpiringSoonState(getAccountType());
            replaceDamagedCardViewProvider.showReplaceDamagedCardForceReissueVerification(formattedAddress);
        } else {
            getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardCardExpiringSoonState(getAccountType());
            replaceDamagedCardViewProvider.showReplaceDamagedCardForceReissueVerification("");
        }
    }

    /**
     * Intentionally ignores the initial location.
     *
     * @param location The location retrieved when the application is loaded into the foreground.
     */
    @Override
    public void handleInitialLocationRetrieved(@Nullable Location location) {
        // Do nothing.
    }

    @Override
    public void handleInstallmentPaymentOptionConfirm() {
        // Validation comes before creation. The validate reply goes to
        // handleValidateInstallmentPaymentsSuccess, which sends the create request, and the create
        // reply opens the confirmation.
        getInstallmentPaymentsHelper().validateInstallmentPaymentsRequest(installmentPaymentViewModel.getActiveInstallmentPayment());
    }

    @Override
    public void handleOutOfDateAddressFailure() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationAddressOutOfDateState(getAccountType());

        // The provider is told whether the holder is PRIMARY.
        boolean isPrimary = AccountQuickDetails.CardHolderType.PRIMARY.equals(getCardHolderType());
        lockUnlockCardViewProvider.showOutOfDateAddress(isPrimary, this);
    }

    @Override
    public void handlePointsRedemptionFailure(Problems problem) {
    }

    @Override
    public void handlePointsRedemptionSuccess(PointsRedemption result) {
        // The reply replaces the active redemption, the merchant panel closes and the redeem
        // confirmation opens.
        pointsRedemptionViewModel.setActivePointsRedemption(result);
        panelStateManipulator.dismissMerchantInfoDialog();
        panelStateManipulator.showRedeemConfirmation();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardsRedeemWithPointsConfirmationState(getAccountType());
    }

    @Override
    public void handleRedeemWithPoints() {
        // Sends the active redemption from the view model, including the terms acceptance set in
        // handleTermsAndConditionsClicked.
        getRequestHelpers().getHelper(ShopWithPointsRequestHelper.class).redeemTransactionWithPoints(pointsRedemptionViewModel.getActivePointsRedemption());
    }

    @Override
    public void handleReplaceDamagedCardFailure(Request<?> request) {
        handleDefaultError(request);
    }

    @Override
    public void handleReplaceDamagedCardFetchUserAddressFailure() {
        // Verification still opens, with an empty address.
        showReplaceDamagedCardVerification("");
    }

    @Override
    public void handleReplaceDamagedCardFetchUserAddressSuccess(Address result) {
        // The fetched address is saved on the session user first, and the formatted text is then
        // taken from that user.
        getSessionInfo().getUser().setUserAddress(result);
        showReplaceDamagedCardVerification(getSessionInfo().getUser().getFormattedAddress());
    }

    @Override
    public void handleReplaceDamagedCardSuccess() {
        // Adding the account id makes the damaged card notice apply to this account. The notice
        // and the confirmation both use formattedAddress from onCreate.
        cardManagementHelper.getReplaceDamagedCardNotificationBarAccountIds().add(getAccountId2());
        showReplaceDamagedCardNotification(formattedAddress);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardConfirmationState(getAccountType());
        replaceDamagedCardViewProvider.showReplaceDamagedCardConfirmation(formattedAddress);
    }

    @Override
    public void handleReplaceLostStolenCardAddressOutOfDateFailure() {
        replaceLostStolenCardFlow.handleReplaceLostStolenCardAddressOutOfDateFailure();
    }

    @Override
    public void handleReplaceLostStolenCardFailure(Request<?> request) {
        // On failure, the flow's fragments and view model state are cleared before the error
        // shows.
        resetReplaceLostStolenFlow();
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
        handleDefaultError(request);
    }

    @Override
    public void handleReplaceLostStolenCardFetchAccountsFailure(String accountId) {
        // Treated as success, so the confirmation still shows with whatever accounts are cached.
        handleReplaceLostStolenCardFetchAccountsSuccess(accountId);
    }

    @Override
    public void handleReplaceLostStolenCardFetchAccountsSuccess(String accountId) {
        // Views refresh before the flow's fragments are cleared, and the confirmation opens last
        // on the cleared back stack.
        refreshAccountViews();
        updateReplaceLostStolenNotification();
        resetReplaceLostStolenFlow();
        replaceLostStolenCardFlow.launchReplaceLostStolenCardConfirmation();
    }

    @Override
    public void handleReplaceLostStolenCardFetchUserAddressSuccess(Account result, Address address) {
        replaceLostStolenCardFlow.handleReplaceLostStolenCardFetchUserAddressSuccess(address);
    }

    @Override
    public void handleReplaceLostStolenCardSuccess(ReplaceLostStolenCardRequestResult result) {
        replaceLostStolenCardFlow.handleReplaceLostStolenCardSuccess(result);
    }

    @Override
    public void handleRetrieveInstallmentPaymentDetailFailure(Problems problem) {

    }

    @Override
    public void handleRetrieveInstallmentPaymentDetailSuccess(InstallmentPayment result) {
        // The cleansed merchant name wins, and an empty one falls back to the transaction
        // description. This needs both an active cleansed merchant and an active transaction.
        String merchantName = accountDetailsViewModel.getActiveCleansedMerchant().getMerchantName();
        result.setMerchantName(StringUtils.isEmpty(merchantName) ? accountDetailsViewModel.getActiveTransaction().getDescription() : merchantName);
        result.setDate(accountDetailsViewModel.getActiveTransaction().getDate());
        installmentPaymentViewModel.setActiveInstallmentPayment(result);
        panelStateManipulator.showInstallmentPaymentOptions();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentDetailsState();
        hideViewsFromAccessibility();
    }

    @Override
    public void handleTermsAndConditionsClicked(boolean isChecked) {
        PointsRedemption pointsRedemptionModel = pointsRedemptionViewModel.getActivePointsRedemption();
        // The acceptance is written on the active redemption, which is then set back on the view
        // model.
        pointsRedemptionModel.setTermsAndConditionsAccepted(isChecked);
        pointsRedemptionViewModel.setActivePointsRedemption(pointsRedemptionModel);
    }

    @Override
    public void handleUpdateAccountDetailsFailure(Request<?> request) {
        // Error occurred.
        handleDefaultError(request);
    }

    @Override
    public void handleUpdateAccountDetailsSuccess() {
        // The accounts cache is reset before the fetch so the reply rebuilds it.
        // handleFetchAccountsSuccess then shows the lock or unlock confirmation.
        AccountsManager.getInstance().reset();
        getRequestHelpers().getHelper(AccountsRequestHelper.class).fetchAccounts();
        creditCardViewModel.fetchAccounts();
    }

    @Override
    public void handleValidateInstallmentPaymentFailure(Problems problem) {
        if (problem == null) return;
        // 5836 shows an alert linking to the FAQ. 7137, 7138 and 7139 each show the not-eligible
        // alert with their own formatted message. Any other code goes to the default handler.
        switch (problem.getCode()) {
            case "5836":
                String errorMessage = ErrorManager.Companion.getInstance().getFormattedApiError("5836");
                creditCardViewProvider.showAlert(errorMessage, "5836", v -> launchInstallmentPaymentFAQ(), getSupportFragmentManager());
                break;
            case "7137":
                showInstallmentNotEligibleAlert(getFormat().getErrorFormatter().getFormattedApiError("7137"),
                        "7137");
                break;
            case "7138":
                showInstallmentNotEligibleAlert(getFormat().getErrorFormatter().getFormattedApiError("7138"),
                        "7138");
                break;
            case "7139":
                showInstallmentNotEligibleAlert(getFormat().getErrorFormatter().getFormattedApiError("7139"),
                        "7139");
                break;
            default:
                getAlertFactory().handleDefaultError(this, problem);
        }
    }

    @Override
    public void handleValidateInstallmentPaymentsSuccess(InstallmentPayment result) {
        if (result.getTerms() != null) {
            // The first term becomes the active one before the plan is created.
            result.setActiveTermCode(result.getTerms().get(0).getTermCode());
        }

        getInstallmentPaymentsHelper().createInstallmentPaymentsRequest(result);
    }

    @Override
    public boolean hasAuthenticationHelper() {
        return true;
    }

    @Override
    public void hideGraph() {
        creditCardViewProvider.hideGraph(this);
        getListFragment().onGraphHidden();
    }

    @Override
    public void launchAccounts() {
        startActivity(
                getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS));

    }

    @Override
    public void launchActivateCard() {
        // The management sheet closes first, so it does not stay open behind the activation
        // screen.
        dismissCreditCardManagement();
        getAnalyticsTrackingManager().getActivateCardPackage().trackActivateCardManageMyCardInjection(getAccountType());
        startActivity(
                getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.ACTIVATE_CREDIT_CARD));
    }

    @Override
    public void launchAddCardholder() {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "add-cardholder");
        launchWebsite(getString(2132021131));
    }

    @Override
    public void launchApplyCreditLimitIncrease() {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "credit-limit-increase");
        launchWebsite(getString(2132021135));
    }

    @Override
    public void launchApplyPaymentProtectorInsurance() {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "paypro-insurance");
        launchWebsite(getString(2132021133));
    }

    @Override
    public void launchAutopayWebview() {
        getMyAccountDetailsAnalytics().trackMyAccountAutoPayAction(getAccountType());
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_TITLE_RES", 2132022903);
        // The URL is the environment's mobile web base followed by a path from resources.
        bundle.putString("ARG_URL", SERVICES.getEnvironment().getMobileWebBaseUrl() + getString(2132017739));
        bundle.putSerializable("ARG_LAUNCH", GenericWebView.INSTANCE);
        bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE);
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT);
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.AUTOPAY", bundle, 0);
    }

    @Override
    public void launchCardAlreadyLockedConfirmation() {
        replaceLostStolenCardFlow.launchCardAlreadyLockedConfirmation();
    }

    @Override
    public void launchCardIneligibleForLock(boolean isReplaceRequired) {
        replaceLostStolenCardFlow.launchCardIneligibleForLock(isReplaceRequired);
    }

    @Override
    public void launchCardManagement() {
        final AccountQuickDetails details = getAccount().getDetails();
        // Each option's visibility comes from the rules for the current details. Lock or unlock
        // shows if either icon applies.
        final AccountDetailsDsrRules rules = new AccountDetailsDsrRulesImpl();
        accountDetailsViewModel.setCreditCardLocked(isCreditCardBlocked());
        accountDetailsViewModel.setShouldShowLockUnlockCard(
                rules.shouldShowLockCardIcon(details) || rules.shouldShowUnlockCardIcon(details));
        boolean shouldShowReplaceLostStolenCardIcon = rules.shouldShowReplaceLostStolenCardIcon(
                details);
        accountDetailsViewModel.setShouldShowReplaceLostStolenCard(shouldShowReplaceLostStolenCardIcon);
        boolean shouldShowReplaceDamagedCardIcon = rules.shouldShowReplaceDamagedCardIcon(details);
        accountDetailsViewModel.setShouldShowReplaceDamagedCard(shouldShowReplaceDamagedCardIcon);
        boolean shouldShowActivateCardIcon = rules.shouldShowActivateCardIcon(getAccount());
        accountDetailsViewModel.setShouldShowActivateCard(shouldShowActivateCardIcon);
        boolean shouldShowChoosePinIcon = rules.shouldShowChoosePinIcon(getAccount());
        accountDetailsViewModel.setShouldShowChoosePin(shouldShowChoosePinIcon);
        panelStateManipulator.showCardManagement();
    }

    @Override
    public void launchCardOnFile() {
        final CardOnFileMerchantsManager merchantsManager = CardOnFileMerchantsManager.getInstance();
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileInjection(getAccountType());
        // When a valid cache holds this account, its merchants show at once. Otherwise a fetch
        // starts, the status becomes LOADING, and the loading screen opens until a fetch callback
        // replaces it.
        if (merchantsManager.isCacheValid() && merchantsManager.getCache().containsKey(getAccountId2())) {
            ArrayList<CardOnFileMerchant> mMerchantList = merchantsManager.getCardOnFileMerchantList(getAccountId2());
            cardOnFileViewModel.setCardOnFileMerchants(mMerchantList);
            cardOnFileViewModel.setMerchantStatus(CardOnFileMerchantStatusType.READY);
            getSummaryFragment().getAdapter().setCardOnFileStatus(cardOnFileViewModel.getMerchantStatus());
            getSummaryFragment().getAdapter().prepare();

            showCardOnFileMerchantScreen(mMerchantList);
        } else {
            getAccountDetailsHelper().fetchCardOnFileMerchants(getAccountId2());
            cardOnFileViewModel.setCardOnFileMerchants(null);
            cardOnFileViewModel.setMerchantStatus(CardOnFileMerchantStatusType.LOADING);
            getSummaryFragment().getAdapter().setCardOnFileStatus(cardOnFileViewModel.getMerchantStatus());
            getSummaryFragment().getAdapter().prepare();
            getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileLoadingPageState(
                    getAccountType());
            cardOnFileViewProvider.launchCardOnFileLoadingScreen(
                    panelStateManipulator);
            cardOnFileViewModel.setCardOnFileLoadingScreenVisible(true);
        }
    }

    @Override
    public void launchChangeStatementOptions() {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "statement-options");
        launchWebsite(getString(2132021137));
    }

    @Override
    public void launchChangeStatementPreferences() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsChangeStatementPreferences(getAccountType());
        // Example: with brand name X, the query appended to the configured URL is
        // ?brand=X&channel=native.
        String URL_PARAM_BRAND = "brand=" +  SERVICES.getConfig().getBrandName();
        launchEmberWebView(
                AppConfigHelper.getWebviewUrlChangeStatementPreferences() + "?" + URL_PARAM_BRAND + "&channel=native",
                getString(R.string.cc_summary_statements),
                true);
    }

    @Override
    public void launchChoosePin(CreditCardChoosePinIdentifier source) {
        // More-options launches are tracked on home page analytics with a tag built from the
        // credit card type code, lowercased with underscores turned into hyphens, so AB_CD gives
        // ab-cd. Management sheet and FAB launches use the account details tracker instead.
        if(source == CreditCardChoosePinIdentifier.MoreOptionChoosePin.INSTANCE) {
            final String rsiCode = AccountType.CREDIT_CARD.code
                    .toLowerCase().replace("_", "-");
            new HomePageAnalyticsTracking().trackHomeScreenItemsAction("accounts:" + rsiCode
                    + ":more-options:choose-pin");
        } else if(source == CreditCardChoosePinIdentifier.ManageCardChoosePin.INSTANCE || source == CreditCardChoosePinIdentifier.FABChoosePin.INSTANCE) {
            getMyAccountDetailsAnalytics().trackManageMyCardChoosePinAction();
        }
        dismissCreditCardManagement();
        launchChangePinWeb(false, false);
    }

    @Override
    public void launchCreditCardBenefits() {
        // The card product is refreshed from the current detail. A non-empty benefits URL is
        // downloaded as a PDF; otherwise a web view with fixed resources opens.
        String benefitsUrl = "";
        CreditCardSummaryFragment fragment = getSummaryFragment();
        if (fragment != null) {
            final CreditCardSummaryAdapter adapter = fragment.getAdapter();
            final AccountDetailCredit details = (AccountDetailCredit) getAccountDetail();
            if (details != null) {
                cardProduct = getSessionInfo().getAccountContent()
                        .getCardProductDetails(details.getProductKeyName());
            }
            benefitsUrl = adapter.getCreditCardBenefitsUrl(cardProduct);
        }

        if (StringUtils.isNotEmpty(benefitsUrl)) {
            downloadPdf(benefitsUrl);
        } else {
            launchEmberWebView(2132018418,
                    2132018419);
        }
    }

    @Override
    public void launchCreditCardCIBCExpedia() {
        String accountId = getAccountId2();
        // The first session link whose relationship matches this name, ignoring case, supplies the
        // URL; with no match the URL is empty. The ${accountId} placeholder is then filled in, so
        // /a/${accountId}/b for account 42 becomes /a/42/b.
        String url = BANKING.getSessionInfo().getLinks().stream()
                .filter(link -> "expedia".equalsIgnoreCase(link.getRelationship()))
                .findFirst()
                .map(link -> link.getHref())
                .orElse("");

        String endpoint = url.replace("${accountId}", accountId);
        launchExitTokenRequestForExpedia(endpoint);
        getMyAccountDetailsAnalytics().trackAccountVisitCIBCByExpediaAction();
    }

    @Override
    public void launchCreditCardRewards() {
        launchRewardsHub();
        getMyAccountDetailsAnalytics().trackAccountVisitCIBCRewardsAction();
    }

    @Override
    public void launchCreditsCardAeroplan() {
        CardBenefitsData cardBenefitsData= null;
        AccountViewModel.UiState uiState = (AccountViewModel.UiState)getAccountViewModel().getCardBenefitsUiState().getValue();
        // Nothing launches when the benefits UI state or its link is missing.
        if(uiState != null ) {
            cardBenefitsData = uiState.getCardBenefitsData();
        }
        if(cardBenefitsData != null && cardBenefitsData.getAeroplanLinkUrl() != null) {
            launchExitTokenRequest(cardBenefitsData.getAeroplanLinkUrl());
            getMyAccountDetailsAnalytics().trackAccountVisitCIBCAeroplanAction();
        }
    }

    @Override
    public void launchDialerForAutoPayInstallmentPayment() {
        // The dialer opens only on devices that have one.
        if (Utils.isPhoneDialerAvailable(this)) {
            launchDialerIntent(getString(2132020012));
        }
    }

    @Override
    public void launchDisputeFlow() {
        final boolean isVisa = getCreditCardAccountRules().isVisaCard(getAccount());
        // The rules' network check picks one of two network codes. That code and the account id
        // are formatted into the dispute URL.
        final String cardNetwork = isVisa ? "visa" : "mc";
        final String url = getApplicationContext().getString(2132018421, getAccountId2(), cardNetwork);
        ArgsBuilder builder = new ArgsBuilder().addUrl(url)
                .useActionbarBackButton()
                .setDrawerSelection(SidePanelDrawerType.BRAND_COM.getId())
                .addTitle(getApplicationContext().getString(2132018420));
        Intent intent = new Intent(this, DisputeWebViewActivity.class);
        intent.putExtras(builder.getArgs());
        startActivity(intent);
    }

    @Override
    public void launchEStatements() {
        tryLaunchViewEStatements();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsViewStatementInjection(getAccountType());
    }

    @Override
    public void launchInstallmentPayment(String tab, @Nullable String fitId) {
        // The tab and fitId arguments are not used here. handleFetchActiveInstallmentsSuccess
        // later takes the tab from reorderTab and the fit id from the active transaction.
        getInstallmentPaymentAnalytics().trackInstallmentPaymentAccountSummaryInjection();
        getInstallmentPaymentsHelper().fetchActiveInstallmentPayment(getAccount());
    }

    @Override
    public void launchInstallmentPaymentFAQ() {
        launchWebsite(getString(2132019965), false);
    }

    @Override
    public void launchJournieRewards() {
        getSidePanelDrawerController().launch(SidePanelDrawerType.JOURNIE_REWARDS);

    }

    @Override
    public void launchLockMyCard() {
        dismissCreditCardManagement();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationState(getAccountType());
        lockUnlockCardViewProvider.showLockVerification(getAccountId2());
    }

    @Override
    public void launchMakePaymentOptions() {
        getMyAccountDetailsAnalytics().trackMyAccountMakeAPaymentInjection(getAccountType());
        // A transfer is tried first, then account linking with the account id, then the plain
        // transfer funds screen.
        if (getAccount().canTransferTo()) {
            launchTransferFund(null, null, true);
        } else if (getAccount().canLinkAccount()) {
            final Intent intent = getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.LINK_ACCOUNTS);
            intent.putExtra("KEY_ACCOUNT", getAccount().getAccountId());
            startActivity(intent);
        } else {
            final Intent intent = new Intent(this, TransferFundsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void launchMakePaymentWithPoints() {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "pay-with-points");
        payWithPointsWebViewLaunch();
    }

    @Override
    public void launchPrecheckedInstallmentPayment(@Nullable String fitId) {
        // reorderTab makes the later link open the Transactions tab.
        installmentPaymentHistoryViewModel.setReorderTab(true);
        panelStateManipulator.dismissMerchantInfoDialog();
        getInstallmentPaymentAnalytics().trackPrecheckedTransactionInstallmentLaunch();
        launchInstallmentPayment(SummaryTabs.Transactions.getDescription(), fitId);
    }

    @Override
    public void launchRedeemCashBack(@NonNull AccountDetailCredit accountDetail) {
        // Example: with a threshold of 25, a balance of 24 shows the 6061 alert, and a balance of
        // 25 opens the redemption screen. The masked number keeps only the last four digits.
        if (accountDetail.getPointBalance() < DIVIDEND_CASHBACK_MINIMUM_THRESHOLD) {
            getAlertFactory().showSingleErrorMessage(this, "6061");
        } else {
            final Intent intent = OnDemandRedemptionActivity.createIntent(this);
            intent.putExtra("KEY_CASH_BACK_ACCOUNT_ID", accountDetail.getAccountId());
            intent.putExtra("KEY_CASH_BACK_CARD_NAME", getAccount().getDisplayName());
            intent.putExtra("KEY_CASH_BACK_MASKED_CARD_NUMBER", StringUtils.maskCardNumberExceptLastFourDigits(getAccount().getAccountNumber()));
            intent.putExtra("KEY_CASH_BACK_BALANCE", accountDetail.getPointBalance());
            redeemCashBackLauncher.launch(intent);
        }
    }

    @Override
    public void launchReplaceDamagedCard() {
        dismissCreditCardManagement();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceDamagedCardInjection(getAccountType());
        getAccountDetailsHelper().fetchDamagedCardReplacementEvaluation(getAccountId2());
    }

    @Override
    public void launchReplaceLostStolenCard() {
        dismissCreditCardManagement();
        replaceLostStolenCardFlow.launchReplaceLostStolenCard(getAccountId2());
    }

    @Override
    public void launchReplaceLostStolenCardLockCreditCard(Account account, boolean isLostCardSelected) {
        // These flags are read in handleFetchAccountsSuccess once the lock and the refetch have
        // completed.
        isLockConfirmationForReplaceLostStolenCard = true;
        isLostCardSelectedForReplaceLostStolenCard = isLostCardSelected;
        onLockCard(account.getId());
    }

    @Override
    public void launchReplaceLostStolenCardLockedCardBanner() {
        dismissCreditCardManagement();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertReportLostStolenCardAction();
        // Starts the lost or stolen evaluation. Its success is handed to
        // replaceLostStolenCardFlow.
        getAccountDetailsHelper().fetchLostStolenReplacementEvaluation(getAccountId2());
    }

    @Override
    public void launchReplaceLostStolenCardVerification(Account account) {
        replaceLostStolenCardFlow.launchReplaceLostStolenCardVerification();
    }

    @Override
    public void launchRequestCostcoMastercardPastStatements() {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "request-historical-costco-statements");
        launchWebsite(getString(2132021144));
    }

    @Override
    public void launchRequestCreditCardBalanceTransfer() {
        getMyAccountDetailsAnalytics().trackMyAccountMoreOptionsAction(getAccountType(), "balance-transfer");
        launchWebsite(getString(2132021142));
    }

    @Override
    public void launchRewardsHub() {
        // Nothing happens without a drawer controller.
        if(getDrawerController() != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("ARG_LAUNCH", RewardsHub.INSTANCE);
            extras.putString("ARG_ACCOUNT_ID", getAccountId2());
            extras.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.CLOSE);
            Intent intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.REWARDS_HUB);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    @Override
    public void launchSetupGooglePay() {
        Intent googlePayIntent = GooglePushPayLandingActivity.createIntent(this);
        googlePayIntent.putExtra("KEY_GOOGLE_PAY_SETUP_ACCOUNT_NUMBER", getAccountNumber());
        getAnalyticsTrackingManager().getGooglePayPackage().trackGooglePayAccountsInjection(getAccountType());
        startActivity(googlePayIntent);
    }

    @Override
    public void launchTransactionGlossary() {
        Intent intent = new Intent(this, TransactionGlossaryActivity.class);

        final Account account = getAccount();
        // The account type is passed only when it is known.
        if (account.getType() != null) {
            intent.putExtra("KEY_ACCOUNT_TYPE", account.getType().code);
        }

        startActivity(intent);
    }

    @Override
    public void launchTransactions() {
        // A visible points confirmation is removed first, then the detail and the transactions are
        // refetched.
        if (panelStateManipulator.isFragmentVisible(RedeemWithPointsConfirmationFragment.class)) {
            panelStateManipulator.removeConfirmationFragment(RedeemWithPointsConfirmationFragment.class);
        }
        if (getAccount() != null) {
            getAccountDetailsHelper().fetchAccountDetail(getAccount());
        }
        fetchTransactions();
    }

    /**
     * Launches the transfer funds flow with the given amount.
     *
     * @param text The amount to prefill, or null for zero.
     * @param analyticType The payment type to track, if any.
     * @param withBalance Passed on to the transfer funds intent.
     */
    @Override
    public void launchTransferFund(CharSequence text, CharSequence analyticType, Boolean withBalance) {
        // A null amount becomes 0. For USD accounts the literal USD is removed before parsing, so
        // 12.50 USD is parsed from "12.50 ". The payment type is tracked only when one is given.
        if (text == null) {
            text = String.valueOf(BigDecimal.ZERO);
        }
        String currStr = text.toString();
        if (getAccount().isUSDAccount()) {
            currStr = currStr.replaceAll("USD", "");
        }
        BigDecimal amount = CurrencyUtils.convertToCurrencyStringToBigDecimal(currStr);
        startActivity(TransferFundsLaunchUtilsKt.createIntent(this, getAccount(), amount, withBalance.booleanValue()));

        if (analyticType != null) {
            getMyAccountDetailsAnalytics().trackMyAccountPaymentTypeInjection(getAccountType(), analyticType.toString());
        }
    }

    @Override
    public void launchUnlockMyCard() {
        dismissCreditCardManagement();
        // Unlocking goes straight to the status update, with no verification step.
        updateCreditCardStatus(AccountQuickDetails.CreditCardStatus.UNBLOCKED);
    }

    @Override
    public void onActivateCardChoosePin() {
        // From card activation, the PIN web screen opens with the replace-damaged flag set and the
        // unlock flag clear.
        launchChangePinWeb(false, true);
    }

    @Override
    public void onActivateCardMaybeLater() {
        manageCardViewModel.updateCreditChoosePinMaybeLater(getAccountNumber());
    }

    @Override
    public void onActivateCardPinAlreadySelected() {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1568 is handled. The returned fit ids are added to
        // convertedTransactionFitIds and the list is refetched, so those transactions get marked
        // CONVERTED. Without that list of extras nothing changes.
        if (requestCode == 1568 && resultCode == RESULT_OK) {
            ArrayList<String> extras = data.getStringArrayListExtra("CONVERTED_TRANSACTIONS");
            if (extras != null) {
                convertedTransactionFitIds.addAll(extras);
                fetchTransactions();
                accountDetailsViewModel.setToDefaults();
                restoreViewsAccessibility();
            }
        }

    }

    @Override
    public void onBackPressed() {

        // Back checks the open panels in a fixed priority order and handles only the first one
        // that applies. With an installment confirmation open, back toggles the drawer, or shows
        // the logout alert when the drawer controller asks for sign-out.
        if (panelStateManipulator.isFragmentVisible(InstallmentPaymentConfirmationFragment.class)
                || panelStateManipulator.isFragmentVisible(InstallmentPaymentCancellationConfirmationFragment.class)) {
            getSidePanelDrawerController().setBackPressedForDrawer(true);
            if (getSidePanelDrawerController().isShouldSignOutOnBackPressed()) {
                getSidePanelDrawerController().close();
                showLogoutAlert();
                return;
            }
            toggleDrawer();
        } else if (accountDetailsViewModel.isCreditCardManagementFragmentVisible()) {
            // Only the flag is cleared here; no fragment is popped in this branch.
            accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
        } else if (accountDetailsViewModel.isRedeemPointsOptionsFragmentVisible()) {
            accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(false);
        } else if (cardOnFileViewModel.isCardOnFileLoadingScreenVisible()) {
            // Each card-on-file screen clears its own flag and pops its fragment.
            cardOnFileViewModel.setCardOnFileLoadingScreenVisible(false);
            popFragmentByClass(CardOnFileLoadingScreenFragment.class);
        } else if (cardOnFileViewModel.isCardOnFileNoMerchantsVisible()) {
            cardOnFileViewModel.setCardOnFileNoMerchantsVisible(false);
            popFragmentByClass(CardOnFileNoMerchantsFragment.class);
        } else if (cardOnFileViewModel.isCardOnFileMerchantListVisible()) {
            cardOnFileViewModel.setCardOnFileMerchantListVisible(false);
            popFragmentByClass(CardOnFileMerchantListFragment.class);
        } else if (cardOnFileViewModel.isCardOnFileLearnMoreVisible()) {
            cardOnFileViewModel.setCardOnFileLearnMoreVisible(false);
            popFragmentByClass(CardOnFileLearnMoreFragment.class);

            String cardOnFileMerchantDetails = CardOnFileMerchantDetailsFragment.class.getCanonicalName();
            String cardOnFileMerchantList = CardOnFileMerchantListFragment.class.getCanonicalName();

            // Learn-more returns to the screen that opened it, and relaunches that screen only
            // when its fragment is gone.
            if (cardOnFileMerchantDetails.equals(cardOnFileViewModel.getCardOnFileLearnMoreCallingFragment())) {
                cardOnFileViewModel.setCardOnFileMerchantListVisible(false);
                cardOnFileViewModel.setCardOnFileMerchantDetailsVisible(true);

                Fragment fragment = getSupportFragmentManager()
                        .findFragmentByTag(cardOnFileMerchantDetails);
                if (fragment == null) {
                    getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantDetailsScreenState(
                            getAccountType());
                    cardOnFileViewProvider.launchCardOnFileMerchantDetails(panelStateManipulator);
                }
            } else {
                cardOnFileViewModel.setCardOnFileMerchantListVisible(true);
                cardOnFileViewModel.setCardOnFileMerchantDetailsVisible(false);
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentByTag(cardOnFileMerchantList);
                if (fragment == null) {
                    getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantListScreenState(
                            getAccountType());
                    cardOnFileViewProvider.launchCardOnFileMerchantList(panelStateManipulator);
                }
            }
        } else if (cardOnFileViewModel.isCardOnFileMerchantDetailsVisible()) {
            // Details go back to the merchant list, which is relaunched if its fragment was
            // removed.
            cardOnFileViewModel.setCardOnFileMerchantDetailsVisible(false);
            cardOnFileViewModel.setCardOnFileMerchantListVisible(true);

            popFragmentByClass(CardOnFileMerchantDetailsFragment.class);

            String cardOnFileMerchantList = CardOnFileMerchantListFragment.class.getCanonicalName();
            Fragment merchantListFragment = getSupportFragmentManager()
                    .findFragmentByTag(cardOnFileMerchantList);
            if (merchantListFragment == null) {
                getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantListScreenState(
                        getAccountType());
                cardOnFileViewProvider.launchCardOnFileMerchantList(panelStateManipulator);
            }
        } else if (replaceLostStolenCardViewModel.isReplaceLostStolenCardDetailsVisible()) {
            // Leaving the lost or stolen details also clears that flow's view model state.
            replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
            replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(false);
            popFragmentByClass(ReplaceLostStolenCardDetailsFragment.class);
        } else if (replaceLostStolenCardViewModel.isReplaceLostStolenCardVerificationVisible()) {
            // Back from verification returns to the details screen.
            replaceLostStolenCardViewModel.setReplaceLostStolenCardVerificationVisible(false);
            replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(true);
            popFragmentByClass(ReplaceLostStolenCardVerificationFragment.class);
        } else {
            // With a back stack, a visible points confirmation first triggers launchTransactions,
            // accessibility is restored, and then the stack pops. Without a back stack, an open
            // merchant panel finishes the activity; otherwise default back handling runs.
            if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                if (panelStateManipulator.isFragmentVisible(RedeemWithPointsConfirmationFragment.class)) {
                    launchTransactions();
                }
                restoreViewsAccessibility();
                superOnBackPressed();
                return;
            } else {
                if (panelStateManipulator != null && panelStateManipulator.isFragmentVisible(MerchantInfoFragment.class)) {
                    finish();
                    return;
                }
                super.onBackPressed();
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // The list fragment is cancelled after the base class.
        getListFragment().onCancel();
    }

    @Override
    public void onCancelChangeAddress() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationAddressOutOfDateCancelAction(getAccountType());
    }

    @Override
    public void onCancelInstallmentPayment(InstallmentPaymentHistory result) {
        getInstallmentPaymentsHelper().cancelInstallmentPaymentRequest(result);
    }

    @Override
    public void onCancelLockVerification(String accountId) {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationCancelAction(getAccountType());
    }

    @Override
    public void onCancelReplaceDamagedCard() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardVerificationCancelAction(getAccountType());
    }

    @Override
    public void onCancelReplaceLostStolenCard() {
        resetReplaceLostStolenFlow();
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables();
    }

    @Override
    public void onChangeAddress() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationAddressOutOfDateChangeMyAddressAction(getAccountType());
        launchEmberWebView(
                2132018430,
                2132022491);
    }

    @Override
    public void onCloseButtonClickHeaderLayout() {
        // Both installment fragments are removed and pending transactions run immediately, so the
        // onBackPressed that follows sees the new state.
        panelStateManipulator.removeConfirmationFragment(InstallmentPaymentCancellationConfirmationFragment.class, InstallmentPaymentHistoryFragment.class);
        panelStateManipulator.getFragmentManager().executePendingTransactions();
        this.onBackPressed();
    }

    @Override
    public void onCloseCardOnFileFragmentTablet() {

        ArrayList<String> fragTags = new ArrayList<>();
        String cardOnFileLoadingScreenTag = CardOnFileLoadingScreenFragment.class.getCanonicalName();
        String cardOnFileNoMerchantsTag = CardOnFileNoMerchantsFragment.class.getCanonicalName();
        String cardOnFileMerchantListTag = CardOnFileMerchantListFragment.class.getCanonicalName();
        String cardOnFileMerchantDetailsTag = CardOnFileMerchantDetailsFragment.class.getCanonicalName();
        String cardOnFileLearnMoreTag = CardOnFileLearnMoreFragment.class.getCanonicalName();

        fragTags.add(cardOnFileLoadingScreenTag);
        fragTags.add(cardOnFileNoMerchantsTag);
        fragTags.add(cardOnFileMerchantListTag);
        fragTags.add(cardOnFileMerchantDetailsTag);
        fragTags.add(cardOnFileLearnMoreTag);

        // Pops once per card-on-file fragment found. The pops remove the top entries, not the
        // found fragments, so these screens must be the top of the back stack.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragTags.contains(fragment.getClass().getCanonicalName())) {
                getSupportFragmentManager().popBackStackImmediate();
            }
        }
        getSupportFragmentManager().executePendingTransactions();

    }

    @Override
    public void onCloseInstallmentPaymentCancellationConfirmation() {
        // After the panels are removed, the active plans are refetched, which reopens the
        // installments screen through handleFetchActiveInstallmentsSuccess.
        panelStateManipulator.removeConfirmationFragment(InstallmentPaymentCancellationConfirmationFragment.class, InstallmentPaymentHistoryFragment.class);
        panelStateManipulator.getFragmentManager().executePendingTransactions();

        getInstallmentPaymentsHelper().fetchActiveInstallmentPayment(getAccount());
    }

    @Override
    public void onCloseInstallmentPaymentConfirmation(InstallmentPayment result) {
        // The converted fit id is recorded before the refetch, so the refreshed list marks it
        // CONVERTED. The panel is then removed, tab 1 is selected and the view model is reset.
        convertedTransactionFitIds.add(result.getFitId());
        fetchTransactions();
        panelStateManipulator.removeConfirmationFragment(InstallmentPaymentConfirmationFragment.class);
        installmentPaymentHistoryViewModel.setSelectedTabLiveData(1);
        accountDetailsViewModel.setToDefaults();
        restoreViewsAccessibility();
    }

    @Override
    public void onContextualHelpPositiveAction(String name) {
        // The name is passed to launchWebsite unchanged. Empty names are ignored.
        if (StringUtils.isNotEmpty(name)) {
            launchWebsite(name, false);
        }
    }

    @Override
    public void onContextualInsightCallToAction(@Nullable String guid, @Nullable String trackState) {
        final Bundle extras = new Bundle();
        extras.putString("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID", guid);
        extras.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true);
        extras.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false);
        ActivityExtensionsKt.navigateLauncherAction(this, "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", extras, 0);

         // The tracking tag is a fixed prefix followed by the given state, lowercased under the
         // default locale.
         if (trackState != null) {
             getMyAccountDetailsAnalytics().trackContextualInsightsClickAction(
                     "cibc:olb:contextual-insights:" + trackState.toLowerCase(Locale.getDefault()));
         }
    }

    @Override
    public void onConvertToInstallmentClicked() {
        // Needs an active transaction. The reply opens the installment options panel.
        getInstallmentPaymentsHelper().retrieveInstallmentPaymentDetailsRequest(getAccount(), accountDetailsViewModel.getActiveTransaction().getFitId());
        getInstallmentPaymentAnalytics().trackInstallmentPaymentMerchantHubInjection();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The map request goes out before the session check, so it is sent even when the activity
        // finishes right away.
        getAccountDetailsHelper().fetchExpediaVisibilityMap();
        if (isFinishingWithoutSession()) {
            return;
        }

        // The view models come from ViewModelProvider, so they survive rotation. They are all
        // obtained before setContentView.
        accountDetailsViewModel = new ViewModelProvider(this).get(AccountDetailsViewModel.class);
        accountDetailsViewModel.setDialogMode(DisplayUtils.isTabletLayout(this));

        creditCardViewModel = new ViewModelProvider(this).get(
                AccountDetailsCreditCardViewModel.class);

        cardManagementHelper = new CardManagementHelper();
        convertedTransactionFitIds = new ArrayList<>();
        // The precheck map is kept if it already exists, while converted fit ids always start
        // fresh here.
        if (installmentPrechecksByFitId == null) {
            installmentPrechecksByFitId = new HashMap<>();
        }
        setAccount(AccountsManager.getInstance().getAccount(getAccountId2()));
        cardOnFileViewModel = new ViewModelProvider(this).get(CardOnFileViewModel.class);
        cardOnFileViewModel.setAccount(getAccount());
        pointsRedemptionViewModel = new ViewModelProvider(this).get(PointsRedemptionViewModel.class);
        installmentPaymentViewModel = new ViewModelProvider(this).get(InstallmentPaymentViewModel.class);
        installmentPaymentHistoryViewModel = new ViewModelProvider(this).get(InstallmentPaymentHistoryViewModel.class);
        installmentPaymentCancellationConfirmationViewModel = new ViewModelProvider(this).get(InstallmentPaymentCancellationConfirmationViewModel.class);
        installmentPaymentCancellationConfirmationViewModel.setAccount(getAccount());

        installmentPaymentConfirmationViewModel = new ViewModelProvider(this).get(InstallmentPaymentConfirmationViewModel.class);

        replaceLostStolenCardViewModel = new ViewModelProvider(this).get(ReplaceLostStolenCardViewModel.class);
        replaceLostStolenCardViewModel.setAccount(getAccount());
        manageCardViewModel = new ViewModelProvider(this).get(ManageCardViewModel.class);

        setContentView(R.layout.activity_accounts_details_creditcard);

        // The manipulator needs the providers from onSetupServiceLayer and the view models above,
        // and the lost or stolen flow needs the manipulator. The order of these lines therefore
        // matters.
        panelStateManipulator = new AccountCreditCardDetailsPanelStateManipulator(getSupportFragmentManager(), creditCardViewProvider, cardOnFileViewProvider, replaceLostStolenCardViewProvider, accountDetailsViewModel, cardOnFileViewModel, replaceLostStolenCardViewModel);
        panelStateManipulator.setContainerId(R.id.merchant_location_map_container);
        replaceLostStolenCardFlow = new ReplaceLostStolenCardFlow(this, replaceLostStolenCardViewProvider, replaceLostStolenCardViewModel, panelStateManipulator);
        // Initialised with the active transaction held in the view model, which survives
        // recreation.
        panelStateManipulator.initialize(this, accountDetailsViewModel.getActiveTransaction());

        if (getFragmentManager() != null) {
            // Dialogs left by an earlier instance are dismissed by tag.
            dismissDialogFragment("dialog_launch_contextual_help");
            dismissDialogFragment("dialog_error");
            dismissDialogFragment(SimpleAlertFragment.class.getCanonicalName());
            dismissDialogFragment("merchant_pricing");
        }
        // setup finds the notice views, so it must run before the notification calls below.
        setup();

        formattedAddress = getSessionInfo().getUser().getFormattedAddress();
        showReplaceDamagedCardNotification(formattedAddress);
        updateCardLockNotification();
        updateDigitalBannerNotification();

        // The activation notice shows only when no damaged card notice, no locked card notice and
        // no lost or stolen replacement during this session applies, and the helper asks for it.
        if (!cardManagementHelper.shouldShowReplaceDamagedCardNotificationBar(getAccountId2())
                && !cardManagementHelper.shouldShowLockedCardNotificationBar(getAccount())
                && !cardManagementHelper.isReplaceLostStolenAccountReplacedWithinSession(getAccountId2())
                && cardManagementHelper.shouldShowActivateCardNotificationBar(getAccountNumber())) {
            showNotificationBar(2131100726, 2132020783, 2131231350, 0, 0);
            setNotificationBarVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
            noticeComponentView.setOnClickListener(v -> launchActivateCard());
        }

        // The lambda reads cardProduct when it is called, so it uses whatever product has been
        // resolved by then.
        getAccountViewModel().setRequestFetchCardImageCallback(t -> fetchCardImage(cardProduct));

        creditCardViewModel.getOfferAvailable().observe(this, showDashOffer -> {
            creditBoxComponentView.setVisibility(showDashOffer ? View.VISIBLE : View.GONE);
            creditBoxDividerView.setVisibility(showDashOffer ? View.VISIBLE : View.GONE);
        });

        creditCardViewModel.getLoading().observe(this,
                loading -> creditBoxMessageView.setVisibility(loading ? View.GONE : View.VISIBLE));

        manageCardViewModel.getUiStateLiveData().observe(
                this,  uiState -> updateReplaceLostStolenNotification()
        );

        // Start the feature highlight once either a highlight or an offer becomes available
        final LiveData featureLiveData =
                FeatureHighlightExtensionsKt.currentFeatureHighlight(this);

        // The mediator emits true when a highlight exists. On each offer change it emits true if
        // the offer is available or a highlight exists. Each true starts the highlight. Example:
        // with no highlight and no offer it emits false and nothing starts.
        final LiveData<Boolean> offerAvailable = creditCardViewModel.getOfferAvailable();
        MediatorLiveData<Boolean> featureAndOfferObserverController = new MediatorLiveData<>();
        featureAndOfferObserverController.addSource(featureLiveData, data -> {
            featureAndOfferObserverController.setValue(data != null);
        });
        featureAndOfferObserverController.addSource(offerAvailable, data -> {
            boolean show = Boolean.TRUE.equals(data) || (featureLiveData.getValue() != null);
            featureAndOfferObserverController.setValue(show);
        });

        featureAndOfferObserverController
                .observe(this, show -> {
                    if (Boolean.TRUE.equals(show)) {
                        FeatureHighlightExtensionsKt.startFeatureHighlight(this);
                    }
                });

        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.credit-cards");

        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardSummaryState(getAccountType(), null);

       // Authorized users with CARD access lose the header buttons. The main header view is hidden
       // only when the button view exists.
       if (
               AccountQuickDetails.CardHolderType.AUTHORIZED.equals(getAccount().getDetails().cardHolderType) &&
       AccountQuickDetails.AccessLevel.CARD.equals(getAccount().getDetails().accessLevel)) {
           View headerContainerButtonView = findViewById(2131363735);
           View transactionHeaderMain = findViewById(2131363726);
           if (headerContainerButtonView != null) {
               headerContainerButtonView.setVisibility(View.GONE);
               transactionHeaderMain.setVisibility(View.GONE);
           }
       }

        // Result launchers must be registered before the activity is started, which is why this
        // happens in onCreate.
        redeemCashBackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                refresh();
            }
        });

    }

    @Override
    public void onDaySelected(Date date) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A temporary WebView is created only to call clearCache(true), which clears the app's
        // shared WebView cache, including disk files.
        WebView view = new WebView(BANKING.getApplicationContext());
        view.clearCache(true);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onDismissLockConfirmation() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationOkAction(getAccountType());
        // After the lock confirmation is dismissed, the transactions tab is selected.
        PagerBaseFragment pager = pagerFragment;
        if (pager != null) {
            pager.selectTab("TAB_TRANSACTIONS");
        }
    }

    @Override
    public void onDismissUnlockConfirmation() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationOkAction(getAccountType());
    }

    @Override
    public void onDisputeMerchantClick(String accountId,String transactionDateStr,
                                       String transactionId,String typeOfTransactionStr) {

        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsDontRecognizeAction(getAccountType());

        hideTransactionViewsFromAccessibility();

        // A missing id or date stops the flow here, after the analytics and accessibility hiding
        // have already run.
        if(null == accountId || null == transactionDateStr){
            return;
        }

        String baseUrl = creditCardViewModel.getWebViewDigitalDisputesUrl();
        final String url;

        if(null != transactionId){
            // The base URL is concatenated directly, so it must already end with a query
            // separator. Without a transaction id, the transactionId parameter is left out.
            url = String.format(baseUrl + "locale=%s&channel=native&accountId=%s&transactionDate=%s&transactionId=%s&type=%s",
                    Locale.getDefault().getLanguage(),accountId,transactionDateStr,transactionId,
                    typeOfTransactionStr);

        }else {
            url = String.format(baseUrl + "locale=%s&channel=native&accountId=%s&transactionDate=%s&type=%s",
                    Locale.getDefault().getLanguage(),accountId,transactionDateStr,typeOfTransactionStr);
        }

        // The web view starts inside the tracking id callback, and the id itself is not used.
        ANALYTICS.getTracking().getAdobeLaunch().getTrackingId(trackingId -> {
            Intent intent = new Intent(this, DisputeWebViewActivity.class);
            intent.putExtras(new ArgsBuilder().addUrl(url).useActionbarBackButton().getArgs());
            startActivity(intent);
        });
    }

    @Override
    public boolean onFabMenuItemClicked(MenuItem item) {
        // Each known item runs its action and returns false, and unknown ids go to the base class.
        // The lock item does not dismiss the FAB first.
        final int id = item.getItemId();
        if (id == 2131363977) {
            trackInjectionDsrFabClick(item);
            launchLockMyCard();
            return false;
        } else if (id == 2131365412) {
            dismissFab();
            trackInjectionDsrFabClick(item);
            launchUnlockMyCard();
            return false;
        } else if (id == 2131364807) {
            dismissFab();
            trackInjectionDsrFabClick(item);
            getAccountDetailsHelper().fetchDamagedCardReplacementEvaluation(getAccountId2());
            return false;
        } else if (id == 2131364808) {
            dismissFab();
            trackInjectionDsrFabClick(item);
            getAccountDetailsHelper().fetchLostStolenReplacementEvaluation(getAccountId2());
            return false;
        } else if (id == 2131362055) {
            dismissFab();
            trackInjectionDsrFabClick(item);
            launchActivateCard();
            return false;
        } else if (id == 2131362490) {
            dismissFab();
            trackInjectionDsrFabClick(item);
            launchChoosePin(CreditCardChoosePinIdentifier.FABChoosePin.INSTANCE);
            return false;
        } else if (id == 2131365306) {
            dismissFab();
            trackInjectionDsrFabClick(item);
            launchMakePaymentOptions();
            return false;
        }
        return super.onFabMenuItemClicked(item);
    }

    @Override
    public void onFragmentListScroll(final boolean shouldShow) {
        setFabVisible(shouldShow);
    }

    public final void indexTransactionsByFitId(Transactions transactions) {
        // The map is created lazily. Null fit ids are skipped, a repeated fit id replaces the
        // older transaction, and entries are only removed by onPause.
        if (transactionsByFitId == null) {
            transactionsByFitId = new HashMap();
        }
        if (transactions != null) {
            for (Transaction trans : transactions.getTransactions()) {
                String pos = trans.getFitId();
                if (pos != null) {
                    transactionsByFitId.put(pos, trans);
                }
            }
        }
    }

    @Override
    public void onInstallmentPaymentCancellation() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentCancelVerificationState();
    }

    @Override
    public void onInstallmentSelected(InstallmentPaymentHistory result) {
        installmentPaymentHistoryViewModel.setSelectedInstallmentPayment(result);
        panelStateManipulator.showInstallmentPaymentDetails();
        getInstallmentPaymentAnalytics().trackInstallmentPaymentCancelPlanDetailsState();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Make sure the graph stays in the correct location when the view changes
        TransactionBarGraphFragment fragment = creditCardViewProvider.getGraphFragment(this);
        // Only a graph that is attached gets repositioned.
        if (fragment != null && fragment.isAdded()) {
            fragment.updateGraphLocation();
        }
    }

    @Override
    public void onLearnMoreCardOnFileMerchantDetails() {
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantDetailsLearnMoreInjection(
                getAccountType());
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileLearnMoreScreenState(
                getAccountType());
        cardOnFileViewProvider.launchCardOnFileLearnMoreFragment(panelStateManipulator);

        // The details screen's tag is stored so that back returns there.
        cardOnFileViewModel.setCardOnFileMerchantDetailsVisible(false);
        String fragmentTag = CardOnFileMerchantDetailsFragment.class.getCanonicalName();
        cardOnFileViewModel.setCardOnFileLearnMoreCallingFragment(fragmentTag);
        cardOnFileViewModel.setCardOnFileLearnMoreVisible(true);

    }

    @Override
    public void onLearnMoreCardOnFileMerchantList() {
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantListLearnMoreInjection(
                getAccountType());
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileLearnMoreScreenState(
                getAccountType());
        cardOnFileViewProvider.launchCardOnFileLearnMoreFragment(panelStateManipulator);

        String fragmentTag = CardOnFileMerchantListFragment.class.getCanonicalName();
        cardOnFileViewModel.setCardOnFileLearnMoreCallingFragment(fragmentTag);
        cardOnFileViewModel.setCardOnFileLearnMoreVisible(true);
        cardOnFileViewModel.setCardOnFileMerchantListVisible(false);

    }

    @Override
    public void onLockCard(String accountId) {
        dismissFab();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLockVerificationLockAction(getAccountType());

        updateCreditCardStatus(AccountQuickDetails.CreditCardStatus.BLOCKED);
    }

    @Override
    public void onMerchantInfoBackPressed() {
        // Only a visible merchant panel is dismissed, but the screen refreshes in every case.
        MerchantInfoFragment merchantInfoFragment = (MerchantInfoFragment) panelStateManipulator.getFragment(MerchantInfoFragment.class);
        if (merchantInfoFragment != null && merchantInfoFragment.isVisible()) {
            merchantInfoFragment.dismissRetainData();
        }
        refresh();
    }

    @Override
    public void onMerchantPhoneNumberClicked(CardOnFileMerchant selectedMerchant) {
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileSelectedMerchantDetailsPhoneAction(
                getAccountType());
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent dialMerchantIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + selectedMerchant.getPhoneNumber()));
        startActivity(dialMerchantIntent);
    }

    @Override
    public void onMerchantSelected(CardOnFileMerchant merchant) {
        cardOnFileViewModel.setSelectedCardOnFileMerchant(merchant);
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantListInjection(getAccountType(), merchant.getName());
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileMerchantDetailsScreenState(
                getAccountType());
        cardOnFileViewProvider.launchCardOnFileMerchantDetails(panelStateManipulator);

        cardOnFileViewModel.setCardOnFileMerchantListVisible(false);
        cardOnFileViewModel.setCardOnFileMerchantDetailsVisible(true);
    }

    @Override
    public void onMerchantWebsiteClicked(CardOnFileMerchant selectedMerchant) {
        getCardOnFileAnalytics().trackMyAccountDetailsCardOnFileSelectedMerchantDetailsWebsiteAction(
                getAccountType());
        // Shows the exit message before the merchant's site opens.
        AlertFragmentFactory.showExitMessage(this, selectedMerchant.getUrl());
    }

    @Override
    public void onNavigatePopUpClicked() {
        accountDetailsViewModel.isNavigateToPopup = true;
    }

    @Override
    public void onPagerTabSelected(Context context, int pagerIndex, String pageTag) {
        setFabVisible(true);
        // The summary page records its state with the current highlight's id. Any other page marks
        // the transaction tab visible and, when the glossary rule applies, builds a highlight from
        // a bundled JSON resource with Gson and starts it.
        if ("TAB_SUMMARY".equalsIgnoreCase(pageTag)) {
            String tagLine = FeatureHighlightExtensionsKt.currentFeatureHighlightExternalId(this);
            getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardSummaryState(getAccountType(), tagLine);
            accountDetailsViewModel.setTransactionTabVisible(false);
        } else {
            getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionState(getAccountType());
            accountDetailsViewModel.setTransactionTabVisible(true);
            if(getRules().getAccountRules().shouldShowTransactionGlossary(getAccount())){
                FeatureHighlightExtensionsKt.createFeatureHighlight(this,
                        new Gson().fromJson(Utils.loadResourceFile(AnalyticsDataFactory.getContext(), 2131951733), FeatureHighlights.class));
                FeatureHighlightExtensionsKt.startFeatureHighlight(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The installment collections are cleared on pause, so the next list fetch after resume
        // starts with no converted fit ids or prechecks.
        if (installmentPrechecksByFitId != null) {
            installmentPrechecksByFitId.clear();
        }
        if (convertedTransactionFitIds != null) {
            convertedTransactionFitIds.clear();
        }
        if (transactionsByFitId != null) {
            transactionsByFitId.clear();
        }
    }

    @Override
    public void onPendingTransactionInfoButtonClickAction() {
        creditCardViewProvider.showContextualHelp(
                getString(2132021050),
                getString(2132021049),
                getString(2132021051),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsPendingTransactionHelpState(
                getAccountType());
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Switches only on a fresh start, with the pager ready and the intent asking for it. A
        // flagged error shows its message after the switch.
        if (savedInstanceState == null && pagerFragment != null
                && getIntent().hasExtra("KEY_SWITCH_TO_TRANSACTION_TAB")
                && getIntent().getBooleanExtra("KEY_SWITCH_TO_TRANSACTION_TAB", false)) {
            pagerFragment.selectTab("TAB_TRANSACTIONS");

            if (isErrorToDisplay()) {
                ErrorAlertFactory.showSingleErrorMessage(this,
                                                         getIntent().getStringExtra("KEY_RTTA_SWP_ALERT_PROBLEMS")
                );
            }
        }

        // The announcement reads the display name and then the account number character by
        // character.
        String description = getAccount().getDisplayName() + " " + getString(2132017247,
                AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), description);
    }

    @Override
    public void onQuestionsAboutTransactionHelpClicked() {
        creditCardViewProvider.showQuestionsAboutTransactionsHelp(panelStateManipulator);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardDuplicateTransactionAction(getAccountType());
    }

    @Override
    public void onRedeemWithPoints() {
        hideTransactionViewsFromAccessibility();
        // The credit account detail cast requires a credit detail to be loaded.
        pointsRedemptionViewModel.setTransactionDetails(accountDetailsViewModel.getActiveTransaction(), accountDetailsViewModel.getPointBalance());
        pointsRedemptionViewModel.setCreditCardPointsBalance(((AccountDetailCredit)getAccountDetail()).getCreditPoints());
        panelStateManipulator.showRedeemWithPointsDetails();

        // The tracked action defaults to redeem-with-points and changes for immediate discount or
        // end-of-day rebate offers.
        String action = "redeem-with-points";
        final OfferDetails offerDetails = accountDetailsViewModel.getActiveTransaction().getOfferDetails();
        if (offerDetails != null) {
            TypeOfSavings typeOfSavings = offerDetails.getTypeofSavings();
            if (typeOfSavings == TypeOfSavings.IMMEDIATE_DISCOUNTS) {
                action = "instant-discount-offer";
            } else if (typeOfSavings == TypeOfSavings.END_OF_DAY_REBATE) {
                action = "end-of-day-offer";
            }
        }

        getMyAccountDetailsAnalytics().trackAccountSwpOpenOfferAction(action);
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardsRedeemWithPointsState(getAccountType());
    }

    @Override
    public void onReplaceCard() {
        // The reply arrives in handleReplaceDamagedCardSuccess or handleReplaceDamagedCardFailure.
        getAccountDetailsHelper().replaceDamagedCard(getAccountId2());
    }

    /**
     * We need to complete the fetch replacement evaluation
     */
    @Override
    public void onReplaceCardFollowingUnlock() {
        // Restarts the evaluation after the unlock so the replacement flow resumes.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceDamagedCardInjection(getAccountType());
        getAccountDetailsHelper().fetchDamagedCardReplacementEvaluation(getAccountId2());
    }

    @Override
    public void onReplaceLostStolenCard(Account account) {
        replaceLostStolenCardFlow.onReplaceLostStolenCard(account);
    }

    @Override
    public void onReplaceLostStolenCardAddressOutDateChangeAddress() {
        replaceLostStolenCardFlow.onReplaceLostStolenCardAddressOutDateChangeAddress();
    }

    @Override
    public void onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType type) {
        replaceLostStolenCardFlow.onReplaceLostStolenCardConfirmationCallUsLater(type);
    }

    @Override
    public void onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType type) {
        replaceLostStolenCardFlow.onReplaceLostStolenConfirmationCallUsNow(type);
    }

    @Override
    public void onReplaceUnlockCard() {
        // The flag makes the next handleFetchAccountsSuccess show the replace-damaged unlock
        // confirmation.
        isUnlockConfirmationForReplaceDamagedCard = true;
        onUnlockCard(true);
    }

    @Override
    public void onReplaceVerificationChangeAddress() {
        getMyAccountDetailsAnalytics().trackMyAccountDetailsReplaceCardVerificationChangeAddressAction(getAccountType());
        launchEmberWebView(2132018430,
                2132022491);
    }

    @Override
    public void onRequestMerchantInfo() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys match the ones configureState reads.
        outState.putBoolean("KEY_SEARCH_FORCED_TAB_SWITCHED", isSearchForcedTabSwitched);
        outState.putBoolean("KEY_IS_LOCK_CONFIRMATION", isLockConfirmation);
        outState.putBoolean("KEY_IS_UNLOCK_CONFIRMATION_FOR_REPLACE_DAMAGED_CARD", isUnlockConfirmationForReplaceDamagedCard);
        outState.putBoolean("KEY_IS_LOCK_CONFIRMATION_FOR_REPLACE_LOST_STOLEN_CARD", isLockConfirmationForReplaceLostStolenCard);
        outState.putBoolean("KEY_IS_LOST_CARD_SELECTED_FOR_REPLACE_LOST_STOLEN_CARD", isLostCardSelectedForReplaceLostStolenCard);
    }

    @Override
    public void onSearch(final TransactionSearchParameters search) {
        super.onSearch(search);

        // A search from the summary page, or before the pager exists, is marked forced and
        // switches to transactions when it can. The list always runs the search.
        if (pagerFragment == null || pagerFragment.isSelectedTab("TAB_SUMMARY")) {
            isSearchForcedTabSwitched = true;

            if (pagerFragment != null) {
                pagerFragment.selectTab("TAB_TRANSACTIONS");
            }
        }

        getListFragment().onSearch(search);
    }

    @Override
    public void onSelectedTabChange(boolean isMyPlan) {
        if (isMyPlan) {
            getInstallmentPaymentAnalytics().trackInstallmentPaymentMyPlansState();
        } else {
            getInstallmentPaymentAnalytics().trackInstallmentPaymentEligibleTransactionsState();
        }
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();

        creditCardViewProvider = new CreditCardViewProvider();
        // resetGraph runs once the provider exists. The helpers registered below are the ones the
        // getHelper calls find.
        creditCardViewProvider.resetGraph(this);

        lockUnlockCardViewProvider = new LockUnlockCardViewProvider(this);
        cardOnFileViewProvider = new CardOnFileViewProvider();
        replaceDamagedCardViewProvider = new ReplaceDamagedCardViewProvider(this);
        replaceLostStolenCardViewProvider = new ReplaceLostStolenCardViewProvider(this);
        activateCardViewProvider = new ActivateCardViewProvider(this);
        getRequestHelpers().registerHelper(CardImageRequestHelper.class);
        getRequestHelpers().registerHelper(DownloadDocumentHelper.class);
        getRequestHelpers().registerHelper(CleansedMerchantInfoRequestHelper.class);
        getRequestHelpers().registerHelper(AccountDetailsRequestHelper.class);
        getRequestHelpers().registerHelper(AccountsRequestHelper.class);
        getRequestHelpers().registerHelper(SignonRequestHelper.class);
        getRequestHelpers().registerHelper(ShopWithPointsRequestHelper.class);
        getRequestHelpers().registerHelper(InstallmentPaymentsRequestHelper.class);
        getRequestHelpers().registerHelper(GooglePushPayRequestHelper.class);
    }

    @Override
    public void onShowRefundFailAlert() {
        getInstallmentPaymentAnalytics().trackInstallmentPaymentRefundFailAlertState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Card info is fetched on each start, and the UI state observer then refreshes the lost or
        // stolen notice.
        manageCardViewModel.fetchCardsInfo();
    }

    public void onTermsAndConditionClicked(View view) {
        downloadPdf(getString(2132020001));
    }

    public void onTermsAndConditionQcEnClicked(View view) {
        downloadPdf(getString(2132019998));
    }

    @Override
    public void onTransactionListRotated() {
    }

    @Override
    public void onTransactionSelected(Transaction transaction) {
        // Null is ignored. A transaction with a cheque image, for a customer who is not
        // credit-only, opens cheque details instead of the merchant panel.
        if(transaction == null) return;
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsAction(getAccountType());
        if(transaction.isShowChequeImage() && !getRules().getCustomerRules().isCreditOnly()) {
            fetchChequeDetails(transaction);
            return;
        }

        // The view model is reset before the new transaction and its flags are written.
        accountDetailsViewModel.setToDefaults();
        accountDetailsViewModel.setActiveTransaction(transaction);
        accountDetailsViewModel.setPointBalance(((AccountDetailCredit)getAccountDetail()).getPointBalance());

        accountDetailsViewModel.setMasterCard(getCreditCardAccountRules().isMasterCard(getAccount()));
        accountDetailsViewModel.setVisaCard(getCreditCardAccountRules().isVisaCard(getAccount()));

        accountDetailsViewModel.setInstallmentPaymentHistoryFragmentVisibility(installmentPaymentHistoryViewModel.isInstallmentPaymentHistoryFragmentBottomSheetVisible());

        panelStateManipulator.showMerchantInfo();
        // Cleansed merchant info is fetched only when the feature, its rollout and the transaction
        // all allow it. Loading stays true until a fetch callback clears it.
        if (hasFeature("MerchantInfo") && getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.TRANSACTION_MERCHANT_CLEANSING) && accountDetailsViewModel.getActiveTransaction().hasCleansedMerchantInfo()) {
            Boolean isClarityEnabled = hasFeature("Clarity");
            getRequestHelpers().getHelper(CleansedMerchantInfoRequestHelper.class).fetchCleansedMerchantInfo(transaction, getAccount().getProduct().code, isClarityEnabled);
            accountDetailsViewModel.setLoading(true);
        } else {
            accountDetailsViewModel.setLoading(false);
        }

        getMyAccountDetailsAnalytics().trackTransactionHubState();
    }

    @Override
    public void onUnlockCard(boolean fromConfirmation) {
        // Analytics differ by entry point, but the status update is the same.
        if (fromConfirmation) {
            getMyAccountDetailsAnalytics().trackMyAccountDetailsLockConfirmationUnlockMyCardAction(getAccountType());
        } else {
            getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertUnlockCardAction();
        }
        updateCreditCardStatus(AccountQuickDetails.CreditCardStatus.UNBLOCKED);
    }

    @Override
    public void onViewDismissed() {

    }

    @Override
    public void payWithPointsOffer() {
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionGoToPwpOffer();
        payWithPointsWebViewLaunch();
    }

    @Override
    public void redeemPoints() {
        // The options sheet is dismissed first when open, then points customer services open.
        if (accountDetailsViewModel.isRedeemPointsOptionsFragmentVisible()) {
            accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(false);
            RedeemPointsOptionsFragment fragment = (RedeemPointsOptionsFragment) panelStateManipulator.getFragment(RedeemPointsOptionsFragment.class);
            if (fragment != null && fragment.isVisible()) {
                fragment.dismiss();
            }
        }
        launchPointsCustomerServices();
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionPayWithPoints();
    }

    @Override
    public void redeemRewards() {
        if (accountDetailsViewModel.isRedeemPointsOptionsFragmentVisible()) {
            accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(false);
            RedeemPointsOptionsFragment fragment = (RedeemPointsOptionsFragment) panelStateManipulator.getFragment(RedeemPointsOptionsFragment.class);
            if (fragment != null && fragment.isVisible()) {
                fragment.dismiss();
            }
        }
        launchExitTokenRequest(getString(2132018423));
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionGoToRewards();
    }

    @Override
    public void refresh() {
        super.refresh();
        // The view model is reset after the base refresh.
        accountDetailsViewModel.setToDefaults();
    }

    // The summary page registers the callback when it is created; before that there is no card
    // art to mask.
    public void refreshCardLockedMask() {
        if (getAccountViewModel().getRefreshCardLockedMaskCallback() != null) {
            getAccountViewModel().getRefreshCardLockedMaskCallback().onEvent();
        }
    }

    public final void resetReplaceLostStolenFlow() {
        // The flags are cleared first. Then the stack pops once per lost or stolen fragment found,
        // which assumes those fragments are the top back stack entries.
        replaceLostStolenCardViewModel.setReplaceLostStolenCardDetailsVisible(false);
        replaceLostStolenCardViewModel.setReplaceLostStolenCardVerificationVisible(false);

        ArrayList<String> fragTags = new ArrayList<>();
        fragTags.add(ReplaceLostStolenCardDetailsFragment.class.getCanonicalName());
        fragTags.add(ReplaceLostStolenCardVerificationFragment.class.getCanonicalName());
        fragTags.add(ReplaceLostStolenCardConfirmationFragment.class.getCanonicalName());
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragTags.contains(fragment.getClass().getCanonicalName())) {
                getSupportFragmentManager().popBackStackImmediate();
            }
        }
        getSupportFragmentManager().executePendingTransactions();
    }

    public void setNotificationBarHeaderClickable(boolean isClickable) {
        noticeComponentView.setClickable(isClickable);
    }

    @Override
    public void setup() {
        super.setup();

        noticeComponentView = findViewById(R.id.notification_bar_header);
        // The header is the component's first child, and both must be set before any notification
        // method runs.
        noticeHeaderView = noticeComponentView.getChildAt(0);
        creditBoxComponentView = findViewById(R.id.credit_box_component);
        creditBoxDividerView = creditBoxComponentView.findViewById(R.id.divider);
        creditBoxMessageView = creditBoxComponentView.getMessageView();

        // Add a listener for layout changes so we can determine where to
        // place the transactions graph
        if (offerTeaserView != null) {
            // Layout changes of the offer teaser call onLayoutChange, which repositions the graph.
            offerTeaserView.addOnLayoutChangeListener(this);
        }

        // Initialize the view pager fragment
        pagerFragment = Utils.findOrCreateFragment(getSupportFragmentManager(), ProviderPagerFragment.class, R.id.content);

        logCustomAppBoyEvent("CreditCardLandingPageCampaign");
    }

    @Override
    public boolean shouldShowDescriptionTitle() {
        return true;
    }

    @Override
    public void shouldShowFab(boolean shouldShow) {
        setFabVisible(shouldShow);
    }

    /**
     * This will show the contextual help option for amount due
     */
    @Override
    public void showAmountDueInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(2132020996),
                getString(2132020995),
                getString(2132021005),
                getSupportFragmentManager());
    }

    public void showCashBackBalanceContextualHelp(View v) {
        final String pointType = ((AccountDetailCredit) getAccountDetail()).getCreditPointType();
        // The dividend cash back help shows only for cash back cards with both the feature and the
        // rollout on. Otherwise the provider shows its own help, given the rules' card check
        // result.
        final boolean isCashBackCard = CreditPointsType.CASH_BACK.getCode().equals(pointType) &&
                (BANKING.getRules().hasFeature("RedeemCashBack")
                        && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_CASH_BACK));
        if (isCashBackCard) {
            creditCardViewProvider.showContextualHelp(getString(2132021002),
                    getString(2132021001),
                    getString(2132021003),
                    getSupportFragmentManager());
            getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardInfoDividendCashBackAction();
        } else {
            creditCardViewProvider.showCashBackBalanceContextualHelp(this, getCreditCardAccountRules().isCostcoMasterCard(getAccount()));
        }
    }

    @Override
    public void showCreditAvailableInfo() {
        creditCardViewProvider.showContextualHelp(getString(2132021010),
                getString(2132021009),
                getString(2132021011),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditAvailableHelpState(getAccountType());
    }

    public void showCurrentBalanceContextualHelp(View v) {
        creditCardViewProvider.showContextualHelp(getString(2132021015),
                getString(2132021014),
                getString(2132021016),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCurrentBalanceHelpState(getAccountType());
    }

    /**
     * Show the transaction graph for a given transaction.
     *
     * @param trans The transaction to show the graph for.
     */
    @Override
    public void showGraph(final Transaction trans) {
        creditCardViewProvider.showGraph(this, trans);
    }

    @Override
    public void showInstallmentConfirmationOneTimeSetupFeeInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(2132019991),
                getString(2132020034),
                getString(2132019965),
                getSupportFragmentManager());
    }

    @Override
    public void showInstallmentPaymentInfo() {
        launchWebsite(getString(2132019965), false);
    }

    @Override
    public void showInsuranceCoverageInfo() {
        creditCardViewProvider.showContextualHelp(getString(2132021028),
                getString(2132021027),
                getString(2132021029),
                getSupportFragmentManager());
    }

    @Override
    public void showLastPaymentPostedInfo() {
        creditCardViewProvider.showContextualHelp(getString(2132021031),
                getString(2132021030),
                getString(2132021032),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsLastPaymentPostedHelpState(getAccountType());
    }

    @Override
    public void showMerchantLocation() {
        // Pending fragment transactions run first, so the location panel is added on top of the
        // current state.
        getSupportFragmentManager().executePendingTransactions();
        panelStateManipulator.showMerchantLocation();
        hideTransactionViewsFromAccessibility();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditCardTransactionDetailsMapAction(getAccountType());
    }

    @Override
    public void showMerchantPricingNoTermsDialog() {
        creditCardViewProvider.showMerchantPricingNoTermsAlert(
                v -> showNeedMoreInfoLink(),
                getSupportFragmentManager()
        );
    }

    @Override
    public void showMinimumPaymentDueInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(2132021069),
                getString(2132021068),
                getString(2132021005),
                getSupportFragmentManager());
    }

    @Override
    public void showMonthlyPaymentInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(2132020053),
                getString(2132020054),
                getString(2132019965),
                getSupportFragmentManager());
    }

    @Override
    public void showNeedMoreInfoLink() {
        launchWebsite(getString(2132019988), false);
    }

    @Override
    public void showPendingInfo() {
        creditCardViewProvider.showContextualHelp(getString(2132021073),
                getString(2132021072),
                getString(2132021074),
                getSupportFragmentManager());
        getMyAccountDetailsAnalytics().trackMyAccountDetailsCreditPendingHelpState(getAccountType());
    }

    @Override
    public void showPlanSetupDialog() {
        creditCardViewProvider.showPlanSetupContextualHelp(getString(2132020007),
                getString(2132020005),
                getSupportFragmentManager());
    }

    @Override
    public void showRedeemPointsOptions() {
        launchRewardsHub();
        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsAction();
    }

    @Override
    public void showSetupFeeInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(2132019991),
                getString(2132020062),
                getString(2132019965),
                getSupportFragmentManager());
    }

    @Override
    public void showTotalAmountInfoPopup() {
        creditCardViewProvider.showContextualHelp(getString(2132020004),
                getString(2132020003),
                getString(2132019965),
                getSupportFragmentManager());
    }

    // NO_HIDE_DESCENDANTS removes each view and its children from accessibility, and views missing
    // from the layout are skipped. restoreViewsAccessibility undoes this whole set.
    public final void hideViewsFromAccessibility() {
        View headerContainer = findViewById(2131362042);
        View headerViewMainContainer = findViewById(2131363723);
        View headerViewButtonContainer = findViewById(2131362044);
        View headerScrollView = findViewById(2131363728);
        View pagerContainer = findViewById(R.id.content);
        View transactionTabListView = findViewById(2131361877);
        View tabLayoutHeader = findViewById(2131362816);

        if (headerContainer != null) {
            ViewCompat.setImportantForAccessibility(headerContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (headerViewMainContainer != null) {
            ViewCompat.setImportantForAccessibility(headerViewMainContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (headerViewButtonContainer != null) {
            ViewCompat.setImportantForAccessibility(headerViewButtonContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (headerScrollView != null) {
            ViewCompat.setImportantForAccessibility(headerScrollView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (pagerContainer != null) {
            ViewCompat.setImportantForAccessibility(pagerContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (transactionTabListView != null) {
            ViewCompat.setImportantForAccessibility(transactionTabListView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (tabLayoutHeader != null) {
            ViewCompat.setImportantForAccessibility(tabLayoutHeader, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    @Override
    public void toggleDrawer() {
        getSidePanelDrawerController().togglePanel();
    }

    @Override
    public void trackStateMakeAPayment() {
        getMyAccountDetailsAnalytics().trackMyAccountMakeAPaymentTypeState(getAccountType());
    }

    // Hides a smaller set of views; restoreViewsAccessibility covers these too.
    public final void hideTransactionViewsFromAccessibility() {
        View tabLayoutHeader = findViewById(2131362816);
        View transactionTabListView = findViewById(2131361877);
        View headerContainer = findViewById(2131362042);
        View transactionHeaderContainer = findViewById(R.id.transaction_header_fragment);
        if (tabLayoutHeader != null) {
            ViewCompat.setImportantForAccessibility(tabLayoutHeader, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (transactionTabListView != null) {
            ViewCompat.setImportantForAccessibility(transactionTabListView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (headerContainer != null) {
            ViewCompat.setImportantForAccessibility(headerContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        if (transactionHeaderContainer != null) {
            ViewCompat.setImportantForAccessibility(transactionHeaderContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    public final void popFragmentByClass(Class fragmentClass) {
        // Removes the tagged fragment if it is found, then always pops the top back stack entry,
        // even when nothing was found.
        String fragmentTag = fragmentClass.getCanonicalName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment).commit();
        }
        getSupportFragmentManager().popBackStack();
    }

    public final void dismissCreditCardManagement() {
        accountDetailsViewModel.setCreditCardManagementFragmentVisible(false);
        // Clears the flag, then dismisses the sheet only if it is visible.
        CreditCardManagementFragment fragment = (CreditCardManagementFragment) panelStateManipulator.getFragment(CreditCardManagementFragment.class);
        if (fragment != null && fragment.isVisible()) {
            fragment.dismiss();
        }
    }

    public final void dismissDialogFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // Only DialogFragments are dismissed. Allowing state loss lets this work after state has
        // been saved.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    // Sets every view hidden by either hide method back to IMPORTANT_FOR_ACCESSIBILITY_YES.
    public final void restoreViewsAccessibility() {
        View tabLayoutHeader = findViewById(2131362816);
        View transactionTabListView = findViewById(2131361877);
        View headerContainer = findViewById(2131362042);
        View transactionHeaderContainer = findViewById(R.id.transaction_header_fragment);
        View headerViewMainContainer = findViewById(2131363723);
        View headerViewButtonContainer = findViewById(2131362044);
        View headerScrollView = findViewById(2131363728);
        View pagerContainer = findViewById(R.id.content);
        if (tabLayoutHeader != null) {
            ViewCompat.setImportantForAccessibility(tabLayoutHeader, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (transactionTabListView != null) {
            ViewCompat.setImportantForAccessibility(transactionTabListView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (headerContainer != null) {
            ViewCompat.setImportantForAccessibility(headerContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (transactionHeaderContainer != null) {
            ViewCompat.setImportantForAccessibility(transactionHeaderContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (headerViewMainContainer != null) {
            ViewCompat.setImportantForAccessibility(headerViewMainContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (headerViewButtonContainer != null) {
            ViewCompat.setImportantForAccessibility(headerViewButtonContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (headerScrollView != null) {
            ViewCompat.setImportantForAccessibility(headerScrollView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (pagerContainer != null) {
            ViewCompat.setImportantForAccessibility(pagerContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public final void setFabVisible(boolean show) {
        // With touch accessibility on, the FAB is left as it is.
        if (getFab() != null && !AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
            if (show) {
                getFab().show();
            } else {
                getFab().hide();
            }
        }
    }

    // Source retention with no members; nothing reads it at run time.
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {}

}
