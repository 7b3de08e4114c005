/*
 * Binds the multi-bill entry screen: add bill, add payee and edit buttons, a bill container, a
 * button bar toolbar, a bar layout, two divider views, and a total group with total and balance.
 * inflate builds the tree from the layout and always hands it to bind. bind resolves the eleven
 * children by id in field order and returns the holder only when all are present. The holder keeps
 * the typed references for callers to wire up; an absent child ends binding with a
 * NullPointerException naming its id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentMultiplePaybillsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View lineSeparator;

  /**
   * Declared as a Button, so a view with this id of another class fails with ClassCastException at
   * the assignment in bind instead of being skipped.
   */
  @NonNull
  public final Button multiBillAddBill;

  @NonNull
  public final Button multiBillAddPayee;

  @NonNull
  public final LinearLayout multiBillContainer;

  @NonNull
  public final Button multiBillEdit;

  @NonNull
  public final ButtonBarComponent multiBillToolbar;

  @NonNull
  public final LinearLayout multiplebillBar;

  /**
   * total, totalBalance and totalGroup use the same R.id values as the other multi-bill bindings.
   * Ids are resource-wide, so each binding finds them only by searching within its own root.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final RelativeLayout totalGroup;

  private FragmentBillpaymentMultiplePaybillsBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonDivider, @NonNull View lineSeparator, @NonNull Button multiBillAddBill,
      @NonNull Button multiBillAddPayee, @NonNull LinearLayout multiBillContainer,
      @NonNull Button multiBillEdit, @NonNull ButtonBarComponent multiBillToolbar,
      @NonNull LinearLayout multiplebillBar, @NonNull TextView total,
      @NonNull TextView totalBalance, @NonNull RelativeLayout totalGroup) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.lineSeparator = lineSeparator;
    this.multiBillAddBill = multiBillAddBill;
    this.multiBillAddPayee = multiBillAddPayee;
    this.multiBillContainer = multiBillContainer;
    this.multiBillEdit = multiBillEdit;
    this.multiBillToolbar = multiBillToolbar;
    this.multiplebillBar = multiplebillBar;
    this.total = total;
    this.totalBalance = totalBalance;
    this.totalGroup = totalGroup;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentMultiplePaybillsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentMultiplePaybillsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added with addView afterwards, so the holder wraps the
    // layout's own RelativeLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_billpayment_multiple_paybills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentMultiplePaybillsBinding bind(@NonNull View rootView) {
    // id tracks the id being resolved. For example, if multi_bill_edit is missing, the five views
    // before it resolve, id is left at multi_bill_edit, and the toolbar and later views are never
    // searched.
    int id;
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.multi_bill_add_bill;
      Button multiBillAddBill = ViewBindings.findChildViewById(rootView, id);
      if (multiBillAddBill == null) {
        break missingId;
      }

      id = R.id.multi_bill_add_payee;
      Button multiBillAddPayee = ViewBindings.findChildViewById(rootView, id);
      if (multiBillAddPayee == null) {
        break missingId;
      }

      id = R.id.multi_bill_container;
      LinearLayout multiBillContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiBillContainer == null) {
        break missingId;
      }

      id = R.id.multi_bill_edit;
      Button multiBillEdit = ViewBindings.findChildViewById(rootView, id);
      if (multiBillEdit == null) {
        break missingId;
      }

      id = R.id.multi_bill_toolbar;
      ButtonBarComponent multiBillToolbar =
          ViewBindings.findChildViewById(rootView, id);
      if (multiBillToolbar == null) {
        break missingId;
      }

      id = R.id.multiplebill_bar;
      LinearLayout multiplebillBar = ViewBindings.findChildViewById(rootView, id);
      if (multiplebillBar == null) {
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

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only once every child was found.
      return new FragmentBillpaymentMultiplePaybillsBinding((RelativeLayout) rootView, buttonDivider,
          lineSeparator, multiBillAddBill, multiBillAddPayee, multiBillContainer, multiBillEdit,
          multiBillToolbar, multiplebillBar, total, totalBalance, totalGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
