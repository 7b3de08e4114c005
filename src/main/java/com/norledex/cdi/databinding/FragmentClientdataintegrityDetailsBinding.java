/*
 * Declares the typed view handles and the single bindable model for the client data integrity
 * details fragment layout, and leaves the binding logic to a concrete subclass. The four inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout's id. The two bind
 * overloads end in ViewDataBinding.bind with the same id. Each uses the default binding component
 * unless one is passed in. The constructor receives every view already resolved and stores it in a
 * final field.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.ResourceIds;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;

public abstract class FragmentClientdataintegrityDetailsBinding extends ViewDataBinding {

    /**
     * Every view field is final and set only in the constructor, so a binding instance refers to
     * the same views for its whole life.
     */
    @NonNull
    public final View clientDataIntegrityDetailsContactDetailsSeparator;
    @NonNull
    public final TextView clientDataIntegrityDetailsContactDetailsSubheader;
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditAddressFragmentContainer;
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditEmailAddressFragmentContainer;
    @NonNull
    public final TextView clientDataIntegrityDetailsEditEmailAddressMessage;
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer;
    @NonNull
    public final FrameLayout clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer;
    @NonNull
    public final TextView clientDataIntegrityDetailsEmploymentDetailsMessage;
    @NonNull
    public final View clientDataIntegrityDetailsEmploymentDetailsSeparator;
    @NonNull
    public final TextView clientDataIntegrityDetailsEmploymentDetailsSubheader;
    @NonNull
    public final TextView clientDataIntegrityDetailsGeneralMessage;
    @NonNull
    public final TextView clientDataIntegrityDetailsJointAccountInformationMessage;
    @NonNull
    public final View clientDataIntegrityDetailsMessageSeparator;
    @NonNull
    public final TextView clientDataIntegrityDetailsSkipInformationMessage;
    @NonNull
    public final View clientDataIntegrityDetailsSkipMessageSeparator;
    @NonNull
    public final DataDisplayRowComponent txtNoSkip;

    @Bindable
    protected ClientDataIntegrityFields mClientDataIntegrityFields;

    /**
     * The view parameters arrive in a fixed order that the calling subclass must match, because
     * each one is assigned to the field in the same position. Swapping two parameters of the same
     * type would still compile but would bind the wrong view.
     */
    public FragmentClientdataintegrityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View clientDataIntegrityDetailsContactDetailsSeparator
            , TextView clientDataIntegrityDetailsContactDetailsSubheader
            , FrameLayout clientDataIntegrityDetailsEditAddressFragmentContainer
            , FrameLayout clientDataIntegrityDetailsEditEmailAddressFragmentContainer
            , TextView clientDataIntegrityDetailsEditEmailAddressMessage
            , FrameLayout clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer
            , FrameLayout clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer
            , TextView clientDataIntegrityDetailsEmploymentDetailsMessage
            , View clientDataIntegrityDetailsEmploymentDetailsSeparator
            , TextView clientDataIntegrityDetailsEmploymentDetailsSubheader
            , TextView clientDataIntegrityDetailsGeneralMessage
            , TextView clientDataIntegrityDetailsJointAccountInformationMessage
            , View clientDataIntegrityDetailsMessageSeparator
            , TextView clientDataIntegrityDetailsSkipInformationMessage
            , View clientDataIntegrityDetailsSkipMessageSeparator
            , DataDisplayRowComponent txtNoSkip) {
        // _localFieldCount tells the base class how many observable local fields the subclass
        // tracks for change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDataIntegrityDetailsContactDetailsSeparator = clientDataIntegrityDetailsContactDetailsSeparator;
        this.clientDataIntegrityDetailsContactDetailsSubheader = clientDataIntegrityDetailsContactDetailsSubheader;
        this.clientDataIntegrityDetailsEditAddressFragmentContainer = clientDataIntegrityDetailsEditAddressFragmentContainer;
        this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer = clientDataIntegrityDetailsEditEmailAddressFragmentContainer;
        this.clientDataIntegrityDetailsEditEmailAddressMessage = clientDataIntegrityDetailsEditEmailAddressMessage;
        this.clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer = clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer;
        this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer = clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer;
        this.clientDataIntegrityDetailsEmploymentDetailsMessage = clientDataIntegrityDetailsEmploymentDetailsMessage;
        this.clientDataIntegrityDetailsEmploymentDetailsSeparator = clientDataIntegrityDetailsEmploymentDetailsSeparator;
        this.clientDataIntegrityDetailsEmploymentDetailsSubheader = clientDataIntegrityDetailsEmploymentDetailsSubheader;
        this.clientDataIntegrityDetailsGeneralMessage = clientDataIntegrityDetailsGeneralMessage;
        this.clientDataIntegrityDetailsJointAccountInformationMessage = clientDataIntegrityDetailsJointAccountInformationMessage;
        this.clientDataIntegrityDetailsMessageSeparator = clientDataIntegrityDetailsMessageSeparator;
        this.clientDataIntegrityDetailsSkipInformationMessage = clientDataIntegrityDetailsSkipInformationMessage;
        this.clientDataIntegrityDetailsSkipMessageSeparator = clientDataIntegrityDetailsSkipMessageSeparator;
        this.txtNoSkip = txtNoSkip;
    }

    @Nullable
    public ClientDataIntegrityFields getClientDataIntegrityFields() {
        // Returns the model as last stored, which may be null if none has been set.
        return mClientDataIntegrityFields;
    }

    /**
     * The concrete binding class must implement this. The annotation allows a null model.
     */
    public abstract void setClientDataIntegrityFields(@Nullable ClientDataIntegrityFields clientDataIntegrityFields);

    //region Inflate 4 overloads
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        // Uses the default binding component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument tells inflateInternal which binding type to return. attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentClientdataintegrityDetailsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_clientdataintegrity_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach set to false, no parent layout params are applied and the
        // caller must add the view itself.
        return ViewDataBinding.<FragmentClientdataintegrityDetailsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_clientdataintegrity_details, null, false, component);
    }
    //endregion

    //region Bind Overload
    /**
     * This binds the view to the content.
     * @param view The root view of the layout
     * @return The binding for the view
     */
    public static FragmentClientdataintegrityDetailsBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds the layout to the content.
     * @param view The root view of the layout
     * @param component The data binding component
     * @return The binding for the view
     */
    @Deprecated

    public static FragmentClientdataintegrityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, whose id is passed so the
        // matching binding class is produced.
        return (FragmentClientdataintegrityDetailsBinding)bind(component, view, ResourceIds.layout.fragment_clientdataintegrity_details);
    }
    //endregion
}
