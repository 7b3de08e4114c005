/*
 * Shows an account's transactions in a ListView, with non-selectable header rows, a load-more
 * footer, a footer message, an empty-state error view, and phone- or tablet-specific controls such
 * as the tablet graph button. The host activity must implement Listener, and it owns the account,
 * the transactions, the search parameters, the colour and the formats, which this fragment only
 * reads. onViewCreated builds the views and the adapter and then calls
 * onTransactionListFragmentReady. After that the host drives updates through reloadTransactions,
 * refreshViewsUsingNewTransactions and synchronizeTransactionViews. TransactionsScrollListener
 * shares the loadingMore flag and the listener to request further pages. The scroll position, the
 * graph state, the selected transaction and recentProblems survive recreation through the
 * saved-state bundle.
 */
package com.norledex.app.modules.accounts.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsPersonalLineOfCreditActivity;
import com.norledex.app.modules.accounts.adapters.TransactionAdapter;
import com.norledex.app.modules.accounts.adapters.TransactionsDateAdapter;
import com.norledex.app.modules.accounts.holders.TimeFrameViewHolder;
import com.norledex.app.modules.accounts.listeners.CreditCardTransactionPendingListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.ebanking.types.Capabilities;
import com.norledex.framework.controllers.multiuse.ListBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

import java.util.ArrayList;
import java.util.Date;

public class TransactionsListFragment extends ListBaseFragment implements SearchTransactionFragment.Listener, CreditCardTransactionPendingListener
{
    /**
     * Bundle keys: values are written in onSaveInstanceState and read back in onViewCreated and
     * onViewStateRestored.
     */
    private static final String SAVE_SCROLL_POSITION = "SAVE_SCROLL_POSITION";
    private static final String TAG_GRAPH_OPEN = "TAG_GRAPH_OPEN";
    private static final String TAG_GRAPH_SELECTED_TRANSACTION = "TAG_GRAPH_SELECTED_TRANSACTION";
    private static final String TAG_RECENT_PROBLEMS = "TAG_RECENT_PROBLEMS";

    //Views
    public TextView messageView,questionsDepositTransaction;
    public TextView descriptionTitle;
    public View depositQuestionsHeader;
    public View loadMoreView;
    public View runningBalanceView;
    public Button mGraphButton;

    //Controllers
    public TransactionsScrollListener scrollListener;
    /**
     * Assigned only in onViewCreated on tablet layouts; start() moves the graph button tint
     * towards the darker level and onGraphHidden reverses it.
     */
    public ObjectAnimator graphAnimator;
    public TimeFrameViewHolder timeFrameViewHolder;
    /**
     * The last row tapped in the list; it is handed to showGraph and saved across recreation.
     */
    public Transaction selectedTransaction;
    public Listener listener;
    /**
     * Set only when the attached context is AccountDetailsCreditCardActivity, and cleared again in
     * onDetach.
     */
    public PendingTransactionListener pendingListener;
    /**
     * List state restored from the bundle; reloadTransactions applies it once and then clears it,
     * and otherwise keeps the current scroll.
     */
    public Parcelable scrollPosition;
    /**
     * Obtained only under AccountDetailsPersonalLineOfCreditActivity and scoped to that activity;
     * when present, reloadTransactions passes it the transactions before refilling the list.
     */
    public SearchTransactionFragmentViewModel searchViewModel;

    //States
    public boolean loadingMore;
    /**
     * True while the tablet graph is shown: set by the graph button, cleared by onGraphHidden, and
     * saved in the bundle.
     */
    public boolean graphOpen = false;
    /**
     * The normalised problem string from the last synchronizeTransactionViews call (empty or "-"
     * become null), kept so it survives recreation.
     */
    public String recentProblems;

    /**
     * Receives the pending-transaction info action that showPendingContextualAlert forwards.
     */
    public interface PendingTransactionListener {

        void onPendingTransactionInfoButtonClickAction();

    }

    /**
     * Contract for the host activity; onAttach casts the context to it, so attaching to a context
     * that does not implement it throws ClassCastException.
     */
    public interface Listener extends AccountsDetailsTransactionListener, TimeFrameViewHolder.Listener, View.OnLayoutChangeListener {

