/*
 * Base for account detail lists that keep two prebuilt row lists, a summary and a payments list,
 * and show one at a time through the shared cells reference. The constructor fills both by calling
 * the subclass's prepareHeader (phones only), prepareSummary and preparePayments, then shows the
 * summary. showSummary and showPayments swap between the lists with removal and insertion notices.
 * Each row is a Cells pair of view type and payload, and onCreateViewHolder decodes the type by
 * its ordinal. Binding a loading footer records its holder and position for isLoaderVisible, and
 * bindPayments rebuilds the payment rows from a fetched list of payments.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.MortgageContactUsViewHolder;
import com.norledex.app.modules.accounts.holders.MortgageSummaryViewHolder;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.LoanPayment;
import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.viewholders.CellDataItemsHeadingViewHolder;
import com.norledex.framework.viewholders.CellDataItemsViewHolder;
import com.norledex.framework.viewholders.SorryViewHolder;
import com.norledex.framework.viewholders.TitleViewHolder;
import com.norledex.framework.viewholders.model.HeadingHolderData;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.DisplayUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import u7.PaymentsPanel;

public abstract class AccountDetailsBaseAdapter extends BaseRecyclerAdapter {
    public enum ViewTypes {
        HEADER_A,
        HEADER_B,
        HEADER_C,
        SUMMARY,
        YEAR,
        PAYMENT,
        PAYMENT_HEADING_B,
        LOADING_TRANSACTIONS,
        ERROR,
        DATA_LIST_ITEM,
        CONTACT_US
    }

    public final Account account;
    public final AccountDetail accountDetail;
    public final MortgagePayments payments;
    /**
     * Set once from the context in the constructor; it decides whether headers are prepared and
     * which layout HEADER_C uses.
     */
    protected boolean isTablet;
    /**
     * The list on screen. The constructor and the show methods point it at summaryCells or
     * paymentCells, and bindPayments compares against it by reference.
     */
    public ArrayList cells;
    public final ArrayList summaryCells;
    public final ArrayList paymentCells;
    /**
     * The loader counts as visible only while this is true; see isLoaderVisible.
     */
    public boolean loadingEnabled;
    public int loadingPosition;
    /**
     * Weak reference to the last bound footer holder, so the adapter does not by itself keep that
     * holder reachable; it is set in onBindViewHolder.
     */
    public WeakReference loadingHolder;
    /**
     * Read when a CONTACT_US holder is created, so it must be set before that row is first shown;
     * holders created earlier keep the listener they were given.
     */
    public MortgageContactUsViewHolder.Listener contactUsClickListener;
    /** The screen told when the payments list was rebuilt (the mortgage details). */
    public PaymentsPanel.Listener listener;
    /**
     * The payments fetched a page at a time (the mortgage details): the payments bound, whether
     * the bank holds more, the row where the next page's rows start (a footer row stands there)
     * and the rows they are bound into (paymentCells).
     */
    public List<LoanPayment> paymentItems;
    public boolean hasNextPage;
    public int paymentsStartPosition;
    /**
     * Refers to the same list object as paymentCells after construction, so rows bound through it
     * are the rows showPayments displays.
     */
    public ArrayList<Cells> paymentsData;

    @Override
    public int getItemViewType(int position) {
        // Every element must be a Cells; the ordinal is the id that onCreateViewHolder turns back
        // into the enum.
        return ((Cells) cells.get(position)).type.ordinal();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (ViewTypes.values()[viewType]) {
            case HEADER_A:
                return new TitleViewHolder(parent, R.layout.holder_account_details_header_a);
            case HEADER_B:
                return new TitleViewHolder(parent, R.layout.holder_account_details_header_b);
            case HEADER_C:
                // Only HEADER_C depends on the layout: tablets get the tablet header, and phones
                // get the same layout as HEADER_B.
                return new TitleViewHolder(parent, isTablet ? R.layout.holder_account_details_header_tablet : R.layout.holder_account_details_header_b);
            case SUMMARY:
                // Summary and cell rows are tinted with the color tied to the account's group
                // type, resolved from the parent's context.
                return new MortgageSummaryViewHolder(parent, account.getGroupType().getAssociatedColor(parent.getContext()));
            case YEAR:
                return new CellDataItemsViewHolder(parent, R.layout.holder_account_details_cells_year, account.getGroupType().getAssociatedColor(parent.getContext()));
            case PAYMENT:
                return new CellDataItemsViewHolder(parent, R.layout.holder_account_details_cells_payment, account.getGroupType().getAssociatedColor(parent.getContext()));
            case PAYMENT_HEADING_B:
                return new CellDataItemsHeadingViewHolder(parent, R.layout.holder_account_details_cells_heading, account.getGroupType().getAssociatedColor(parent.getContext()));
            case LOADING_TRANSACTIONS:
                // The footer holder is handed this adapter, which holds isLoaderVisible and the
                // loading fields.
                return new AccountDetailsFooterViewHolder(this, parent);
            case ERROR:
                return new SorryViewHolder(parent);
            case DATA_LIST_ITEM:
                return new TitleViewHolder(parent, R.layout.holder_account_details_data_list_item);
            case CONTACT_US:
                MortgageContactUsViewHolder holder = new MortgageContactUsViewHolder(parent, 2131559390);
                // The listener is copied in at creation time; see contactUsClickListener.
                holder.setContactUsClickListener(contactUsClickListener);
                return holder;
        }
        return null;
    }

    public AccountDetailsBaseAdapter(Context context, Account account, AccountDetail accountDetail, MortgagePayments payments) {
        this.account = account;
        this.accountDetail = accountDetail;
        this.payments = payments;
        // Computed before the prepare calls so that subclasses can read it while building their
        // rows.
        isTablet = DisplayUtils.isTabletLayout(context);

        summaryCells = new ArrayList();
        paymentCells = new ArrayList();
        // An alias, not a copy: both names refer to one list.
        paymentsData = paymentCells;

        // These calls run inside the base constructor, before any subclass field initializers. The
        // prepare methods can rely only on what is set above: account, accountDetail, payments and
        // isTablet.
        if (!isTablet) {
            prepareHeader(context, summaryCells);
            prepareHeader(context, paymentCells);
        }
        // Headers are added first so that they lead each list.
        prepareSummary(context, summaryCells);
        preparePayments(context, paymentCells);

        // The summary is the list shown first.
        this.cells = summaryCells;
    }

    public abstract void prepareSummary(Context context, ArrayList<Cells> summaryCells);

    public abstract void prepareHeader(Context context, ArrayList<Cells> headerCells);

    public abstract void preparePayments(Context context, ArrayList<Cells> paymentCells);

    public String getDescriptionNotAvailable() {
        return FRAMEWORK.getFormat().getDescriptionNotAvailable();
    }

    public String getFormattedNotAvailable() {
        return FRAMEWORK.getFormat().getFormattedNotAvailable();
    }

    public Account getAccount() {
        return account;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public MortgagePayments getPayments() {
        return payments;
    }


    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public Object getItemToBind(int pos) {
        return ((Cells) cells.get(pos)).data;
    }

    public void showSummary() {
        // Removal must be announced with the old list's size before cells is reassigned, and
        // insertion then uses the new size. For example, 5 summary rows go out and 8 payment rows
        // come in.
        notifyItemRangeRemoved(0, cells.size());
        cells = summaryCells;
        notifyItemRangeInserted(0, cells.size());
    }

    public void showPayments() {
        notifyItemRangeRemoved(0, cells.size());
        cells = paymentCells;
        notifyItemRangeInserted(0, cells.size());
    }

    public class Cells {
        public final ViewTypes type;
        public final Serializable data;

        public Cells(ViewTypes type, Serializable data) {
            this.type = type;
            this.data = data;
        }
    }

    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    public void setIsLoadingEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
    }

    public int getLoadingPosition() {
        return loadingPosition;
    }

    public boolean isLoaderVisible(int pos) {
        // True only when a footer has been bound, its recorded position equals pos, and loading is
        // enabled.
        boolean isLoading = loadingHolder != null && loadingPosition == pos;
        return loadingEnabled && isLoading;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Decodes the bound row's type the same way onCreateViewHolder does; only the footer type
        // needs extra work here.
        ViewTypes type = ViewTypes.values()[holder.getItemViewType()];
        switch (Objects.requireNonNull(type)) {
            case LOADING_TRANSACTIONS:
                // Keeps the latest bound footer and its adapter position; binding another footer
                // later overwrites both.
                loadingHolder = new WeakReference((AccountDetailsFooterViewHolder) holder);
                loadingPosition = position;
                break;

        }
    }

    /**
     * Binds the payments fetched so far into rows (paymentsData): the payment rows bound before are
     * replaced by one heading row per payment (its date; total, principal, interest, the account
     * it was paid from) and a footer row where the next page's rows will start.
     */
    public void bindPayments(Context context, List<LoanPayment> payments, ArrayList<Cells> rows) {
        // Clears every earlier heading row and footer, including heading rows the subclass added
        // in preparePayments; rows of other types, such as headers, stay where they are.
        rows.removeIf(row -> row.type == ViewTypes.PAYMENT_HEADING_B || row.type == ViewTypes.LOADING_TRANSACTIONS);
        paymentItems = payments;
        for (LoanPayment payment : payments) {
            HolderData paymentData = new HolderData();
            paymentData.add(context.getString(R.string.loan_details_total_payment), Funds.format(payment.getTotalAmount()),
                    Funds.formatContentDescription(payment.getTotalAmount()));
            paymentData.add(context.getString(R.string.loan_details_principal), Funds.format(payment.getPrincipalAmount()),
                    Funds.formatContentDescription(payment.getPrincipalAmount()));
            paymentData.add(context.getString(R.string.loan_details_interest), Funds.format(payment.getInterestAmount()),
                    Funds.formatContentDescription(payment.getInterestAmount()));
            if (payment.getAccountNumber() != null) {
                paymentData.add(context.getString(R.string.loan_details_paid_from_account), payment.getAccountNumber());
            } else {
                paymentData.add(context.getString(R.string.loan_details_paid_from_account), getFormattedNotAvailable(), getDescriptionNotAvailable());
            }
            rows.add(new Cells(ViewTypes.PAYMENT_HEADING_B, new HeadingHolderData(payment.getFormattedPaymentDate(), paymentData)));
        }
        // The footer goes at the index just after the last heading. For example, one header plus
        // three payments puts it at 4.
        paymentsStartPosition = rows.size();
        rows.add(new Cells(ViewTypes.LOADING_TRANSACTIONS, null));
        // Reference check: notify only when the list being rebuilt is the one on screen; otherwise
        // showPayments announces the rows when the user switches lists.
        if (cells == rows) {
            notifyDataSetChanged();
        }
        // The listener is optional and is called after any notification.
        if (listener != null) {
            listener.onScrollSettled();
        }
    }

    public void setMortgageContactUsClickListener(MortgageContactUsViewHolder.Listener clickListener) {
        this.contactUsClickListener = clickListener;
    }
}
