/*
 * Binds layout_profile_phone: three TextInputLayout fields for home, mobile and business numbers
 * under a LinearLayout root. Both inflate overloads inflate the layout and finish in bind. Callers
 * holding an inflated root can call bind directly. bind looks up the three ids in form order and
 * throws a NullPointerException naming the first one absent. A returned binding therefore has all
 * three inputs set.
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
 * Binding for the phone form of the profile: home, mobile and business numbers.
 */
public final class LayoutProfilePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout homePhoneInput;

  @NonNull
  public final TextInputLayout mobilePhoneInput;

  @NonNull
  public final TextInputLayout businessPhoneInput;

  private LayoutProfilePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout homePhoneInput,
      @NonNull TextInputLayout mobilePhoneInput,
      @NonNull TextInputLayout businessPhoneInput) {
    this.rootView = rootView;
    this.homePhoneInput = homePhoneInput;
    this.mobilePhoneInput = mobilePhoneInput;
    this.businessPhoneInput = businessPhoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind casts to LinearLayout;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_profile_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. If home_phone_input and mobile_phone_input exist but
    // business_phone_input does not, the break leaves id on business_phone_input.
    missingId: {
      id = R.id.home_phone_input;
      TextInputLayout homePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneInput == null) {
        break missingId;
      }
      id = R.id.mobile_phone_input;
      // Each view must be a TextInputLayout; a view of another type under this id throws
      // ClassCastException on assignment.
      TextInputLayout mobilePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneInput == null) {
        break missingId;
      }
      id = R.id.business_phone_input;
      TextInputLayout businessPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneInput == null) {
        break missingId;
      }
      // Reached only when all three inputs were found; a root that is not a LinearLayout fails the
      // cast.
      return new LayoutProfilePhoneBinding((LinearLayout) rootView, homePhoneInput, mobilePhoneInput, businessPhoneInput);
    }
    // Turns the id left by the failed lookup into its resource name, so the message identifies the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