        /**
         * Called by TransactionsScrollListener when the visible rows reach the end of the list and
         * another page exists.
         */
        void fetchMoreTransactions();

        /**
         * isScrollUp is true when the first visible row index dropped since the previous scroll
         * event.
         */
        void onFragmentListScroll(boolean isScrollUp);

        void createHeaderView();

        void onTransactionSelected(Transaction meta);

        void showGraph(Transaction meta);

        void onTransactionListFragmentReady();

        /**
         * Read once in onViewCreated; on phones a false result also hides the whole description
         * header container.
         */
        boolean shouldShowDescriptionTitle();

        /**
         * Both dates are null when the no-argument updateDescriptionTitle is used, so
         * implementations must handle a missing range.
         */
        String formatDescriptionTitle(Date from, Date to);

        @Override
        AccountRules getAccountRules();

        void launchEStatements();

        /** The formats of the amounts and errors shown; the app's unless the host has its own. */
        default BankingFormatIntegration getFormat() {
            return BANKING.getFormat();
        }

        @Override
        TransactionSearchParameters getSearchParameters();

        @Override
        void launchSearchTransactions();

        /**
         * These defaults do nothing or return false, so hosts without the glossary or
         * deposit-questions features need not implement them.
         */
        default void launchTransactionGlossary() {};

        default void onQuestionsAboutDepositTransactionHelpClicked(){}

        /**
         * Read only in onViewCreated; a true result adds the deposit-questions header row to the
         * list.
         */
        default boolean shouldQuestionsAboutDepositTransactionDisplayed(){return false;}
    }

    /**
     * Resets the title to the listener's text for no date range.
     */
    public void updateDescriptionTitle() {
        updateDescriptionTitle(null,null);
    }

    /**
     * Does nothing until onViewCreated has chosen the title view. On phones the title is tappable,
     * so the content description is rebuilt from the new text plus a space and the accessibility
     * button label.
     */
    public void updateDescriptionTitle(Date from, Date to) {
        if(descriptionTitle == null) return;
        descriptionTitle.setText(listener.formatDescriptionTitle(from, to));

        if (DisplayUtils.isPhoneLayout(getContext())) {
            descriptionTitle.setContentDescription(descriptionTitle.getText() + " " +
                    getString(R.string.accessibility_button));
        }
    }

    /**
     * Always clears the current message first; only a non-empty code shows a new one, so null or
     * "" just leaves the message hidden.
     */
    public void clearAndShowError(String errorCode) {
        hideMessage();
        if(StringUtils.isNotEmpty(errorCode)) {
            showMessage(listener.getFormat().getErrorFormatter().getFormattedApiError(errorCode));
        }
    }

    /**
     * The adapter starts empty and is filled by reloadTransactions; the masking flag comes from
     * the credit card rules applied to the listener's account.
     */
    @Override
    public BaseAdapter createAdapter() {
        boolean hasMaskedAccount = BANKING.getRules().getCreditCardAccountRules().showMaskedCreditCardNumber(listener.getAccount());

        // Row taps handled inside the adapter go straight to the listener and do not update
        // selectedTransaction, unlike the ListView item click handler.
        return new TransactionsDateAdapter(new ArrayList<>(), listener.getAccount().getType(),
                listener.getAccount().getCurrencyCode(), this,
                transaction -> listener.onTransactionSelected(transaction), hasMaskedAccount);

    }

    /**
     * Stops both paging and scroll-direction callbacks until enableScrollListener runs.
     */
    public void disableScrollListener() {
        getListView().setOnScrollListener(null);
    }

    public void enableScrollListener() {
        // Re-installs the listener after 250 ms rather than at once, so no scroll callbacks reach
        // it during that delay.
        getListView().postDelayed(() -> getListView().setOnScrollListener(scrollListener), 250L);
    }

    /**
     * Returns the app-wide account rules, which differ from listener.getAccountRules used by
     * synchronizeTransactionViews.
     */
    @NonNull
    public AccountRules getAccountRules() {
        return BANKING.getRules().getAccountRules();
    }

    public View getGraphButton() {
        return mGraphButton;
    }

