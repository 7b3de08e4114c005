/*
 * Binds the read-only choose-PIN debit banner layout, a LinearLayout root with an action image and
 * four text views. inflate creates the view and defers to bind, which resolves the children by ID
 * in field order and throws a message naming the first missing one. choosePinBannerContainer and
 * getRoot return the same LinearLayout, because the banner container is the layout root itself.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FieldComponentSimpleChoosePinDebitBannerReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView action;

  /**
   * This field holds the same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout choosePinBannerContainer;

  /**
   * bind requires the view with ID content_image to be a TextView. Any other view type fails with
   * ClassCastException where the lookup result is assigned.
   */
  @NonNull
  public final TextView contentImage;

  @NonNull
  public final TextView secondaryMessageView;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  private FieldComponentSimpleChoosePinDebitBannerReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action, @NonNull LinearLayout choosePinBannerContainer,
      @NonNull TextView contentImage, @NonNull TextView secondaryMessageView,
      @NonNull TextView simpleContent, @NonNull TextView simpleMessage) {
    this.rootView = rootView;
    this.action = action;
    this.choosePinBannerContainer = choosePinBannerContainer;
    this.contentImage = contentImage;
    this.secondaryMessageView = secondaryMessageView;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentSimpleChoosePinDebitBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSimpleChoosePinDebitBannerReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. Attaching happens below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.field_component_simple_choose_pin_debit_banner_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentSimpleChoosePinDebitBannerReadonlyBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The container is the root view itself. findChildViewById searches only among the root's
      // children and would not match the root, so the root is taken by cast instead. No null check
      // is needed because rootView is non-null.
      LinearLayout choosePinBannerContainer = (LinearLayout) rootView;

      id = R.id.content_image;
      TextView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.secondary_message_view;
      TextView secondaryMessageView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessageView == null) {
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

      // The same cast also fills rootView. A root that is not a LinearLayout has already failed at
      // the earlier cast, before any later lookup.
      return new FieldComponentSimpleChoosePinDebitBannerReadonlyBinding((LinearLayout) rootView,
          action, choosePinBannerContainer, contentImage, secondaryMessageView, simpleContent,
          simpleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
