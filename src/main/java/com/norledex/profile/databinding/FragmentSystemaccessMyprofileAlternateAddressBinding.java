/*
 * Declares the typed binding for the alternate address form: four non-null view references for
 * street, city, postal code and province, plus a bindable Customer and AlternateAddressPresenter.
 * The setters are abstract and left to a subclass, while the getters read the public fields
 * directly. The static inflate and bind helpers call ViewDataBinding for the alternate address
 * layout and cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component.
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

import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;
import com.pcfinancial.mobile.R;

import myprofile.AlternateAddressPresenter;

public abstract class FragmentSystemaccessMyprofileAlternateAddressBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the parameter of the same
     * name.
     */
    @NonNull
    public final SimpleComponentView alternateAddressCityName;
    @NonNull
    public final SimpleComponentView alternateAddressPostalCode;
    @NonNull
    public final SpinnerComponent alternateAddressProvinceName;
    @NonNull
    public final SimpleComponentView alternateAddressStreetName;
    /**
     * Both bindable fields are public and start as null; the getters return whatever they hold at
     * that moment.
     */
    @Bindable
    public Customer mCustomer;
    @Bindable
    public AlternateAddressPresenter mPresenter;

    /**
     * The views are stored exactly in parameter order, so a caller that swaps two arguments of the
     * same type gets the wrong view in a field without any error.
     */
    public FragmentSystemaccessMyprofileAlternateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleComponentView alternateAddressCityName
        , SimpleComponentView alternateAddressPostalCode
        , SpinnerComponent alternateAddressProvinceName
        , SimpleComponentView alternateAddressStreetName
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.alternateAddressCityName = alternateAddressCityName;
        this.alternateAddressPostalCode = alternateAddressPostalCode;
        this.alternateAddressProvinceName = alternateAddressProvinceName;
        this.alternateAddressStreetName = alternateAddressStreetName;
    }

    /**
     * Abstract: the subclass decides how a new customer is stored and what gets rebound.
     */
    public abstract void setCustomer(@Nullable Customer customer);

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    public abstract void setPresenter(@Nullable AlternateAddressPresenter presenter);

    @Nullable
    public AlternateAddressPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No parent is given, so the inflated root stays detached until the caller adds it.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable Object component) {
        // The cast fails with ClassCastException if the binding created for this layout is not of
        // this type.
        return ((FragmentSystemaccessMyprofileAlternateAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_alternate_address,
                null, false, component));    }
    
    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root,
                                                                               boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    
    
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root,
                                                                               boolean attachToRoot,
                                                                               @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return ((FragmentSystemaccessMyprofileAlternateAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_alternate_address, root, attachToRoot, component));    }
    
    
    
    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    
    
    
    @Deprecated
    public static FragmentSystemaccessMyprofileAlternateAddressBinding bind(@NonNull View view,
                                                                            @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout is cast to this type.
        return ((FragmentSystemaccessMyprofileAlternateAddressBinding)ViewDataBinding.bind(component, view, R.layout.fragment_systemaccess_myprofile_alternate_address));    }
    
    
    
}
