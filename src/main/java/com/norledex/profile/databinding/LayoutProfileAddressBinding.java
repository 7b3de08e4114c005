/*
 * Binds the eleven views of the home address form to typed fields, with the layout's LinearLayout
 * as root. inflate builds the layout unattached, optionally adds it to the parent, and passes it
 * to bind. bind looks up each view by id in a fixed order and stops at the first one missing, so a
 * binding it returns has every field set. FragmentProfileAddressBinding binds this layout as its
 * content include, so a failure here surfaces from that binding's bind.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.CheckBox;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Binding for the home address form of the profile: the address, the date it starts, whether it is temporary (with its disclaimer and end date) and the residential status.
 */
public final class LayoutProfileAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout streetInput;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final SpinnerComponentView provinceInput;

  @NonNull
  public final TextInputLayout postalCodeInput;

  @NonNull
  public final DateComponentView startDateInput;

  @NonNull
  public final CheckBox temporaryAddressCheckbox;

  @NonNull
  public final TextView temporaryAddressDisclaimer;

  @NonNull
  public final View temporaryAddressChangeEndDivider;

  @NonNull
  public final TextView temporaryAddressChangeEndLabel;

  @NonNull
  public final DateComponentView endDateInput;

  @NonNull
  public final SpinnerComponentView residentialStatusSpinner;

  /**
   * Private, so only bind creates instances, and only after every lookup below has succeeded.
   */
  private LayoutProfileAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout streetInput,
      @NonNull TextInputLayout cityInput,
      @NonNull SpinnerComponentView provinceInput,
      @NonNull TextInputLayout postalCodeInput,
      @NonNull DateComponentView startDateInput,
      @NonNull CheckBox temporaryAddressCheckbox,
      @NonNull TextView temporaryAddressDisclaimer,
      @NonNull View temporaryAddressChangeEndDivider,
      @NonNull TextView temporaryAddressChangeEndLabel,
      @NonNull DateComponentView endDateInput,
      @NonNull SpinnerComponentView residentialStatusSpinner) {
    this.rootView = rootView;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.provinceInput = provinceInput;
    this.postalCodeInput = postalCodeInput;
    this.startDateInput = startDateInput;
    this.temporaryAddressCheckbox = temporaryAddressCheckbox;
    this.temporaryAddressDisclaimer = temporaryAddressDisclaimer;
    this.temporaryAddressChangeEndDivider = temporaryAddressChangeEndDivider;
    this.temporaryAddressChangeEndLabel = temporaryAddressChangeEndLabel;
    this.endDateInput = endDateInput;
    this.residentialStatusSpinner = residentialStatusSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before it searches, so when a view is missing and the block is left,
      // id still holds that view's id for the message below. Lookups run from street_input to
      // residential_status_spinner, so with two views missing, the earlier one is reported.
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
      // findChildViewById is generic and its result takes the type of the variable it is assigned
      // to. A view with this id but of another class fails with ClassCastException, not with the
      // missing-view message.
      SpinnerComponentView provinceInput = ViewBindings.findChildViewById(rootView, id);
      if (provinceInput == null) {
        break missingId;
      }
      id = R.id.postal_code_input;
      TextInputLayout postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }
      id = R.id.start_date_input;
      DateComponentView startDateInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateInput == null) {
        break missingId;
      }
      id = R.id.temporary_address_checkbox;
      CheckBox temporaryAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressCheckbox == null) {
        break missingId;
      }
      id = R.id.temporary_address_disclaimer;
      TextView temporaryAddressDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressDisclaimer == null) {
        break missingId;
      }
      id = R.id.temporary_address_change_end_divider;
      // This field is typed as plain View, so a view of any class with this id is accepted.
      View temporaryAddressChangeEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressChangeEndDivider == null) {
        break missingId;
      }
      id = R.id.temporary_address_change_end_label;
      TextView temporaryAddressChangeEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressChangeEndLabel == null) {
        break missingId;
      }
      id = R.id.end_date_input;
      DateComponentView endDateInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateInput == null) {
        break missingId;
      }
      id = R.id.residential_status_spinner;
      SpinnerComponentView residentialStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (residentialStatusSpinner == null) {
        break missingId;
      }
      // rootView is cast to LinearLayout only after all eleven lookups, so a root of another type
      // throws ClassCastException at this point.
      return new LayoutProfileAddressBinding((LinearLayout) rootView, streetInput, cityInput, provinceInput, postalCodeInput, startDateInput, temporaryAddressCheckbox, temporaryAddressDisclaimer, temporaryAddressChangeEndDivider, temporaryAddressChangeEndLabel, endDateInput, residentialStatusSpinner);
    }
    // Reached only through a break. getResourceName turns id into its package:type/name form,
    // which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
