/*
 * Holds the views of the fragment_transferfunds_exchangerate layout that carry bindings or ids,
 * together with two bindable variables: a TransferExchangeRatePresenter and a CountDownDataModel.
 * Callers get an instance from one of the static inflate or bind factories. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The abstract
 * setters are implemented by the concrete subclass, which turns a new value into a scheduled
 * rebind of the views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import presenter.TransferExchangeRatePresenter;

import model.CountDownDataModel;

/**
 * The view fields are final and are assigned once in the constructor, so they always refer to
 * views inside the inflated layout.
 */
public abstract class FragmentTransferfundsExchangerateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rateAvailableLayout;

    @NonNull
    public final TextView timer;

    @NonNull
    public final SimpleComponentView transferAmount;

    @NonNull
    public final SimpleComponentView transferConvertedAmount;

    @NonNull
    public final SimpleComponentView transferExchangeRate;

    /**
     * Written only through setPresenter in the subclass. Assigning this public field directly
     * updates neither the dirty flags nor the listener registration, so the views would not
     * refresh.
     */
    @Bindable
    public TransferExchangeRatePresenter mPresenter;

    @Bindable
    public CountDownDataModel mCountDownDataModel;

    /**
     * The subclass passes the views in a fixed order taken from its mapped slot array.
     * _localFieldCount is the number of observable variables that the subclass registers listeners
     * for.
     */
    public FragmentTransferfundsExchangerateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rateAvailableLayout, TextView timer, SimpleComponentView transferAmount, SimpleComponentView transferConvertedAmount, SimpleComponentView transferExchangeRate) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.rateAvailableLayout = rateAvailableLayout;
        this.timer = timer;
        this.transferAmount = transferAmount;
        this.transferConvertedAmount = transferConvertedAmount;
        this.transferExchangeRate = transferExchangeRate;
    }

    /**
     * Implementations must record the value, mark it dirty and request a rebind. A null presenter
     * is accepted.
     */
    public abstract void setPresenter(@Nullable TransferExchangeRatePresenter presenter);

    @Nullable
    public TransferExchangeRatePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implemented the same way as setPresenter. A null model leaves the timer text null on the
     * next binding pass.
     */
    public abstract void setCountDownDataModel(@Nullable CountDownDataModel countDownDataModel);

    @Nullable
    public CountDownDataModel getCountDownDataModel() {
        return mCountDownDataModel;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil, with no parent view.
     */
    @NonNull
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
     * tree is also added to it.
     */
    @NonNull
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type, so every
        // inflate overload yields the same concrete subclass.
        return ViewDataBinding.<FragmentTransferfundsExchangerateBinding>inflateInternal(inflater, R.layout.fragment_transferfunds_exchangerate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTransferfundsExchangerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container until someone
        // adds it to one.
        return ViewDataBinding.<FragmentTransferfundsExchangerateBinding>inflateInternal(inflater, R.layout.fragment_transferfunds_exchangerate, null, false, component);
    }

    /**
     * For a view tree that was already inflated from this layout, for example by a fragment's own
     * inflation.
     */
    public static FragmentTransferfundsExchangerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferfundsExchangerateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of fragment_transferfunds_exchangerate.
        return (FragmentTransferfundsExchangerateBinding)bind(component, view, R.layout.fragment_transferfunds_exchangerate);
    }
}
