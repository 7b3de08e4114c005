/*
 * Shows a credit card's transactions in a ListView with a header, a "loading more" footer, a
 * message line for errors and, on tablets, a graph button with an animated tint. The host context
 * must implement Listener. The host supplies the Transactions, search parameters, colours, rules
 * and formatting, and it receives callbacks for the header, the graph, the glossary and readiness.
 * CreditCardTransactionListViewModel holds the list scroll state, the graph-open flag and the last
 * problem, so they outlive view recreation. CreditCardTransactionViewPresenter builds the adapter
 * and drives the bound layout. Pagination starts only when synchronizeTransactionViews attaches
 * the scroll listener, and reloadTransactions copies the host's current transactions into the
 * adapter.
 */
package com.norledex.app.modules.accounts.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.android.mobi.banking.main.fragments.FragmentItemClickListener;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentAccountsDetailsTransactionsWithSearchBinding;
import com.norledex.app.modules.accounts.CreditCardTransactionListViewModel;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.CreditCardTransactionPendingListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.framework.controllers.multiuse.ListBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

import app.ui.callbacks2.ClickDispatcher;

/**
 * Fragment which is responsible for displaying the Credit card Transaction list
 */
public class CreditCardTransactionsListFragment extends ListBaseFragment implements SearchTransactionFragment.Listener, CreditCardTransactionPendingListener {
    /**
     * Inflated in onViewCreated from view_list_loading_more and added as a list footer; its first
     * child is the indicator that showLoadingMore and hideLoadingMore toggle.
     */
    public View footerView;
    /**
     * Looked up in onViewCreated, so showMessage, hideMessage and clearAndShowError can only run
     * after the view exists.
     */
    public TextView messageView;
    /**
     * Added to the list as a non-selectable header; reloadTransactions hides it when there are no
     * transactions.
     */
    public View headerView;
    /**
     * On phones this lives inside headerView; on tablets it is in the fragment layout, which is
     * why reloadTransactions toggles both views.
     */
    public TextView headerText;
    /**
     * Resolved from a different view id on phones and tablets; stays null until onViewCreated, and
     * updateDescriptionTitle checks for that.
     */
    public TextView descriptionTitle;
    /**
     * Built only in the tablet branch of onViewCreated; it animates the graph button tint from the
     * host colour to a changed level of that colour.
     */
    public ObjectAnimator graphAnimator;
    /**
     * Set only when the host also implements PendingTransactionListener, otherwise null;
     * showPendingContextualAlert checks it.
     */
    public TransactionsListFragment.PendingTransactionListener pendingListener;
    /**
     * Null when the layout has no dateRangeSelector view; every use is guarded by a null check.
     */
    public TimeFrameViewHolder timeFrameHolder;
    public FragmentAccountsDetailsTransactionsWithSearchBinding binding;
    public CreditCardTransactionListViewModel viewModel;
    /**
     * Created in onViewCreated but attached to the list only by synchronizeTransactionViews, which
     * is what turns pagination on.
     */
    public CreditCardTransactionsScrollListener scrollListener;
    /**
     * The host context, cast in onAttach and cleared in onDetach; nearly every method here reads
     * it, so they must run while the fragment is attached.
     */
    public Listener listener;
    public CreditCardTransactionViewPresenter presenter;
    public boolean hasTransactionsLoaded;

    /**
     * Updates the Description title.
     */
    public void updateDescriptionTitle() {
        // Passes null for both dates; what title the host produces without a range is up to
        // formatDescriptionTitle.
        updateDescriptionTitle(null, null);
    }

    /**
     * Updates the Description title.
     */
    public void updateDescriptionTitle(Date fromDate, Date toDate) {
        // Does nothing before onViewCreated has looked up the title view.
        if (descriptionTitle != null) {
            descriptionTitle.setText(listener.formatDescriptionTitle(fromDate, toDate));

            // Phone titles are tappable, so the spoken description adds the tap-for-date-range
            // hint. It is rebuilt from the text just set, so the hint appears once.
            if (DisplayUtils.isPhoneLayout(getContext())) {
                descriptionTitle.setContentDescription(descriptionTitle.getText() + " " + getString(R.string.content_description_tap_for_date_range));
            }
        }
    }

    /**
     * Hides the current message and shows the given error, if any.
     */
    public void clearAndShowError(String errorOnNextPage) {
        // Clears first, so a null or empty error leaves the message line hidden.
        hideMessage();

        if (StringUtils.isNotEmpty(errorOnNextPage)) {
            // The raw error code is turned into display text by the host's API error formatter.
            showMessage(listener.getFormat().getErrorFormatter().getFormattedApiError(errorOnNextPage));
        }
    }

