/*
 * Declares typed fields for the contact information layout's five views and for the model
 * variable, and builds bindings through inflate and bind. Both inflate forms inflate without
 * attaching, add the view to root only when asked, and then call bind. bind always creates the
 * concrete implementation with the default binding component. setModel is left to that
 * implementation, which stores the model in mModel for getModel to return.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.googlepushpay.R;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel;
import com.norledex.googlepushpay.views.GooglePayContactFieldContainer;

/**
 * Binding of fragment_google_pay_contact_information: the error message, and the e-mail and
 * mobile phone fields (each in a container shown when the bank asks for it), typed into the
 * model.
 */
public abstract class FragmentGooglePayContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView googlePayErrorMessage;

  @NonNull
  public final GooglePayContactFieldContainer googlePayAddEmailAddressContainer;

  @NonNull
  public final TextFieldComponent googlePayCustomerEmailAddress;

  @NonNull
  public final GooglePayContactFieldContainer googlePayAddMobileNumberContainer;

  @NonNull
  public final TextFieldComponent googlePayCustomerMobilePhone;

  /**
   * Null until setModel is called; the implementation's text watchers read it again on every edit.
   */
  @Nullable
  protected GooglePushPayViewModel mModel;

  /**
   * The implementation passes in the views after mapping them from the root, and _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected FragmentGooglePayContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView googlePayErrorMessage, GooglePayContactFieldContainer googlePayAddEmailAddressContainer,
      TextFieldComponent googlePayCustomerEmailAddress, GooglePayContactFieldContainer googlePayAddMobileNumberContainer,
      TextFieldComponent googlePayCustomerMobilePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePayErrorMessage = googlePayErrorMessage;
    this.googlePayAddEmailAddressContainer = googlePayAddEmailAddressContainer;
    this.googlePayCustomerEmailAddress = googlePayCustomerEmailAddress;
    this.googlePayAddMobileNumberContainer = googlePayAddMobileNumberContainer;
    this.googlePayCustomerMobilePhone = googlePayCustomerMobilePhone;
  }

  public abstract void setModel(@Nullable GooglePushPayViewModel model);

  @Nullable
  public GooglePushPayViewModel getModel() {
    return mModel;
  }

  /** Inflates the layout (attached to [root] when asked) and binds it. */
  @NonNull
  public static FragmentGooglePayContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so that root only supplies layout parameters; the view is
    // added afterwards when asked, so bind receives the same view either way.
    View view = inflater.inflate(R.layout.fragment_google_pay_contact_information, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentGooglePayContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePayContactInformationBinding bind(@NonNull View view) {
    // Creates a new binding on each call, without looking for one already attached to the view.
    return new FragmentGooglePayContactInformationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
