/*
 * Binds fragment_reset_password_step_two the same way as step one, with four required views. bind
 * needs current_password to be present in the layout like the other three; whether it is shown is
 * left to the screen.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.pcfinancial.mobile.R;

/**
 * Binding of the second reset-password step (fragment_reset_password_step_two): the current
 * password (asked only when the step requires it), the new password twice and the continue button.
 */
public final class FragmentResetPasswordStepTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout reEnterNewPassword;

  @NonNull
  public final Button continueButton;

  private FragmentResetPasswordStepTwoBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout currentPassword, @NonNull TextInputLayout newPassword,
      @NonNull TextInputLayout reEnterNewPassword, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.reEnterNewPassword = reEnterNewPassword;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching is done only by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.current_password;
      TextInputLayout currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.re_enter_new_password;
      TextInputLayout reEnterNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (reEnterNewPassword == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException.
      return new FragmentResetPasswordStepTwoBinding((ScrollView) rootView, currentPassword,
          newPassword, reEnterNewPassword, continueButton);
    }
    // This is reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
