/*
 * Runs the screen for moving money between the user's own accounts: the transfer form, an optional
 * exchange-rate step, verification, sending the transfer and the confirmation. Form data lives in
 * a retained TransferModel, and a CountDownViewModel drives the exchange-rate timer. Fragments
 * report user actions back through the listener methods. The activity answers them by sending
 * numbered requests through the RequestController and by pushing or popping fragments on a
 * BillPaymentNavigator. Each step also fills the analytics tracker, and a successful transfer
 * triggers an account reload whose result, in onAccountsLoaded, builds the confirmation.
 */
package com.norledex.app.modules.movemoney.transferfunds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.TransferFundsAnalyticsData;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.app.modules.movemoney.upcomingtransactions.activities.UpcomingTransactionsActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.movemoney.CurrencyRate;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.services.models.Problems;
import com.pcfinancial.mobile.R;

import af.FetchAccountsRequest;

import e5.AnalyticsEvents;

import ee.AccountStore;

import el.ScreenUtils;

import g6.TransferFundsTracker;

import ii.AlertDialogFragment;
import ii.AlertDialogHelper;

import j6.AnalyticsHelper;
import j6.AnalyticsListener;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import l9.ConfirmFragment;
import l9.ExchangeRateDialogs;
import l9.ExchangeRateDialogs_Listener;
import l9.ExchangeRateFragment;
import l9.TransferDetailsFragment;
import l9.VerifyTransferFragment;

import ll.AccessibilityUtils;
import ll.ViewModelLocator;

import m9.BillPaymentNavigator;
import m9.ExchangeRateActionListener;
import m9.ExchangeRateTimerListener;

import n5.MastheadMenuInflater;
import n5.MastheadMenuInflater_Helper;

import p5.AppServiceLocator;

import q6.MovingMoneyNavigator;

import r6.NavigationItem;
import r6.TransferFundsFlow;

import t5.ProblemHandler;

import th.AccountLinkingAnalyticsListener;

import v5.TabSwitcher;

import wf.DeclineCurrencyRateRequest;
import wf.FetchCurrencyRateRequest;
import wf.TransferFundsRequest;

import yd.RequestController;

/**
 * One activity serves as the listener for every fragment, dialog, request result and timer
 * callback of the flow, so each callback below is one edge of the flow.
 */
