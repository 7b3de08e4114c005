/*
 * Runs the transaction history screen for one account and is left abstract for concrete account
 * screens. Transactions and search parameters survive recreation through the instance-state
 * bundle. Once the list fragment reports ready, transactions are fetched only if the account has
 * history and none are held yet. A search runs either directly through onSearch or through a
 * separate search activity started for result with request code 987. Its parameters come back in
 * onActivityResult and are applied on the main thread or at the next onStart. Selecting a
 * transaction with remittance data fetches that data through a second request helper, stores the
 * result in a view model, and shows it as a bottom sheet on phones or as a dialog elsewhere.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.CreditCardAccountRules;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchViewProvider;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment;
import com.norledex.app.modules.accounts.fragments.TransactionRemittanceInformationBottomSheet;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.component.ComponentState;
import com.norledex.ebanking.helpers.AccountTransactionsRequestHelper;
import com.norledex.ebanking.helpers.rallaren.remittancedata.RallarenRemittanceDataRequestHelper;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.tools.BasePanelStateManipulator;
import com.norledex.framework.tools.PanelStateManipulator;
import com.norledex.framework.ui.views.state.State;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.ViewModelProviders;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public abstract class AccountDetailsTransactionsActivity extends AccountDetailsTransactionsActivityBase
    implements AccountTransactionsRequestHelper.Callback
    , RallarenRemittanceDataRequestHelper.FetchRemittanceDataCallback
    , SearchTransactionFragment.Listener
    , TransactionsListFragment.Listener
    , GlobalSearchViewProvider.Listener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set in configureState, either read back from saved state or created fresh on first launch,
     * and replaced by each search that is run.
     */
    public TransactionSearchParameters searchParameters;
    /**
     * Boxed flag read from the large-layout resource in onCreate; formatDescriptionTitle compares
     * it with the live display check.
     */
    public Boolean isTabletLayout = false;

    /**
     * Set when the search activity returns RESULT_OK and cleared by onStart once it has run the
     * pending search.
     */
    protected boolean isResultOK;

    /**
     * Null means nothing has been loaded yet, which is one of the two conditions that make
     * shouldTransactionsDownload true.
     */
    @Nullable public Transactions transactions;

    /**
     * Records whether the remittance info was last shown as a dialog, so onResume can tell whether
     * its form still fits the layout.
     */
    public AccountDetailsViewModel accountDetailsViewModel;
    /**
     * Activity-scoped holder for the fetched remittance info or its error state.
     */
    public RallarenRemittanceInfoViewModel remittanceInfoViewModel;

    @Override
    public void configureState(Bundle savedInstanceState) {

        super.configureState(savedInstanceState);

        // On recreation both values come back from the keys written in onSaveInstanceState; a
        // missing key leaves the field null.
        if (savedInstanceState != null) {
            transactions = (Transactions) savedInstanceState.getSerializable("KEY_TRANSACTIONS");
            searchParameters = (TransactionSearchParameters) savedInstanceState.getSerializable("KEY_SEARCH_PARAMETERS");
        }else{
            searchParameters = new TransactionSearchParameters();
        }
    }

    @Override
    public void fetchMoreTransactions() {

        // The helper is registered in onSetupServiceLayer, so this lookup depends on that having
        // run first.
        getRequestHelpers()
                .getHelper(AccountTransactionsRequestHelper.class)
                .fetchMoreTransactions(getAccount());
    }

    @Override
    public void fetchTransactions() {

        getRequestHelpers()
                .getHelper(AccountTransactionsRequestHelper.class)
                .fetchTransactions(getAccount());
    }

    @Override
    public void finish() {

        super.finish();

        // Cancels any pending request tracked under id 602 by the initiator fragment of this
        // activity's fragment manager.
        InitiatorFragment.Companion
                .get(getSupportFragmentManager())
                .cancelRequest(602);
    }

    @Override
    public String formatDescriptionTitle(Date from, Date to) {

        final TransactionSearchParameters parameters = getSearchParameters();

        // The title depends on the range and the keyword. For example, THREE_MONTHS with an empty
        // keyword gives the custom-date header filled with that range's label string, while any
        // non-empty keyword gives the keyword header whatever the range.
        switch(parameters.getDateRange()) {

            case CUSTOM:
                if(StringUtils.isEmpty(searchParameters.getKeyword())) {

                    // Uses the passed dates when both are present; otherwise it falls back to the
                    // parameters' stored millisecond bounds. Both forms use the short date format.
                    if (from != null && to != null) {
                        return getString(R.string.account_details_description_header_date, DateUtils.formatDate(from, DateUtils.getShortFormat()), DateUtils.formatDate(to, DateUtils.getShortFormat()));
                    } else {
                        return getString(R.string.account_details_description_header_date, DateUtils.formatDate(new Date(parameters.getFromDate()), DateUtils.getShortFormat()), DateUtils.formatDate(new Date(parameters.getToDate()), DateUtils.getShortFormat()));
                    }
                } else {
                    return String.format(getString(R.string.account_details_description_header_search_keyword));
                }
            case FOUR_WEEKS:
            case THREE_MONTHS:
            case SIX_MONTHS:
            case TWELVE_MONTHS:
                if(StringUtils.isEmpty(searchParameters.getKeyword())) {
                    // When the large-layout resource is set but the live display check reports no
                    // tablet layout, the screen's default title is used instead.
                    if(isTabletLayout && !DisplayUtils.isTabletLayout(getApplicationContext())) {
                        // Set the default title
                        return getString(R.string.my_accounts_account_details_title);
                    }else {
                        return String.format(getString(R.string.account_details_description_header_custom_date), getString(parameters.getDateRange().getValue()));
                    }
                } else {
                    return String.format(getString(R.string.account_details_description_header_search_keyword));
                }
        }
        // Any range not listed above yields an empty title.
        return "";
    }

    @Override
    public String getAccountType() {
        String accountType = "";
        if (getAccount() != null) {
            //FOR FCAC
            if (!getBoolean(R.bool.is_large_layout) && getAccount().isForeignAccount() && getAccount().getProduct() != null) {
                accountType = getAccount().getProduct().fullName;
            } else if (getAccount().getType() != null) {
                accountType = getAccount().getType().code;
            }
        }
        return accountType;
    }

    @Override
    public CreditCardAccountRules getCreditCardAccountRules() {

        return BANKING
                .getRules()
                .getCreditCardAccountRules();
    }

    @Override
    public TransactionSearchParameters getSearchParameters() {
        return searchParameters;
    }

    public final void showRemittanceInfo() {

        final TransactionRemittanceInformationBottomSheet transactionRemittanceInformationBottomSheet = new TransactionRemittanceInformationBottomSheet();
        PanelStateManipulator panelStateManipulator = new BasePanelStateManipulator(getSupportFragmentManager());
        // Phone layouts get a bottom sheet and other layouts a dialog. The mode is recorded in the
        // view model first so onResume can tell which form is on screen.
        if(DisplayUtils.isPhoneLayout(this)) {
            accountDetailsViewModel.setDialogMode(false);
            panelStateManipulator.showSheet(transactionRemittanceInformationBottomSheet, false);
        } else {
            accountDetailsViewModel.setDialogMode(true);
            panelStateManipulator.showDialog(transactionRemittanceInformationBottomSheet);
        }
    }

    @Override
    public Transactions getTransactions() {
        return transactions;
    }

    public boolean hasTransactions() {

        return transactions != null;
    }

    public boolean isFeeTransparencyAvailable() {
        // Requires both the resource flag and a customer who is not a small business.
        return getResources().getBoolean(R.bool.fee_transparency_enabled) && !getRules().getCustomerRules().isSmallBusiness();
    }

    public void launchPointsCustomerServices(){
        ArgsBuilder builder = new ArgsBuilder()
                .addUrl(R.string.CUSTOMER_SERVICE_PAGE_ONLINE_NETWORKS)
                .addTitle(R.string.navigation_item_customer_service)
                .useActionbarCloseButton()
                .setDrawerSelection(SidePanelDrawerType.MY_ACCOUNTS.getId());

        // The drawer controller may return no intent for customer service; then nothing starts,
        // but the analytics event below still fires.
        Intent intent = getDrawerController().getLaunchIntent(SidePanelDrawerType.CUSTOMER_SERVICE);

        if(intent != null) {
            intent.putExtras(builder.getArgs());
            startActivity(intent);
        }

        getMyAccountDetailsAnalytics().trackAccountRedeemMyPointsActionPayWithPoints();
    }

    @Override
    public void launchSearchTransactions() {

        Bundle args = SearchTransactionFragment.createArgs(getAccount(), searchParameters);
        // The flag is added only for a custom range; when it is absent, a preset range applies.
        if(searchParameters.getDateRange() == DateRange.CUSTOM) {
            args.putBoolean("KEY_CUSTOM_DATE_RANGE", true);
        }
        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        launcher.setup(
                SearchTransactionFragment.class,
                args,
                AccountDfaHelperActivity.class,
                new ActivityArgsBuilder().setModule(getDrawerSelection()));

        // 987 is the request code that onActivityResult matches to pick up the returned search
        // parameters.
        launcher.startForResult(this, 987);

        getMyAccountDetailsAnalytics().trackMyAccountDetailsMoreSearchInjection(getAccount().getType() != null ? getAccount().getType().code : "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset on every result, so only a successful search return leaves it set for onStart.
        isResultOK = false;
        if (resultCode == RESULT_OK && 987 == requestCode) {
            // Assumes data is present with RESULT_OK, as AccountDfaHelperActivity attaches the
            // parameters under RESULT_SEARCH before it finishes.
            searchParameters = (TransactionSearchParameters) data.getSerializableExtra(AccountDfaHelperActivity.RESULT_SEARCH);
            isResultOK = true;

            //small layout, we run transaction search manually
            if (!shouldTransactionsDownload()) {
                // When the list will not download on its own (no history, or transactions already
                // held), the search is posted to the main looper so it runs after this callback
                // returns.
                new Handler(getMainLooper()).post(() -> onSearch(searchParameters));
            }
        }
    }

    @Override
    public void onCancel() {
        /*
         * Not needed to do anything in cancel.
         */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTabletLayout = getResources().getBoolean(R.bool.is_large_layout);
        accountDetailsViewModel = ViewModelProviders.of(this).get(AccountDetailsViewModel.class);
        remittanceInfoViewModel = ViewModelProviders.of(this).get(RallarenRemittanceInfoViewModel.class);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        MenuItem itemMore = menu.findItem(R.id.action_search);

        // The search item is hidden on large layouts and for dormant accounts.
        if ((itemMore != null) && (getResources().getBoolean(R.bool.is_large_layout) || getAccountRules().isDormantAccount(getAccount()))) {
            itemMore.setVisible(false);
        }

        return true;
    }

    @Override
    public void onGlobalSearchLaunched() {

        getMyAccountDetailsAnalytics().trackMyAccountDetailsGlobalSearchInjection(getAccount().getType() != null ? getAccount().getType().code : "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_default) {
            // Flips the item's checked state, asks onUpdateDefault to apply the change, then
            // mirrors the state onto the toggle in the action view so both stay in step.
            boolean isChecked = !item.isChecked();
            item.setChecked(isChecked);
            onUpdateDefault(null);

            CompoundButton button = item.getActionView().findViewById(R.id.toggle_default);
            if (button != null) {
                button.setChecked(isChecked);
            }
            return true;
        }
        if (item.getItemId() == R.id.action_search) {
            if(getResources().getBoolean(R.bool.phase1_feature_global_search)) {
                new GlobalSearchViewProvider(this)
                        .launchGlobalSearch(this);
            } else {
                launchSearchTransactions();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem itemDefault = menu.findItem(R.id.action_default);

        if(itemDefault != null) {
            if (getAccount().isDefaultable()) {
                CompoundButton button = itemDefault.getActionView().findViewById(R.id.toggle_default);

                if (button != null) {
                    String default_acc_id = getSessionInfo().getUserPreferences().getDefaultAccountId();

                    // The toggle is checked only when a default account id exists and equals this
                    // account's id; a null default leaves it off.
                    boolean isChecked = (default_acc_id != null && getAccount().getId().contentEquals(default_acc_id));

                    itemDefault.setChecked(isChecked);
                    button.setChecked(isChecked);

                    button.setContentDescription(getString(R.string.my_accounts_details_default_set_label));
                    // A tap on the toggle goes through onOptionsItemSelected, so the same
                    // flip-and-update path runs as for the menu item.
                    button.setOnClickListener(v -> onOptionsItemSelected(itemDefault));
                }

            } else {
                // Accounts that cannot be made the default do not show the toggle at all.
                itemDefault.setVisible(false);
            }
        }

        MenuItem itemSearch = menu.findItem(R.id.action_search);
        if(itemSearch != null && getResources().getBoolean(R.bool.phase1_feature_global_search)) {
            // With global search enabled, the search item is relabelled with the search hint.
            itemSearch.setTitle(R.string.fcns_search_hint);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {

        super.onResume();
        if (new Transaction().hasRemittanceInformation()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TransactionRemittanceInformationBottomSheet.class.getCanonicalName());
            boolean isPhoneLayoutAndIsDialogMode = DisplayUtils.isPhoneLayout(this) && accountDetailsViewModel.isDialogMode();
            boolean isTableLayoutAndIsNotDialogMode = DisplayUtils.isTabletLayout(this) && !accountDetailsViewModel.isDialogMode();
            // Rebuilds the remittance view when its form no longer fits the layout. For example, a
            // view opened as a dialog on a tablet and then resumed in a phone layout is dismissed
            // and removed, and showRemittanceInfo reopens it as a bottom sheet with dialog mode
            // set to false.
            if (fragment != null && (isPhoneLayoutAndIsDialogMode || isTableLayoutAndIsNotDialogMode)) {
                DialogFragment transactionRemittanceInformationBottomSheet = (DialogFragment) fragment;
                transactionRemittanceInformationBottomSheet.dismiss();
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                showRemittanceInfo();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Stored so configureState can restore the list and search after recreation without
        // fetching again.
        outState.putSerializable("KEY_TRANSACTIONS", transactions);
        outState.putSerializable("KEY_SEARCH_PARAMETERS", searchParameters);
    }

    @Override
    public void onSearch(TransactionSearchParameters parameters) {

        // Parameters are replaced before fetching, so getSearchParameters and any later saved
        // state reflect the new search.
        searchParameters = parameters;
        fetchTransactions();
    }

    @Override
    public void onSetupServiceLayer() {

        super.onSetupServiceLayer();

        // Both helpers are registered here, and the getHelper lookups elsewhere in this class rely
        // on that.
        getRequestHelpers()
                .registerHelper(AccountTransactionsRequestHelper.class);
        getRequestHelpers()
                .registerHelper(RallarenRemittanceDataRequestHelper.class);
    }

    @Override
    public void onStart() {

        super.onStart();

        // Skipped when the activity is finishing without a session. Otherwise it runs the search
        // left pending by onActivityResult once and clears the flag so it does not repeat.
        if ( !isFinishingWithoutSession() && isResultOK) {
            isResultOK = false;
            onSearch(searchParameters);
        }
    }

    @Override
    public void onTransactionListFragmentReady() {

        // Avoids a refetch when transactions were restored from saved state or when the account
        // has no history.
        if (shouldTransactionsDownload()) {
            fetchTransactions();
        }
    }

    public void onTransactionWithRemittanceDataSelected(Transaction transaction) {
        // Clears earlier remittance results so the new selection does not show stale info while
        // its fetch is pending.
        remittanceInfoViewModel.reset();
        // The posted date is sent as a text timestamp with date, time and zone offset in the given
        // pattern.
        String postedDate = DateUtils.formatDate(transaction.getPostedDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        getRequestHelpers()
                .getHelper(RallarenRemittanceDataRequestHelper.class)
                .fetchRemittances(transaction.getReferenceNumber(), transaction.getRemittanceId(), postedDate);
    }

    @Override
    public void handleFetchRemittanceDataFailure() {
        List<State> remittanceInfoErrorState = new LinkedList<>();
        // The error state holds a single entry built from API error "6101" with ERROR state; the
        // remittance view is still shown so the error is displayed.
        remittanceInfoErrorState.add(new State(FRAMEWORK.getFormat().getApiError("6101"), ComponentState.ERROR));
        remittanceInfoViewModel.setRemittanceInfoErrorState(remittanceInfoErrorState);
        showRemittanceInfo();
    }

    @Override
    public void handleFetchRemittanceDataSuccess(@NotNull RemittanceInfo remittance) {
        remittanceInfoViewModel.setRemittanceInfo(remittance);
        // Analytics receives the account type code, or an empty string when the type is missing.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsRemittanceDataAction(getAccount().getType() != null ? getAccount().getType().code : "");
        showRemittanceInfo();
    }

    @Override
    public void setTransactions(@Nullable Transactions transactions) {
        this.transactions = transactions;
    }

    public void setupContentDescription(View view) {
        /*
         * Default Implementation: Do nothing if view has customized content description.
         */
    }

    public boolean shouldTransactionsDownload() {

        // True only when the account has history and no transactions are held yet.
        return getAccount().hasTransactionHistory() && !hasTransactions();
    }
}
