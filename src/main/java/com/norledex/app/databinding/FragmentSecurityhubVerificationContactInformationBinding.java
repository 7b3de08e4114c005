/*
 * Gives typed access to the contact information layout: three phone EditTexts, an e-mail EditText
 * and a save button, plus one bound MyProfileDetailsViewModel. inflate creates the view tree and
 * passes its root to bind. bind reuses any binding of this type already on that root, or builds
 * the concrete subclass that fills the fields from the model.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.cdi.models.MyProfileDetailsViewModel;

/** Data binding of fragment_securityhub_verification_contact_information. */
public abstract class FragmentSecurityhubVerificationContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText homePhone;

  @NonNull
  public final EditText mobilePhone;

  /**
   * This is the one view of the five that the subclass's executeBindings leaves untouched.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText workPhone;

  /**
   * Set through setModel. The subclass reads it when it fills the phone and e-mail fields.
   */
  @Bindable
  protected MyProfileDetailsViewModel mModel;

  /**
   * The view arguments are in the alphabetical order of the field names, which is also the order
   * the subclass passes the looked-up views. Four of them are EditTexts, so swapping two would
   * still compile.
   */
  protected FragmentSecurityhubVerificationContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailAddress, EditText homePhone, EditText mobilePhone, Button saveButton, EditText workPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddress = emailAddress;
    this.homePhone = homePhone;
    this.mobilePhone = mobilePhone;
    this.saveButton = saveButton;
    this.workPhone = workPhone;
  }

  public abstract void setModel(@Nullable MyProfileDetailsViewModel model);

  @Nullable
  public MyProfileDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSecurityhubVerificationContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityhubVerificationContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout parameters come from root. Attaching happens below, and only when attachToRoot is
    // true and root is non-null.
    View view = inflater.inflate(R.layout.fragment_securityhub_verification_contact_information, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentSecurityhubVerificationContactInformationBinding bind(@NonNull View view) {
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentSecurityhubVerificationContactInformationBinding) {
      return (FragmentSecurityhubVerificationContactInformationBinding) existing;
    }
    return new FragmentSecurityhubVerificationContactInformationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
