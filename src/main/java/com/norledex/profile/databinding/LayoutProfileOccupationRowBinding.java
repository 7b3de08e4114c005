/*
 * Binds the read-only views of layout_profile_occupation_row: three TextViews for category,
 * description and detailed description, a TextView title, and two LinearLayout groups. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the six ids in declaration
 * order and returns a binding only when every one is found. The fields are final and set once in
 * the private constructor. A binding built from a root therefore keeps those exact view instances
 * for its lifetime.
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
 * Views of layout_profile_occupation_row: the occupation of the profile, its category and description, and the detailed description under its own title.
 */
public final class LayoutProfileOccupationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView occupationCategory;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout occupationCategoryAccesssilityGroup;

  @NonNull
  public final TextView occupationDescription;

  @NonNull
  public final TextView occupationDetailedDescription;

  /**
   * Like the category group, this must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout occupationDetailedDescriptionAccesssilityGroup;

  @NonNull
  public final TextView occupationDetailedDescriptionTitle;

  private LayoutProfileOccupationRowBinding(@NonNull LinearLayout rootView, @NonNull TextView occupationCategory, @NonNull LinearLayout occupationCategoryAccesssilityGroup, @NonNull TextView occupationDescription, @NonNull TextView occupationDetailedDescription, @NonNull LinearLayout occupationDetailedDescriptionAccesssilityGroup, @NonNull TextView occupationDetailedDescriptionTitle) {
    this.rootView = rootView;
    this.occupationCategory = occupationCategory;
    this.occupationCategoryAccesssilityGroup = occupationCategoryAccesssilityGroup;
    this.occupationDescription = occupationDescription;
    this.occupationDetailedDescription = occupationDetailedDescription;
    this.occupationDetailedDescriptionAccesssilityGroup = occupationDetailedDescriptionAccesssilityGroup;
    this.occupationDetailedDescriptionTitle = occupationDetailedDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileOccupationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileOccupationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root rather than parent; bind depends on
    // getting that root.
    View root = inflater.inflate(R.layout.layout_profile_occupation_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view under the row; the first one missing is named in the exception. */
  @NonNull
  public static LayoutProfileOccupationRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared throw while id still holds the
    // id being looked up.
    missingId: {
      id = R.id.occupation_category;
      TextView occupationCategory = ViewBindings.findChildViewById(rootView, id);
      if (occupationCategory == null) {
        break missingId;
      }

      // The group ids are looked up separately from their TextViews, so the layout must declare
      // both; a row with occupation_category but no group id fails here.
      id = R.id.occupation_category_accesssility_group;
      LinearLayout occupationCategoryAccesssilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (occupationCategoryAccesssilityGroup == null) {
        break missingId;
      }

      id = R.id.occupation_description;
      TextView occupationDescription = ViewBindings.findChildViewById(rootView, id);
      if (occupationDescription == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both detailed-description views are
      // absent, occupation_detailed_description is named because it is checked first.
      id = R.id.occupation_detailed_description;
      TextView occupationDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (occupationDetailedDescription == null) {
        break missingId;
      }

      id = R.id.occupation_detailed_description_accesssility_group;
      LinearLayout occupationDetailedDescriptionAccesssilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (occupationDetailedDescriptionAccesssilityGroup == null) {
        break missingId;
      }

      id = R.id.occupation_detailed_description_title;
      TextView occupationDetailedDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationDetailedDescriptionTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new LayoutProfileOccupationRowBinding((LinearLayout) rootView, occupationCategory, occupationCategoryAccesssilityGroup, occupationDescription, occupationDetailedDescription, occupationDetailedDescriptionAccesssilityGroup, occupationDetailedDescriptionTitle);
    }
    // getResourceName gives the package:type/entry form, such as ending in
    // id/occupation_description when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