    @Override
    public BaseAdapter createAdapter() {
        // The presenter chooses the adapter; row callbacks go through TransactionItemCallback
        // bound to this fragment.
        return presenter.getAdapter(new TransactionItemCallback(this), getContext());
    }

    /**
     * disable the scroll listener
     */
    public void disableScrollListener() {
        // Removing the listener pauses pagination until enableScrollListener or
        // synchronizeTransactionViews attaches one again.
        getListView().setOnScrollListener(null);
    }

    /**
     * Enables the scroll listener after a short delay.
     */
    public void enableScrollListener() {
        // The DeferredAction runnable runs on the list's UI thread 250 ms later, not immediately.
        getListView().postDelayed(new com.bumptech.glide.DeferredAction(this, 2), 250L);
    }

    public View getGraphButton() {
        // Read from the binding, so it is only valid after onCreateView.
        return binding.graphButton;
    }

    /**
     * Retrieves the specific Account transaction for the specified row.
     *
     * @param pos the position
     */
    public Transaction getItemForPosition(int pos) {
        // The position is handed to the adapter's getItemData unchanged.
        return getTransactionAdapter().getItemData(pos);
    }

    /**
     * Retrieves the adapter set to the list.
     *
     * @return a TransactionAdapter instance representing the list adapter
     */
    public TransactionAdapter getTransactionAdapter() {
        // The cast throws ClassCastException unless the adapter set from createAdapter is a
        // TransactionAdapter.
        return (TransactionAdapter) super.getAdapter();
    }

    /**
     * Hides the loading more indicator.
     */
    public void hideLoadingMore() {
        ((ViewGroup) footerView).getChildAt(0).setVisibility(View.GONE);
    }

