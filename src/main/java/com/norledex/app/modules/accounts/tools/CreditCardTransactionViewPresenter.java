/*
 * Exposes observable, data-bound properties for the credit card transaction list view and builds
 * that view's row adapter. Each setter stores its value and then calls notifyPropertyChanged with
 * that property's id, so bound views re-read the matching @Bindable getter. Writing a public field
 * directly skips that notification. getAdapter reads the account from the held view model to
 * decide whether the rows mask the card number.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.CreditCardTransactionListViewModel;
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter;
import com.norledex.framework.adapters.BaseDateAdapter;
import com.norledex.framework.utils.Visibility;

import java.util.ArrayList;

/**
 * Contains all props necessary for the credit card transactions view to bind to.
 */
public class CreditCardTransactionViewPresenter extends BaseObservable {
    /**
     * Supplies the account that the banking rules check when the adapter is built.
     */
    public final CreditCardTransactionListViewModel viewModel;
    @ColorRes
    public int groupDividerBackgroundColor = 2131099677;
    /**
     * Starts INVISIBLE, so the header keeps its layout space until a setter changes it.
     */
    @Visibility
    public int freeTransactionsHeaderVisibility = View.INVISIBLE;
    /**
     * Null until set, and then the bound graph has no click handler.
     */
    @Nullable
    public View.OnClickListener graphOnClickListener;
    @Nullable
    public View.OnLayoutChangeListener graphOnLayoutChangeListener;

    public CreditCardTransactionViewPresenter(CreditCardTransactionListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Builds a new adapter on every call, starting from an empty list, so rows must be given to
     * the returned adapter afterward. The masking flag is fixed at creation from the rules for the
     * account current at that moment.
     */
    public BaseAdapter getAdapter(BaseDateAdapter.OnClickListener listener, Context context) {
        CreditCardTransactionAdapter creditCardAdapter =
                new CreditCardTransactionAdapter(R.layout.row_accounts_details_credit_card_transaction, new ArrayList<>(), listener, context);
        creditCardAdapter.setShowMaskedCreditCardNumber(BANKING.getRules()
                .getCreditCardAccountRules()
                .showMaskedCreditCardNumber(viewModel.getAccount()));
        return creditCardAdapter;
    }

    @Bindable
    @Visibility
    public int getFreeTransactionsHeaderVisibility() {
        return freeTransactionsHeaderVisibility;
    }

    @Bindable
    @Nullable
    public View.OnClickListener getGraphOnClickListener() {
        return graphOnClickListener;
    }

    @Bindable
    @Nullable
    public View.OnLayoutChangeListener getGraphOnLayoutChangeListener() {
        return graphOnLayoutChangeListener;
    }

    @Bindable
    @ColorRes
    public int getGroupDividerBackgroundColor() {
        return groupDividerBackgroundColor;
    }

    public void setFreeTransactionsHeaderVisibility(@Visibility int visibility) {
        this.freeTransactionsHeaderVisibility = visibility;
        // The id tells data binding which bindable getter to re-read. Without this call the view
        // keeps showing the old value.
        notifyPropertyChanged(125);
    }

    public void setGraphOnClickListener(@Nullable View.OnClickListener graphOnClickListener) {
        this.graphOnClickListener = graphOnClickListener;
        notifyPropertyChanged(128);
    }

    public void setGraphOnLayoutChangeListener(@Nullable View.OnLayoutChangeListener graphOnLayoutChangeListener) {
        this.graphOnLayoutChangeListener = graphOnLayoutChangeListener;
        notifyPropertyChanged(129);
    }

    public void setGroupDividerBackgroundColor(@ColorInt int groupDividerBackgroundColor) {
        this.groupDividerBackgroundColor = groupDividerBackgroundColor;
        notifyPropertyChanged(130);
    }
}
