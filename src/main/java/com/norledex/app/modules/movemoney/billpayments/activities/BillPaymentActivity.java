/*
 * Runs the bill payment screen, where the user picks a payee and a from account, then submits a
 * payment or manages payees. onCreate loads accounts from AccountStore and stops with an error
 * dialog when there are none; otherwise it wires the layout's fragments, tabs, footer and any
 * deep-link destination. onStart fetches payees under request code 100, and
 * onCompleteServiceRequest posts them into the shared BillPaymentViewModel, matching the selected
 * payee again by account number. Width checks switch between single-pane and two-pane behaviour.
 * Payee helper callbacks send errors to ErrorHandler or BillPaymentNavigator, and instance state
 * saves the pending payment and selected tab for onPostCreate to restore.
 */
package com.norledex.app.modules.movemoney.billpayments.activities;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.DeletePayeeAnalyticsData;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.tools.BillPaymentDestination;
import com.norledex.app.modules.movemoney.billpayments.fragments.AddPayeeFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.MultipleBillPaymentsFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.PayeesFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.TransactionDetailsFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.TransactionDetailsPaymentFragment;
import com.norledex.app.modules.movemoney.billpayments.fragments.PaymentCallbacks;
import com.norledex.app.modules.movemoney.shared.AbstractConfirmationFragment;
import com.norledex.app.modules.movemoney.shared.AccountsFragment;
import com.norledex.app.modules.movemoney.shared.EditPersonActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.services.models.Problems;
import com.google.android.material.tabs.TabLayout;
import com.pcfinancial.mobile.R;

import adapters.AccountsAdapter;

import analytics.AnalyticsListener;
import analytics.AnalyticsTracker;

import billpaymenthelpers.BillPaymentNavigator;
import billpaymenthelpers.CampaignBanner;
import billpaymenthelpers.CampaignRegistry;
import billpaymenthelpers.PaymentRequestDispatcher;

import bottomnav.BottomNavigationConfig;

import callbacks.ServiceResponseListener;

import dates.DateProvider;

import dfa.DfaLauncher;

import editpayee.EditPayeeDfa;
import editpayee.EditPayeeFlow;

import errors.ErrorHandler;

import landing.LandingTracker;

import lifecycle.ViewModelLocator;

import lists.ListItem;

import locator.AppServiceLocator;

import masthead.MastheadHelper;
import masthead.MastheadMenuInflater;

import mastheadconfig.MastheadConfig;
import mastheadconfig.MastheadConfigs;

import navigation.DfaLaunchOptions;

import payeehelpers.PayeeRequestHelper;
import payeehelpers.ValidationHelper;

import paymentrequests.BillPaymentsRequest;
import paymentrequests.FetchPayeesRequest;

import preferences.PreferencesHelper;

import presenters.PresenterBase;

import receivers.ReceiverListener;

import repositories.AccountStore;
import repositories.PayeeRepository;

import servicerequests.ServiceRequest;

import serviceresponses.ProblemModel;
import serviceresponses.ServiceResponse;

import tabs.SavingsGoalsNavigator;

import toasts.ToastHelper;

import utils.AccessibilityUtils;
import utils.HtmlFormatter;
import utils.StringUtils;

