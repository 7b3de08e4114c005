/*
 * Declares the phone form's binding: it exposes the four text fields for home, mobile, business
 * number and extension, holds the presenter as its only bindable variable, and offers inflate and
 * bind factories that return the concrete Impl or a binding already attached to the view.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditPhoneNumbersPresenter;
import com.norledex.component.textfield.TextFieldComponent;

/**
 * The edit phone numbers form: home, mobile and business numbers and the business extension, two-way with the presenter.
 */
public abstract class FragmentSystemaccessMyprofileEditPhoneNumbersBinding extends ViewDataBinding {

    /**
     * Each edit goes to setHomePhoneNumber; the field is refilled from getHomePhoneNumber.
     */
    @NonNull
    public final TextFieldComponent homePhone;

    /**
     * Each edit goes to setMobilePhoneNumber; the field is refilled from getMobilePhoneNumber.
     */
    @NonNull
    public final TextFieldComponent mobilePhone;

    /**
     * Paired with the presenter's work number: edits go to setWorkPhoneNumber.
     */
    @NonNull
    public final TextFieldComponent businessPhone;

    /**
     * Paired with the presenter's work extension: edits go to setWorkPhoneExtension.
     */
    @NonNull
    public final TextFieldComponent businessPhoneExt;

    @Bindable
    protected EditPhoneNumbersPresenter mPresenter;

    /**
     * The Impl passes 1 for _localFieldCount, the presenter slot, along with the views found by
     * id.
     */
    protected FragmentSystemaccessMyprofileEditPhoneNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextFieldComponent homePhone, TextFieldComponent mobilePhone, TextFieldComponent businessPhone, TextFieldComponent businessPhoneExt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePhone = homePhone;
        this.mobilePhone = mobilePhone;
        this.businessPhone = businessPhone;
        this.businessPhoneExt = businessPhoneExt;
    }

    public abstract void setPresenter(@Nullable EditPhoneNumbersPresenter presenter);

    @Nullable
    public EditPhoneNumbersPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root view comes back detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_systemaccess_myprofile_edit_phone_numbers, root, false);
        // A null root attaches nothing, whatever attachToRoot says.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding bind(@NonNull View view) {
        // A view with no binding yields null, which fails the instanceof test, so a new Impl is
        // created and tags the root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentSystemaccessMyprofileEditPhoneNumbersBinding) {
            return (FragmentSystemaccessMyprofileEditPhoneNumbersBinding) existing;
        }
        return new FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
