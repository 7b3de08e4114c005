/*
 * Shows the details of a mortgage or loan account in one RecyclerView, with a summary tab and a
 * payments tab. Each account-detail fetch, success or failure, builds a new adapter and then
 * re-applies the payments tab, the saved scroll state, the header and the renewal banner. Mortgage
 * payments arrive in pages: the inherited payments field holds them, the scroll listener asks
 * PaymentsComponent for the next page under request code 604 when the end row is reached, and
 * onMortgagePaymentsLoaded binds each page into the adapter. The selected tab, two positions and
 * the layout-manager state are written to the bundle and read back in onCreate and configureState.
 */
package com.norledex.app.modules.accounts.activities;

import af.PaymentRequest;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.modules.accounts.adapters.AccountDetailsBaseAdapter;
import com.norledex.app.modules.accounts.adapters.AccountDetailsLoanAdapter;
import com.norledex.app.modules.accounts.adapters.MortgageDetailsAdapter;
import com.norledex.app.modules.accounts.holders.LoanHeaderViewHolder;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.AccountDetailMortgage;
import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.framework.controllers.tabs.SystemTabController;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.tabs.TabLayout;

import k7.DelayedAction;

import org.jetbrains.annotations.NotNull;

import r3.RenewMortgageBannerClickListener;

import u7.PaymentsPanel;

import yd.PaymentsComponent;

