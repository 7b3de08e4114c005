/*
 * Wraps the stub_consolidated_privacy_and_security layout. Its RelativeLayout root contains a
 * LinearLayout, a header TextView, a message TextView, a TertiaryButtonComponent and an ImageView.
 * inflate builds the views and hands the root to bind, which resolves the five required children
 * by id in a fixed order and throws NullPointerException naming the first one not found. The
 * object keeps only view references; setting text, the image or a click action is left to the
 * caller.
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

import com.norledex.component.button.TertiaryButtonComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class StubConsolidatedPrivacyAndSecurityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountRowInternalContainer;

  @NonNull
  public final TextView privacyAndSecurityMessage;

  @NonNull
  public final TextView privacyAndSecurityMessageHeader;

  @NonNull
  public final TertiaryButtonComponent privacyAndSecurityMessageLearnMore;

  @NonNull
  public final ImageView privacySecurityImage;

  private StubConsolidatedPrivacyAndSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountRowInternalContainer,
      @NonNull TextView privacyAndSecurityMessage,
      @NonNull TextView privacyAndSecurityMessageHeader,
      @NonNull TertiaryButtonComponent privacyAndSecurityMessageLearnMore,
      @NonNull ImageView privacySecurityImage) {
    this.rootView = rootView;
    this.accountRowInternalContainer = accountRowInternalContainer;
    this.privacyAndSecurityMessage = privacyAndSecurityMessage;
    this.privacyAndSecurityMessageHeader = privacyAndSecurityMessageHeader;
    this.privacyAndSecurityMessageLearnMore = privacyAndSecurityMessageLearnMore;
    this.privacySecurityImage = privacySecurityImage;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public RelativeLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static StubConsolidatedPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubConsolidatedPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used for layout parameters only. The addView below is the single place the
    // root gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_consolidated_privacy_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubConsolidatedPrivacyAndSecurityBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // Checked in this order: container, message, header, learn-more button, image. The first
      // absent one is reported even if later ones are also missing.
      id = R.id.account_row_internal_container;
      LinearLayout accountRowInternalContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountRowInternalContainer == null) {
        break missingId;
      }

      id = R.id.privacyAndSecurityMessage;
      TextView privacyAndSecurityMessage = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndSecurityMessage == null) {
        break missingId;
      }

      id = R.id.privacyAndSecurityMessageHeader;
      TextView privacyAndSecurityMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndSecurityMessageHeader == null) {
        break missingId;
      }

      id = R.id.privacyAndSecurityMessageLearnMore;
      TertiaryButtonComponent privacyAndSecurityMessageLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndSecurityMessageLearnMore == null) {
        break missingId;
      }

      id = R.id.privacy_security_image;
      ImageView privacySecurityImage = ViewBindings.findChildViewById(rootView, id);
      if (privacySecurityImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all five lookups pass.
      return new StubConsolidatedPrivacyAndSecurityBinding((RelativeLayout) rootView,
          accountRowInternalContainer, privacyAndSecurityMessage, privacyAndSecurityMessageHeader,
          privacyAndSecurityMessageLearnMore, privacySecurityImage);
    }
    // Example: if privacy_security_image is absent, the first four lookups succeed and id holds
    // R.id.privacy_security_image. The exception message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
