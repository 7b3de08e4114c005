/*
 * Wraps layout_profile_email, whose LinearLayout root holds one TextInputLayout for the e-mail
 * address. inflate inflates the layout, optionally adds it to parent, and passes the root to bind,
 * where every binding instance is built. bind throws a NullPointerException naming email_input
 * when that view is absent, so emailInput is not null in a returned binding.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Binding for the e-mail form of the profile: the main e-mail address.
 */
public final class LayoutProfileEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailInput;

  private LayoutProfileEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root keeps parent's layout params but the call returns the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.layout_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root passed to bind
      // throws ClassCastException.
      return new LayoutProfileEmailBinding((LinearLayout) rootView, emailInput);
    }
    // With a single required view, email_input is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
