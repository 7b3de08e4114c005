/*
 * Declares the email form's binding: it exposes the single text field, holds the customer and
 * presenter as bindable variables, and offers inflate and bind factories that return the concrete
 * Impl or a binding already attached to the view. The abstract setters are implemented by the
 * Impl, which also marks the form for rebinding whenever either variable changes.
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
import com.norledex.cdi.presenters.EditEmailAddressPresenter;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;

/**
 * The edit email address form: one field, two-way with the presenter.
 */
public abstract class FragmentSystemaccessMyprofileEditEmailAddressBinding extends ViewDataBinding {

    /**
     * Found by id in the Impl constructor and fixed for the binding's lifetime.
     */
    @NonNull
    public final TextFieldComponent componentEmailAddress;

    /**
     * Written only through setCustomer; the Impl hands it to the presenter when the binding runs.
     */
    @Bindable
    protected Customer mCustomer;

    @Bindable
    protected EditEmailAddressPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
     * for the presenter.
     */
    protected FragmentSystemaccessMyprofileEditEmailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextFieldComponent componentEmailAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentEmailAddress = componentEmailAddress;
    }

    public abstract void setCustomer(@Nullable Customer customer);

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    public abstract void setPresenter(@Nullable EditEmailAddressPresenter presenter);

    @Nullable
    public EditEmailAddressPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root view comes back detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_systemaccess_myprofile_edit_email_address, root, false);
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
    public static FragmentSystemaccessMyprofileEditEmailAddressBinding bind(@NonNull View view) {
        // A view with no binding yields null here, which fails the instanceof test and leads to a
        // new Impl.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentSystemaccessMyprofileEditEmailAddressBinding) {
            return (FragmentSystemaccessMyprofileEditEmailAddressBinding) existing;
        }
        // The Impl constructor tags the root with the new binding, so a later bind of the same
        // view returns this instance.
        return new FragmentSystemaccessMyprofileEditEmailAddressBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
