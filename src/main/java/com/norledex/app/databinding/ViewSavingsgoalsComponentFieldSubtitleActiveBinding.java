/*
 * Binds the five views of the active savings goals subtitle field layout to final fields. The
 * inflate methods create the layout and pass its root to bind; bind looks up each view by id in
 * order and throws naming the first missing one, so a returned binding has no null fields.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.progressIndicator.ProgressIndicatorComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSavingsgoalsComponentFieldSubtitleActiveBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  /**
   * Typed as ProgressIndicatorComponent, so the view found under the progress_indicator id must be
   * of that class for the lookup result to be usable.
   */
  @NonNull
  public final ProgressIndicatorComponent progressIndicator;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private ViewSavingsgoalsComponentFieldSubtitleActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull ProgressIndicatorComponent progressIndicator,
      @NonNull TextView simpleContent, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.progressIndicator = progressIndicator;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavingsgoalsComponentFieldSubtitleActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSavingsgoalsComponentFieldSubtitleActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.view_savingsgoals_component_field_subtitle_active, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavingsgoalsComponentFieldSubtitleActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both action and title reports action.
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressIndicatorComponent progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewSavingsgoalsComponentFieldSubtitleActiveBinding((RelativeLayout) rootView,
          action, progressIndicator, simpleContent, subtitle, title);
    }
    // id still holds the last value assigned, so the message names the first view in lookup order
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
