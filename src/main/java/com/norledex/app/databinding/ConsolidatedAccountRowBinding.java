/*
 * Binds one account row layout. inflate builds the view tree from the layout resource and hands it
 * to bind, which looks up each required child by id and wraps the typed views in an immutable
 * holder. The holder keeps only references, and callers read its public final fields to fill in
 * the banner, currency message, data display and footer. If any required child cannot be found,
 * binding stops with a NullPointerException naming that id, so a half-filled holder is never
 * returned.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.datadisplay.AccountDataDisplayComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class ConsolidatedAccountRowBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleComponentView accountRowBanner;

  @NonNull
  public final TextView accountRowCurrencyMessage;

  @NonNull
  public final AccountDataDisplayComponent accountRowData;

  /**
   * This field is not looked up by id: bind casts the root itself into it, so this field and
   * getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout accountRowExternalContainer;

  @NonNull
  public final LinearLayout accountRowInternalContainer;

  @NonNull
  public final SimpleComponentView accountRowNotificationBarFooter;

  private ConsolidatedAccountRowBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleComponentView accountRowBanner,
      @NonNull TextView accountRowCurrencyMessage,
      @NonNull AccountDataDisplayComponent accountRowData,
      @NonNull FrameLayout accountRowExternalContainer,
      @NonNull LinearLayout accountRowInternalContainer,
      @NonNull SimpleComponentView accountRowNotificationBarFooter) {
    this.rootView = rootView;
    this.accountRowBanner = accountRowBanner;
    this.accountRowCurrencyMessage = accountRowCurrencyMessage;
    this.accountRowData = accountRowData;
    this.accountRowExternalContainer = accountRowExternalContainer;
    this.accountRowInternalContainer = accountRowInternalContainer;
    this.accountRowNotificationBarFooter = accountRowNotificationBarFooter;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsolidatedAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand afterwards, so the
    // returned root is the layout's own top view rather than the parent. When attachToParent is
    // true, parent must not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.consolidated_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsolidatedAccountRowBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the first missing view.
    // Checks run in field order, so if both the banner and the footer are absent, the message
    // names the banner.
    int id;
    missingId: {
      id = R.id.account_row_banner;
      SimpleComponentView accountRowBanner =
          ViewBindings.findChildViewById(rootView, id);
      if (accountRowBanner == null) {
        break missingId;
      }

      id = R.id.account_row_currency_message;
      TextView accountRowCurrencyMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountRowCurrencyMessage == null) {
        break missingId;
      }

      id = R.id.account_row_data;
      AccountDataDisplayComponent accountRowData =
          ViewBindings.findChildViewById(rootView, id);
      if (accountRowData == null) {
        break missingId;
      }

      // This cast is unchecked: a root that is not a FrameLayout throws ClassCastException here,
      // and only after the three lookups above have passed.
      FrameLayout accountRowExternalContainer = (FrameLayout) rootView;

      id = R.id.account_row_internal_container;
      LinearLayout accountRowInternalContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (accountRowInternalContainer == null) {
        break missingId;
      }

      id = R.id.account_row_notification_bar_footer;
      SimpleComponentView accountRowNotificationBarFooter =
          ViewBindings.findChildViewById(rootView, id);
      if (accountRowNotificationBarFooter == null) {
        break missingId;
      }

      return new ConsolidatedAccountRowBinding((FrameLayout) rootView, accountRowBanner,
          accountRowCurrencyMessage, accountRowData, accountRowExternalContainer,
          accountRowInternalContainer, accountRowNotificationBarFooter);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
