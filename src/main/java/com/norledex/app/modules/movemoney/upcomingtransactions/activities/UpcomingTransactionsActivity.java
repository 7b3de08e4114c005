/*
 * Shows the user's upcoming bill payments and transfers both as a calendar and as a list, and lets
 * them filter by category, jump to dates and cancel a transaction. Payments and transfers arrive
 * separately through the service listener callbacks. refreshTransactions merges them only once
 * both lists are non-null, drops those the user's entitlements don't allow, and fills
 * displayedTransactions for the list adapter and the per-day calendar counts. The category filter
 * can come from the filter buttons, the navigation spinner, saved state or intent extras, and each
 * of these feeds setCategoryFilter or the category field. Cancelling runs from
 * onTransactionAction, which builds a verification dialog, through CancelPresenter to
 * onCancelTransaction, which sends the request. onTransactionDeleted then reloads both lists.
 * onCreate must run first, because the callbacks use the fragments, the reused Calendar and the
 * empty-state holder it sets up.
 */
package com.norledex.app.modules.movemoney.upcomingtransactions.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import actions.ActionClickListener;
import actions.ActionController;
import actions.CancelDialogListener;
import actions.CancelPresenter;

import adapters.UpcomingTransactionsAdapter;

import calendardata.DateInfo;

import cancellation.CancelTransactionRequest;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.UpcomingTransactionAnalyticsData;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.app.modules.movemoney.upcomingtransactions.CalendarView;
import com.norledex.app.modules.movemoney.upcomingtransactions.fragments.CalendarFragment;
import com.norledex.app.modules.movemoney.upcomingtransactions.fragments.CalendarTapHandler;
import com.norledex.app.modules.movemoney.upcomingtransactions.fragments.UpcomingTransactionListFragment;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Frequency;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;
import com.pcfinancial.mobile.R;

import common.DebugLog;
import common.RegexUtils;

import comparators.ServiceResponseListener;

import components.TransactionComponent;

import dates.CalendarUtils;

import description.TransactionDescriptionFragment;

import dialogs.DialogDescriptor;

import editing.EditTransactionClickListener;

import emptystate.BillPaymentNavigator;

import filters.FilterButtonsController;
import filters.TabSwitcher;

import footer.FooterConfig;

import holderbase.ClickableHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import launchers.DialogDfaLauncher;

import listadapters.CalendarListAdapter;

import listhandlers.ListItemHandler;

import listitems.CalendarItem;

import locator.AppServiceLocator;

import lookup.MessageLookup;

import managers.CacheManager;
import managers.ConfigLocator;
import managers.MastheadMenuInflater;

import masthead.MastheadNavigator;

import messages.MessageCatalog;

import receivers.TransactionReceiver;

import requests.PayeesRequest;

import screens.ScreenState;
import screens.ScreenStates;

import services.UpcomingTransactionsService;

import spinners.HeaderSpinnerAdapter;

import toasts.AppToast;

import tracking.AnalyticsTracker;
import tracking.PaymentRequestDispatcher;

import uitasks.SpinnerSelectionTask;

import utils.AccessibilityUtils;
import utils.StringUtils;

import verification.VerificationDialog;
import verification.VerificationDialogFragment;

/**
 * Activity that shows a list of upcoming transactions, presented in two different
 * views; as a calendar or a list.
 */
