/*
 * Binds the verification step of a multi-bill payment, under a LinearLayout root. It holds a
 * header with title and subtitle, a content area, a payments container, a button bar toolbar, and
 * a total group with total and balance. inflate creates the tree and passes it to bind, which
 * resolves nine children by id in field order and builds the holder only when each one exists.
 * Unlike the confirmation binding, it carries a toolbar and no header icon.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentMultipleVerifyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout payments;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * This ButtonBarComponent is found by the plain id toolbar; the paybills screen binds the same
   * component type as multiBillToolbar under a different id.
   */
  @NonNull
  public final ButtonBarComponent toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final RelativeLayout totalGroup;

  /**
   * The constructor is private, so instances come only from bind, and every field is a resolved,
   * non-null view.
   */
  private FragmentBillpaymentMultipleVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull RelativeLayout header,
      @NonNull LinearLayout payments, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ButtonBarComponent toolbar, @NonNull TextView total,
      @NonNull TextView totalBalance, @NonNull RelativeLayout totalGroup) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.payments = payments;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.total = total;
    this.totalBalance = totalBalance;
    this.totalGroup = totalGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentMultipleVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentMultipleVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billpayment_multiple_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentMultipleVerifyBinding bind(@NonNull View rootView) {
    // If payments is absent, id stops at payments and the message names it; content and header
    // have already been found by then.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.payments;
      LinearLayout payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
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

      // A view with this id of a different class fails with ClassCastException here, not with the
      // missing-view error.
      id = R.id.toolbar;
      ButtonBarComponent toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_group;
      RelativeLayout totalGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalGroup == null) {
        break missingId;
      }

      return new FragmentBillpaymentMultipleVerifyBinding((LinearLayout) rootView, content, header,
          payments, subtitle, title, toolbar, total, totalBalance, totalGroup);
    }
    // getResourceName expands the numeric id into package:type/name; for total_group, for example,
    // the name ends in id/total_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