    /**
     * hide the error message
     */
    public void hideMessage() {
        messageView.setVisibility(View.GONE);
        // The text is cleared too, so a hidden message keeps no stale error.
        messageView.setText("");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        // getView() can be null here; the whole time frame setup is skipped in that case.
        if (view != null) {

            View timeFrameView = view.findViewById(R.id.dateRangeSelector);

            // The date range selector is optional in the layout, so the holder exists only when
            // the view is found.
            if (timeFrameView != null) {
                timeFrameHolder = new TimeFrameViewHolder(timeFrameView);
                // The holder reports to the host and starts from the host's current search
                // parameters.
                timeFrameHolder.setListener(listener);
                timeFrameHolder.bind(listener.getSearchParameters());
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Unchecked cast, so a host that does not implement Listener fails here with
        // ClassCastException.
        listener = (Listener) context;
        // The pending-transaction callback is optional for hosts.
        if (context instanceof TransactionsListFragment.PendingTransactionListener) {
            this.pendingListener = (TransactionsListFragment.PendingTransactionListener) context;
        }
    }

    @Override
    public void onCancel() {
        // Cancelling a search puts the date range selector back through reset(), when the selector
        // exists.
        if (timeFrameHolder != null) {
            timeFrameHolder.reset();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag belongs to ListBaseFragment. This fragment calls setAdapter itself in
        // onViewCreated, after the header and footer views are added.
        shouldSetAdapter = false;
        // The view model is scoped to this fragment, so its list state and graph flag survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(CreditCardTransactionListViewModel.class);
        // onAttach has already set listener by now. The account is copied only when the host has
        // one, and later code checks viewModel.getAccount() for null.
        if(listener.getAccount() != null) {
            viewModel.setAccount(listener.getAccount());
        }
        // Created here so the presenter exists before createAdapter and onViewCreated use it.
        presenter = new CreditCardTransactionViewPresenter(viewModel);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding gives access to graphButton,
        // columnBalance and the presenter variable.
        View view = inflater.inflate(R.layout.fragment_accounts_details_transactions_with_search, container, false);
        binding = FragmentAccountsDetailsTransactionsWithSearchBinding.bind(view);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the host is no longer referenced, so listener-based methods must not run
        // until the next onAttach.
        listener = null;
        pendingListener = null;
    }

    /**
     * Called when the graph is hidden; reverses the graph button animation.
     */
    public void onGraphHidden() {
        // The flag is cleared first, so a recreated view does not reopen the graph, and then the
        // tint animation plays backwards.
        viewModel.setGraphOpen(false);
        graphAnimator.reverse();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list's scroll state is kept in the view model rather than the bundle; onViewCreated
        // restores it when the host has transactions.
        viewModel.setListViewState(getListView().onSaveInstanceState());
    }

    @Override
    public void onSearch(TransactionSearchParameters parameters) {
        if (timeFrameHolder != null) {
            // CUSTOM is recorded as the previous range, and then the range carried by the search
            // parameters is checked.
            timeFrameHolder.setPreviousDateRangeId(DateRange.CUSTOM.radioButtonId);
            timeFrameHolder.check(parameters.getDateRange().radioButtonId);
        }

        // After a search the title is refreshed without dates.
        updateDescriptionTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (timeFrameHolder != null) {
            // The holder is pointed at the current host on every start, because the host can
            // change across detach and attach.
            timeFrameHolder.setListener(listener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setPresenter(presenter);
        // The group divider colour follows the host's colour.
        presenter.setGroupDividerBackgroundColor(listener.getColour());

        // Set up the list view.
        getListView().setSelector(android.R.color.transparent);
        // Inflated with the list as parent only for layout params (attach is false); the list gets
        // it through addFooterView below.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.view_list_loading_more, getListView(), false);
        ((TextView) footerView.findViewById(R.id.blockingProgressMessage)).setText(getString(R.string.pagination_loading_more_transactions));
        // The footer starts hidden; synchronizeLoadMoreViews shows it only when the host reports
        // another page.
        hideLoadingMore();
        listener.createHeaderView();

        // addHeaderView must be called before setting adapter.
        ListView listView = getListView();
        // Lets the ListView take part in nested scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        headerView = getActivity().getLayoutInflater().inflate(R.layout.view_list_header_search, getListView(), false);
        // The header is added as not selectable, so taps on it do not reach the item click
        // listener.
        listView.addHeaderView(headerView, null, false);

        // Phones find the header text inside the list header; tablets find it in the fragment
        // layout.
        if (DisplayUtils.isPhoneLayout(getContext())) {
            headerText = headerView.findViewById(R.id.transaction_list_header_text);
        } else {
            headerText = view.findViewById(R.id.transaction_list_header_text);
        }
        // TransactionsListClickListener with id 0 handles clicks on the header text.
        headerText.setOnClickListener(new TransactionsListClickListener(this, 0));

        // addFooterView must be called before setting adapter.
        listView.addFooterView(footerView, null, false);
        // Single choice mode keeps at most one row checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new FragmentItemClickListener(CreditCardTransactionsListFragment.this, 1));
        setAdapter(createAdapter());

        // Held until synchronizeTransactionViews attaches it.
        scrollListener = new CreditCardTransactionsScrollListener(this);
        messageView = view.findViewById(R.id.message);

        // The free-transactions header is shown only for accounts with VIEW_BILLABLE_TRANSACTIONS;
        // otherwise its visibility is left as the presenter has it.
        if (viewModel.getAccount() != null && viewModel.getAccount().getCapabilities().contains(Capabilities.VIEW_BILLABLE_TRANSACTIONS)) {
            presenter.setFreeTransactionsHeaderVisibility(View.VISIBLE);
        }

        // The graph button, its listeners and its tint animation are set up only on tablet
        // layouts.
        if (DisplayUtils.isTabletLayout(getContext())) {

            presenter.setGraphOnClickListener(new ClickDispatcher(this, 10));
            presenter.setGraphOnLayoutChangeListener(listener);

            // Sets the starting tint to the host colour, which is the animation's start value.
            ViewCompat.setBackgroundTintList(binding.graphButton, ColorStateList.valueOf(listener.getColour()));
            // The animation goes from the host colour to Utils.changeColorLevel(colour, 2, false).
            // ArgbEvaluator blends the alpha, red, green and blue channels separately, rather than
            // interpolating the packed int, which would pass through unrelated colours.
            graphAnimator = ObjectAnimator.ofInt(binding.graphButton, "backgroundTint",
                    listener.getColour(),
                    Utils.changeColorLevel(listener.getColour(), 2, false));
            // The animation lasts 200 ms and decelerates with factor 2, so it slows more sharply
            // than the default.
            graphAnimator.setDuration(200);
            graphAnimator.setEvaluator(new ArgbEvaluator());
            graphAnimator.setInterpolator(new DecelerateInterpolator(2));
            // Each frame the animated colour is applied as the button's tint list.
            graphAnimator.addUpdateListener(animation -> binding.graphButton.setBackgroundTintList(ColorStateList.valueOf((int) animation.getAnimatedValue())));
        }

        // Phones use a tappable description title with a date-range accessibility hint; tablets
        // use the search panel's title.
        if (DisplayUtils.isPhoneLayout(getContext())) {
            descriptionTitle = view.findViewById(R.id.transaction_list_desc_title);
            descriptionTitle.setContentDescription(descriptionTitle.getText() + " " + getString(R.string.content_description_tap_for_date_range));

            // TransactionsListClickListener with id 2 handles title taps.
            descriptionTitle.setOnClickListener(new TransactionsListClickListener(this, 2));
        } else {
            descriptionTitle = view.findViewById(R.id.search_transaction_description_title);
        }

        // When the host hides the title, phones also hide the divider under the header.
        if (listener.shouldShowDescriptionTitle()) {
            descriptionTitle.setVisibility(View.VISIBLE);
        } else {
            if (DisplayUtils.isPhoneLayout(getContext())) {
                view.findViewById(R.id.headerDivider).setVisibility(View.GONE);
            }
            descriptionTitle.setVisibility(View.GONE);
        }

        // The glossary button is considered only when the host is AccountDetailsCreditCardActivity
        // and the account rules allow it for that account.
        if (getActivity() instanceof AccountDetailsCreditCardActivity) {
            Account creditCardAccount = ((AccountDetailsCreditCardActivity) getActivity()).getAccount();
            // Show the glossary button only when the account rules allow it
            if (BANKING.getRules().getAccountRules().shouldShowTransactionGlossary(creditCardAccount)) {
                Button transactionTooltipButton = view.findViewById(R.id.tooltip_credit);
                transactionTooltipButton.setOnClickListener(v -> listener.launchTransactionGlossary());
                // Phones reveal the whole tooltip layout; tablets reveal just the button.
                if (DisplayUtils.isPhoneLayout(getContext())) {
                    RelativeLayout tooltipLayout = view.findViewById(R.id.tooltip_layout);
                    tooltipLayout.setVisibility(View.VISIBLE);
                } else {
                    transactionTooltipButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // The initial title has no dates; refreshViewsUsingNewTransactions later supplies them.
        updateDescriptionTitle();

        // The graph is reopened after recreation only on tablets, with the remembered transaction.
        // Phones drop the flag, so the graph stays closed.
        if (viewModel.isGraphOpen()) {
            if (DisplayUtils.isTabletLayout(getContext())) {
                listener.showGraph(viewModel.getSelectedTransaction());
                graphAnimator.start();
                viewModel.setGraphOpen(true);
            } else {
                viewModel.setGraphOpen(false);
            }
        }

        // Only when the host already holds transactions: the saved scroll state is applied first,
        // and then the rows are reloaded.
        if (listener.getTransactions() != null) {
            if (viewModel.getListViewState() != null) {
                getListView().onRestoreInstanceState(viewModel.getListViewState());
            }
            reloadTransactions();
        }

        // The layout change listener is added only if the adapter already has rows at this point.
        if (getAdapter() != null && !getAdapter().isEmpty()) {
            getListView().addOnLayoutChangeListener(new ContentCardActionListener(CreditCardTransactionsListFragment.this));
        }

        // The host is told the list is ready only after all views are configured.
        listener.onTransactionListFragmentReady();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs only on recreation with saved state. It re-applies the stored problem and the
        // footer state, and synchronizeTransactionViews also reattaches the scroll listener.
        if (savedInstanceState != null) {
            String recentProblem = viewModel.getRecentProblem();
            synchronizeTransactionViews(recentProblem);
            synchronizeLoadMoreViews();
        }
    }

    /**
     * Refreshes the views using the new transactions.
     *
     * @param transactions the new transactions
     */
    public void refreshViewsUsingNewTransactions(Transactions transactions) {
        // Updates the footer first, then the title with the data's date range.
        synchronizeLoadMoreViews();
        // Update Description, on the title
        updateDescriptionTitle(transactions.getFromDate(), transactions.getToDate());

        // Show the graph button if data present
        if (binding.graphButton != null) {
            // The graph button is shown only when the data has at least one month group.
            if (transactions.getTransactionsSortedByMonth().size() > 0) {
                binding.graphButton.setVisibility(View.VISIBLE);
            } else {
                binding.graphButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the credit card transactions into the list.
     */
    public void reloadTransactions() {
        // The running-balance flag is read once and drives both the adapter and the balance
        // column.
        boolean isShowingRunningBalance = listener.getTransactions().isShowRunningBalance();
        // The adapter's items are replaced wholesale with the host's list, then reset and
        // refreshed.
        getTransactionAdapter().getListItems().clear();
        getTransactionAdapter().getListItems().addAll(listener.getTransactions().getTransactions());
        getTransactionAdapter().setIsShowingRunningBalance(isShowingRunningBalance);
        getTransactionAdapter().reset();
        getTransactionAdapter().refresh();

        // columnBalance is a binding field that can be null for layout variants without that view,
        // hence the check.
        if (binding.columnBalance != null) {
            if(isShowingRunningBalance) {
                binding.columnBalance.setVisibility(View.VISIBLE);
            }
            else {
                binding.columnBalance.setVisibility(View.GONE);
            }
        }

        // Hide the header when there are no transactions.
        if (headerView != null) {
            // Both views are toggled because on tablets headerText sits outside headerView.
            if (listener.getTransactions().getTransactions().size() > 0) {
                headerView.setVisibility(View.VISIBLE);
                headerText.setVisibility(View.VISIBLE);
            } else {
                headerView.setVisibility(View.GONE);
                headerText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the loading more indicator.
     */
    public void showLoadingMore() {
        ((ViewGroup) footerView).getChildAt(0).setVisibility(View.VISIBLE);
    }

    /**
     * show the error message
     *
     * @param errorMessage the error message
     */
    public void showMessage(String errorMessage) {
        messageView.setText(errorMessage);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPendingContextualAlert() {
        // No-op when the host does not implement PendingTransactionListener.
        if (pendingListener != null) {
            pendingListener.onPendingTransactionInfoButtonClickAction();
        }
    }

    /**
     * synchronize the load more views
     */
    public void synchronizeLoadMoreViews() {
        // The footer shows only when the host has transactions and reports another page.
        if (listener.getTransactions() != null && listener.getTransactions().isHasNext()) {
            showLoadingMore();
        } else {
            hideLoadingMore();
        }
    }

    /**
     * Refreshes the list of transactions.
     *
     * @param recentProblem    any error that should be displayed
     */
    public void synchronizeTransactionViews(@Nullable String recentProblem) {
        // Enable pagination now.
        getListView().setOnScrollListener(scrollListener);
        // Store servicing error for later.
        viewModel.setRecentProblem(StringUtils.isEmpty(recentProblem) || "-".equals(recentProblem) ? null : recentProblem);
        // Refresh UI
        View emptyView = getEmptyView();
        // The rules receive the unnormalised recentProblem. For example, "-" is stored in the view
        // model as null, but "-" is still passed here. A non-null code means the empty view shows
        // that formatted error.
        String errorCode = listener.getAccountRules().generateFetchTransactionsEmptyListCode(recentProblem, listener.getTransactions());
        if (errorCode != null) {
            emptyView.setVisibility(View.VISIBLE);
            ((TextView) emptyView.findViewById(R.id.holding_msg_text)).setText(listener.getFormat().getErrorFormatter().getFormattedApiError(errorCode));
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Both the checked and the previous range become the host's current range, unlike
        // onSearch, which records CUSTOM as previous.
        if (timeFrameHolder != null) {
            int radioButtonId = listener.getSearchParameters().getDateRange().radioButtonId;
            timeFrameHolder.check(radioButtonId);
            timeFrameHolder.setPreviousDateRangeId(radioButtonId);
        }
    }

    /**
     * The contract the host context must implement, checked by the cast in onAttach. Because it is
     * also an OnLayoutChangeListener, the host itself can be passed as the graph's layout change
     * listener.
     */
    public interface Listener extends AccountsDetailsTransactionListener, TimeFrameViewHolder.Listener, View.OnLayoutChangeListener {
        void createHeaderView();

        String formatDescriptionTitle(Date fromDate, Date toDate);

        void onTransactionSelected(Transaction transaction);

        @Override
        AccountRules getAccountRules();

        BankingFormatIntegration getFormat();

        @Override
        TransactionSearchParameters getSearchParameters();

        @Override
        void launchSearchTransactions();

        /**
         * Default no-op, so hosts without a glossary need not override it.
         */
        default void launchTransactionGlossary() {

        }

        void onFragmentListScroll(boolean isTransactionListVisible);

        void onTransactionListFragmentReady();

        void fetchMoreTransactions();

        void showGraph(Transaction transaction);

        void onQuestionsAboutTransactionHelpClicked();

        void onTransactionListRotated();

        boolean shouldShowDescriptionTitle();

        /** Takes the focus off the host's search field. */
        void clearSearchViewFocus();
    }
}