public class UpcomingTransactionsActivity
        extends AppBoyActivity
        implements CalendarView.CalendarTapListener,
                   UpcomingTransactionListFragment.Listener,
                   FilterButtonsController.Listener,
                   CancelPresenter.Listener,
                   BaseMonthlyCalendarView.DateListener,
                   UpcomingTransactionsService.Listener {
    /**
     * Resolved once, when the class is first loaded, from the context held by AppServiceLocator,
     * so that context must already exist by then. getDayColor returns this for every day except
     * the selected transaction's day.
     */
    public static final int COLOR_DEFAULT = AppServiceLocator.getContext().getColor(R.color.primary);

    public static final int COLOR_HIGHLIGHT = AppServiceLocator.getContext().getColor(R.color.calendar_hilite);

    /**
     * getDayColor returns this for the day, month and year matching selectedTransaction's start
     * date.
     */
    public static final int COLOR_SELECTED = AppServiceLocator.getContext().getColor(R.color.selected_list_row);

    /**
     * Tag for DebugLog output: the runtime class's simple name.
     */
    public final String logTag = this.getClass().getSimpleName();

    /**
     * Taken in onCreate from the phone fragment id, or from the tablet id if the phone one is
     * absent. Most later methods use it without a null check, so the layout must provide one of
     * the two.
     */
    public UpcomingTransactionListFragment listFragment;

    /**
     * Set only on wider screens when a row is chosen. getDayColor reads it to pick the highlight
     * colour.
     */
    public UpcomingTransaction selectedTransaction;

    /**
     * Scratch Calendar that updateDayCounts and getDayColor both reuse. Each call overwrites its
     * time, so a value read from it holds only until the next setTime.
     */
    public Calendar calendar;

    /**
     * Key is year, zero-based Calendar.MONTH and day of month joined by dashes. For example, two
     * displayed transactions on the 5th day of month index 2 in year Y give the entry "Y-2-5"
     * mapped to 2.
     */
    public HashMap<String, Integer> transactionCountsByDay;

    /**
     * Only cleared and refilled in place, never reassigned, so the same list object that
     * getTransactions hands out stays current.
     */
    public ArrayList<UpcomingTransaction> displayedTransactions = new ArrayList<UpcomingTransaction>();

    /**
     * Created only on narrow screens in onCreate and null otherwise. The options menu handlers
     * check it before collapsing the header.
     */
    public TabSwitcher headerHolder;

    /**
     * Payments plus transfers, sorted with ServiceResponseListener as the comparator. It stays
     * null until refreshTransactions has run with both lists loaded.
     */
    public ArrayList<UpcomingTransaction> allTransactions;

    /**
     * Text label of the active section. setupNavigationSpinner matches it by string equality
     * against the spinner entries.
     */
    public String currentSection;

    /**
     * Active filter. Starts as ANY, and onCreate may replace it from saved state or intent extras.
     */
    public UpcomingTransaction.TransactionCategory category = UpcomingTransaction.TransactionCategory.ANY;

    /**
     * Null when the layout has no filter_buttons view. In that case onPostCreate selects the
     * navigation spinner entry instead.
     */
    public FilterButtonsController filterButtons;

    /**
     * Created in setupServices. onTransactionAction passes it to CancelDialogListener as the
     * presenter.
     */
    public CancelPresenter cancelHelper;

    public CalendarFragment calendarFragment;

    /**
     * Null until the service first reports payments. While either this or transfers is null,
     * refreshTransactions and setCategoryFilter return without doing anything.
     */
    public ArrayList<Payment> payments;

    /**
     * Null until the service first reports transfers. It follows the same rule as payments.
     */
    public ArrayList<Transfer> transfers;

    /**
     * Wraps the no_upcoming_transactions view. updateEmptyState binds it and shows it whenever
     * displayedTransactions is empty.
     */
    public BillPaymentNavigator emptyStateHolder;

    /**
     * Created in onCreate. It drives the add, edit and footer buttons and the navigation on a
     * reselected date.
     */
    public ActionController actionController;

    /**
     * Default entry: the combined bills-and-transfers section, category ANY, page 0, no forced
     * reload.
     */
    public static Intent createIntent(Context context) {
        return createIntentWithOptions(context, context.getString(R.string.upcomingtransactions_tab_upcoming_bills_and_transfers), UpcomingTransaction.TransactionCategory.ANY, 0, false, false);
    }

    /**
     * The category is stored as a Serializable extra, which onCreate reads back with
     * getSerializable. A true refresh_list makes onCreate call reloadAll.
     */
    public static Intent createIntentWithOptions(Context context, String currentSection,
            UpcomingTransaction.TransactionCategory category, int currentPage, boolean hasMore,
            boolean refresh_list) {
        Intent intent = new Intent(context, UpcomingTransactionsActivity.class);
        intent.putExtra("current_section", currentSection);
        intent.putExtra("current_category", category);
        intent.putExtra("current_page", currentPage);
        intent.putExtra("has_more", hasMore);
        intent.putExtra("refresh_list", refresh_list);
        return intent;
    }

    /**
     * @param context         calling context
     * @param refresh_list    refresh list flag
     * @param currentCategory the transaction filter to apply
     * @return intent
     */
    public static Intent createIntentForCategory(Context context, boolean refresh_list,
            UpcomingTransaction.TransactionCategory currentCategory) {
        // A null category becomes ANY, so the intent always carries a usable filter.
        if (null == currentCategory) {
            currentCategory = UpcomingTransaction.TransactionCategory.ANY;
        }
        return createIntentWithOptions(context, context.getString(R.string.upcomingtransactions_tab_upcoming_bills_and_transfers), currentCategory, 0, false, refresh_list);
    }

    /**
     * Looked up from the registry on every call instead of being kept in a field.
     */
    public final UpcomingTransactionsService getUpcomingTransactionsService() {
        return ServiceRegistry.instance.get(UpcomingTransactionsService.class);
    }

    /**
     * This screen always reports the primary state.
     */
    @Override
    public ScreenState getScreenState() {
        return ScreenStates.PRIMARY;
    }

    @Override
    public boolean onScreenStateChange(ScreenState newState) {
        // Leaving the primary state clears the masthead menu and the cache before the superclass
        // handles the change.
        if (newState != ScreenStates.PRIMARY) {
            MastheadMenuInflater.getInstance().clear();
            CacheManager.getInstance().clear();
        }
        return super.onScreenStateChange(newState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a locked session the method stops right after super, so no view, fragment, listener
        // or field below is set up.
        if (SessionState.locked) {
            return; // return immediately. do not set up the UI
        }

        setContentView(R.layout.activity_upcomingtransactions);

        // The add button is wired to action 0 and the footer's right button to action 1. The edit
        // listener is attached only when both the add and edit views exist, because it is given
        // both.
        actionController = new ActionController(this);
        View addButton = findViewById(R.id.add_transaction);
        if (addButton != null) {
            addButton.setOnClickListener(new ActionClickListener(actionController, 0));
        }
        TextView editButton = (TextView) actionController.activity.findViewById(R.id.edit_transaction);
        if (editButton != null && addButton != null) {
            editButton.setOnClickListener(new EditTransactionClickListener(actionController, addButton, editButton));
        }
        ButtonBarComponent buttonBar = (ButtonBarComponent) actionController.activity.findViewById(R.id.footer);
        if (buttonBar != null && buttonBar.getRightButtonView() != null) {
            buttonBar.getRightButtonView().setOnClickListener(new ActionClickListener(actionController, 1));
        }

        // Created before any callback can run, because updateDayCounts and getDayColor write into
        // it.
        calendar = Calendar.getInstance();

        // Saved date, if the state is being restored
        long currentDate = 0;

        if (null != savedInstanceState) {
            // A value of 0 means no saved date, and startDate below then falls back to the current
            // time.
            currentDate = savedInstanceState.getLong("current_date", 0);
        }

        View filterView = findViewById(R.id.filter_buttons);
        if (filterView != null) {
            // The category here is still the field default. onPostCreate applies it again after it
            // has been restored from saved state or the intent.
            filterButtons = new FilterButtonsController(filterView);
            filterButtons.listener = this;
            filterButtons.setCategory(category);
        }

        // The phone fragment id is checked first, and the tablet id only when the phone one is
        // absent.
        if (findViewById(R.id.fragment_transaction_list_phone) != null) {
            listFragment = (UpcomingTransactionListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_transaction_list_phone);

        } else if (findViewById(R.id.fragment_transaction_list_tablet) != null) {
            listFragment = (UpcomingTransactionListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_transaction_list_tablet);
        }

        // On screens narrower than 350 the list gets a TabSwitcher header. Older ListView versions
        // accept header views only before an adapter is set, so the adapter is detached, the
        // header is added and the same adapter is attached again. If no adapter was set yet, no
        // header is added.
        if (AccessibilityUtils.isSmallWidth(this, 350)) {
            UpcomingTransactionsAdapter adpt = listFragment.adapter;
            ListView list = listFragment.listView;
            headerHolder = new TabSwitcher(list, R.layout.stub_upcomingtransactions_header_phone);

            if (list.getAdapter() != null) {
                list.setAdapter(null);
                list.addHeaderView(headerHolder.itemView, null, false);
            }
            list.setAdapter(adpt);
        }

        /**
         * Get a reference to the calendar fragment
         */
        calendarFragment = (CalendarFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_calendar);

        // minDate is today at midnight by the device clock. maxDate is the date reported by the
        // server date provider. Both are pushed to the fragment and to the primary and secondary
        // view of every page.
        final Calendar servercal = Calendar.getInstance();
        CalendarUtils.clearTime(servercal);
        final Date minDate = servercal.getTime();
        @SuppressWarnings("ConstantConditions")
        final Date maxDate = AppServiceLocator.getDateProvider().getServerDate();

        // Every page shares one CalendarTapHandler as its tap listener and uses this activity as
        // its view callback, so date taps and redraw queries come back here.
        calendarFragment.tapListener = new CalendarTapHandler(calendarFragment, this);
        for (CalendarFragment.Page page : calendarFragment.pages) {
            page.calendarView.setOnTapListener(calendarFragment.tapListener);
        }
        for (CalendarFragment.Page page : calendarFragment.pages) {
            page.calendarView.setCalendarViewCallback(this);
        }
        calendarFragment.minDate = minDate;
        calendarFragment.maxDate = maxDate;
        for (CalendarFragment.Page page : calendarFragment.pages) {
            CalendarView pageView = page.calendarView;
            pageView.primaryView.getOptions().minDate = minDate;
            pageView.primaryView.getOptions().maxDate = maxDate;
            pageView.secondaryView.getOptions().minDate = minDate;
            pageView.secondaryView.getOptions().maxDate = maxDate;
            // Only views that are already initialized are redrawn so that the new limits take
            // effect.
            if (pageView.initialized) {
                pageView.refresh();
            }
        }

        // Opens the calendar on the saved date when one was restored, otherwise on the current
        // time.
        Date startDate = currentDate == 0 ? new Date() : new Date(currentDate);
        calendarFragment.goToDate(startDate, true);

        if (null != savedInstanceState) {
            // Rebuilds the list adapter from the fragment listener's transactions, scrolls back to
            // the saved first visible row, then reapplies the saved selection through
            // onTransactionSelected and setItemChecked. The saved index defaults to -1 when it is
            // missing.
            if (savedInstanceState.containsKey(SAVE_SCOLL_INDEX)) {
                int scrollIndex = savedInstanceState.getInt(SAVE_SCOLL_INDEX);
                UpcomingTransactionListFragment fragment = listFragment;
                UpcomingTransactionsAdapter restoredAdapter = fragment.adapter = new UpcomingTransactionsAdapter(
                        fragment.listener.getTransactions(), fragment.getContext(), fragment.rowCallback, fragment.rowOptions);
                fragment.listView.setAdapter(restoredAdapter);
                fragment.listView.setSelectionFromTop(scrollIndex, 0);
                fragment.adapter.notifyDataSetChanged();
                UpcomingTransaction selected = (UpcomingTransaction)
                        savedInstanceState.getSerializable(SAVE_SELECTED_TRANSACTION);
                int selectedPosition = savedInstanceState.getInt(SAVE_SELECTED_INDEX, -1);
                if (null != selected) {
                    UpcomingTransactionListFragment selectedFragment = listFragment;
                    selectedFragment.selectedTransaction = selected;
                    selectedFragment.selectedIndex = selectedPosition;
                    selectedFragment.listener.onTransactionSelected(selected);
                    selectedFragment.listView.setItemChecked(selectedPosition, true);
                }
            }
            // Saved state takes priority over intent extras. A missing section falls back to the
            // combined bills-and-transfers label.
            currentSection = savedInstanceState.getString("current_section", getString(R.string.upcomingtransactions_tab_upcoming_bills_and_transfers));
            category = (UpcomingTransaction.TransactionCategory) savedInstanceState.getSerializable("current_category");
        } else if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            currentSection = b.getString("current_section", getString(R.string.upcomingtransactions_tab_upcoming_bills_and_transfers));
            category = (UpcomingTransaction.TransactionCategory) b.getSerializable("current_category");
        }

        // Switching on a null enum throws, so a missing extra or saved value is turned into ANY
        // before any switch on category runs.
        if (category == null) {
            category = UpcomingTransaction.TransactionCategory.ANY;
        }

        emptyStateHolder = new BillPaymentNavigator((ViewGroup) findViewById(R.id.no_upcoming_transactions));

        // -----------------------------------------------------------------------------------
        // analytics tracking
        // -----------------------------------------------------------------------------------
        AnalyticsTracker tracker = getTransactionComponent().upcomingTransactionsContainer;
        // Sets the analytics page from the landing data, then records the view.
        tracker.setPage(((UpcomingTransactionAnalyticsData) tracker.data).getLanding().getPage());
        tracker.track();

        // Reads the same intent extra again if the activity is recreated, so a refresh_list intent
        // reloads on each creation.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("refresh_list")) {
            reloadAll();
        }
        registerCampaign("UpcomingTransactionsCampaign");

        // Sets up the drawer masthead, then fills the navigation spinner, whose listener is
        // attached later through a posted task.
        MastheadNavigator.setup(this, null, MastheadNavigationType.DRAWER);
        setupNavigationSpinner((Spinner) findViewById(R.id.navigation_spinner));
    }

    @Override
    public void setupServices() {
        super.setupServices();

        ServiceRegistry.instance.get(UpcomingTransactionsService.class);
        // The presenter has to exist before onTransactionAction hands it to a cancel dialog.
        cancelHelper = new CancelPresenter();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // post creation should prioritize the filter button or the navigation spinner
        if (filterButtons != null) {
            // Applies the category again now that onCreate has resolved it.
            filterButtons.setCategory(category);
        } else {
            Spinner spinner = (Spinner) findViewById(R.id.navigation_spinner);
            if (spinner != null) {
                // match to Payment =1, Transfer = 2, else 0
                int position = (category == UpcomingTransaction.TransactionCategory.PAYMENT) ? 1 : ((category == UpcomingTransaction.TransactionCategory.TRANSFER) ? 2 : 0);
                spinner.setSelection(position);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, sends a payees request through the service's request handler with code
        // 100.
        UpcomingTransactionsService service = getUpcomingTransactionsService();
        PayeesRequest request = new PayeesRequest(RequestName.FETCH_PAYEES, 0);
        service.requestHandler.makeRequest(request, 100);
    }

    @Override
    public void onPaymentsLoaded(ArrayList<Payment> payments) {
        // Stores the list and tries a refresh, which does nothing until transfers has also
        // arrived.
        this.payments = payments;
        refreshTransactions();
    }

    @Override
    public void onPaymentsCleared() {
        // Uses an empty list instead of null, so the refresh still runs and can show the empty
        // state.
        payments = new ArrayList<>();
        refreshTransactions();
    }

    @Override
    public void onTransfersLoaded(ArrayList<Transfer> transfers) {
        // Stores the list and tries a refresh, which does nothing until payments has also arrived.
        this.transfers = transfers;
        refreshTransactions();
    }

    @Override
    public void onTransfersCleared() {
        // Uses an empty list instead of null, for the same reason as onPaymentsCleared.
        transfers = new ArrayList<>();
        refreshTransactions();
    }

    public final void refreshTransactions() {
        // Both lists must be present, because the merge and the ANY filter need both.
        if (transfers == null || payments == null) {
            return;
        }

        final User user = AppServiceLocator.getSession().getUser();
        // Because && binds tighter than ||, payments are emptied when the user has neither
        // PAY_BILLS nor PAY_BILLS_RESTRICTED, or lacks VIEW_UPCOMING_BILL_PMT.
        if (!user.hasEntitlement(Entitlements.PAY_BILLS) && !user.hasEntitlement(Entitlements.PAY_BILLS_RESTRICTED)
                || !user.hasEntitlement(Entitlements.VIEW_UPCOMING_BILL_PMT)) {
            payments.clear();
            payments = new ArrayList<>();
        }
        // Transfers are emptied unless the user holds VIEW_UPCOMING_TRANSFER.
        if (!user.hasEntitlement(Entitlements.VIEW_UPCOMING_TRANSFER)) {
            transfers.clear();
            transfers = new ArrayList<>();
        }

        // A new merged list is built on every refresh, so allTransactions always reflects the
        // entitlement-filtered lists above.
        allTransactions = new ArrayList<>();
        allTransactions.addAll(payments);
        allTransactions.addAll(transfers);
        Collections.sort(allTransactions, new ServiceResponseListener());

        // The list is filled according to the active category. ANY takes the merged and sorted
        // list, while PAYMENT and TRANSFER take their source list as delivered.
        displayedTransactions.clear();
        switch (category) {
            case PAYMENT:
                displayedTransactions.addAll(payments);
                break;

            case TRANSFER:
                displayedTransactions.addAll(transfers);
                break;

            case ANY:
                displayedTransactions.addAll(allTransactions);
                break;
        }

        // Both steps read displayedTransactions, so they run after it is filled.
        updateDayCounts();
        updateEmptyState();
    }

    @Override
    public void reloadAll() {
        // Clears the caches and then asks for both lists again. The results come back through
        // onPaymentsLoaded and onTransfersLoaded, which trigger refreshTransactions.
        CacheManager.getInstance().clear();
        MastheadMenuInflater.getInstance().clear();
        getUpcomingTransactionsService().fetchPayments();
        getUpcomingTransactionsService().fetchTransfers();
    }

    @Override
    public void onTransactionSelected(UpcomingTransaction transaction) {
        // On narrow screens the details open in a dialog, with TransactionDescriptionFragment
        // receiving the transaction under the "transaction" key. Wider screens instead remember
        // the selection, move the calendar to its start date and invalidate the pages, so
        // getDayColor repaints the selected day.
        if (AccessibilityUtils.isSmallWidth(this, 350)) {
            Bundle args = new Bundle();
            args.putSerializable("transaction", transaction);
            BaseDFALauncher launcher = new DialogDfaLauncher<>();
            DialogDescriptor descriptor = new DialogDescriptor();
            descriptor.setHeader(getDialogHeader());
            descriptor.setLayout(R.layout.activity_parity_dialog_description);
            launcher.prepare(TransactionDescriptionFragment.class, args, ParityDfaHelperActivity.class, descriptor);
            launcher.launch(this);

        } else {
            selectedTransaction = transaction;
            calendarFragment.goToDate(transaction.getStartDate(), false);
            calendarFragment.invalidatePages();
        }
    }

    @Override
    public void onTransactionAction(UpcomingTransaction transaction) {
        ((PaymentRequestDispatcher) getListForTransaction(transaction)).beginRequest();

        /**
         * Cancel Transaction
         */
        CancelPresenter presenter = cancelHelper;
        // The template is chosen by category: PAYMENT uses the bill-payment text, and any other
        // category uses the transfer text.
        UpcomingTransaction.TransactionCategory transactionCategory = transaction.getCategory();
        String template = getString(transactionCategory == UpcomingTransaction.TransactionCategory.PAYMENT
                ? R.string.upcomingtransactions_verification_cancel_upcoming_transaction_bill_payment
                : R.string.upcomingtransactions_verification_cancel_upcoming_transaction_transfer);
        // Token values for the template. source and source_number are added only when there is a
        // from account, so those tokens get no value otherwise.
        HashMap<String, CharSequence> values = new HashMap<>();
        TransactionReceiver receiver = transaction.getToReceiver();
        values.put("transaction", getString(transaction.getCategory().resId));
        if (transaction.getFromAccount() != null) {
            values.put("source", transaction.getFromAccount().getDisplayName());
            values.put("source_number", transaction.getFromAccount().getAccountNumber());
        }
        String targetNumber;
        // Without a receiver, the target is shown as "Unknown" and its number as "-".
        if (receiver != null) {
            values.put("target", receiver.getDisplayName());
            targetNumber = receiver.getAccountNumber();
        } else {
            values.put("target", "Unknown");
            targetNumber = "-";
        }
        values.put("target_number", targetNumber);
        values.put("amount", transaction.getFormattedAmountWithCode());
        values.put("date", CalendarUtils.formatDate(transaction.getStartDate(), CalendarUtils.getDisplayFormat()));
        StringBuilder builder = new StringBuilder(StringUtils.replaceTokens(template, values));
        // Recurring transactions get an extra catalog message, picked by code according to
        // category and followed by two HTML line breaks, before the closing question.
        if (transaction.getFrequencyType() != Frequency.ONCE) {
            MessageCatalog catalog;
            String code;
            if (transaction.getCategory() == UpcomingTransaction.TransactionCategory.PAYMENT) {
                catalog = AppServiceLocator.getMessageCatalog();
                code = "5053";
            } else {
                catalog = AppServiceLocator.getMessageCatalog();
                code = "5054";
            }
            builder.append(catalog.getText(code));
            builder.append(" <br/><br/>");
        }
        builder.append(getString(R.string.want_to_proceed));
        String message = builder.subSequence(0, builder.length()).toString();
        // accessible variant without the numbers in parentheses
        String accessibleMessage = RegexUtils.removeAll(message, "\\([0-9]*\\)");

        VerificationDialog.Builder b = new VerificationDialog.Builder();
        b.setSubtitle(R.string.transferfunds_subtitle_verification);
        b.setMessage(message);
        b.setAccessibilityMessage(accessibleMessage);
        b.setLayout(R.layout.fragment_verification);
        b.enableDefaults();
        b.enableButtons();
        VerificationDialogFragment dfg = b.build();
        // One listener serves both the negative and positive buttons and is given the presenter,
        // the dialog and the transaction.
        CancelDialogListener listener = new CancelDialogListener(presenter, dfg, transaction);
        dfg.buttonListeners.put(R.id.negative, listener);
        dfg.buttonListeners.put(R.id.positive, listener);
        // Any dialog already shown under "cancel_dialog" is removed first, so only one cancel
        // dialog is on screen.
        VerificationDialog.removeExisting(getSupportFragmentManager(), "cancel_dialog");
        dfg.showFragment(getSupportFragmentManager(), "cancel_dialog");

        ((PaymentRequestDispatcher) getListForTransaction(transaction)).endRequest();
    }

    /**
     * Called when a transaction is deleted: shows the confirmation and reloads the lists.
     *
     * @param transaction the deleted transaction
     */
    @Override
    public void onTransactionDeleted(UpcomingTransaction transaction) {
        // Shows the category-specific confirmation toast with duration 1, then reloads both lists
        // from the service.
        AppToast.make(this,
                transaction.getCategory() == UpcomingTransaction.TransactionCategory.PAYMENT
                        ? R.string.upcomingtransactions_confirmation_delete_upcoming_payment
                        : R.string.upcomingtransactions_confirmation_delete_upcoming_transfer, 1).show();
        reloadAll();
        ((PaymentRequestDispatcher) getListForTransaction(transaction)).completeRequest();
    }

    @Override
    public void onDateSelected(CalendarView view, Date date) {
        // Needs loaded transactions and a non-null date, otherwise it only logs.
        if (allTransactions != null && allTransactions.size() > 0 && date != null) {
            // Only screens at least 600 wide scroll to a matching row. Narrower screens scroll the
            // list back to the top.
            if (AccessibilityUtils.isLargeWidth(this, 600)) {
                /**
                 * Find the first transaction in the month of the date, or else the first one
                 * after the date
                 */
                Date d = allTransactions.get(0).getStartDate();
                for (int i = 0; i < allTransactions.size(); i++) {
                    Calendar transCal = Calendar.getInstance();
                    transCal.setTime(allTransactions.get(i).getStartDate());
                    Calendar dateCal = Calendar.getInstance();
                    dateCal.setTime(date);

                    if (transCal.get(Calendar.MONTH) != dateCal.get(Calendar.MONTH) || transCal.get(Calendar.YEAR) != dateCal.get(Calendar.YEAR)) {
                        d = allTransactions.get(i).getStartDate();
                        if (dateCal.compareTo(transCal) < 0) {
                            //this is the first one after the date
                            break;
                        }
                    } else {
                        d = allTransactions.get(i).getStartDate();
                        break;
                    }
                }

                // Find the index for newly selected date.
                UpcomingTransactionListFragment fragment = listFragment;
                CalendarListAdapter adpt = fragment.adapter;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(d);

                int index = -1;
                Calendar inner = Calendar.getInstance();
                for (int i = 0; i < adpt.items.size(); i++) {
                    CalendarItem item = (CalendarItem) adpt.getItem(i);
                    inner.setTime((Date) ((DateInfo) item.getDateInfo()).value);
                    if (CalendarUtils.isSameDay(calendar, inner)) {
                        index = i;
                        break;
                    }
                }

                // If !=-1, scroll the list to the selected date.
                if (index != -1) {
                    fragment.listView.smoothScrollToPositionFromTop(index, 0);
                }

            } else {
                listFragment.listView.smoothScrollToPosition(0);
            }
        } else {
            DebugLog.d(logTag, "mAllTransactions was null or date was null while UpcomingTransactionActivity:onFirstTap");
        }
    }

    @Override
    public void onDateReselected(CalendarView view, Date date) {
        actionController.navigateTo(date, false);
    }

    @Override
    public void onCalendarAnimationEnd(CalendarView view) {
    }

    private static final String SAVE_SCOLL_INDEX = "SAVE_SCOLL_INDEX";
    private static final String SAVE_SELECTED_TRANSACTION = "SAVE_SELECTED_TRANSACTION";
    private static final String SAVE_SELECTED_INDEX = "SAVE_SELECTED_INDEX";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (calendarFragment != null) {
            // Saves the first page's calendar time, which onCreate reads back as the start date.
            outState.putLong("current_date", calendarFragment.pages.get(0).calendarView.getCalandar().getTime());
        }
        outState.putString("current_section", currentSection);
        outState.putSerializable("current_category", category);

        // List position and selection are saved only after transactions have loaded. The restore
        // path in onCreate keys off SAVE_SCOLL_INDEX.
        if (null != allTransactions) {
            int scrollIndex = listFragment.listView.getFirstVisiblePosition();
            outState.putInt(SAVE_SCOLL_INDEX, scrollIndex);
            outState.putInt(SAVE_SELECTED_INDEX, listFragment.selectedIndex);
            outState.putSerializable(SAVE_SELECTED_TRANSACTION, listFragment.selectedTransaction);
        }
    }

    public void updateDayCounts() {
        // Rebuilt from scratch each time, so counts from a previous filter do not carry over. The
        // pages are then invalidated so they redraw with the new counts.
        transactionCountsByDay = new HashMap<String, Integer>();
        for (UpcomingTransaction trans : displayedTransactions) {
            calendar.setTime(trans.getStartDate());
            String key = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DATE);
            int count = transactionCountsByDay.containsKey(key) ? transactionCountsByDay.get(key) : 0;
            transactionCountsByDay.put(key, count + 1);
        }
        calendarFragment.invalidatePages();
    }

    /**
     * month uses Calendar's zero-based numbering. For example, a selected transaction on the 5th
     * of month index 2 colours only the call (5, 2, thatYear) with COLOR_SELECTED.
     */
    public int getDayColor(int day, int month, int year) {
        if (selectedTransaction != null) {
            calendar.setTime(selectedTransaction.getStartDate());
            if (calendar.get(Calendar.DATE) == day && calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.YEAR) == year) {
                return COLOR_SELECTED;
            }
        }
        return COLOR_DEFAULT;
    }

    public void setCategoryFilter(UpcomingTransaction.TransactionCategory cat) {
        // Ignored until both lists have loaded. ANY copies allTransactions, which is built in
        // refreshTransactions.
        if (payments == null || transfers == null) {
            return;
        }

        category = cat;
        displayedTransactions.clear();
        switch (cat) {
            case PAYMENT:
                displayedTransactions.addAll(payments);
                break;

            case TRANSFER:
                displayedTransactions.addAll(transfers);
                break;

            case ANY:
                displayedTransactions.addAll(allTransactions);
                break;
        }

        updateEmptyState();
        updateDayCounts();
    }

    public void updateEmptyState() {
        if (displayedTransactions.isEmpty()) {
            // Reuses the holder's existing data after a reset, or creates new data on first use.
            HolderData data = (HolderData) emptyStateHolder.data;
            if (data == null) {
                data = new HolderData();
            } else {
                data.reset();
            }
            switch (category) {
                case PAYMENT:
                    // PAYMENT and TRANSFER take their subtitle from the configured error messages
                    // by code. ANY uses a string resource. Each case records a tracking event
                    // through getLoadingView.
                    data.add(this, ((MessageLookup) ConfigLocator.getConfig()).getErrorMessages().getMessage("0086"),
                            R.string.upcomingtransactions_dialog_no_upcoming_transactions);
                    getLoadingView().trackEvent("E-0086", null, null);
                    emptyStateHolder.data = data;
                    emptyStateHolder.bind(data);
                    // The cast to Object lets the instanceof compile whatever the holder's static
                    // type is. Clicks are wired only when the holder is a ClickableHolder.
                    if ((Object) emptyStateHolder instanceof ClickableHolder) {
                        emptyStateHolder.itemView.setOnClickListener(emptyStateHolder);
                    }
                    break;

                case TRANSFER:
                    data.add(this, ((MessageLookup) ConfigLocator.getConfig()).getErrorMessages().getMessage("0099"),
                            R.string.upcomingtransactions_dialog_no_upcoming_transactions);
                    getLoadingView().trackEvent("E-0099", null, null);
                    emptyStateHolder.data = data;
                    emptyStateHolder.bind(data);
                    if ((Object) emptyStateHolder instanceof ClickableHolder) {
                        emptyStateHolder.itemView.setOnClickListener(emptyStateHolder);
                    }
                    break;

                case ANY:
                    data.add(this, R.string.upcomingtransactions_subtitle_no_upcoming_transactions,
                            R.string.upcomingtransactions_dialog_no_upcoming_transactions);
                    getLoadingView().trackEvent("E-0086", null, null);
                    emptyStateHolder.data = data;
                    emptyStateHolder.bind(data);
                    if ((Object) emptyStateHolder instanceof ClickableHolder) {
                        emptyStateHolder.itemView.setOnClickListener(emptyStateHolder);
                    }
                    break;
            }
            emptyStateHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            // hide holder
            emptyStateHolder.itemView.setVisibility(View.GONE);
        }
        // Runs in both branches, so the list redraws whether the empty state is shown or hidden.
        listFragment.adapter.notifyDataSetChanged();
    }

    @Override
    public FooterConfig getFooterConfig() {
        // Returns no footer configuration.
        return null;
    }

    @Override
    public ArrayList<UpcomingTransaction> getTransactions() {
        // Returns the live list, not a copy, so the adapter sees later refills once it is
        // notified.
        return displayedTransactions;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_upcoming_transactions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // "Today" resets the pages, moves to today and runs the tap handler as if today had been
        // tapped, with a null view. Both items collapse the narrow-screen header if it is
        // expanded.
        if (itemId == R.id.today) {
            calendarFragment.resetPages();
            Date today = new Date();
            calendarFragment.goToDate(today, true);
            calendarFragment.tapListener.onDateSelected(null, today);
            if (headerHolder != null && !headerHolder.collapsibleLayout.isCollapsed(AnimatedCollapsibleLayout.Axis.Y)) {
                headerHolder.toggle();
            }
            return true;
        } else if (itemId == R.id.go_to) {
            calendarFragment.showDatePicker();
            if (headerHolder != null && !headerHolder.collapsibleLayout.isCollapsed(AnimatedCollapsibleLayout.Axis.Y)) {
                headerHolder.toggle();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupNavigationSpinner(Spinner spinner) {
        // This order fixes the position-to-category mapping in the listener below and in
        // onPostCreate.
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(R.string.upcomingtransactions_tab_upcoming_bills_and_transfers));
        options.add(getString(R.string.upcomingtransactions_tab_upcoming_bills_only));
        options.add(getString(R.string.upcomingtransactions_tab_upcoming_transfers_only));

        HeaderSpinnerAdapter adapter = new HeaderSpinnerAdapter(getString(R.string.upcomingtransactions_title_upcoming_transactions), options);
        spinner.setAdapter(adapter);

        // Preselects the entry whose text equals currentSection. No match leaves the spinner's
        // default.
        int selection = options.indexOf(currentSection);
        if (selection != -1) {
            spinner.setSelection(selection);
        }

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                UpcomingTransaction.TransactionCategory category;
                // Position 1 is PAYMENT, 2 is TRANSFER, and anything else is ANY.
                switch (position) {
                    case 1:
                        category = UpcomingTransaction.TransactionCategory.PAYMENT;
                        break;

                    case 2:
                        category = UpcomingTransaction.TransactionCategory.TRANSFER;
                        break;

                    default:
                        category = UpcomingTransaction.TransactionCategory.ANY;
                }

                setCategoryFilter(category);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        // The listener is handed to SpinnerSelectionTask through spinner.post, so that task runs
        // on the UI thread after the setSelection above.
        spinner.post(new SpinnerSelectionTask(spinner, listener));
    }

    public final PaymentRequestDispatcher getLoadingView() {
        // The dispatcher from the transaction component, used here for empty-state tracking
        // events.
        return getTransactionComponent().paymentRequestDispatcher;
    }

    @Override
    public void onCancelTransaction(UpcomingTransaction transaction) {
        UpcomingTransactionsService service = getUpcomingTransactionsService();
        // The request name follows the category, and the isPayment flag is also set on the request
        // before it is sent with code 530.
        boolean isPayment = transaction.getCategory() == UpcomingTransaction.TransactionCategory.PAYMENT;
        CancelTransactionRequest request = new CancelTransactionRequest(
                isPayment ? RequestName.CANCEL_UPCOMING_BILLPAYMENT : RequestName.CANCEL_UPCOMING_TRANSFER, transaction);
        request.isPayment = isPayment;
        service.requestHandler.makeRequest(request, 530);
    }

    public final ListItemHandler getListForTransaction(UpcomingTransaction transaction){
        TransactionComponent component = getTransactionComponent();
        UpcomingTransaction.TransactionCategory transactionCategory = transaction.getCategory();
        // Only TRANSFER maps to the transfer handler. Every other category goes to the payment
        // handler, and calling equals on the constant also copes with a null category.
        return UpcomingTransaction.TransactionCategory.TRANSFER.equals(transactionCategory)
                ? component.transferHandler : component.paymentHandler;
    }
}
