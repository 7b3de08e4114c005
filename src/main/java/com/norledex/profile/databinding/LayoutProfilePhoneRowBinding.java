/*
 * Binds the read-only views of layout_profile_phone_row: four TextViews for the home, mobile and
 * business numbers and the business extension, plus a LinearLayout group for each of the three
 * phones. The inflate overloads inflate the layout and call bind. bind finds the seven ids in a
 * fixed order and returns a binding only when all are present. The fields are final and set once,
 * so a binding stays tied to the views of the root it was built from.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Views of layout_profile_phone_row: the home, mobile and business phones of the profile (each label and number in one group), with the business extension.
 */
public final class LayoutProfilePhoneRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessPhone;

  /**
   * Must be a LinearLayout in the layout, since bind assigns the looked-up view to this type.
   */
  @NonNull
  public final LinearLayout businessPhoneAccessibilityGroup;

  /**
   * The extension has its own id and no group of its own, yet bind requires it like every other
   * field; a row layout without business_phone_ext cannot be bound.
   */
  @NonNull
  public final TextView businessPhoneExt;

  @NonNull
  public final TextView homePhone;

  @NonNull
  public final LinearLayout homePhoneAccessibilityGroup;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final LinearLayout mobilePhoneAccessibilityGroup;

  private LayoutProfilePhoneRowBinding(@NonNull LinearLayout rootView, @NonNull TextView businessPhone, @NonNull LinearLayout businessPhoneAccessibilityGroup, @NonNull TextView businessPhoneExt, @NonNull TextView homePhone, @NonNull LinearLayout homePhoneAccessibilityGroup, @NonNull TextView mobilePhone, @NonNull LinearLayout mobilePhoneAccessibilityGroup) {
    this.rootView = rootView;
    this.businessPhone = businessPhone;
    this.businessPhoneAccessibilityGroup = businessPhoneAccessibilityGroup;
    this.businessPhoneExt = businessPhoneExt;
    this.homePhone = homePhone;
    this.homePhoneAccessibilityGroup = homePhoneAccessibilityGroup;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneAccessibilityGroup = mobilePhoneAccessibilityGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePhoneRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root rather than parent,
    // which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.layout_profile_phone_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view under the row; the first one missing is named in the exception. */
  @NonNull
  public static LayoutProfilePhoneRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break to one shared throw, with id still holding
    // the id that failed.
    missingId: {
      // Lookups run business, home, then mobile, not the order the phones appear in. If both
      // business_phone and home_phone are missing, business_phone is named.
      id = R.id.business_phone;
      TextView businessPhone = ViewBindings.findChildViewById(rootView, id);
      if (businessPhone == null) {
        break missingId;
      }

      id = R.id.business_phone_accessibility_group;
      LinearLayout businessPhoneAccessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneAccessibilityGroup == null) {
        break missingId;
      }

      id = R.id.business_phone_ext;
      // The extension is checked between the business group and the home phone. A missing
      // extension is reported before any home or mobile view is looked up.
      TextView businessPhoneExt = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneExt == null) {
        break missingId;
      }

      id = R.id.home_phone;
      TextView homePhone = ViewBindings.findChildViewById(rootView, id);
      if (homePhone == null) {
        break missingId;
      }

      id = R.id.home_phone_accessibility_group;
      LinearLayout homePhoneAccessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneAccessibilityGroup == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      TextView mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobile_phone_accessibility_group;
      LinearLayout mobilePhoneAccessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneAccessibilityGroup == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout for the
      // cast.
      return new LayoutProfilePhoneRowBinding((LinearLayout) rootView, businessPhone, businessPhoneAccessibilityGroup, businessPhoneExt, homePhone, homePhoneAccessibilityGroup, mobilePhone, mobilePhoneAccessibilityGroup);
    }
    // getResourceName gives the package:type/entry form of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