    /**
     * position is an adapter index, so a ListView position must first have the header count
     * subtracted, as the item click handler does.
     */
    public Transaction getItemForPosition(int position) {
        return getTransactionAdapter().getItemData(position);
    }

    /**
     * The cast requires the adapter set from createAdapter to be a TransactionAdapter.
     */
    public TransactionAdapter getTransactionAdapter() {
        return (TransactionAdapter) super.getAdapter();
    }

    /**
     * Hides only the footer's first child and leaves the footer row in the list; loadMoreView must
     * already be inflated by onViewCreated.
     */
    public void hideLoadingMore() {
        ((ViewGroup) loadMoreView).getChildAt(0).setVisibility(View.GONE);
    }

    public void hideMessage() {
        messageView.setVisibility(View.GONE);
        messageView.setText("");
    }

    /**
     * Binds the time frame filter only if the layout includes it; the holder reports choices to
     * the listener and starts from the listener's current search parameters.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        if (view != null) {
            final View timeFrameFilterMenu = view.findViewById(R.id.include_timeframe_filter);
            if (timeFrameFilterMenu != null) {
                timeFrameViewHolder = new TimeFrameViewHolder(timeFrameFilterMenu);
                timeFrameViewHolder.setListener(listener);
                timeFrameViewHolder.bind(listener.getSearchParameters());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The credit card details activity must also implement PendingTransactionListener, because
        // that cast is made without a further type check.
        listener = (Listener) context;
        if (context instanceof AccountDetailsCreditCardActivity) {
            pendingListener = (PendingTransactionListener) context;
        }
    }

    /**
     * Returns the time frame filter to its reset state, if it was bound.
     */
    @Override
    public void onCancel() {
        if (timeFrameViewHolder != null) {
            timeFrameViewHolder.reset();
        }
    }

    /**
     * onViewCreated adds every header and the footer before it calls setAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is set in onViewCreated
        shouldSetAdapter = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transactions_list, container, false);
    }

    /**
     * Drops both references to the activity; listener-driven methods need a fresh onAttach before
     * they run again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        pendingListener = null;
    }

    /**
     * Reversing the animator returns the button tint to the account colour.
     */
    public void onGraphHidden() {
        graphOpen = false;
        graphAnimator.reverse();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Captures the list's current scroll state into scrollPosition as well as the bundle. The
        // selected transaction and the problems string are written only when non-null, so missing
        // keys read back as null.
        scrollPosition = getListView().onSaveInstanceState();
        outState.putParcelable(SAVE_SCROLL_POSITION, scrollPosition);
        outState.putBoolean(TAG_GRAPH_OPEN, graphOpen);
        if (selectedTransaction != null) {
            outState.putSerializable(TAG_GRAPH_SELECTED_TRANSACTION, selectedTransaction);
        }
        if (recentProblems != null) {
            outState.putString(TAG_RECENT_PROBLEMS, recentProblems);
        }
    }

    /**
     * Marks the previous range as custom before checking the searched range, then resets the title
     * to no dates.
     */
    @Override
    public void onSearch(final TransactionSearchParameters params) {
        if (timeFrameViewHolder != null) {
            timeFrameViewHolder.setPreviousDateRangeId(DateRange.CUSTOM.radioButtonId);
            timeFrameViewHolder.check(params.getDateRange().radioButtonId);
        }
        updateDescriptionTitle();
    }

