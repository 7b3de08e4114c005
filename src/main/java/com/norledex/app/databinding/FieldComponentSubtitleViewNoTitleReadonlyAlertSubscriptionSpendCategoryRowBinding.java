/*
 * Binds the spend-category alert subscription row. Its RelativeLayout root holds a content
 * LinearLayout, a divider, three text views and a Switch. The inflate overloads produce the view
 * and hand it to bind, which resolves the six children by ID in order. bind either builds the
 * binding with every field non-null or throws for the first absent ID, leaving no partly filled
 * result. Callers reach the toggle directly through switchView.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  /**
   * This field uses the platform android.widget.Switch. The view with ID switch_view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView title;

  private FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout contentGroup, @NonNull View divider,
      @NonNull TextView simpleContent, @NonNull TextView subtitle, @NonNull Switch switchView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params, and attaching is done
    // separately below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_no_title_readonly_alert_subscription_spend_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Example: with content_group, divider, simple_content and subtitle found but switch_view
      // missing, id is R.id.switch_view at the break and title is never searched.
      id = R.id.switch_view;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. It runs only after all six
      // children are found.
      return new FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding((RelativeLayout) rootView, contentGroup, divider, simpleContent, subtitle, switchView, title);
    }
    // The name comes from the last ID assigned before the break, which is why each step writes id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
