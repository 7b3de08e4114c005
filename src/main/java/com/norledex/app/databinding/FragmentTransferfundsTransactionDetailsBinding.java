/*
 * Declares the binding for the transfer details layout, with thirteen view fields, three bindable
 * variables (currency rate, transfer model and transfer) and static factories. The inflate
 * overloads inflate fragment_transferfunds_transaction_details, and bind attaches to a view that
 * is already inflated. Both go through ViewDataBinding with a binding component, which is
 * DataBindingUtil's default component when the caller passes none. Getters return the stored
 * variables; the setters are abstract, so a concrete subclass decides how a new value reaches the
 * views.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.framework.views.component.CurrencyComponent;
import com.norledex.framework.views.component.DateComponent;
import com.norledex.framework.views.component.SimpleComponentView;

import k9.TransferModel;

public abstract class FragmentTransferfundsTransactionDetailsBinding extends ViewDataBinding {

    public final   RelativeLayout additionalFeeNoteGroup;
    public final   ImageView buttonAdditionalFeeInfo;
    public final   CurrencyComponent currencyComponent;
    public final   DateComponent dateComponent;
    public final   DateComponent endingDateComponent;
    public final   SimpleComponentView endingNumberComponent;
    public final   FrequencyComponentView frequencyComponent;
    public final   FrequencyEndComponentView frequencyEndComponent;
    public final   ReceiverComponentView fromAccountComponent;
    public final   TextView messageAdditionalFee;
    public final   ScrollView scrollview;
    public final   ReceiverComponentView toAccountComponent;
    public final   TextView transferFundsNote;
    @Bindable
    public com.norledex.ebanking.models.movemoney.CurrencyRate mCurrencyRate;
    @Bindable
    public TransferModel mModel;
    @Bindable
    public com.norledex.ebanking.models.Transfer mTransfer;

    /**
     * Stores each view as given; the fields are final, so they cannot be replaced after
     * construction. localFieldCount goes to ViewDataBinding as the number of observable fields to
     * track.
     */
    public FragmentTransferfundsTransactionDetailsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout additionalFeeNoteGroup, android.widget.ImageView buttonAdditionalFeeInfo, com.norledex.framework.views.component.CurrencyComponent currencyComponent, com.norledex.framework.views.component.DateComponent dateComponent, com.norledex.framework.views.component.DateComponent endingDateComponent, com.norledex.framework.views.component.SimpleComponentView endingNumberComponent, com.norledex.android.mobi.banking.views.components.FrequencyComponentView frequencyComponent, com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView frequencyEndComponent, com.norledex.android.mobi.banking.views.components.ReceiverComponentView fromAccountComponent, android.widget.TextView messageAdditionalFee, android.widget.ScrollView scrollview, com.norledex.android.mobi.banking.views.components.ReceiverComponentView toAccountComponent, android.widget.TextView transferFundsNote) {
        super(bindingComponent, root, localFieldCount);
        this.additionalFeeNoteGroup = additionalFeeNoteGroup;
        this.buttonAdditionalFeeInfo = buttonAdditionalFeeInfo;
        this.currencyComponent = currencyComponent;
        this.dateComponent = dateComponent;
        this.endingDateComponent = endingDateComponent;
        this.endingNumberComponent = endingNumberComponent;
        this.frequencyComponent = frequencyComponent;
        this.frequencyEndComponent = frequencyEndComponent;
        this.fromAccountComponent = fromAccountComponent;
        this.messageAdditionalFee = messageAdditionalFee;
        this.scrollview = scrollview;
        this.toAccountComponent = toAccountComponent;
        this.transferFundsNote = transferFundsNote;
    }

    /**
     * Inflates the layout with root as parent; with attachToRoot false the view is not added to
     * root. The component is passed through as a plain Object.
     */
    @Deprecated
    public static FragmentTransferfundsTransactionDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentTransferfundsTransactionDetailsBinding>inflateInternal(inflater, com.pcfinancial.mobile.R.layout.fragment_transferfunds_transaction_details, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form, but with DataBindingUtil's default component.
     */
    public static FragmentTransferfundsTransactionDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * parent.
     */
    public static FragmentTransferfundsTransactionDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferfundsTransactionDetailsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentTransferfundsTransactionDetailsBinding>inflateInternal(inflater, com.pcfinancial.mobile.R.layout.fragment_transferfunds_transaction_details, null, false, component);
    }

    /**
     * The layout id tells ViewDataBinding which binding to produce for the existing view, and the
     * result is cast to this type.
     */
    @Deprecated
    public static FragmentTransferfundsTransactionDetailsBinding bind(android.view.View view, Object component) {
        return (FragmentTransferfundsTransactionDetailsBinding)bind(component, view, com.pcfinancial.mobile.R.layout.fragment_transferfunds_transaction_details);
    }

    public static FragmentTransferfundsTransactionDetailsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever was last stored: null before any setter call or direct assignment.
     */
    public com.norledex.ebanking.models.movemoney.CurrencyRate getCurrencyRate() {
        return mCurrencyRate;
    }

    public TransferModel getModel() {
        return mModel;
    }

    /**
     * Subclasses implement this; a bare field write would skip whatever they do on change.
     */
    public abstract void setCurrencyRate(com.norledex.ebanking.models.movemoney.CurrencyRate currencyRate);

    public abstract void setModel(TransferModel model);

    public com.norledex.ebanking.models.Transfer getTransfer() {
        return mTransfer;
    }

    /**
     * Implemented like the other setters, so callers should use it rather than writing mTransfer.
     */
    public abstract void setTransfer(com.norledex.ebanking.models.Transfer transfer);
}
