/*
 * Binds the bill payment landing screen, whose coordinator-layout root holds three data display
 * rows: upcoming transactions, manage payees and pay a bill. inflate builds the tree and always
 * routes it through bind, which finds each row by id in that order. bind returns the holder only
 * when all three rows exist; the first absent one ends binding with a NullPointerException naming
 * its id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillPaymentLandingBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DataDisplayRowComponent billPaymentLandingUpcomingTransactions;

  @NonNull
  public final DataDisplayRowComponent billPaymentManagePayees;

  @NonNull
  public final DataDisplayRowComponent billPaymentPayABill;

  /**
   * The constructor is private, so a holder can only come from bind, which ensures every field is
   * non-null.
   */
  private FragmentBillPaymentLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DataDisplayRowComponent billPaymentLandingUpcomingTransactions,
      @NonNull DataDisplayRowComponent billPaymentManagePayees,
      @NonNull DataDisplayRowComponent billPaymentPayABill) {
    this.rootView = rootView;
    this.billPaymentLandingUpcomingTransactions = billPaymentLandingUpcomingTransactions;
    this.billPaymentManagePayees = billPaymentManagePayees;
    this.billPaymentPayABill = billPaymentPayABill;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_payment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentLandingBinding bind(@NonNull View rootView) {
    // id tracks the id under test. For example, if only manage payees is missing, id is left at
    // bill_payment_manage_payees and pay a bill is never looked up.
    int id;
    missingId: {
      id = R.id.bill_payment_landing_upcoming_transactions;
      DataDisplayRowComponent billPaymentLandingUpcomingTransactions =
          ViewBindings.findChildViewById(rootView, id);
      if (billPaymentLandingUpcomingTransactions == null) {
        break missingId;
      }

      id = R.id.bill_payment_manage_payees;
      DataDisplayRowComponent billPaymentManagePayees =
          ViewBindings.findChildViewById(rootView, id);
      if (billPaymentManagePayees == null) {
        break missingId;
      }

      id = R.id.bill_payment_pay_a_bill;
      DataDisplayRowComponent billPaymentPayABill =
          ViewBindings.findChildViewById(rootView, id);
      if (billPaymentPayABill == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a CoordinatorLayout
      // surfaces as a ClassCastException only when every row was found.
      return new FragmentBillPaymentLandingBinding((CoordinatorLayout) rootView,
          billPaymentLandingUpcomingTransactions, billPaymentManagePayees, billPaymentPayABill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
