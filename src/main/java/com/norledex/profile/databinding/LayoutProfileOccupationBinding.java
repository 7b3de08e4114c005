/*
 * Binds the three SpinnerComponentView fields of layout_profile_occupation: category, description
 * and detailed description. The inflate overloads inflate the layout under an optional parent and
 * hand its root to bind. bind looks up the three ids in a fixed order and stops at the first one
 * missing, so a binding exists only when all three are found. The binding keeps the root and the
 * spinners; it adds no behaviour between them.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.norledex.framework.views.component.SpinnerComponentView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Binding for the occupation form of the profile: category, description and detailed description.
 */
public final class LayoutProfileOccupationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinnerComponentView categorySpinner;

  @NonNull
  public final SpinnerComponentView descriptionSpinner;

  @NonNull
  public final SpinnerComponentView detailedDescriptionSpinner;

  private LayoutProfileOccupationBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerComponentView categorySpinner,
      @NonNull SpinnerComponentView descriptionSpinner,
      @NonNull SpinnerComponentView detailedDescriptionSpinner) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.descriptionSpinner = descriptionSpinner;
    this.detailedDescriptionSpinner = detailedDescriptionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the layout's LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.layout_profile_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // parent must be non-null when attachToParent is true, or addView throws.
    return bind(root);
  }

  @NonNull
  public static LayoutProfileOccupationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run category, description, then detailed description. id holds the current id, so
    // after a break it names the first spinner not found.
    missingId: {
      id = R.id.category_spinner;
      SpinnerComponentView categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }
      id = R.id.description_spinner;
      // Each result is assigned to SpinnerComponentView, so a view with this id of another type
      // throws ClassCastException here rather than a missing-id exception.
      SpinnerComponentView descriptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSpinner == null) {
        break missingId;
      }
      id = R.id.detailed_description_spinner;
      SpinnerComponentView detailedDescriptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescriptionSpinner == null) {
        break missingId;
      }
      // Reached only when all three lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new LayoutProfileOccupationBinding((LinearLayout) rootView, categorySpinner, descriptionSpinner, detailedDescriptionSpinner);
    }
    // Example: category_spinner found, description_spinner missing. id is then
    // description_spinner, the message names it, and detailed_description_spinner is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
