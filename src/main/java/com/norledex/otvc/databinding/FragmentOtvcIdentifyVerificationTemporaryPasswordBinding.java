/*
 * Holds typed references to the temporary-password screen's views under a ScrollView root. inflate
 * builds the layout and hands its root to bind. bind looks up the content include, then the
 * continue button, then the cancel button. The first one that is absent stops the lookup with a
 * NullPointerException naming it, so a binding exists only when all three are present.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.otvc.R;

/**
 * Binding of the identity verification by temporary password
 * (fragment_otvc_identify_verification_temporary_password): the included content with the
 * password field, the continue and the cancel button.
 */
public final class FragmentOtvcIdentifyVerificationTemporaryPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutOtvcTemporaryPasswordContentBinding content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button cancelButton;

  private FragmentOtvcIdentifyVerificationTemporaryPasswordBinding(@NonNull ScrollView rootView,
      @NonNull LayoutOtvcTemporaryPasswordContentBinding content, @NonNull Button continueButton,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtvcIdentifyVerificationTemporaryPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and never attaches the root. When
    // attachToParent is true the root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_otvc_identify_verification_temporary_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtvcIdentifyVerificationTemporaryPasswordBinding bind(@NonNull View rootView) {
    // This holds the id of the view being looked up, so after a break it names the first missing
    // view. For example, if the content is found but the continue button is not, it is still
    // R.id.otvc_temporary_password_continue.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include is bound as its own binding. Its bind throws for a missing
      // verification_code_input before the buttons are searched.
      LayoutOtvcTemporaryPasswordContentBinding binding_content = LayoutOtvcTemporaryPasswordContentBinding.bind(content);

      id = R.id.otvc_temporary_password_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.otvc_temporary_password_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root fails here with a
      // ClassCastException.
      return new FragmentOtvcIdentifyVerificationTemporaryPasswordBinding((ScrollView) rootView,
          binding_content, continueButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
