/*
 * Declares the binding for the fragment_clientdataintegrity_details layout. It holds sixteen final
 * view references: four separators, seven text views, four FrameLayout containers and one
 * DataDisplayRowComponent, all set once in the constructor. It also holds one bindable
 * ClientDataIntegrityFields variable, read through getClientDataIntegrityFields and written
 * through the abstract setClientDataIntegrityFields, which a concrete subclass supplies. The
 * static inflate and bind overloads tie the binding to this layout id, and those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.norledex.profile.databinding;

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

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.pcfinancial.mobile.R;

import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;

public abstract class FragmentClientdataintegrityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View clientDataIntegrityDetailsContactDetailsSeparator;

  @NonNull
  public final TextView clientDataIntegrityDetailsContactDetailsSubheader;

  /**
   * This FrameLayout and the email, employment and phone ones below are layout containers; the
   * binding only keeps references to them and puts nothing inside.
   */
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

  /**
   * The only field typed as DataDisplayRowComponent, so callers reach that component's own methods
   * without a cast.
   */
  @NonNull
  public final DataDisplayRowComponent txtNoSkip;

  @Bindable
  public ClientDataIntegrityFields mClientDataIntegrityFields;

  /**
   * The parameters follow the alphabetical order of the view names and are stored in that same
   * order. Callers must keep this order, because many parameters share the types View, TextView
   * and FrameLayout, so swapping two of them would still compile.
   */
  public FragmentClientdataintegrityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clientDataIntegrityDetailsContactDetailsSeparator,
      TextView clientDataIntegrityDetailsContactDetailsSubheader,
      FrameLayout clientDataIntegrityDetailsEditAddressFragmentContainer,
      FrameLayout clientDataIntegrityDetailsEditEmailAddressFragmentContainer,
      TextView clientDataIntegrityDetailsEditEmailAddressMessage,
      FrameLayout clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer,
      FrameLayout clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer,
      TextView clientDataIntegrityDetailsEmploymentDetailsMessage,
      View clientDataIntegrityDetailsEmploymentDetailsSeparator,
      TextView clientDataIntegrityDetailsEmploymentDetailsSubheader,
      TextView clientDataIntegrityDetailsGeneralMessage,
      TextView clientDataIntegrityDetailsJointAccountInformationMessage,
      View clientDataIntegrityDetailsMessageSeparator,
      TextView clientDataIntegrityDetailsSkipInformationMessage,
      View clientDataIntegrityDetailsSkipMessageSeparator, DataDisplayRowComponent txtNoSkip) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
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

  /**
   * Abstract, so the concrete binding decides how a new value is stored and bound; null is
   * allowed.
   */
  public abstract void setClientDataIntegrityFields(
      @Nullable ClientDataIntegrityFields clientDataIntegrityFields);

  @Nullable
  public ClientDataIntegrityFields getClientDataIntegrityFields() {
    return mClientDataIntegrityFields;
  }

  @NonNull
  public static FragmentClientdataintegrityDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, then the deprecated overload, which inflates with no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id; when attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentClientdataintegrityDetailsBinding>inflateInternal(inflater, R.layout.fragment_clientdataintegrity_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClientdataintegrityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClientdataintegrityDetailsBinding>inflateInternal(inflater, R.layout.fragment_clientdataintegrity_details, null, false, component);
  }

  public static FragmentClientdataintegrityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientdataintegrityDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (FragmentClientdataintegrityDetailsBinding)bind(component, view, R.layout.fragment_clientdataintegrity_details);
  }
}
