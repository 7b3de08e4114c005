/*
 * Holds the temporary password field, a Material TextInputLayout, under a LinearLayout root. It
 * can be bound on its own through inflate, or through bind on the included view of the identity
 * verification screen. Either way, bind requires the verification_code_input view and throws a
 * NullPointerException naming it when it is absent.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.norledex.otvc.R;

/**
 * Binding of the temporary password content (layout_otvc_temporary_password_content): the field
 * the temporary password is typed in.
 */
public final class LayoutOtvcTemporaryPasswordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout verificationCodeInput;

  private LayoutOtvcTemporaryPasswordContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout verificationCodeInput) {
    this.rootView = rootView;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcTemporaryPasswordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. When attachToParent is true the root is added here,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_otvc_temporary_password_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtvcTemporaryPasswordContentBinding bind(@NonNull View rootView) {
    int id = R.id.verification_code_input;
    TextInputLayout verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
    if (verificationCodeInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws a ClassCastException.
    return new LayoutOtvcTemporaryPasswordContentBinding((LinearLayout) rootView, verificationCodeInput);
  }
}
