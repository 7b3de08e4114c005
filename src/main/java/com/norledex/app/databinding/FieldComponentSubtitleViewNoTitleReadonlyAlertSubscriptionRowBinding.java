/*
 * Binds an alert subscription row laid out in a RelativeLayout. It exposes an action image, a
 * content LinearLayout, a divider and four text views, including a title and a subtitle. Callers
 * inflate through either inflate overload, which ends in bind, or pass an existing view to bind.
 * bind looks up all seven children by ID in declaration order and stops at the first missing one.
 * A returned binding therefore has every field non-null, and a failure names exactly one missing
 * ID.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final LinearLayout contentGroup;

  /**
   * This field is held as a plain View, so bind accepts any view type under the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView action,
      @NonNull LinearLayout contentGroup, @NonNull View divider,
      @NonNull TextView simpleContent, @NonNull TextView simpleMessage,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and attaching is done below. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_no_title_readonly_alert_subscription_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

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

      id = R.id.simple_message;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      // Example: if action through simple_message all resolve but subtitle is absent, id equals
      // R.id.subtitle at the break. The title lookup never runs, and the thrown message is built
      // from the subtitle resource name.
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

      // This line is reached only when all seven lookups succeed. The cast requires a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding((RelativeLayout) rootView, action, contentGroup, divider, simpleContent, simpleMessage, subtitle, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
