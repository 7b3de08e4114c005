/*
 * Exposes the views of the password-change confirmation layout as final fields and holds the
 * presenter that drives them, while a concrete subclass supplies the rebinding logic. Every static
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with the same layout
 * resource. The returned instance therefore has its fields pointing at views from that layout. A
 * caller then passes a presenter through setPresenter, which the subclass must use to schedule a
 * rebind so the views reflect it.
 */
package com.norledex.password.databinding;

import presenters.PasswordChangeConfirmationPresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.pcfinancial.mobile.R;

/**
 * Abstract so that the concrete binding can supply setPresenter and the dirty-flag bookkeeping.
 * Instances come from the factories below or from a subclass constructor.
 */
public abstract class FragmentPasswordChangeConfirmationBinding extends ViewDataBinding {
    public final RelativeLayout fingerprintIdContainer;
    public final TextView passwordChangeConfirmation;
    public final TextView passwordChangeConfirmationMessage;
    public final FrameLayout passwordChangeConfirmationSecurityShieldContainer;
    public final DataDisplayRowComponent passwordChangeConfirmationSetupFingerprintIdComponent;
    public final DataDisplayRowComponent passwordChangeConfirmationUpdateFingerprintIdComponent;
    /**
     * Read by the subclass on each rebind. Assign it through setPresenter, because writing the
     * field directly sets no dirty flag and schedules no refresh.
     */
    @Bindable
    public PasswordChangeConfirmationPresenter mPresenter;

    /**
     * Receives views that the subclass has already located in its mapped bindings array.
     * _localFieldCount tells the base class how many observable fields to track, and the
     * confirmation subclass passes zero.
     */
    public FragmentPasswordChangeConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout fingerprintIdContainer, TextView passwordChangeConfirmation,
            TextView passwordChangeConfirmationMessage,
            FrameLayout passwordChangeConfirmationSecurityShieldContainer,
            DataDisplayRowComponent passwordChangeConfirmationSetupFingerprintIdComponent,
            DataDisplayRowComponent passwordChangeConfirmationUpdateFingerprintIdComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerprintIdContainer = fingerprintIdContainer;
        this.passwordChangeConfirmation = passwordChangeConfirmation;
        this.passwordChangeConfirmationMessage = passwordChangeConfirmationMessage;
        this.passwordChangeConfirmationSecurityShieldContainer = passwordChangeConfirmationSecurityShieldContainer;
        this.passwordChangeConfirmationSetupFingerprintIdComponent = passwordChangeConfirmationSetupFingerprintIdComponent;
        this.passwordChangeConfirmationUpdateFingerprintIdComponent = passwordChangeConfirmationUpdateFingerprintIdComponent;
    }

    /**
     * An implementation must store the presenter in mPresenter and request a rebind. Otherwise
     * getPresenter returns a stale value and the views keep their old state.
     */
    public abstract void setPresenter(PasswordChangeConfirmationPresenter presenter);

    public PasswordChangeConfirmationPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates with no parent, so the layout's root params are not resolved against a container.
     * The default binding component is used.
     */
    public static FragmentPasswordChangeConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. Either way, the layout's
     * parameters are resolved against root.
     */
    public static FragmentPasswordChangeConfirmationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeConfirmationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout through DataBindingUtil and returns the binding
        // instance created for it.
        return ViewDataBinding.<FragmentPasswordChangeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_password_change_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentPasswordChangeConfirmationBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentPasswordChangeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_password_change_confirmation, null, false, component);
    }

    /**
     * Use this for a view that was already inflated from this layout, so the layout is not
     * inflated a second time.
     */
    public static FragmentPasswordChangeConfirmationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeConfirmationBinding bind(View view, Object component) {
        // The base bind looks up the binding for this layout id. The cast assumes the view came
        // from the confirmation layout.
        return (FragmentPasswordChangeConfirmationBinding)bind(component, view, R.layout.fragment_password_change_confirmation);
    }
}
