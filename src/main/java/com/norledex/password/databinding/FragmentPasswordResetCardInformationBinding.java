/*
 * Exposes the views of the password-reset card-information layout as final fields, together with
 * the presenter bound to them. The views are the card number, expiry month and year, two
 * phone-number views and a switch. Every static inflate and bind factory resolves the same layout
 * resource through ViewDataBinding, so the returned instance always wraps that layout's tree. A
 * concrete subclass must implement setPresenter so that the presenter is stored and the views are
 * refreshed from it.
 */
package com.norledex.password.databinding;

import presenters.PasswordResetCardInformationPresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

/**
 * Abstract: rebinding and dirty-flag tracking live in the subclass. The subclass also locates each
 * view that is passed to the constructor.
 */
public abstract class FragmentPasswordResetCardInformationBinding extends ViewDataBinding {
    public final LinearLayout cardExpiryDetailsContainer;
    public final SimpleComponentView cardExpiryMonth;
    public final SimpleComponentView cardExpiryYear;
    public final SimpleComponentView cardNumber;
    public final LinearLayout contentWrapper;
    public final TextView generalContentText;
    public final SimpleComponentView phoneNumberInternational;
    public final SimpleComponentView phoneNumberLocal;
    public final SwitchCompat phoneNumberSwitch;
    /**
     * Read during rebinds. Write it through setPresenter, because assigning the field alone
     * schedules no refresh of the views.
     */
    @Bindable
    public PasswordResetCardInformationPresenter mPresenter;

    /**
     * Views arrive in the same order as the fields. Swapping two SimpleComponentView arguments
     * would still compile but would bind the wrong views.
     */
    public FragmentPasswordResetCardInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout cardExpiryDetailsContainer, SimpleComponentView cardExpiryMonth,
            SimpleComponentView cardExpiryYear, SimpleComponentView cardNumber, LinearLayout contentWrapper,
            TextView generalContentText, SimpleComponentView phoneNumberInternational,
            SimpleComponentView phoneNumberLocal, SwitchCompat phoneNumberSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardExpiryDetailsContainer = cardExpiryDetailsContainer;
        this.cardExpiryMonth = cardExpiryMonth;
        this.cardExpiryYear = cardExpiryYear;
        this.cardNumber = cardNumber;
        this.contentWrapper = contentWrapper;
        this.generalContentText = generalContentText;
        this.phoneNumberInternational = phoneNumberInternational;
        this.phoneNumberLocal = phoneNumberLocal;
        this.phoneNumberSwitch = phoneNumberSwitch;
    }

    /**
     * getPresenter returns mPresenter. An implementation that does not assign the field leaves
     * getPresenter returning the previous presenter.
     */
    public abstract void setPresenter(PasswordResetCardInformationPresenter presenter);

    /**
     * Returns whatever was last stored, or null before any presenter is set.
     */
    public PasswordResetCardInformationPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates with no parent, so the layout's root params are not applied. The default binding
     * component is used.
     */
    public static FragmentPasswordResetCardInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Set attachToRoot only when root should receive the inflated tree as a child.
     */
    public static FragmentPasswordResetCardInformationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordResetCardInformationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the tree for this layout and returns the binding instance created
        // for it.
        return ViewDataBinding.<FragmentPasswordResetCardInformationBinding>inflateInternal(inflater, R.layout.fragment_password_reset_card_information, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentPasswordResetCardInformationBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentPasswordResetCardInformationBinding>inflateInternal(inflater, R.layout.fragment_password_reset_card_information, null, false, component);
    }

    /**
     * For a view already inflated from this layout, this avoids a second inflation.
     */
    public static FragmentPasswordResetCardInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordResetCardInformationBinding bind(View view, Object component) {
        // The cast assumes the view belongs to the card-information layout.
        return (FragmentPasswordResetCardInformationBinding)bind(component, view, R.layout.fragment_password_reset_card_information);
    }
}