    /**
     * Re-applies the current listener to the filter each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (timeFrameViewHolder != null) {
            timeFrameViewHolder.setListener(listener);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        runningBalanceView = view.findViewById(R.id.running_balance);

        View topBoxBg = view.findViewById(R.id.export_holder);
        if (topBoxBg != null) {
            // Tints the export header with the account colour when the layout contains it.
            topBoxBg.setBackgroundColor(listener.getColour());
        }

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated against the list for its layout parameters but not attached; it is added below
        // as a footer.
        loadMoreView = inflater.inflate(R.layout.view_load_more, getListView(), false);

        final TextView loadMoreButton = loadMoreView.findViewById(R.id.viewLoadMoreButton);
        loadMoreButton.setText(getString(R.string.header_transaction_load_more));
        // The footer's first child stays hidden until synchronizeLoadMoreViews finds another page.
        hideLoadingMore();

        listener.createHeaderView();
        final ListView listView = getListView();

        ViewCompat.setNestedScrollingEnabled(listView, true);
        // A non-selectable header; because headers shift ListView positions, the item click
        // handler subtracts getHeaderViewsCount.
        final LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_transactions_list_header, listView, false);
        listView.addHeaderView(headerLayout,null,false);

        if(listener.shouldQuestionsAboutDepositTransactionDisplayed()){
            depositQuestionsHeader = inflater.inflate(R.layout.transaction_header_deposit_transaction,getListView(),false);
            listView.addHeaderView(depositQuestionsHeader,null,false);
            // On phones the help text lives inside the list header; otherwise it is taken from the
            // fragment's own layout, while the header row is still added.
            if(DisplayUtils.isPhoneLayout(getContext()))
            {
                questionsDepositTransaction = depositQuestionsHeader.findViewById(R.id.txtQuestionsAboutDepositTransaction);
            }
            else
            {
                questionsDepositTransaction = view.findViewById(R.id.txtQuestionsAboutDepositTransaction);
            }
            questionsDepositTransaction.setOnClickListener(v -> listener.onQuestionsAboutDepositTransactionHelpClicked());
        }

        listView.addFooterView(loadMoreView, null, false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The adapter is set only after all headers and the footer have been added.
        setAdapter(createAdapter());

        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            // ListView positions include the header rows. For example, with two headers, a tap on
            // position 3 selects adapter item 1.
            selectedTransaction = getItemForPosition(position - listView.getHeaderViewsCount());
            listener.onTransactionSelected(selectedTransaction);
        });

        // Created here, but attached only by synchronizeTransactionViews or enableScrollListener.
        scrollListener = new TransactionsScrollListener(this);

        messageView = view.findViewById(R.id.local_footer);
        // The export disclaimer is shown only for accounts with the billable-transactions
        // capability.
        if(listener.getAccount().getCapabilities().contains(Capabilities.VIEW_BILLABLE_TRANSACTIONS)) {
            view.findViewById(R.id.txtExportDisclaimer).setVisibility(View.VISIBLE);
        }

        if (DisplayUtils.isTabletLayout(getContext())) {
            mGraphButton = view.findViewById(R.id.bt_transaction_layout_view_details);
            mGraphButton.setOnClickListener(v -> {
                graphOpen = true;
                listener.showGraph(selectedTransaction);
                // graphOpen is saved, so onViewCreated can reopen the graph after recreation.
                graphAnimator.start();
            });

            mGraphButton.addOnLayoutChangeListener(listener);
            ViewCompat.setBackgroundTintList(mGraphButton, ColorStateList.valueOf(listener.getColour()));

            // Animates backgroundTint from the account colour to Utils.changeColorLevel(colour, 2,
            // false) over 200 ms. ArgbEvaluator blends each colour channel instead of the raw int,
            // and every frame also sets the background colour directly.
            graphAnimator = ObjectAnimator.ofInt(mGraphButton, "backgroundTint", new int[]{listener.getColour(),
                    Utils.changeColorLevel(listener.getColour(), 2, false)});
            graphAnimator.setDuration(200);
            graphAnimator.setEvaluator(new ArgbEvaluator());
            graphAnimator.setInterpolator(new DecelerateInterpolator(2F));
            graphAnimator.addUpdateListener(animation -> mGraphButton.setBackgroundColor((Integer) animation.getAnimatedValue()));
        }

        if (DisplayUtils.isPhoneLayout(getContext())) {
            // On phones the title opens the transaction search through
            // SearchTransactionsClickListener.
            descriptionTitle = view.findViewById(R.id.txt_export_title);
            descriptionTitle.setContentDescription(descriptionTitle.getText() + " " + getString(R.string.accessibility_button));
            descriptionTitle.setOnClickListener(new SearchTransactionsClickListener(this));
        }else {
            descriptionTitle = view.findViewById(R.id.expiredOffersTV);
        }

        if (listener.shouldShowDescriptionTitle()) {
            descriptionTitle.setVisibility(View.VISIBLE);
        } else {
            if (DisplayUtils.isPhoneLayout(getContext())) {
                // A hidden title on phones also hides its surrounding header container.
                view.findViewById(R.id.description_header_container).setVisibility(View.GONE);
            }
            descriptionTitle.setVisibility(View.GONE);
        }

        if(BANKING.getRules().getAccountRules().shouldShowTransactionGlossary(listener.getAccount())) {
            final Button tvTransactionGlossary = view.findViewById(R.id.tv_transaction_glossary_link);
            tvTransactionGlossary.setOnClickListener(v -> listener.launchTransactionGlossary());
            // Phones reveal a surrounding layout, while other layouts reveal the glossary button
            // itself.
            if (DisplayUtils.isPhoneLayout(getContext())) {
                final RelativeLayout phoneTransactionGlossaryLayout = view.findViewById(R.id.transaction_glossary_layout_phone);
                phoneTransactionGlossaryLayout.setVisibility(View.VISIBLE);
            } else {
                tvTransactionGlossary.setVisibility(View.VISIBLE);
            }
        }

        // Needs both the app-wide e-statements rule and canShowEStatement for the account; the
        // button is wired up only on phone layouts.
        if ((BANKING.getRules().getAccountRules().shouldShoweStatements(listener.getAccount())) && (getAccountRules()).canShowEStatement(listener.getAccount())) {
            if (DisplayUtils.isPhoneLayout(getContext())) {
                Button tabletEstmtsBt = view.findViewById(R.id.e_stmt_btn_phone);
                tabletEstmtsBt.setOnClickListener(v -> listener.launchEStatements());

                View statementButton = view.findViewById(R.id.statement_btn_holder);
                statementButton.setBackgroundColor(listener.getColour());

                RelativeLayout btnPhoneLayout = view.findViewById(R.id.e_statment_layout_phone);
                btnPhoneLayout.setVisibility(View.VISIBLE);
            }
        }

        // Shows the no-range title first; refreshViewsUsingNewTransactions later replaces it with
        // the loaded date range.
        updateDescriptionTitle();

        // On recreation, refills the list if the host still holds transactions, then restores the
        // selection and the graph.
        if (savedInstanceState != null) {
            if (listener.getTransactions() != null) {
                reloadTransactions();
            }
            selectedTransaction = (Transaction) savedInstanceState.getSerializable(TAG_GRAPH_SELECTED_TRANSACTION);
            graphOpen = savedInstanceState.getBoolean(TAG_GRAPH_OPEN, false);
            // The graph is reopened only on tablet layouts; on phones the saved flag is dropped.
            if (graphOpen) {
                if (DisplayUtils.isTabletLayout(getContext())) {
                    listener.showGraph(selectedTransaction);
                    graphAnimator.start();
                    graphOpen = true;
                } else {
                    graphOpen = false;
                }
            }
            refreshViewsUsingNewTransactions(listener.getTransactions());
            // Read here, but applied later by onViewStateRestored, which runs after onViewCreated
            // and passes it to synchronizeTransactionViews.
            recentProblems = savedInstanceState.getString(TAG_RECENT_PROBLEMS, null);
        }

        // From here on the host may call the reload and refresh methods, because the views and the
        // adapter exist.
        listener.onTransactionListFragmentReady();
        if (requireActivity() instanceof AccountDetailsPersonalLineOfCreditActivity) {
            searchViewModel = new ViewModelProvider(requireActivity()).get(SearchTransactionFragmentViewModel.class);
        }
    }

    /**
     * On restore only, this re-applies the empty state, the filter and the footer, and keeps the
     * saved scroll position for the next reloadTransactions.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            synchronizeTransactionViews(recentProblems);
            synchronizeLoadMoreViews();
            scrollPosition = savedInstanceState.getParcelable(SAVE_SCROLL_POSITION);
        }
    }

    /**
     * Always syncs the footer. For non-null transactions it also sets the title range and shows
     * the graph button only when at least one month of transactions exists.
     */
    public void refreshViewsUsingNewTransactions(Transactions transactions) {
        synchronizeLoadMoreViews();
        if (transactions != null) {
            updateDescriptionTitle(transactions.getFromDate(),transactions.getToDate());

            if (mGraphButton != null) {
                if (transactions.getTransactionsSortedByMonth().size() > 0) {
                    mGraphButton.setVisibility(View.VISIBLE);
                } else {
                    mGraphButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Requires listener.getTransactions() to be non-null, and replaces the adapter's items with
     * the listener's list.
     */
    public void reloadTransactions() {
        if(searchViewModel != null){
            searchViewModel.updateTransactionLocationDescription(listener.getTransactions().getTransactions());
        }
        final boolean showsRunningBalance = listener.getTransactions().isShowRunningBalance();
        // Captured before the items are cleared, so a refill without a pending saved position
        // keeps the user's place instead of jumping to the top.
        final Parcelable scrollPositionTemp = getListView().onSaveInstanceState();

        getTransactionAdapter().getListItems().clear();
        getTransactionAdapter().getListItems().addAll(listener.getTransactions().getTransactions());

        getTransactionAdapter().setIsShowingRunningBalance(showsRunningBalance);
        getTransactionAdapter().reset();
        getTransactionAdapter().refresh();

        // A saved position restored from the bundle wins once and is then cleared, so later
        // reloads fall back to the captured position.
        if (scrollPosition == null) {
            getListView().onRestoreInstanceState(scrollPositionTemp); // retain current scroll position
        } else {
            getListView().onRestoreInstanceState(scrollPosition); // restore saved scroll position
            scrollPosition = null;
        }

        if (runningBalanceView != null) {
            if (showsRunningBalance) {
                runningBalanceView.setVisibility(View.VISIBLE);
            } else {
                runningBalanceView.setVisibility(View.GONE);
            }
        }

        // The deposit-questions row shows only while at least one transaction is loaded.
        if(depositQuestionsHeader != null){
            if(listener.getTransactions().getTransactions().size() > 0){
                depositQuestionsHeader.setVisibility(View.VISIBLE);
                questionsDepositTransaction.setVisibility(View.VISIBLE);
            } else {
                depositQuestionsHeader.setVisibility(View.GONE);
                questionsDepositTransaction.setVisibility(View.GONE);
            }
        }
    }

    public void showLoadingMore() {
        ((ViewGroup) loadMoreView).getChildAt(0).setVisibility(View.VISIBLE);
    }


    public void showMessage(final String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards to pendingListener, which onAttach assigns only for the credit card details
     * activity.
     */
    @Override
    public void showPendingContextualAlert() {
        pendingListener.onPendingTransactionInfoButtonClickAction();
    }

    /**
     * The load-more item is visible only when the host holds transactions that report another
     * page.
     */
    public void synchronizeLoadMoreViews() {
        if (listener.getTransactions() != null && listener.getTransactions().isHasNext()) {
            showLoadingMore();
        } else {
            hideLoadingMore();
        }
    }

    public void synchronizeTransactionViews(@Nullable String recentProblems) {
        // Installs the scroll listener here, so paging and direction callbacks start with the
        // first sync.
        getListView().setOnScrollListener(scrollListener);
        // Normalises the input: null, "" or "-" become null. The rules call below still receives
        // the parameter as given.
        this.recentProblems = (StringUtils.isEmpty(recentProblems)) || ("-".equals(recentProblems)) ? null : recentProblems;
        String errorCode = null;
        View emptyView = getEmptyView();
        // A non-null code from the listener's account rules shows the empty view with that
        // formatted error; null hides the empty view.
        errorCode = listener.getAccountRules().generateFetchTransactionsEmptyListCode(recentProblems, listener.getTransactions());

        if (errorCode != null) {
            emptyView.setVisibility(View.VISIBLE);
            final TextView emptyViewText = emptyView.findViewById(R.id.txtEmptyTransaction);
            emptyViewText.setText(listener.getFormat().getErrorFormatter().getFormattedApiError(errorCode));

        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Checks the current search range and records it as the previous range too.
        if (timeFrameViewHolder != null) {
            final int checkedId = listener.getSearchParameters().getDateRange().radioButtonId;
            timeFrameViewHolder.check(checkedId);
            timeFrameViewHolder.setPreviousDateRangeId(checkedId);
        }
    }
}
