/*
 * Declares the abstract binding for the address-validation layout. It holds the address list and
 * message views plus a bindable presenter, and its static factories inflate or bind the layout
 * through data binding. Every factory ends in inflateInternal or ViewDataBinding.bind with the
 * same layout id, so the concrete subclass is the one that implements setPresenter.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pcfinancial.mobile.R;

import hk.EditAddressValidationPresenter;

public abstract class FragmentSystemaccessMyprofileEditAddressValidationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView editAddressValidationAddressList;
    @NonNull
    public final TextView editAddressValidationMessage;
    /**
     * Written by the subclass's setPresenter and returned by getPresenter.
     */
    @Bindable
    public EditAddressValidationPresenter mPresenter;

    /**
     * The views are passed in by the subclass, which finds them in the mapped bindings array.
     */
    public FragmentSystemaccessMyprofileEditAddressValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView editAddressValidationAddressList, TextView editAddressValidationMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddressValidationAddressList = editAddressValidationAddressList;
        this.editAddressValidationMessage = editAddressValidationMessage;
    }

    /**
     * Uses the default binding component and delegates to the two-argument overload, which
     * inflates without a parent.
     */
    public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component; attachToParent decides whether the inflated root is
     * added to root.
     */
    public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
            @NonNull
    public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates this layout into a new binding instance, optionally under the given parent.
        return ViewDataBinding.<FragmentSystemaccessMyprofileEditAddressValidationBinding>inflateInternal(
                inflater, R.layout.fragment_systemaccess_myprofile_edit_address_validation, root, attachToParent,
                        component);
    }

    @Deprecated
            @NonNull
        public static FragmentSystemaccessMyprofileEditAddressValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentSystemaccessMyprofileEditAddressValidationBinding>inflateInternal(
                inflater, R.layout.fragment_systemaccess_myprofile_edit_address_validation, null, false,
                        component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one, using the default component.
     */
    public static FragmentSystemaccessMyprofileEditAddressValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
        public static FragmentSystemaccessMyprofileEditAddressValidationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for this layout from the existing view and casts the result to this
        // type.
        return (FragmentSystemaccessMyprofileEditAddressValidationBinding)ViewDataBinding.<FragmentSystemaccessMyprofileEditAddressValidationBinding>bind(component,
                view, R.layout.fragment_systemaccess_myprofile_edit_address_validation);
    }

    public abstract void setPresenter(@Nullable EditAddressValidationPresenter presenter);

    @Nullable
    public EditAddressValidationPresenter getPresenter() {
        return mPresenter;
    }
}