import viewmodels.BillPaymentViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillPaymentActivity extends AppBoyActivity implements TransactionDetailsFragment.TransactionDetailsListener, AddPayeeFragment.AddPayeeListener, PayeesFragment.PayeesListener, ReceiverListener, PayeeRequestHelper.PayeeRequestListener,
        PayeeRequestHelper.PayeeDeleteListener, PayeeRequestHelper.PayeeRequestErrorListener, BillPaymentNavigator.BillPaymentHelperListener, MultipleBillPaymentsFragment.MultiplePaymentsListener<Payment>, PaymentCallbacks.PaymentListener,
        ValidationHelper.ValidationListener, ServiceResponseListener, PaymentRequestDispatcher.PaymentRequestListener, AbstractConfirmationFragment.ConfirmationListener, EditPayeeFlow.PayeeEditListener, AnalyticsListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate before the restart check, so it exists even when onCreate returns early. Its
     * payee list and selected payee live data are read and written by the fetch completion,
     * onReset, onItemSelected and state save and restore.
     */
    public BillPaymentViewModel viewModel;

    /**
     * Set by onPayeeSelectedForTransaction and cleared by onReset; after each payee fetch it is
     * used to find the refreshed copy of the same payee by account number.
     */
    public Payee selectedPayee;
    /**
     * Created only when the layout has a tab_layout view, so every use checks for null.
     */
    public SavingsGoalsNavigator tabSwitcher;

    /**
     * Fragments come from the inflated layout; accountsFragment and multiplePaymentsFragment are
     * looked up only when their container views exist, so either may be null.
     */
    public PayeesFragment payeesFragment;
    public AccountsFragment accountsFragment;
    public TransactionDetailsPaymentFragment transactionDetailsFragment;
    public MultipleBillPaymentsFragment multiplePaymentsFragment;
    /**
     * Snapshot from AccountStore; onCreate returns early before layout setup when it is empty.
     */
    public ArrayList<Account> accounts;

    /**
     * Optional pane views toggled by showPayABill and the MANAGE_PAYEES destination; a null
     * selectPayeeContainer also tells onSaveInstanceState which layout is in use.
     */
    public View selectPayeeContainer;
    public View transactionDetailsContainer;
    public TextView descriptionTitle;
    public ImageButton backButton;

    /**
     * Both helpers are created in initPresenters and must exist before any payee or preferences
     * callback runs.
     */
    public BillPaymentNavigator billPaymentNavigator;
    public PreferencesHelper preferencesHelper;

    /**
     * Error code 0082 with exactly one problem model reopens the payee details passing true and
     * tracks the change. Every other case, including 0082 with several models, goes to
     * ErrorHandler, and code 0076 is first reported as an analytics event with the first model's
     * two values.
     */
    @Override
    public void onDeleteError(final Problems problems, final Payee payee) {
        if (problems.hasErrorCode("0082") && problems.getModels().size() == 1) {
            billPaymentNavigator.openPayeeDetails(this, payee, true);
            getPayeeRequestsPresenter().trackPayeeChange();
        } else {
            if (problems.hasErrorCode("0076")) {
                final ProblemModel problemModel = problems.getModel();
                getPresenters().analytics.trackEvent("E-0076", problemModel.getFirstValue(), problemModel.getSecondValue());
            }

            ErrorHandler.handle(this, problems);
        }
    }

    /**
     * Acts only when the width check for 350 passes; narrower screens ignore the call. Without the
     * PAY_BILLS entitlement it shows error 0011; otherwise it preloads the payee into the details
     * fragment and switches to the pay pane.
     */
    @Override
    public void onEditPayee(final Payee payee) {
        if (AccessibilityUtils.isWidthAtLeast(this, 350)) {
            getDetailsPresenter().trackPaymentDetails();
            if (AppServiceLocator.getInstance().getCustomer().hasEntitlement(Entitlements.PAY_BILLS)) {
                transactionDetailsFragment.setPayee(payee);
                showPayABill();
            } else {
                ErrorHandler.showError(this, "0011");
            }
        }
    }

    /**
     * Launches the EditPayeeDfa flow hosted by EditPersonActivity, passing the payee under
     * ARG_PAYEE and this screen's origin in the launch options.
     */
    @Override
    public void onDeletePayee(final Payee payee) {
        refreshPayees();

        int dfaId = EditPayeeDfa.DFA_ID;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_PAYEE", payee);
        BaseDFALauncher launcher = new DfaLauncher<>();
        DfaLaunchOptions launchOptions = new DfaLaunchOptions();
        launchOptions.setOrigin(getOrigin());
        launcher.setup(EditPayeeDfa.class, bundle, EditPersonActivity.class, launchOptions);
        launcher.launch(this);
    }

    @Override
    public void onPayeeSelected(final Payee payee) {
        // Tracking happens only on layouts whose smallest width is at least 600; the selection
        // itself is always handed to PayeeRequestHelper.
        if (AccessibilityUtils.isSmallestWidthAtLeast(this, 600)) {
            getTransactionPresenter().trackDeletePayee();
        }

        getPayeeRequestHelper().selectPayee(payee);
    }

    /**
     * The cross-border popup flag is switched off and saved only when the user confirmed and
     * preferences were supplied; proceed runs in every case so the flow continues either way.
     */
    @Override
    public void onCrossBorderPreferencesResult(final boolean confirmed, final UserOnlineBankingPreferences preferences) {
        if (preferences != null && confirmed) {
            preferences.setShowCrossBorderAccountPopup(false);
            getPreferencesManager().updatePreferences(preferences, true, true);
        }

        preferencesHelper.proceed(this);
    }

    @Override
    public void showUpdateToast(final boolean editSuccessful, final ListItem item) {
        // Assumes the list item is a Payee; a failed edit shows nothing and triggers no refetch.
        final Payee payee = (Payee) item;
        if (editSuccessful) {
            final String receiverName = payee.getNickname();
            final String toastMessage;

            // A null or empty nickname picks the message without a name rather than formatting an
            // empty value into the text.
            if (StringUtils.isNullOrEmpty(receiverName)) {
                toastMessage = getString(R.string.billpayment_editpayee_toast_confirmation_update_without_nickname);
            } else {
                toastMessage = getString(R.string.billpayment_editpayee_toast_confirmation_update, receiverName);
            }
            ToastHelper.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            // Refetching makes the list show the edited payee once request code 100 completes.
            fetchPayees();
        }
    }

    @Override
    public Date getMaxDate() {
        final Calendar calendar = Calendar.getInstance();

        DateProvider.getInstance();

        calendar.add(Calendar.YEAR, 5);
        return calendar.getTime();
    }

    @Override
    public void onItemSelected(Object o) {
        // Assumes the selected item is a Payment; this is the point where a single payment is
        // submitted.
        final Payment paymentList = (Payment) o;

        if (!AppServiceLocator.getInstance().getCustomer().hasEntitlement(Entitlements.PAY_BILLS)) {
            ErrorHandler.showError(this, "0011");
        } else {
            // Only a payment with no from account takes the account chosen in the accounts pane,
            // and only when that pane exists.
            if (accountsFragment != null && paymentList.getFromAccount() == null) {
                paymentList.setFromAccount(accountsFragment.selectedAccount);
            }

            // Uses the same smallest-width-600 check as the two-pane tracking elsewhere.
            if (AccessibilityUtils.isSmallestWidthAtLeast(this, 600)) {
                //For two pane layout set the selected payee if the payment has none.
                if (paymentList.getToReceiver() == null) {
                    paymentList.setToReceiver(viewModel.selectedPayeeLiveData.getValue());
                }
            }

            final PaymentRequestDispatcher paymentRequestDispatcher = PaymentRequestDispatcher.getInstance(getSupportFragmentManager());

            // Wraps the one payment in a one-element array, which is the shape the bill payments
            // request takes.
            final BillPaymentsRequest billPaymentsRequest = new BillPaymentsRequest(RequestName.BILL_PAYMENTS, new Payment[]{paymentList});
            // Status 911 is marked with false and 500 with true, setting how each status is
            // handled for this request.
            billPaymentsRequest.setStatusHandled(911, false);
            billPaymentsRequest.setStatusHandled(500, true);

            // The dispatcher reports back through its own requestListener, not through this
            // activity.
            paymentRequestDispatcher.dispatch(billPaymentsRequest, paymentRequestDispatcher.requestListener);
            paymentRequestDispatcher.pending = false;
        }
    }

    @Override
    public void onReset() {
        // Clearing selectedPayee stops the next payee fetch from selecting a payee again.
        selectedPayee = null;

        BillPaymentViewModel viewModel = this.viewModel;

        // postValue delivers the nulls to observers later on the main thread, not during this
        // call.
        viewModel.payeesLiveData.postValue(null);
        viewModel.selectedPayeeLiveData.postValue(null);

        // Clears the accounts pane's selection and choices and redraws the list so no account
        // looks selected.
        if (accountsFragment != null) {
            accountsFragment.selectedAccount = null;
            accountsFragment.accountsList.clearChoices();
            accountsFragment.adapter.notifyDataSetChanged();
        }

        if (payeesFragment != null) {
            payeesFragment.listView.setItemChecked(-1, true);
        }

        if (transactionDetailsFragment != null) {
            transactionDetailsFragment.resetContent();
        }
    }

    @Override
    public void onCancelledPopup(final boolean cancelTransaction) {
        // True resets the payee selection through the inherited resetPayeeSelection; false shows
        // the preferences popup again.
        if (cancelTransaction) {
            resetPayeeSelection(null);
        } else {
            preferencesHelper.showPopup(this, null, false);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before any navigation so it does not stay over the next screen.
        HtmlFormatter.hideKeyboard(getWindow().getDecorView());
        // The deep-link branch needs the feature flag and both extras; removing them first means a
        // later read of this intent no longer matches this branch.
        if (AccessibilityUtils.isDeepLinkNavigationEnabled() && getIntent().hasExtra("EXTRA_SOURCE_URI") && getIntent().hasExtra("BILL_PAYMENT_DESTINATION")) {
            getIntent().removeExtra("EXTRA_SOURCE_URI");
            getIntent().removeExtra("BILL_PAYMENT_DESTINATION");
            Intent intent = new Intent("com.norledex.mobi.android.BILL_PAYMENTS_LANDING");
            // Tracking runs only when a landing handler is present; the landing screen is started
            // and this one finished either way.
            final LandingTracker landingTracker = (LandingTracker) this.landingHandler;
            if (landingTracker != null) {
                landingTracker.trackLanding(this, intent);
            }
            startActivity(intent);
            finish();
        } else if (isTaskRoot()) {
            super.onBackPressed();
        } else {
            navigateBackInFlow();
        }
    }

    @Override
    public void onCompleteServiceRequest(final int resultCode, final int requestCode, final ServiceRequest serviceRequest, final ServiceResponse serviceResponse) {
        // The superclass runs first so shared request handling happens before this screen's own
        // handling.
        super.onCompleteServiceRequest(resultCode, requestCode, serviceRequest, serviceResponse);

        switch (requestCode) {
            // Code 100 is the request code fetchPayees uses; only result code 200 updates the view
            // model, and every other code is ignored here.
            case 100:
                if (resultCode == 200) {
                    final PayeeRepository payeeRepository = PayeeRepository.getInstance();

                    final List<Payee> payees = payeeRepository.getPayees();

                    // The cast assumes the repository returns an ArrayList.
                    viewModel.payeesLiveData.postValue((ArrayList<Payee>) payees);

                    // The refreshed list holds new objects, so the old selection is found again by
                    // account number, ignoring case, and the first match wins. For example, a
                    // selected payee with account ab12 matches a refreshed payee AB12. With no
                    // match the selected payee becomes null.
                    if (selectedPayee != null) {

                        Payee selected = null;

                        for (final Payee payee : payees) {
                            if (payee.getAccountNumber().equalsIgnoreCase(selectedPayee.getAccountNumber())) {
                                selected = payee;
                                break;
                            }
                        }

                        viewModel.selectedPayeeLiveData.postValue(selected);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is obtained before the restart guard so it is set even if this method
        // stops early.
        viewModel = ViewModelLocator.of(this).get(BillPaymentViewModel.class);

        if (restartGuard.isRestarting) {
            return;
        }

        setShortcutId(getString(R.string.app_shortcut_id_bill_pay));

        final AccountStore accountStore = AccountStore.getInstance();

        // With no accounts, only the error dialog and masthead are shown; no content view is set
        // and fields such as the fragments stay null.
        if (accountStore.getAccounts().isEmpty()) {
            showErrorDialog("0056");

            setupMasthead();

            return;
        } else {
            // The store is read again and checked a second time, taking the same error path if the
            // list is empty.
            accounts = AccountStore.getInstance().getAccounts();

            if (accounts.isEmpty()) {
                showErrorDialog("0056");

                setupMasthead();

                return;
            }
        }

        setContentView(R.layout.activity_billpayment);

        if (AccessibilityUtils.isSmallestWidthAtLeast(this, 600)) {
            getDetailsPresenter().trackPayeeSelection();
            getDetailsPresenter().trackPaymentDetails();
        }

        // Get the two pane panel views
        selectPayeeContainer = findViewById(R.id.select_payee_container);
        transactionDetailsContainer = findViewById(R.id.transaction_details_container);
        descriptionTitle = findViewById(R.id.description_title);
        accounts = AccountStore.getInstance().getAccounts();
        transactionDetailsFragment = (TransactionDetailsPaymentFragment) getSupportFragmentManager().I(R.id.transaction_fragment);
        payeesFragment = (PayeesFragment) getSupportFragmentManager().I(R.id.payees_fragment);

        // The accounts pane exists only in some layouts; when present, its adapter list is
        // replaced with the loaded accounts and the fragment handles its own row clicks.
        if (findViewById(R.id.accounts_fragment) != null) {
            accountsFragment = (AccountsFragment) getSupportFragmentManager().I(R.id.accounts_fragment);
            AccountsFragment accountsFragment = this.accountsFragment;
            ArrayList<Account> wrapWithNullIfEmpty = accounts;
            AccountsAdapter adapter = accountsFragment.adapter;
            adapter.accountList.clear();
            if (wrapWithNullIfEmpty != null) {
                adapter.accountList.addAll(wrapWithNullIfEmpty);
            }
            adapter.notifyDataSetChanged();
            accountsFragment.accountsList.setOnItemClickListener(accountsFragment);
        }

        if (findViewById(R.id.multiple_bill_fragment) != null) {
            multiplePaymentsFragment = (MultipleBillPaymentsFragment) getSupportFragmentManager().I(R.id.multiple_bill_fragment);
        }

        // Every account that is both defaultable and default is passed to selectAccount, in list
        // order.
        for (final Account account : accounts) {
            if (account.isDefaultable() && account.isDefaultAccount()) {
                if (accountsFragment != null) {
                    accountsFragment.selectAccount(account);
                }
            }
        }

        final boolean fromUpcomingTransactions = getIntent().getBooleanExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS", false);

        // A DATE extra presets the payment date in the details fragment.
        if (getIntent().hasExtra("DATE")) {
            final Date date = (Date) getIntent().getSerializableExtra("DATE");

            transactionDetailsFragment.setDate(date);
        }

        // From upcoming transactions, the negative button is Cancel and goes back in the flow.
        if (fromUpcomingTransactions) {
            transactionDetailsFragment.setNegativeButtonText(R.string.cancel);
            transactionDetailsFragment.setOnNegativeClickListener(v -> navigateBackInFlow());
        } else {
            // Otherwise the label is Clear when the smallest width is at least 600 and Cancel
            // below that; a click listener is set only when the width check for 350 passes, and it
            // hides the split view and shows the details layout.
            transactionDetailsFragment.setNegativeButtonText(AccessibilityUtils.isSmallestWidthAtLeast(this, 600) ? R.string.clear : R.string.cancel);

            if (AccessibilityUtils.isWidthAtLeast(this, 350)) {
                transactionDetailsFragment.setOnNegativeClickListener(v -> {
                    findViewById(R.id.transaction_window_split).setVisibility(View.GONE);
                    findViewById(R.id.transaction_details_layout).setVisibility(View.VISIBLE);
                });
            }
        }

        final TabLayout tabLayout = findViewById(R.id.tab_layout);

        if (tabLayout != null) {
            tabSwitcher = new SavingsGoalsNavigator(tabLayout);
            // SINGLE is added with true and MULTIPLE with false; onPostCreate then selects the tab
            // to show.
            tabSwitcher.addTab("SINGLE", R.string.billpayment_subtitle_tabs_title_single, findViewById(R.id.single_tab), true);
            tabSwitcher.addTab("MULTIPLE", R.string.billpayment_subtitle_tabs_title_multiple, findViewById(R.id.multiple_tab), false);
            tabSwitcher.setup();
            final ViewGroup tabsContainer = findViewById(R.id.tabs_container);
            tabSwitcher.animateTransitions = true;
            // A LayoutTransition is added only when the container has none, so one set in the
            // layout is kept.
            if (tabsContainer != null && tabsContainer.getLayoutTransition() == null) {
                tabsContainer.setLayoutTransition(new LayoutTransition());
            }
        }

        backButton = findViewById(R.id.back_button);

        if (backButton != null) {
            backButton.setOnClickListener(v -> navigateBackInFlow());
        }

        final BillPaymentViewModel viewModel = this.viewModel;

        // When the view model enables the footer, a campaign banner is shown; otherwise the footer
        // view, if the layout has one, is hidden.
        if (viewModel.isFooterEnabled()) {
            new CampaignBanner(this).show();

        } else {
            final View layout = findViewById(R.id.footer);

            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }

        trackCampaign("BillPaymentLandingPageCampaign");

        // The destination extra is read only when the width check for 350 passes and the intent
        // has extras; PAY_A_BILL opens the details pane and MANAGE_PAYEES opens the payee pane
        // with its own page tracking.
        if (AccessibilityUtils.isWidthAtLeast(this, 350) && getIntent() != null && getIntent().getExtras() != null) {
            final BillPaymentDestination serializableExtra = (BillPaymentDestination) getIntent().getSerializableExtra("BILL_PAYMENT_DESTINATION");
            if (serializableExtra != null) {
                switch (serializableExtra) {
                    case PAY_A_BILL:
                        showPayABill();
                        break;
                    case MANAGE_PAYEES:
                        selectPayeeContainer.setVisibility(View.VISIBLE);
                        transactionDetailsContainer.setVisibility(View.GONE);
                        descriptionTitle.setText(R.string.billpayment_landing_manage_payees);
                        backButton.setVisibility(View.VISIBLE);
                        getDetailsPresenter().trackPayeeSelection();
                        AnalyticsTracker.trackPage(this, this, "payments.payees");
                        break;
                    default:
                        break;
                }
            }
        }

        // The masthead is configured on the normal path as well as on both early-return paths
        // above.
        setupMasthead();

        AnalyticsTracker.trackPage(this, this, "payments.setup.details");
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        // Runs after onCreate and after restored fragment state, so the saved payment and tab
        // written by onSaveInstanceState can be applied over it.
        super.onPostCreate(savedInstanceState);
        boolean isMultiple = false;

        if (savedInstanceState != null) {
            Payment payment = (Payment) savedInstanceState.getSerializable("SAVE_PAYMENT");

            if (payment != null) {
                // The saved payment is written back into the details fragment, and its from
                // account is selected in the accounts pane.
                transactionDetailsFragment.setContent(payment);

                if (accountsFragment != null) {
                    accountsFragment.selectAccount(payment.getFromAccount());
                }
            }

            // The accounts pane is then cleared, reloaded from accounts and given the saved from
            // account again, so the restored list and selection agree.
            if (accountsFragment != null) {
                accountsFragment.selectedAccount = null;
                accountsFragment.accountsList.clearChoices();
                accountsFragment.adapter.notifyDataSetChanged();

                accountsFragment.setAccounts(accounts);

                if (payment != null) {
                    accountsFragment.selectAccount(payment.getFromAccount());
                }
            }

            // The saved receiver is posted as the selected payee only when a payees fragment
            // exists.
            if (payment != null && payeesFragment != null) {
                viewModel.selectedPayeeLiveData.postValue(payment.getToReceiver());
            }

            isMultiple = savedInstanceState.getBoolean("SAVE_TAB_IS_MULTIPLE");
        }

        // Without saved state isMultiple stays false, so SINGLE is selected.
        if (tabSwitcher != null) {
            tabSwitcher.selectTab(isMultiple ? "MULTIPLE" : "SINGLE");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both keys written here must match the ones read in onPostCreate.
        final TransactionDetailsPaymentFragment transactionDetailsFragment = this.transactionDetailsFragment;
        if (transactionDetailsFragment != null) {
            final TransactionModel content = transactionDetailsFragment.getTransactionModel();
            // The view model's selected payee is copied into the receiver only when a payees
            // fragment exists and the layout has no select payee container.
            if (null != payeesFragment && null == selectPayeeContainer) {
                content.setToReceiver(viewModel.selectedPayeeLiveData.getValue());
            }
            if (null != accountsFragment) {
                // The from account comes from the accounts pane and may be null.
                content.setFromAccount(accountsFragment.selectedAccount);
            }
            outState.putSerializable("SAVE_PAYMENT", content);
        }

        if (tabSwitcher != null) {
            outState.putBoolean("SAVE_TAB_IS_MULTIPLE", tabSwitcher.isSelected("MULTIPLE"));
        }
    }

    @Override
    public void initPresenters() {
        // The dispatcher and campaign registry are set up against the fragment manager, and the
        // helpers are fetched from the registry once here, before any callback can use them.
        super.initPresenters();

        PaymentRequestDispatcher.getInstance(getSupportFragmentManager());
        CampaignRegistry.getInstance(getSupportFragmentManager());
        helperRegistry.helpers.obtain(PayeeRequestHelper.class);
        billPaymentNavigator = new BillPaymentNavigator();
        helperRegistry.helpers.obtain(ValidationHelper.class);
        preferencesHelper = new PreferencesHelper();
    }

    @Override
    public void onDeletePayeeConfirmed(final Payee payee) {
        // The presenter's analytics data is cast to DeletePayeeAnalyticsData to take its page
        // name; the presenter is set to that page and refreshed before the delete runs.
        PresenterBase bnwPresenter = getTransactionPresenter();

        String pageName = ((DeletePayeeAnalyticsData) bnwPresenter.analyticsData).getDetails().getPage();

        bnwPresenter.setPageName(pageName);
        bnwPresenter.refresh();

        // The delete is handed to the navigator, and its result arrives later through
        // onPayeeDeleted or onDeleteError.
        billPaymentNavigator.deletePayee(this, payee);

        getTransactionPresenter().trackDeletePayee();
    }

    /**
     * These three accessors read presenters from the shared presenter set, so every caller tracks
     * through the same instances.
     */
    public final PresenterBase getPayeeRequestsPresenter() {
        return getPresenters().payeeRequestsPresenter;
    }

    public final PresenterBase getTransactionPresenter() {
        return getPresenters().transactionPresenter;
    }

    public final PresenterBase getDetailsPresenter() {
        return getPresenters().detailsPresenter;
    }

    @Override
    public void onAddPayee(final Payee payee) {
        getPayeeRequestHelper().addPayee(payee);
    }

    public final PayeeRequestHelper getPayeeRequestHelper() {
        // Fetched from the helper registry by class, the same key initPresenters uses.
        return helperRegistry.helpers.obtain(PayeeRequestHelper.class);
    }

    @Override
    public void onAddError(final Problems problems, final Payee payee) {
        // Error code 0072 is passed back to the helper with the payee through addPayeeError; other
        // errors go to ErrorHandler.
        if (problems.hasErrorCode("0072")) {
            getPayeeRequestHelper().addPayeeError(payee);
        } else {
            ErrorHandler.handle(this, problems);
        }
    }

    public final void showPayABill() {
        // Switches to the payment details pane; all four views must be present in the layout.
        selectPayeeContainer.setVisibility(View.GONE);
        transactionDetailsContainer.setVisibility(View.VISIBLE);
        descriptionTitle.setText(R.string.billpayment_landing_pay_a_bill);
        backButton.setVisibility(View.VISIBLE);
        getDetailsPresenter().trackPaymentDetails();

        AnalyticsTracker.trackPage(this, this, "payments.setup.details");
    }

    public final void refreshPayees() {
        // Tablets track the payee list; other devices track payee selection.
        if (AccessibilityUtils.isTablet(getApplicationContext())) {
            getPayeeRequestsPresenter().trackPayeeList();
        } else {
            getDetailsPresenter().trackPayeeSelection();
        }
    }

    @Override
    public void onCancelled() {
        refreshPayees();
    }

    @Override
    public void showDeleteConfirmed(final ListItem item) {
        onDeletePayeeConfirmed((Payee) item);
    }

    @Override
    public void onLandingShown() {
        trackCampaign("BillPaymentConfirmationLandingPageCampaign");
    }

    @Override
    public void fetchPayees() {
        // Sent under request code 100 so onCompleteServiceRequest picks up the result; status 911
        // is marked with false, as for payment requests.
        final FetchPayeesRequest fetchPayeesRequest = new FetchPayeesRequest(RequestName.FETCH_PAYEES, 0);
        fetchPayeesRequest.setStatusHandled(911, false);
        dispatchRequest(fetchPayeesRequest, 100);
    }

    @Override
    public void onPayeeAdded(final Payee payee) {
        getPayeeRequestsPresenter().trackPayeeAdded();
        fetchPayees();
    }

    @Override
    public void onPaymentsDismissed() {
        // Marks the preferences manager as no longer showing once the payments view is dismissed.
        getPreferencesManager().setShowing(false);
    }

    @Override
    public void onPaymentsEmpty() {
        //do nothing
    }

    @Override
    public void onNothingToUpdate(final ListItem item) {
        onDeletePayee((Payee) item);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onEditPayeeChanged(final Payee payee) {
        getPayeeRequestHelper().editPayee(payee);
    }

    @Override
    public void onUpdateError(final Problems problems, final Payee payee) {
        // Unlike onDeleteError, error code 0082 here reopens the edit screen without checking how
        // many problem models there are.
        if (problems.hasErrorCode("0082")) {
            billPaymentNavigator.openEditPayee(this, payee, true);
            getPayeeRequestsPresenter().trackPayeeChange();
        } else {
            ErrorHandler.handle(this, problems);
        }
    }

    //region BottomNavigation
    @Override
    public BottomNavigationConfig getBottomNavigation() {
        // Returns null for the bottom navigation configuration.
        return null;
    }
    //endregion

    @Override
    public boolean isMastheadEnabled() {
        return true;
    }

    @Override
    public void onPayeeDetailsSaved(final Payee payee) {
        billPaymentNavigator.openPayeeDetails(this, payee, false);
        getPayeeRequestsPresenter().trackPayeeChange();
    }

    @Override
    public void onCrossBorderPreferences(final UserOnlineBankingPreferences preferences) {
        preferencesHelper.checkPreferences(preferences, this);
    }

    @Override
    public void onPayeeChanged(final Payee payee) {
    }

    @Override
    public void onRefreshEmpty() {
        //do nothing
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        fetchPayees();
    }

    @Override
    public void onPayeeSelectedForTransaction(final Payee payee) {
        selectedPayee = payee;
    }

    @Override
    public MastheadConfig getMastheadConfig() {
        return MastheadConfigs.STANDARD;
    }

    @Override
    public void showDeleteToast(final boolean deleteSuccessful, final ListItem item) {
        final Payee payee = (Payee) item;
        handleDeleteResult(deleteSuccessful);
    }

    @Override
    public void onPayeeDeleted(final Payee deletedPayee) {
        getTransactionPresenter().trackPayeeDeleted();
        handleDeleteResult(true);
    }

    @Override
    public void onCrossBorderResult(final boolean confirmed, final UserOnlineBankingPreferences preferences) {
        // A confirmed result goes to the superclass; a refused one re-checks the preferences
        // through the helper.
        if (confirmed) {
            super.onCrossBorderResult(confirmed, preferences);
        } else {
            preferencesHelper.checkPreferences(preferences, this);
        }
    }

    @Override
    public void onRefreshPayees() {
        fetchPayees();
    }

    /**
     * On success it shows the delete toast and refetches payees; on failure nothing is shown.
     */
    public void handleDeleteResult(final boolean deleteSuccessful) {
        if (deleteSuccessful) {
            final String toastMessage = getString(R.string.delete_receiver_confirmation_toast);
            ToastHelper.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            fetchPayees();
        }
    }

    /**
     * Sets the title and drawer navigation; called from the early-return paths in onCreate as well
     * as the normal one.
     */
    public final void setupMasthead() {
        MastheadHelper.configure(this, getTitle(), MastheadNavigationType.DRAWER);
    }
}
