/*
 * Shows a loan account as a header plus a list with summary and payment tabs. setup builds the
 * header holder and both tabs; onCreate then attaches a vertical layout manager and reselects the
 * payment tab after a restore. When the account detail arrives, or its fetch fails, a new adapter
 * is built from the account and its loan detail. The saved scroll position is then reapplied, and
 * payments are shown if that tab is active. The tab choice, two positions and the list's scroll
 * state survive recreation through matching keys in configureState and onSaveInstanceState.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.modules.accounts.adapters.AccountDetailsBaseAdapter;
import com.norledex.app.modules.accounts.adapters.AccountDetailsLoanAdapter;
import com.norledex.app.modules.accounts.holders.LoanHeaderViewHolder;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.framework.controllers.tabs.SystemTabController;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.tabs.TabLayout;

public class AccountDetailsLoanActivity extends AccountDetailsActivity implements ChatBotContext {
    public final ActivityStateHelper stateHelper = new ActivityStateHelper(this);
    public LoanHeaderViewHolder headerViewHolder;
    public SystemTabController tabController;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public AccountDetailsLoanAdapter adapter;
    /**
     * Read from and written back to the saved state under payment_position and summary_position;
     * the shown code only carries them across recreation.
     */
    public int paymentPosition;
    public int summaryPosition;
    /**
     * Layout manager state captured on save and reapplied each time the account detail is bound.
     */
    public Parcelable savedScrollPosition;

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, AccountDetailsLoanActivity.class);
    }

    // **********************************************************************
    // LIFECYCLE METHODS
    // **********************************************************************
    @Override
    public void configureState(@Nullable Bundle savedInstanceState) {
        super.configureState(savedInstanceState);
        // Keys here must match the ones onSaveInstanceState writes; a fresh start leaves both
        // positions at zero and the scroll state null.
        if (savedInstanceState != null) {
            paymentPosition = savedInstanceState.getInt("payment_position");
            summaryPosition = savedInstanceState.getInt("summary_position");
            savedScrollPosition = savedInstanceState.getParcelable("SAVE_SCROLL_POSITION");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishingWithoutSession()) return;

        setContentView(R.layout.module_accounts_activity_details_loan);
        // setup runs first because it creates tabController, which the tab restore below depends
        // on.
        setup();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        if (savedInstanceState != null) {
            boolean isInPayTab = savedInstanceState.getBoolean("payment_tab", false);
            // Selects the payment tab only when the saved state marks it as active; otherwise the
            // tab set up in setup stays.
            if (isInPayTab && tabController != null) {
                tabController.selectTab("payment_tab");
            }
        }
        setupFabDsrHelper();
        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.mortgages");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("payment_tab", tabController.isTab("payment_tab"));
        outState.putInt("payment_position", paymentPosition);
        outState.putInt("summary_position", summaryPosition);
        // Captures the recycler view's current scroll state and also keeps it in the field, so a
        // later detail bind in this instance restores it too.
        savedScrollPosition = recyclerView.getLayoutManager().onSaveInstanceState();
        outState.putParcelable("SAVE_SCROLL_POSITION", savedScrollPosition);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Announces the display name followed by the account number read character by character;
        // for example, 1234 is spoken as separate digits.
        String accessibleMessage = getAccount().getDisplayName() + " " + getString(R.string.accessibility_account_number, AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), accessibleMessage);
    }

    // **********************************************************************
    // SETUP METHODS
    // **********************************************************************

    /**
     * Set up UI.
     */
    @Override
    public void setup() {
        // Look up the views.
        View headerView = findViewById(R.id.header_view);
        // The header holder gets the account's group type at construction, before any detail is
        // bound.
        headerViewHolder = new LoanHeaderViewHolder(headerView, getAccount().getGroupType());
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabController = new SystemTabController(tabLayout);

        tabController.addTabGroup("summary_tab", R.string.accounts_mortgage_summary_tab, null, true);
        tabController.addTabGroup("payment_tab", R.string.accounts_mortgage_payments_tab, null, false);
        // complete is called after both tab groups are added and before the listener is attached.
        tabController.complete();

        tabController.setListener(new TabSelectionListener(this));
    }

    @Override
    public void actionBarAccountSelected(final Account account) {
        // Cancels the request with id 604 before the base class handles the newly chosen account.
        InitiatorFragment.Companion.get(getSupportFragmentManager()).cancelRequest(604);
        super.actionBarAccountSelected(account);
    }

    // **********************************************************************
    // SERVICE CALLBACKS
    // **********************************************************************

    @Override
    public void handleFetchAccountDetailFailure() {
        // A failed fetch still builds the screen from whatever detail the activity already holds,
        // which may be null; createAdapter handles a null loan detail.
        handleFetchAccountDetailSuccess(getAccountDetail());
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail detail) {
        // Summary analytics fire only while the summary tab is current.
        if (tabController != null && tabController.isTab("summary_tab")) {
            getMyAccountDetailsAnalytics().trackMyAccountMortgageSummaryState(getAccount().getType().code, false);
        }
        // A new adapter replaces the old one on every bind. The delayed task runs 150 ms later,
        // and any saved scroll state is reapplied right after the adapter is set.
        createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.postDelayed(new AccountDetailsRunnable(this, 1), 150L);
        if (savedScrollPosition != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(savedScrollPosition);
        }
        if (tabController != null && tabController.isTab("payment_tab")) {
            adapter.showPayments();
        }
        if (headerViewHolder != null) {
            headerViewHolder.bind(getAccountDetail());
        }
    }

    public void createAdapter() {
        // The cast assumes the detail is a loan detail. When present, its balance is overwritten
        // with the account's balance before the adapter reads it.
        AccountDetailLoan loanDetail = (AccountDetailLoan) getAccountDetail();
        if (loanDetail != null) {
            loanDetail.setBalance(getAccount().getBalance());
        }
        adapter = new AccountDetailsLoanAdapter(this, getAccount(), loanDetail);
    }

    public AccountDetailsBaseAdapter getAdapter() {
        return adapter;
    }
}
