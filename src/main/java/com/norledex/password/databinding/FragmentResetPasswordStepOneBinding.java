/*
 * Binds fragment_reset_password_step_one. inflate builds the layout and hands its root to bind.
 * bind finds the three required children by id, so an instance only exists when all three were
 * found. If one is missing, bind throws instead of returning a partial binding.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.pcfinancial.mobile.R;

/**
 * Binding of the first reset-password step (fragment_reset_password_step_one): the international
 * phone switch, the phone number field and the continue button.
 */
public final class FragmentResetPasswordStepOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat internationPhoneSwitch;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final Button continueButton;

  private FragmentResetPasswordStepOneBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat internationPhoneSwitch, @NonNull TextInputLayout phoneNumberInput,
      @NonNull Button continueButton) {
    this.rootView = rootView;
    this.internationPhoneSwitch = internationPhoneSwitch;
    this.phoneNumberInput = phoneNumberInput;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that it is added only when asked. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_reset_password_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStepOneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still naming the missing view.
    // For example, with no continue_button, id is R.id.continue_button and the message ends with
    // its resource name.
    missingId: {
      id = R.id.internation_phone_switch;
      SwitchCompat internationPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (internationPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root throws
      // ClassCastException.
      return new FragmentResetPasswordStepOneBinding((ScrollView) rootView, internationPhoneSwitch,
          phoneNumberInput, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name, such as "<package>:id/phone_number_input".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
