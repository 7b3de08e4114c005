/*
 * Declares the abstract binding for the edit-email layout. It holds one text-field component plus
 * bindable Customer and EditEmailAddressPresenter variables, and its static factories inflate or
 * bind the layout through data binding. All factories use the same layout id. The setters are
 * abstract, so storing the values and scheduling any rebind is left to the concrete subclass.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.pcfinancial.mobile.R;

import com.norledex.cdi.presenters.EditEmailAddressPresenter;

public abstract class FragmentSystemaccessMyprofileEditEmailAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextFieldComponent componentEmailAddress;
    /**
     * Written by the subclass's setCustomer and returned by getCustomer.
     */
    @Bindable
    public Customer mCustomer;
    /**
     * Written by the subclass's setPresenter and returned by getPresenter.
     */
    @Bindable
    public EditEmailAddressPresenter mPresenter;

    /**
     * The subclass passes in the email text field it mapped from the layout.
     */
    public FragmentSystemaccessMyprofileEditEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextFieldComponent componentEmailAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentEmailAddress = componentEmailAddress;
    }

    /**
     * Uses the default binding component and delegates to the overload that inflates with no
     * parent.
     */
    public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component; attachToParent decides whether the new root is added
     * to root.
     */
    public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
            @NonNull
    public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates this layout into a new binding instance, optionally under the given parent.
        return ViewDataBinding.<FragmentSystemaccessMyprofileEditEmailAddressBinding>inflateInternal(
                inflater, R.layout.fragment_systemaccess_myprofile_edit_email_address, root, attachToParent,
                        component);
    }

    @Deprecated
            @NonNull
        public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches, so the caller must place the root view
        // itself.
        return ViewDataBinding.<FragmentSystemaccessMyprofileEditEmailAddressBinding>inflateInternal(
                inflater, R.layout.fragment_systemaccess_myprofile_edit_email_address, null, false,
                        component);
    }

    /**
     * Binds an existing view instead of inflating a new one, using the default component.
     */
    public static FragmentSystemaccessMyprofileEditEmailAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
        public static FragmentSystemaccessMyprofileEditEmailAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for this layout from the given view and casts it to this type.
        return (FragmentSystemaccessMyprofileEditEmailAddressBinding)ViewDataBinding.<FragmentSystemaccessMyprofileEditEmailAddressBinding>bind(component,
                view, R.layout.fragment_systemaccess_myprofile_edit_email_address);
    }

    /**
     * The subclass decides whether a new customer marks anything dirty or requests a rebind.
     */
    public abstract void setCustomer(@Nullable Customer customer);

    /**
     * The subclass decides how a new presenter is stored and whether it triggers a rebind.
     */
    public abstract void setPresenter(@Nullable EditEmailAddressPresenter presenter);

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    @Nullable
    public EditEmailAddressPresenter getPresenter() {
        return mPresenter;
    }
}