public class TransferFundsActivity extends AppBoyActivity implements
        ConfirmFragment.Listener,
        ExchangeRateFragment.Listener,
        RequestController.Listener,
        ExchangeRateDialogs.Listener,
        ExchangeRateDialogs_Listener.Listener,
        TransferDetailsFragment.Listener,
        TabSwitcher.TabListener, ExchangeRateTimerListener, ExchangeRateActionListener, VerifyTransferFragment.Listener, AnalyticsListener
{

    public static final int REQUEST_NONE = 0;
    public k9.TransferModel transferModel;
    public m9.CountDownViewModel countDownViewModel;
    public k9.TransferFundsHelper transferFundsHelper;
    /**
     * Stays null until the form is started, either in onCreate or in onAccountsLoaded after a
     * deep-link account fetch, so readers such as onBackPressed must check for null.
     */
    public BillPaymentNavigator billPaymentNavigator;
    /**
     * Read from the launching intent in onCreate and used only by onBackPressed to decide whether
     * back leaves the activity.
     */
    public boolean fromUpcomingTransactions = false;

    /**
     * The landing page is tracked only when the model holds no error, because onCreate has already
     * tracked the error page in that case.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!transferModel.hasError()) {
            getTracker().trackLandingPage();
        }
    }

    @Override
    public boolean isTransferFundsEnabled() {
        return true;
    }

    @Override
    public AccountLinkingAnalyticsListener getAccountLinkingAnalyticsListener() {
        return null;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }

    /**
     * Looked up from the ServiceLocator on every call rather than cached, so each request goes
     * through whatever instance is registered at that moment.
     */
    public final RequestController getRequestController() {
        return ServiceLocator.instance.get(RequestController.class);
    }

    @Override
    public void initDependencies() {
        super.initDependencies();
        ServiceLocator.instance.get(RequestController.class);
        transferFundsHelper = new k9.TransferFundsHelper();
    }

    /**
     * A canceled transfer returns the user to the form, so the landing page is tracked again.
     */
    @Override
    public void onTransferCanceled() {
        getTracker().trackLandingPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // skip setup while the app is restarting
        if(AppState.restarting) {
            return;
        }

        // Both models come from ViewModelLocator, so they survive recreation. The account lists
        // below are loaded from the AccountStore only when still null, which keeps lists retained
        // from an earlier instance.
        transferModel = ViewModelLocator.of(this).get(k9.TransferModel.class);
        countDownViewModel = ViewModelLocator.of(this).get(m9.CountDownViewModel.class);
        if(transferModel.fromAccounts == null) {
            transferModel.fromAccounts = AccountStore.getInstance().getFromAccounts();
        }
        if(transferModel.toAccounts == null) {
            transferModel.toAccounts = AccountStore.getInstance().getToAccounts();
        }

        reportShortcutUsage(getString(R.string.app_shortcut_id_transfer_funds));

        if(((q5.FeatureConfig) AppServiceLocator.getConfig().getFeatures()).isUnavailable()) {

            showUnavailableScreen();

        } else {

            setContentView(R.layout.activity_transferfunds);

            // inflate common Move Money container
            getLayoutInflater().inflate(R.layout.layout_container_movemoney, (ViewGroup) findViewById(R.id.content), true);


            // A deep link that arrives before any accounts are loaded must first fetch them
            // (request 665). The form is then started in onAccountsLoaded, where this extra is
            // checked again.
            if(getIntent().hasExtra("EXTRA_EMBER_DEEP_LINK") && !AccountStore.getInstance().hasAccounts()) {

                getRequestController().requestHandler.makeRequest(new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS), 665);

            } else {

                // The error flag is passed to the navigator as well, so the first page shown
                // depends on it and the error page view is tracked here.
                if(transferModel.hasError()) {
                    final TransferFundsTracker tracker = getTracker();
                    tracker.setPage(((TransferFundsAnalyticsData) tracker.analyticsData).getError().getPage());
                    tracker.trackState();
                }

                // The navigator is told whether the screen is at least 600 wide, and it starts
                // from the model's current transaction.
                billPaymentNavigator = new BillPaymentNavigator(
                        this.getSupportFragmentManager(),
                        ScreenUtils.isWidthAtLeast(this, 600),
                        transferModel.hasError());
                billPaymentNavigator.start(null, transferModel.getTransactionModel());
            }

            fromUpcomingTransactions = getIntent().getBooleanExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS", false);

            // Each intent prefill below runs only when savedInstanceState is null, so a recreated
            // activity keeps what the user edited instead of reapplying the extras. The amount
            // extra must be a decimal string such as "25.00" for the BigDecimal constructor.
            if(savedInstanceState == null && getIntent().hasExtra("KEY_AMOUNT")) {
                BigDecimal amount = new BigDecimal(getIntent().getStringExtra("KEY_AMOUNT"));
                TransactionModel transactionModel = transferModel.getTransactionModel();
                transactionModel.setAmount(amount);
                transferModel.transferData.setValue(transactionModel);
            }
            if(savedInstanceState == null && getIntent().hasExtra("DATE")) {
                Date date = (Date) getIntent().getSerializableExtra("DATE");
                TransactionModel transactionModel = transferModel.getTransactionModel();
                transactionModel.setStartDate(date);
                transferModel.transferData.setValue(transactionModel);
            }

            // This flag is copied into the model on every creation, not only the first, and
            // onBackPressed and onAccountsLoaded read it from there.
            final boolean makePayment = getIntent().getBooleanExtra("KEY_MAKE_PAYMENT_TRANSFER", false);
            transferModel.makePaymentTransfer = makePayment;

            // A whole serialized Transfer passed in the intent replaces the transfer data set by
            // the amount and date extras above.
            if (savedInstanceState == null && getIntent().hasExtra("transfer_funds")) {
                Transfer transfer = (Transfer) getIntent().getSerializableExtra("transfer_funds");
                transferModel.transferData.setValue(transfer);
            }


            showCampaign("TransferFundsLandingPageCampaign");

            // preselect the from account when one is known
            if (AccountStore.getInstance().getSelectedAccount() != null) {
                transferModel.setFromAccount(AccountStore.getInstance().getSelectedAccount(), getResources().getBoolean(R.bool.build_variant_cibc));
            } else {
                List<Account> fromAccounts = transferModel.fromAccounts;
                if (fromAccounts != null && fromAccounts.size() == 1) {
                    transferModel.setFromAccount(transferModel.fromAccounts.get(0), getResources().getBoolean(R.bool.build_variant_cibc));
                }
            }

        }

        // This also runs when the unavailable screen was shown, so the masthead and the analytics
        // registration are always set up unless the restart check returned early.
        MastheadMenuInflater_Helper.setup(this, getTitle(), MastheadNavigationType.DRAWER);
        AnalyticsHelper.register(this, this, "transfers.new.details");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    /**
     * Clears the model and tracks the landing page. It then announces the screen title for
     * accessibility users and goes back through onBackPressed, which pops the confirmation.
     */
    @Override
    public void onMakeAnotherTransfer() {
        onReset();
        getTracker().trackLandingPage();
        AccessibilityUtils.announce(getApplicationContext(), getString(R.string.title_transfer_funds));
        TransferFundsActivity.this.onBackPressed();
    }

    /**
     * The exchange-rate fragment is removed first, so after submission the back stack no longer
     * holds a rate that was already accepted.
     */
    @Override
    public void onRateAccepted(Transfer transfer) {
        clearRateRequest();
        submitTransfer(transfer);
    }

    /**
     * A transfer that needs a rate fetches one (request 668) and stops here.
     * onExchangeRateReceived then shows the rate, and acceptance comes back through
     * onRateAccepted. Other transfers are submitted at once.
     */
    @Override
    public void onRateFetchRequested(Transfer transfer, CurrencyRate rate) {
        if (transferFundsHelper.requiresExchangeRate(transfer)) {
            getRequestController().requestHandler.makeRequest(new FetchCurrencyRateRequest(RequestName.FETCH_CURRENCY_RATE, rate), 668);
            return;
        }
        submitTransfer(transfer);
    }

    /**
     * The two error flags are stored on the helper so that later steps can read them.
     */
    @Override
    public void onTransferFailed(Transfer transfer, Problems problems) {
        transferFundsHelper.hasErrorCode5164 = problems.hasErrorCode("5164");
        transferFundsHelper.hasErrorCode5170 = problems.hasErrorCode("5170");
        int size = problems.generateErrorCodeList().size();
        // The verify step is shown only when the error list holds exactly one code and that code
        // is "5164" or "5170". For example, ["5164"] leads to verification, while ["5164","5170"]
        // has size 2 and goes to ProblemHandler.
        if (transferFundsHelper.hasErrorCode5164 && size == 1 || transferFundsHelper.hasErrorCode5170 && size == 1) {
            transferFundsHelper.showVerify(this, transfer, null);
        } else {
            ProblemHandler.show(this, problems);
        }
    }

    /**
     * Accounts are reloaded with request 665, and onAccountsLoaded then builds the confirmation
     * from the model, so the returned transfer is stored before that callback arrives.
     */
    @Override
    public void onTransferSuccess(Transfer transfer) {
        getRequestController().requestHandler.makeRequest(new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS), 665);
        if (transfer != null) {
            transferModel.transferData.setValue(transfer);
        }
        showCampaign("TransferFundsConfirmationLandingPageCampaign");
    }

    /**
     * Sends the transfer as request 664 with no extra error settings, unlike submitTransfer.
     */
    @Override
    public void onTransferRequested(Transfer transfer) {
        getRequestController().requestHandler.makeRequest(new TransferFundsRequest(RequestName.TRANSFER_FUNDS, transfer), 664);
    }

    /**
     * Used after a rate decision or when no rate is needed. It sets error handling for two status
     * codes before sending the request as 667.
     */
    public void submitTransfer(Transfer transfer) {
        TransferFundsRequest request = new TransferFundsRequest(RequestName.TRANSFER_FUNDS, transfer);
        request.setErrorHandling(911, false);
        request.setErrorHandling(500, true);
        getRequestController().requestHandler.makeRequest(request, 667);
    }

    @Override
    public void onUpcomingTransactionsClicked() {
        Intent intent = new Intent(this, UpcomingTransactionsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onExchangeRateFailed(CurrencyRate rate, Problems problems) {

    }

    /**
     * Verification is shown with the model's transaction and currency rate rather than the
     * transfer passed in, and the verify page, form and events are tracked.
     */
    @Override
    public void onVerifyTransfer(Transfer transfer) {
        transferFundsHelper.showVerify(this, transferModel.getTransactionModel(), transferModel.getCurrencyRate());

        final TransferFundsTracker tracker = getTracker();
        tracker.setEvents(((TransferFundsAnalyticsData) tracker.analyticsData).getVerify().getEvents());
        tracker.setForm(((TransferFundsAnalyticsData) tracker.analyticsData).getVerify().getForm());
        tracker.setPage(((TransferFundsAnalyticsData) tracker.analyticsData).getVerify().getPage());
        tracker.trackState();
    }

    /**
     * The received rate is stored, and the countdown's elapsed time is set to zero, so the timer
     * for the new rate starts from its full length.
     */
    @Override
    public void onExchangeRateReceived(CurrencyRate currencyRate) {
        transferModel.currencyRateData.setValue(currencyRate);
        m9.CountDownState countDownState = countDownViewModel.getState();
        countDownState.elapsedTime = 0L;
        countDownViewModel.stateData.setValue(countDownState);

        final TransferFundsTracker tracker = getTracker();
        tracker.setPage(((TransferFundsAnalyticsData) tracker.analyticsData).getExchangeRateDetails().getPage());
        tracker.trackState();

        // The fragment is pushed only after the rate and the timer state are set in the models.
        billPaymentNavigator.push(new ExchangeRateFragment());
    }

    @Override
    public void onExit() {
        finish();
    }


    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public void onOtherClicked() {
        startActivity(((MovingMoneyNavigator) navigator).createIntent(TransferFundsFlow.OTHER));
    }

    @Override
    public void onLinkAnotherAccountClicked() {
        openUrl(getString(R.string.transferfunds_link_another_account_url));
        final TransferFundsTracker tracker = getTracker();
        tracker.setInteraction(((TransferFundsAnalyticsData) tracker.analyticsData).getLinkAnotherAccount().getInteractionAnalyticsData(), false);
        tracker.trackAction();
    }

    /**
     * The fee document's address comes from a string resource, is recorded for analytics as a
     * download, and is then opened in an external viewer.
     */
    @Override
    public void onCashAdvanceFeeClicked() {
        String dictionaryKey = getResources().getString(R.string.move_money_transferfunds_cash_advance_fee_details);
        // The filename is the text after the last "/". For "a/b/fee.pdf" that gives "fee.pdf".
        // With no "/", lastIndexOf returns -1, so the +1 keeps the whole string.
        final TransferFundsTracker tracker = getTracker();
        ((TransferFundsAnalyticsData) tracker.analyticsData).getActionCashAdvanceFee().getDownload().setFilename(dictionaryKey.substring(dictionaryKey.lastIndexOf("/") + 1));
        tracker.setInteraction(((TransferFundsAnalyticsData) tracker.analyticsData).getActionCashAdvanceFee().getInteractionAnalyticsData(), false);
        tracker.addEvents("download", ((TransferFundsAnalyticsData) tracker.analyticsData).getActionCashAdvanceFee().getEventsAnalyticsData());
        tracker.setDownload(((TransferFundsAnalyticsData) tracker.analyticsData).getActionCashAdvanceFee().getDownload());
        tracker.trackAction();
        Uri url = Uri.parse(dictionaryKey);
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        startActivity(intent);
    }

    /**
     * The register flow is chosen only for a logged-in user who lacks EMT_REGISTERED but has
     * EMT_REGISTER. A null user or any other mix of entitlements opens the registered flow.
     */
    @Override
    public void onInteracRallaRenClicked() {
        User user = AppServiceLocator.getUserSession().getUser();
        if (user != null && !user.hasEntitlement(Entitlements.EMT_REGISTERED) && user.hasEntitlement(Entitlements.EMT_REGISTER)) {
            startActivity(((MovingMoneyNavigator) navigator).createIntent(TransferFundsFlow.EMT_REGISTER));
        } else {
            startActivity(((MovingMoneyNavigator) navigator).createIntent(TransferFundsFlow.EMT_REGISTERED));
        }

        final TransferFundsTracker tracker = getTracker();
        tracker.setInteraction(((TransferFundsAnalyticsData) tracker.analyticsData).getInteracRallaRen().getInteractionAnalyticsData(), true);
    }

    @Override
    public void onBillPaymentsClicked() {
        startActivity(((MovingMoneyNavigator) navigator).createIntent(TransferFundsFlow.EMT_SEND));
        final TransferFundsTracker tracker = getTracker();
        tracker.setInteraction(((TransferFundsAnalyticsData) tracker.analyticsData).getBillPayments().getInteractionAnalyticsData(), true);
    }

    /**
     * Returns true only when the given account has the same account number as the transfer's from
     * account (ignoring case) and is a credit card. It returns false when there is no transfer or
     * no from account.
     */
    @Override
    public boolean isCreditCardOtherThanFrom(Account account) {

        boolean isFromAccount;
        if(transferModel.getTransfer() == null) {
            isFromAccount = false;
        } else {
            Account fromAccount = transferModel.getTransfer().getFromAccount();
            isFromAccount = fromAccount != null && account.getAccountNumber().equalsIgnoreCase(fromAccount.getAccountNumber());
        }
        return isFromAccount && account.isCreditCard();
    }

    /**
     * Besides resetting the model, this clears the in-progress flag, so a new transfer can start.
     */
    @Override
    public void onReset() {
        transferModel.reset();
        transferModel.inProgress = false;
    }

    /**
     * The expired rate fragment is removed before a new rate is requested for the model's stored
     * rate (request 668), and onExchangeRateReceived pushes a fresh one.
     */
    @Override
    public void onRetryRate() {
        clearRateRequest();
        getRequestController().requestHandler.makeRequest(
                new FetchCurrencyRateRequest(RequestName.FETCH_CURRENCY_RATE, transferModel.getCurrencyRate()), 668);

    }

    /**
     * Sends the decline as request 669, with error handling for one status code turned off.
     */
    @Override
    public void onDeclineRate() {
        DeclineCurrencyRateRequest request = new DeclineCurrencyRateRequest(RequestName.DECLINE_CURRENCY_RATE);
        request.setErrorHandling(911, false);
        getRequestController().requestHandler.makeRequest(request, 669);
    }

    /**
     * Only removes the rate fragment and records the decline interaction; it sends no request.
     */
    @Override
    public void onDeclineFxRate() {
        clearRateRequest();
        final TransferFundsTracker tracker = getTracker();
        tracker.setInteraction(((TransferFundsAnalyticsData) tracker.analyticsData).getActionDeclineFxRate().getInteractionAnalyticsData(), false);
        tracker.trackAction();
    }

    /**
     * Pops both the fragment back stack and the navigator, and only when the back stack is not
     * empty and the exchange-rate fragment is showing, so both stay in step. Otherwise it does
     * nothing.
     */
    public final void clearRateRequest() {
        if(getSupportFragmentManager().getBackStackEntryCount() != 0 && billPaymentNavigator.isShowing(ExchangeRateFragment.class)) {
            getSupportFragmentManager().d0();
            billPaymentNavigator.pop();
        }
    }

    /**
     * Runs after request 665 completes, either from a deep-link launch or after a successful
     * transfer. Both cases first refresh the model's account lists from the store.
     */
    @Override
    public void onAccountsLoaded() {
        this.transferModel.fromAccounts = AccountStore.getInstance().getFromAccounts();
        this.transferModel.toAccounts = AccountStore.getInstance().getToAccounts();

        if(getIntent().hasExtra("EXTRA_EMBER_DEEP_LINK")) {

            // The extra is removed so that later account loads, such as the one after a transfer,
            // take the confirmation branch instead of restarting the form.
            getIntent().removeExtra("EXTRA_EMBER_DEEP_LINK");
            if (transferModel.hasError()) {
                final TransferFundsTracker tracker = getTracker();
                tracker.setPage(((TransferFundsAnalyticsData) tracker.analyticsData).getError().getPage());
                tracker.trackState();
            }
            billPaymentNavigator = new BillPaymentNavigator(
                    this.getSupportFragmentManager(),
                    ScreenUtils.isWidthAtLeast(this, 600),
                    transferModel.hasError());
            billPaymentNavigator.start(null, transferModel.getTransactionModel());
        } else {
            // When there is no transfer in the model, this branch only refreshes the lists.
            final AccountStore accountStore = AccountStore.getInstance();
            TransactionModel transactionModel = transferModel.getTransfer();
            if (transactionModel != null) {
                // Replace Account objects in TransactionModel with updated ones
                final Account fromAccount = transactionModel.getFromAccount();
                final Account toAccount = (Account) transactionModel.getToReceiver();
                // The transaction still holds Account objects from before the transfer. They are
                // swapped for the store's reloaded ones, matched by id, so the confirmation shows
                // updated details.
                final Account newFromAccount = accountStore.getAccount(fromAccount.getId());
                final Account newToAccount = accountStore.getAccount(toAccount.getId());
                transactionModel.setFromAccount(newFromAccount);
                transactionModel.setToReceiver(newToAccount);
            }
            if (transactionModel != null) {
                final TransferFundsTracker tracker = getTracker();
                final Transfer transfer = transferModel.getTransfer();
                tracker.setEvents(((TransferFundsAnalyticsData) tracker.analyticsData).getConfirm().getEvents());
                if (tracker.isCurrencyExchange(transfer)) {
                    tracker.setEvent(AnalyticsEvents.CURRENCY_EXCHANGE, ((TransferFundsAnalyticsData) tracker.analyticsData).getConfirm().getEvents().isCurrencyExTransaction());
                }
                tracker.setForm(((TransferFundsAnalyticsData) tracker.analyticsData).getConfirm().getForm());
                tracker.setPage(((TransferFundsAnalyticsData) tracker.analyticsData).getConfirm().getPage());
                tracker.setTransaction(transfer, ((TransferFundsAnalyticsData) tracker.analyticsData).getConfirm().getTransaction());
                tracker.trackState();

                // The navigator is cleared and the transfer, the rate and the payment flag are
                // copied into the shared model under "TAG_TRANSFERFUNDS_DATA_MODEL". Only then is
                // the confirmation pushed and the local model reset, so the shared copy keeps the
                // data after the reset.
                billPaymentNavigator.clear(null, false);
                k9.TransferModel cache = ViewModelLocator.of(this).getShared("TAG_TRANSFERFUNDS_DATA_MODEL", k9.TransferModel.class);
                cache.transferData.setValue(transferModel.getTransfer());
                cache.currencyRateData.setValue(transferModel.getCurrencyRate());
                cache.makePaymentTransfer = transferModel.makePaymentTransfer;

                billPaymentNavigator.push(new ExchangeRateDialogs());
                transferModel.reset();
            }
        }
    }

    /**
     * The expired-rate interaction is recorded only when the build-variant boolean is false, and
     * the same boolean picks the dialog message.
     */
    @Override
    public void showRateExpiredDialog() {
        if(!getResources().getBoolean(R.bool.build_variant_cibc)) {
            final TransferFundsTracker tracker = getTracker();
            tracker.setInteraction(((TransferFundsAnalyticsData) tracker.analyticsData).getActionLinkExpiredExchangeRate().getInteractionAnalyticsData(), false);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        boolean isCibc = getResources().getBoolean(R.bool.build_variant_cibc);
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder();
        builder.setTitle(R.string.transferfunds_exchange_rate_expired_popup_title);
        builder.setMessage(isCibc ? R.string.transferfunds_exchange_rate_expired_popup_message
                : R.string.transferfunds_exchange_rate_expired_popup_message_simplii);
        builder.addButton(R.id.positive, R.string.transferfunds_exchange_rate_expired_popup_button_positive, 0);
        builder.disableCancel();
        AlertDialogFragment dialog = builder.build();
        dialog.buttonListeners.put(R.id.positive, new k9.RateExpiredClickListener(transferFundsHelper, dialog));
        // Any dialog already shown under the same tag is dismissed first, so repeated expiries
        // show only one dialog. Cancel is disabled, so the positive button is the only way out.
        AlertDialogHelper.dismiss(supportFragmentManager, "alert_rate_expired");
        dialog.i0(supportFragmentManager, "alert_rate_expired");
    }

    @Override
    public void onFromAccountSelected(Account account) {
        transferModel.setFromAccount(account, getResources().getBoolean(R.bool.build_variant_cibc));
    }

    @Override
    public void onToAccountSelected(Account account) {
        transferModel.setToAccount(account, getResources().getBoolean(R.bool.build_variant_cibc));
    }

    /**
     * Opening from the drawer keeps the parent's selection. Every other launch highlights the
     * ACCOUNTS item.
     */
    @Override
    public NavigationItem getSelectedNavigationItem() {
        // Accounts tab unless opened from the drawer
        return getIntent().hasExtra("drawer") ? super.getSelectedNavigationItem() : TransferFundsFlow.ACCOUNTS;
    }

    /**
     * The tracker comes from the analytics manager and its analyticsData is cast to
     * TransferFundsAnalyticsData at each use above.
     */
    public final TransferFundsTracker getTracker() {
        return getAnalyticsManager().transferFundsTracker;
    }


    @Override
    public void onBackPressed() {
        // Pending fragments are popped first. With an empty back stack, a visible confirmation
        // finishes the activity when it was opened from upcoming transactions or as a payment
        // transfer, and every other case uses the default back behaviour.
        if(getSupportFragmentManager().getBackStackEntryCount() != 0) {

            popFragment();

        } else {
            // finish when opened from upcoming transactions or for a payment
            if (billPaymentNavigator != null && billPaymentNavigator.isShowing(ConfirmFragment.class) && (fromUpcomingTransactions || transferModel.makePaymentTransfer)) {
                finish();
            } else {
                super.onBackPressed();
            }

        }
    }

}
