/*
 * Declares the typed binding for the profile details screen: final references to twenty-five views
 * of its layout, plus bindable Customer, MyProfileDetailsPresenter and UserProfile fields. The
 * constructor only stores the views it is given. All binding logic lives in a subclass, which must
 * implement the three abstract setters. The static inflate and bind helpers call ViewDataBinding
 * with the profile details layout and cast the result to this type. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import com.norledex.cdi.presenters.MyProfileDetailsPresenter;

public abstract class FragmentSystemaccessMyprofileDetailsBinding extends ViewDataBinding {
    /**
     * Every view field is final, non-null and set exactly once in the constructor from the
     * parameter of the same name; none is reassigned afterwards.
     */
    @NonNull
    public final FrameLayout avatarFragmentContainer;
    @NonNull
    public final RelativeLayout avatarUsernameContainer;
    @NonNull
    public final LinearLayout businessPhoneContainer;
    @NonNull
    public final SimpleComponentView componentAddress;
    @NonNull
    public final SimpleComponentView componentBusinessPhoneExt;
    @NonNull
    public final SimpleComponentView componentBusinessPhoneNumber;
    @NonNull
    public final SimpleComponentView componentEmail;
    @NonNull
    public final SimpleComponentView componentHomePhoneNumber;
    @NonNull
    public final SimpleComponentView componentMobilePhoneNumber;
    @NonNull
    public final SimpleComponentView componentOccupationCategory;
    @NonNull
    public final SimpleComponentView componentOccupationDescription;
    @NonNull
    public final SimpleComponentView componentOccupationDetailedDescription;
    @NonNull
    public final TextView contactInfoHeading;
    @NonNull
    public final View contactInfoSeparator;
    @NonNull
    public final TextView contactInfoUsername;
    @NonNull
    public final TextView customerId;
    @NonNull
    public final ImageView defaultAvatar;
    @NonNull
    public final RelativeLayout mobileNumbersContainer;
    @NonNull
    public final View mobileSeparator;
    @NonNull
    public final RelativeLayout occupationContainer;
    @NonNull
    public final TextView occupationHeading;
    @NonNull
    public final View occupationSeparator;
    @NonNull
    public final ImageView ocupationContainerChevron;
    @NonNull
    public final ImageView phoneNumberContainerChevron;
    @NonNull
    public final LinearLayout userProfileDetailsContainer;
    /**
     * The three bindable fields are public and start as null. Nothing in this class writes them,
     * so their values depend on what the subclass or other code stores.
     */
    @Bindable
    public Customer mCustomer;
    @Bindable
    public MyProfileDetailsPresenter mPresenter;
    @Bindable
    public UserProfile mUserProfile;

    /**
     * The twenty-five view parameters follow the field order. The subclass must pass them in this
     * order, because several share a type (SimpleComponentView, TextView, View, ImageView,
     * RelativeLayout, LinearLayout) and a swap compiles without error.
     */
    public FragmentSystemaccessMyprofileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout avatarFragmentContainer
        , RelativeLayout avatarUsernameContainer
        , LinearLayout businessPhoneContainer
        , SimpleComponentView componentAddress
        , SimpleComponentView componentBusinessPhoneExt
        , SimpleComponentView componentBusinessPhoneNumber
        , SimpleComponentView componentEmail
        , SimpleComponentView componentHomePhoneNumber
        , SimpleComponentView componentMobilePhoneNumber
        , SimpleComponentView componentOccupationCategory
        , SimpleComponentView componentOccupationDescription
        , SimpleComponentView componentOccupationDetailedDescription
        , TextView contactInfoHeading
        , View contactInfoSeparator
        , TextView contactInfoUsername
        , TextView customerId
        , ImageView defaultAvatar
        , RelativeLayout mobileNumbersContainer
        , View mobileSeparator
        , RelativeLayout occupationContainer
        , TextView occupationHeading
        , View occupationSeparator
        , ImageView ocupationContainerChevron
        , ImageView phoneNumberContainerChevron
        , LinearLayout userProfileDetailsContainer
        ) {
        // The base class receives the component, the root view and the number of observable fields
        // the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFragmentContainer = avatarFragmentContainer;
        this.avatarUsernameContainer = avatarUsernameContainer;
        this.businessPhoneContainer = businessPhoneContainer;
        this.componentAddress = componentAddress;
        this.componentBusinessPhoneExt = componentBusinessPhoneExt;
        this.componentBusinessPhoneNumber = componentBusinessPhoneNumber;
        this.componentEmail = componentEmail;
        this.componentHomePhoneNumber = componentHomePhoneNumber;
        this.componentMobilePhoneNumber = componentMobilePhoneNumber;
        this.componentOccupationCategory = componentOccupationCategory;
        this.componentOccupationDescription = componentOccupationDescription;
        this.componentOccupationDetailedDescription = componentOccupationDetailedDescription;
        this.contactInfoHeading = contactInfoHeading;
        this.contactInfoSeparator = contactInfoSeparator;
        this.contactInfoUsername = contactInfoUsername;
        this.customerId = customerId;
        this.defaultAvatar = defaultAvatar;
        this.mobileNumbersContainer = mobileNumbersContainer;
        this.mobileSeparator = mobileSeparator;
        this.occupationContainer = occupationContainer;
        this.occupationHeading = occupationHeading;
        this.occupationSeparator = occupationSeparator;
        this.ocupationContainerChevron = ocupationContainerChevron;
        this.phoneNumberContainerChevron = phoneNumberContainerChevron;
        this.userProfileDetailsContainer = userProfileDetailsContainer;
    }

    /**
     * Abstract: how a new customer is stored and which views it updates is up to the subclass.
     */
    public abstract void setCustomer(@Nullable Customer customer);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    /**
     * Abstract, like setCustomer; the subclass decides how the presenter is stored and bound.
     */
    public abstract void setPresenter(@Nullable MyProfileDetailsPresenter presenter);

    @Nullable
    public MyProfileDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract as well; the subclass owns how the user profile is applied to the views.
     */
    public abstract void setUserProfile(@Nullable UserProfile userProfile);

    /**
     * Reads mUserProfile directly, with no copy.
     */
    @Nullable
    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // The cast fails with ClassCastException if the binding created for this layout is some
        // other type.
        return ((FragmentSystemaccessMyprofileDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_details,
                null, false, component));    }
    
    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    
    
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot,
                                                                      @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return ((FragmentSystemaccessMyprofileDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_details, root, attachToRoot, component));    }
    
    
    
    @NonNull
    public static FragmentSystemaccessMyprofileDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    
    
    
    @Deprecated
    public static FragmentSystemaccessMyprofileDetailsBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The result of ViewDataBinding.bind for the profile details layout is cast to this type.
        return ((FragmentSystemaccessMyprofileDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_systemaccess_myprofile_details));    }
    
    
    
}
