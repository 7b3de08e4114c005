/*
 * Declares the views and the customer variable of the alternate address layout, together with the
 * ways to get a binding for it. Both inflate overloads inflate the layout, add it to the parent
 * when asked, and pass the root to bind. bind reuses a binding already stored on the view, or else
 * builds the Impl subclass with the default binding component. The customer is held here but only
 * changes through the Impl's setCustomer, which also schedules the rebind.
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
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

/**
 * The alternate (other) address form: street, city, province and postal code of the customer's other
 * address, two-way with the customer.
 */
public abstract class FragmentSystemaccessMyprofileAlternateAddressBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, from views the Impl looks up in the inflated root.
     */
    @NonNull
    public final SimpleComponentView alternateAddressStreetName;

    @NonNull
    public final SimpleComponentView alternateAddressCityName;

    /**
     * The province is a spinner, so unlike the other three fields it has no text to watch.
     */
    @NonNull
    public final SpinnerComponentView alternateAddressProvinceName;

    @NonNull
    public final SimpleComponentView alternateAddressPostalCode;

    @Bindable
    protected Customer mCustomer;

    /**
     * Keep the argument order in step with the Impl's call: the three SimpleComponentView
     * arguments can be swapped and the code still compiles. The Impl passes 0 as the local field
     * count.
     */
    protected FragmentSystemaccessMyprofileAlternateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleComponentView alternateAddressStreetName, SimpleComponentView alternateAddressCityName,
            SpinnerComponentView alternateAddressProvinceName, SimpleComponentView alternateAddressPostalCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternateAddressStreetName = alternateAddressStreetName;
        this.alternateAddressCityName = alternateAddressCityName;
        this.alternateAddressProvinceName = alternateAddressProvinceName;
        this.alternateAddressPostalCode = alternateAddressPostalCode;
    }

    /**
     * Abstract, so only the Impl decides how a new customer is stored and bound.
     */
    public abstract void setCustomer(@Nullable Customer customer);

    @Nullable
    public Customer getCustomer() {
        // The last customer set, or null before any has been set.
        return mCustomer;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout parameters from one and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false makes inflate return the new layout view itself; with true it would return
        // the parent, and bind would get the wrong view.
        View view = inflater.inflate(R.layout.fragment_systemaccess_myprofile_alternate_address, root, false);
        // A null parent ignores attachToRoot, and the view stays detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding bind(@NonNull View view) {
        // getBinding reads the binding stored on the view, or returns null for a view that has
        // none.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentSystemaccessMyprofileAlternateAddressBinding) {
            return (FragmentSystemaccessMyprofileAlternateAddressBinding) existing;
        }
        // A view with no binding, or with another layout's binding, gets a fresh Impl.
        return new FragmentSystemaccessMyprofileAlternateAddressBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
