/*
 * Declares the eight views and the two variables, presenter and customer, of the edit address
 * layout, together with the entry points that produce a binding for it. The view fields are fixed
 * at construction. The variables are held here but change only through the abstract setters, which
 * the Impl implements. bind reuses a binding already stored on the view, or else builds the Impl
 * with the default component.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditAddressPresenter;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

/**
 * The edit address form: street, city, province and postal code, the effective date, and the temporary
 * address choice with its end date, two-way with the presenter.
 */
public abstract class FragmentSystemaccessMyprofileEditAddressBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor from the views it is given; a binding never swaps
     * them.
     */
    @NonNull
    public final SimpleComponentView streetName;

    @NonNull
    public final SimpleComponentView cityName;

    /**
     * The province is chosen from a spinner rather than typed.
     */
    @NonNull
    public final SpinnerComponentView provinceName;

    @NonNull
    public final SimpleComponentView postalCode;

    /**
     * The start and end dates are separate views, so each is read and written on its own.
     */
    @NonNull
    public final DateComponentView dateComponentStart;

    @NonNull
    public final CheckBox temporaryAddress;

    @NonNull
    public final LinearLayout temporaryAddressViewContainer;

    @NonNull
    public final DateComponentView dateComponentEnd;

    @Bindable
    protected EditAddressPresenter mPresenter;

    @Bindable
    protected Customer mCustomer;

    /**
     * Keep the argument order in step with the Impl's call: the three SimpleComponentView
     * arguments and the two DateComponentView arguments can be swapped and the code still
     * compiles.
     */
    protected FragmentSystemaccessMyprofileEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleComponentView streetName, SimpleComponentView cityName, SpinnerComponentView provinceName,
            SimpleComponentView postalCode,
            DateComponentView dateComponentStart, CheckBox temporaryAddress,
            LinearLayout temporaryAddressViewContainer, DateComponentView dateComponentEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streetName = streetName;
        this.cityName = cityName;
        this.provinceName = provinceName;
        this.postalCode = postalCode;
        this.dateComponentStart = dateComponentStart;
        this.temporaryAddress = temporaryAddress;
        this.temporaryAddressViewContainer = temporaryAddressViewContainer;
        this.dateComponentEnd = dateComponentEnd;
    }

    /**
     * Abstract, so only the Impl decides how a new presenter is stored and rebound.
     */
    public abstract void setPresenter(@Nullable EditAddressPresenter presenter);

    @Nullable
    public EditAddressPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract for the same reason, for the customer.
     */
    public abstract void setCustomer(@Nullable Customer customer);

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false makes inflate return the new layout view rather than the parent, which is
        // what bind needs.
        View view = inflater.inflate(R.layout.fragment_systemaccess_myprofile_edit_address, root, false);
        // A null parent ignores attachToRoot.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditAddressBinding bind(@NonNull View view) {
        // getBinding returns the binding stored on the view, or null for a view that has none.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentSystemaccessMyprofileEditAddressBinding) {
            return (FragmentSystemaccessMyprofileEditAddressBinding) existing;
        }
        // A view with no binding, or with another layout's binding, gets a fresh Impl.
        return new FragmentSystemaccessMyprofileEditAddressBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
