/*
 * Binds layout_profile_other_address: three TextInputLayout fields for street, city and postal
 * code, and a SpinnerComponentView for the province, all under a LinearLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the four ids in form order
 * and throws at the first missing one. The binding only holds the views; reading and validating
 * their values happens wherever the binding is used.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Binding for the other (mailing or seasonal) address form of the profile: street, city, province and postal code.
 */
public final class LayoutProfileOtherAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout streetInput;

  @NonNull
  public final TextInputLayout cityInput;

  /**
   * The one field that is a SpinnerComponentView rather than a TextInputLayout, so the province
   * view in the layout must be of that type.
   */
  @NonNull
  public final SpinnerComponentView provinceInput;

  @NonNull
  public final TextInputLayout postalCodeInput;

  private LayoutProfileOtherAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout streetInput,
      @NonNull TextInputLayout cityInput,
      @NonNull SpinnerComponentView provinceInput,
      @NonNull TextInputLayout postalCodeInput) {
    this.rootView = rootView;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.provinceInput = provinceInput;
    this.postalCodeInput = postalCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileOtherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileOtherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root, not parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_profile_other_address, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileOtherAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow street, city, province, postal code. A break leaves id on the first id not
    // found. With street and city present but province_input absent, the message names
    // province_input.
    missingId: {
      id = R.id.street_input;
      TextInputLayout streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }
      id = R.id.city_input;
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }
      id = R.id.province_input;
      // A province_input view of another type makes this assignment throw ClassCastException
      // rather than reaching the missing-id path.
      SpinnerComponentView provinceInput = ViewBindings.findChildViewById(rootView, id);
      if (provinceInput == null) {
        break missingId;
      }
      id = R.id.postal_code_input;
      TextInputLayout postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }
      // Reached only with all four views found; the cast requires the layout root to be a
      // LinearLayout.
      return new LayoutProfileOtherAddressBinding((LinearLayout) rootView, streetInput, cityInput, provinceInput, postalCodeInput);
    }
    // Builds the message from the id left by the failed lookup, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
