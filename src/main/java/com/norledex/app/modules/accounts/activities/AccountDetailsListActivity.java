/*
 * Shows an account's transactions as a list with a header fragment, an optional bar graph and a
 * description title, driven by fetch callbacks from the parent activity. Both fragments come from
 * the layout and are looked up lazily and cached, so they resolve only after setContentView in
 * onCreate. List fetch results flow into refreshTransactions, which clears errors, reloads the
 * list, retitles it with the transactions' date range and updates any graph. On tablets the
 * activity keeps a description title view and listens for teaser layout changes to move the graph;
 * phones expand the app bar instead.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.modules.accounts.AccountDetailsListViewProvider;
import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Date;

public class AccountDetailsListActivity extends AccountDetailsTransactionsActivity
        implements BarGraphFragment.BarGraphFragmentCallback,
        TransactionsListFragment.Listener, TransactionHeaderFragment.Listener,
        TimeFrameViewHolder.Listener, TransactionBarGraphFragment.Listener,
        ChatBotContext {
    /**
     * Cached by the getters below; stays null until the first lookup after the layout is set.
     */
    public TransactionHeaderFragment headerFragment;
    public TransactionsListFragment transactionsListFragment;
    /**
     * Created in onSetupServiceLayer; showGraph, hideGraph, refreshTransactions and onLayoutChange
     * all use it, so they expect that setup to have run.
     */
    public AccountDetailsListViewProvider listViewProvider;
    /**
     * Found only in tablet layouts; while null, updateDescriptionTitle does nothing.
     */
    public TextView descriptionTitleView;

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, AccountDetailsListActivity.class);
    }

    @Nullable
    public final TransactionHeaderFragment getHeaderFragment() {
        // A lookup that finds nothing returns null and leaves the field null, so the next call
        // searches again.
        if (headerFragment == null) {
            headerFragment = (TransactionHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.transaction_header_fragment);
        }
        return headerFragment;
    }

    @Nullable
    public final TransactionsListFragment getTransactionsListFragment() {
        if (transactionsListFragment == null) {
            transactionsListFragment = (TransactionsListFragment) getSupportFragmentManager().findFragmentById(R.id.transaction_list_fragment);
        }
        return transactionsListFragment;
    }

    // **********************************************************************
    // LIFECYCLE METHODS
    // **********************************************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before the layout is set when isFinishingWithoutSession reports true, so none of
        // the fragments or views below exist in that case.
        if (isFinishingWithoutSession()) return;

        setContentView(R.layout.module_accounts_activity_details_list);
        // Calling the getters here fills the fragment caches before setup and any fetch callback
        // run.
        getHeaderFragment();
        getTransactionsListFragment();
        setup();

        if (DisplayUtils.isTabletLayout(this)) {
            descriptionTitleView = findViewById(R.id.description_title_textview);
        }
        updateDescriptionTitle();
        setupFabDsrHelper();
        // Only tax-free savings accounts attach a chat bot context page; other account types leave
        // it unset.
        if (getAccount().getType() == AccountType.TAX_FREE_SAVINGS) {
            ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.tasas");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getMyAccountDetailsAnalytics().trackMyAccountDetailsState(getAccountType());
    }

    // **********************************************************************
    // SETUP METHODS
    // **********************************************************************
    @Override
    public boolean shouldShowDescriptionTitle() {
        return DisplayUtils.isPhoneLayout(this);
    }

    public void updateDescriptionTitle() {
        updateDescriptionTitle(null, null);
    }

    public void updateDescriptionTitle(Date from, Date to) {
        if (descriptionTitleView != null) {
            descriptionTitleView.setText(formatDescriptionTitle(from, to));
            // On phone layouts, the spoken description appends the credits-and-debits label to the
            // visible title text.
            if (DisplayUtils.isPhoneLayout(this)) {
                descriptionTitleView.setContentDescription(descriptionTitleView.getText() + " " + getString(R.string.my_accounts_credits_and_debits));
            }
        }
    }

    @Override
    public void onSetupServiceLayer() {
        super.onSetupServiceLayer();
        listViewProvider = new AccountDetailsListViewProvider();
        // Resets the graph state on each service layer setup, before any transaction callback asks
        // the provider for the graph fragment.
        listViewProvider.resetGraph(this);
    }

    @Override
    public void createHeaderView() {
        // The header comes from the layout's header fragment.
    }

    // **********************************************************************
    // SERVICE CALLBACKS
    // **********************************************************************

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail detail) {
        // Binds the detail held by the activity, not the detail argument. When touch accessibility
        // is on and the account rules allow an expandable header, the collapsible section is
        // opened up front.
        getHeaderFragment().bindAccountDetails(getAccountDetail());
        if (AccessibilityUtils.isTouchAccessibilityEnabled(this) &&
                getAccountRules().isPhoneAccountHeaderExpandable(getAccount())) {
            getHeaderFragment().expandCollapsibleSection();
        }
    }

    /**
     * The list fetch failed. Show an error.
     */
    @Override
    public void handleFetchListFailure(Problems problems) {
        String errorCode = problems.getCode();
        // Error code 0121 skips handleDefaultError; any other code goes through it. In both cases
        // the list is rebuilt from the transactions already held and the scroll listener is turned
        // off. The final synchronizeTransactionViews call comes after the null-code call inside
        // handleFetchListSuccess, so the views end with the error code.
        if (!"0121".equals(errorCode)) {
            handleDefaultError(problems);
        }
        handleFetchListSuccess(getTransactions());
        getTransactionsListFragment().disableScrollListener();
        getTransactionsListFragment().synchronizeTransactionViews(errorCode);
    }

    /**
     * Helper to handle the behaviour when the list fetch is successful.
     */
    @Override
    public void handleFetchListSuccess(Transactions transactions) {
        // A first-page success syncs the views with a null error code. The more-list paths skip
        // that step and re-enable the scroll listener instead.
        getTransactionsListFragment().reloadTransactions();
        refreshTransactions();
        getTransactionsListFragment().synchronizeTransactionViews(null);
    }

    /**
     * Helper to handle the behaviour when the fetchMoreList service call has failed
     */
    @Override
    public void handleFetchMoreListFailure() {
        // Even on failure, the list is refreshed from the current transactions and the scroll
        // listener is turned back on.
        refreshTransactions();
        getTransactionsListFragment().enableScrollListener();
    }

    @Override
    public void handleFetchMoreListSuccess(Transactions transactions) {
        getTransactionsListFragment().reloadTransactions();
        refreshTransactions();
        getTransactionsListFragment().enableScrollListener();
    }

    // **********************************************************************
    // CALLBACKS
    // **********************************************************************

    @Override
    public void onSearch(TransactionSearchParameters searchParameters) {
        // The parent applies the search first and the list fragment gets the same parameters. The
        // title is then reset with no date range until refreshTransactions supplies one.
        super.onSearch(searchParameters);
        getTransactionsListFragment().onSearch(searchParameters);
        updateDescriptionTitle();
    }

    // **********************************************************************
    // GRAPH CALLBACKS
    // **********************************************************************

    @Override
    public void onDaySelected(Date date) {
    }

    @Override
    public View getAnchor() {
        // in the case of this activity, the anchor is the button in the TransactionsListFragment
        TransactionsListFragment transactionsListFragment = getTransactionsListFragment();
        if (transactionsListFragment != null) {
            // Returns null when the list fragment is not in the layout, so callers must handle a
            // missing anchor.
            return transactionsListFragment.getGraphButton();
        }
        return null;
    }

    @Override
    public void showGraph(Transaction selectedTransaction) {
        listViewProvider.showGraph(this, selectedTransaction);
    }

    @Override
    public void hideGraph() {
        listViewProvider.hideGraph(this);
        // The list fragment is notified only after the provider has hidden the graph.
        getTransactionsListFragment().onGraphHidden();
    }

    // **********************************************************************
    // HANDLE TRANSACTIONS FRAGMENT CALLBACKS
    // **********************************************************************

    @Override
    public void onTransactionSelected(Transaction transaction) {
        if (transaction != null) {
            // Cheque details are fetched only when the transaction flags a cheque image and the
            // customer is not credit-only. Otherwise remittance data, if present, goes to
            // onTransactionWithRemittanceDataSelected. A null transaction, or one with neither,
            // does nothing.
            if (transaction.isShowChequeImage() && !getRules().getCustomerRules().isCreditOnly()) {
                fetchChequeDetails(transaction);
            } else if (transaction.hasRemittanceInformation()) {
                onTransactionWithRemittanceDataSelected(transaction);
            }
        }
    }

    @Override
    public void onFragmentListScroll(boolean isGoingUp) {
        // in the case of this activity, the FAB button is maintained in the parent activity
        if (getFab() != null && !AccessibilityUtils.isTouchAccessibilityEnabled(this)) {
            if (isGoingUp) {
                getFab().show();
            } else {
                getFab().hide();
            }
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        getTransactionsListFragment().onCancel();
    }

    // **********************************************************************
    //  PRIVATE HELPERS
    // **********************************************************************

    @Override
    public void setup() {
        super.setup();
        // Tablets listen for layout changes on the offer teaser view, which drive onLayoutChange,
        // and return before the app bar step. Phones expand the app bar without animation if the
        // layout has one.
        if (DisplayUtils.isTabletLayout(this)) {
            offerTeaserView.addOnLayoutChangeListener(this);
            return;
        }
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, false);
        }
    }

    /**
     * Refreshes the list, the description title and the graph from the current transactions.
     */
    public final void refreshTransactions() {
        // Order matters. The list is cleared and given the error code before it is filled with the
        // new transactions. The title then takes the transactions' from and to dates, and the
        // graph is updated only if its fragment exists.
        String errorCode = getTransactions().getErrorCode();
        getTransactionsListFragment().clearAndShowError(errorCode);
        getTransactionsListFragment().refreshViewsUsingNewTransactions(getTransactions());
        updateDescriptionTitle(getTransactions().getFromDate(), getTransactions().getToDate());
        TransactionBarGraphFragment fragment = listViewProvider.getGraphFragment(this);
        if (fragment != null) {
            fragment.setTransactions();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        TransactionBarGraphFragment graphFragment = listViewProvider.getGraphFragment(this);
        // Moves the graph only when its fragment exists and is attached, since a layout pass can
        // come before it is shown or after it is removed.
        if (graphFragment != null && graphFragment.isAdded()) {
            graphFragment.updateGraphLocation();
        }
    }

    @Override
    public View getAccessibilityTraverseViewBeforeTimeFrameView() {
        // Returns the header fragment's container, so accessibility traversal reaches the header
        // just before the time frame view.
        return findViewById(R.id.transaction_header_fragment);
    }
}