public class AccountDetailsMortgageActivity extends AccountDetailsPaymentActivity implements PaymentsPanel.Listener,
                                                                                             ChatBotContext {

    public static final int INITIAL_TAB = 0;
    /**
     * Null until onCreate builds it, and onCreate can return early without a session, so the
     * scroll listener and the fetch handlers check it for null.
     */
    public SystemTabController tabsHelper;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced on every fetch: a MortgageDetailsAdapter for mortgage accounts, an
     * AccountDetailsLoanAdapter for any other. Its paymentItems, hasNextPage and
     * paymentsStartPosition drive paging.
     */
    public AccountDetailsBaseAdapter adapter;
    /**
     * Holds the layout-manager state across recreation. It is applied again after each new adapter
     * is set in handleFetchAccountDetailSuccess.
     */
    public Parcelable savedScrollState;

    /**
     * Set to true when a next-page request goes out. While it is true, onScrolled skips the paging
     * check entirely, so one end-of-list position does not send repeated requests.
     */
    public boolean isLoadingPayments;
    /**
     * Built in onCreate from the header view and the account's group type, then bound again with
     * the account detail on each fetch.
     */
    public LoanHeaderViewHolder headerPresenter;

    /**
     * Saved and restored under the bundle keys payment_position and summary_position.
     */
    public int paymentPosition;
    public int summaryPosition;

    /**
     * Does two jobs on each scroll: it pages in more mortgage payments while the payments tab is
     * selected, and it hides or shows the floating action button by scroll direction.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            AccountDetailsMortgageActivity activity = AccountDetailsMortgageActivity.this;
            // Paging is considered only when no page request is in flight, the payments tab is
            // selected, and the last page held reported that more exist.
            if (!activity.isLoadingPayments) {
                SystemTabController tabs = activity.tabsHelper;
                if (tabs != null && tabs.isTab("payment_tab")) {
                    MortgagePayments payments = AccountDetailsMortgageActivity.this.payments;
                    if (payments != null && payments.isHasNext()) {
                        // The cast relies on the LinearLayoutManager that onCreate installs on
                        // this list.
                        int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .findLastVisibleItemPosition();
                        AccountDetailsBaseAdapter adapter = AccountDetailsMortgageActivity.this.adapter;
                        // Load the next page once the last payment row becomes visible
                        boolean reachedEnd = adapter.paymentItems != null
                                && adapter.hasNextPage
                                && adapter.paymentsStartPosition == lastVisiblePosition;
                        if (reachedEnd) {
                            // The flag is set before the request so later scroll events stay out
                            // of this branch. The row at lastVisiblePosition is then rebound.
                            AccountDetailsMortgageActivity.this.isLoadingPayments = true;
                            adapter.hasNextPage = true;
                            adapter.notifyItemChanged(lastVisiblePosition);
                            PaymentsComponent paymentsComponent =
                                    AccountDetailsMortgageActivity.this.getRequestHelpers().getHelper(PaymentsComponent.class);
                            Account account = AccountDetailsMortgageActivity.this.getAccount();
                            // The next page starts at the offset of the payments returned by the
                            // component's listener. Later pages ask for 3 items, while the base
                            // class's first request asks for 6. Code 604 is the request that
                            // finish and actionBarAccountSelected cancel.
                            int offset = paymentsComponent.listener.getPayments().getOffset();
                            PaymentRequest request = new PaymentRequest(RequestName.MORTGAGE_PAYMENTS, account, offset, 3);
                            request.setFlag(911, false);
                            request.setFlag(1, false);
                            paymentsComponent.listener.sendRequest(request, 604);
                        }
                    }
                }
            }
            // The button is left alone while accessibility is enabled. Otherwise a downward scroll
            // (dy > 0) hides a visible button and an upward scroll shows a hidden one.
            if (AccountDetailsMortgageActivity.this.getFab() != null && !AccessibilityUtils.isAccessibilityEnabled(AccountDetailsMortgageActivity.this)) {
                if (dy > 0 && AccountDetailsMortgageActivity.this.fab.getVisibility() == View.VISIBLE) {
                    AccountDetailsMortgageActivity.this.fab.hide();
                } else if (dy < 0 && AccountDetailsMortgageActivity.this.fab.getVisibility() != View.VISIBLE) {
                    AccountDetailsMortgageActivity.this.fab.show();
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            // Regardless of the accessibility setting, the button comes back as soon as scrolling
            // stops, so it stays hidden only while the list is moving.
            if (AccountDetailsMortgageActivity.this.getFab() != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                AccountDetailsMortgageActivity.this.getFab().show();
            }
        }
    };

    @Override
    public void onMortgagePaymentsLoaded(final MortgagePayments payments) {
        // The page and the adapter's paymentsData go to bindPayments. Only the rows from
        // paymentsStartPosition onward are refreshed, one per payment in the page. For example, a
        // start of 4 with 3 payments refreshes rows 4 to 6. A DelayedAction with code 0 is then
        // posted to run 500 ms later.
        adapter.bindPayments(this, payments.getMortgagePayments(), adapter.paymentsData);
        adapter.hasNextPage = payments.isHasNext();
        adapter.notifyItemRangeChanged(adapter.paymentsStartPosition, payments.getMortgagePayments().size());
        recyclerView.postDelayed(new DelayedAction(this, 0), 500L);
    }

    /**
     * Builds a new adapter on every call, including through handleFetchAccountDetailFailure. Tab content, scroll
     * state, header and banner are all applied again afterwards.
     */
    @Override
    public void handleFetchAccountDetailSuccess(final AccountDetail accountDetail) {
        // Summary-state analytics fire only while the summary tab is selected, with the account
        // type code and whether the renewal banner applies.
        if (tabsHelper != null && tabsHelper.isTab("summary_tab")) {
            getMyAccountDetailsAnalytics().trackMyAccountMortgageSummaryState(getAccount().getType().getCode(), shouldShowRenewalBanner());
        }
        if (getAccount().isMortgage()) {
            AccountDetailMortgage mortgage = getMortgageDetail();

            if (mortgage != null) {
                // The detail takes its balance from the Account object before the adapter is built
                // from it.
                mortgage.setBalance(getAccount().getBalance());
            }

            // mortgage can be null here, for example when the failure path passes a missing
            // detail. The adapter is still built, together with the held payments, which can also
            // be null.
            adapter = new MortgageDetailsAdapter(this, getAccount(), mortgage, payments);
        } else {
            // Any non-mortgage account is treated as a loan, and the cast throws
            // ClassCastException if the detail is another subtype.
            AccountDetailLoan loan = (AccountDetailLoan) getAccountDetail();
            if (loan != null) {
                loan.setBalance(getAccount().getBalance());
            }
            adapter = new AccountDetailsLoanAdapter(this, getAccount(), loan);
        }
        // The listener is set before the adapter is attached, so its callbacks reach this
        // activity. A DelayedAction with code 2 is posted 150 ms after the new adapter is
        // attached.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        recyclerView.postDelayed(new DelayedAction(this, 2), 150L);

        // The state is restored after setAdapter, so the next layout of the new rows uses it. The
        // field is never cleared here, so every later rebuild restores the same saved position.
        if (savedScrollState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(savedScrollState);
        }

        // The new adapter is told to show payments only when the payments tab is the selected one.
        if (tabsHelper != null && tabsHelper.isTab("payment_tab")) {
            adapter.showPayments();
        }

        if (headerPresenter != null) {
            headerPresenter.bind(getAccountDetail());
        }

        // The banner is shown only for a mortgage that the mortgage rules accept and whose detail
        // is present. Its text carries the formatted maturity date, and a click goes to
        // RenewMortgageBannerClickListener.
        if (shouldShowRenewalBanner()
                && getMortgageDetail() != null) {
            SimpleComponentView mortgageBannerComponentView = findViewById(R.id.activity_banner);
            final View bannerView = mortgageBannerComponentView.getChildAt(0);
            final ImageView imageView = mortgageBannerComponentView.getDescriptionIconView();
            imageView.setImageDrawable(getDrawable(R.drawable.ic_info));
            imageView.setColorFilter(getColor(R.color.dark_blue), PorterDuff.Mode.SRC_IN);
            mortgageBannerComponentView.getContentView().setText(getString(R.string.myaccounts_details_mortgage_renew_banner, getMortgageDetail().getFormattedMaturityDate(true)));
            bannerView.setBackgroundResource(R.color.background_color_light_blue);
            mortgageBannerComponentView.setVisibility(View.VISIBLE);
            mortgageBannerComponentView.setOnClickListener(new RenewMortgageBannerClickListener(this));
        }
    }

    /**
     * True only when the account is a mortgage and BANKING's mortgage rules accept its detail,
     * which may be null.
     */
    public final boolean shouldShowRenewalBanner() {
        if (getAccount().isMortgage() && BANKING.getRules().getMortgageRules().shouldDisplayRenewMortgageBanner(getMortgageDetail())) {
            return true;
        } else { return false; }
    }

    @Override
    public void onPaymentsUpdated(final MortgagePayments payments) {
        // The guard covers updates that arrive before the first fetch has created an adapter.
        // Unlike onMortgagePaymentsLoaded, this method sends no change notification.
        if (adapter != null) {
            adapter.hasNextPage = payments.isHasNext();
            adapter.bindPayments(this, payments.getMortgagePayments(), adapter.paymentsData);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a session the method returns before any view or field is set up, so tabsHelper,
        // recyclerView and adapter stay null.
        if (isFinishingWithoutSession()) {
            return;
        }

        setContentView(R.layout.activity_accounts_details_mortgage_loan);
        final View header = findViewById(R.id.header);
        this.headerPresenter = new LoanHeaderViewHolder(header, getAccount().getGroupType());
        final TabLayout tabsLayout = findViewById(R.id.tab_layout);
        tabsHelper = new SystemTabController(tabsLayout);
        // Summary is added first with true and payments second with false. complete() runs once
        // both groups are in, before the selection listener is attached.
        tabsHelper.addTabGroup("summary_tab", R.string.myaccounts_details_mortgage_tab_summary, null, true);
        tabsHelper.addTabGroup("payment_tab", R.string.myaccounts_details_mortgage_tab_payments, null, false);
        tabsHelper.complete();
        tabsHelper.listener = new TabSelectionListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(layoutManager);

        // Reads the "payment_tab" flag written in onSaveInstanceState, before setup runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("payment_tab", false)) {
            if (tabsHelper != null) {
                tabsHelper.selectTab("payment_tab");
            }
        }
        // setup() runs after the saved tab is selected, so it sees the tab that was active before
        // recreation.
        setup();
        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.mortgages");
    }

    @Override
    public void onRetryPayments() {
        // Binds the payments already held again, without sending a new request.
        onPaymentsUpdated(payments);
    }

    /**
     * Cancels the pending page request (604) first, then replaces this screen with the details
     * screen of the chosen account.
     */
    @Override
    public void actionBarAccountSelected(final Account account) {
        InitiatorFragment.Companion.get(getSupportFragmentManager()).cancelRequest(604);
        super.actionBarAccountSelected(account);
    }

    /**
     * Returns null for non-mortgage accounts. For a mortgage it casts getAccountDetail(), which
     * can itself be null.
     */
    public final AccountDetailMortgage getMortgageDetail() {
        AccountDetailMortgage mortgageDetail = null;
        if (getAccount().isMortgage()) {
            mortgageDetail = (AccountDetailMortgage) getAccountDetail();
        }

        return mortgageDetail;
    }

    @Override
    public void handleFetchAccountDetailFailure() {
        // Failure reuses the success path with whatever detail is held, possibly null, so the
        // screen is rebuilt either way.
        handleFetchAccountDetailSuccess(getAccountDetail());
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Announces the account name followed by its account number, formatted to be read one
        // character at a time.
        String accountDetailsAccount = getAccount().getDisplayName();
        accountDetailsAccount += " " + this.getString(R.string.accessibility_account_veryshort, AccessibilityUtils
                .toCharactersReadIndividually(getAccount().getAccountNumber()));

        AccessibilityUtils.makeAccessibilityAnnouncement(this.getApplicationContext(), accountDetailsAccount);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The payment_tab flag is read back in onCreate, and the positions and scroll state in
        // configureState. The scroll state is also kept in savedScrollState, so a later fetch in
        // this same instance restores it.
        savedInstanceState.putBoolean("payment_tab", tabsHelper.isTab("payment_tab"));
        savedInstanceState.putInt("payment_position", paymentPosition);
        savedInstanceState.putInt("summary_position", summaryPosition);
        savedScrollState = recyclerView.getLayoutManager().onSaveInstanceState();
        savedInstanceState.putParcelable("SAVE_SCROLL_POSITION", savedScrollState);
    }

    @Override
    public void onScrollSettled() {
        // Posts a DelayedAction with code 1 to run 250 ms later.
        recyclerView.postDelayed(new DelayedAction(this, 1), 250L);
    }

    @Override
    public void configureState(final Bundle savedInstanceState) {
        super.configureState(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt returns 0 for a missing key, so a bundle without these entries sets both
            // positions to 0.
            paymentPosition = savedInstanceState.getInt("payment_position");
            summaryPosition = savedInstanceState.getInt("summary_position");
            savedScrollState = savedInstanceState.getParcelable("SAVE_SCROLL_POSITION");
        }
    }
}
