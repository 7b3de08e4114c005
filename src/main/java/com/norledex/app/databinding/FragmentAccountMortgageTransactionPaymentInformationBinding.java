/*
 * Holds typed references to the views of a mortgage payment breakdown layout whose root is a
 * NestedScrollView. It covers five value text views, a title with a divider view, and a constraint
 * Barrier. The inflate overloads build the layout and hand its root to bind, which resolves all
 * eight children in a fixed order. bind either returns a holder whose final fields are all
 * non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * View binding for the payment information of a mortgage transaction in the account details
 * section.
 */
public final class FragmentAccountMortgageTransactionPaymentInformationBinding
    implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull private final NestedScrollView rootView;

  /** The life Insurance. */
  @NonNull
  public final TextView lifeInsurance;

  /** The payment total. */
  @NonNull
  public final TextView paymentTotal;

  /** The principleAndInterest. */
  @NonNull
  public final TextView principleAndInterest;

  /** The propertyTax. */
  @NonNull
  public final TextView propertyTax;

  /** The remainingPaymentPrivilege. */
  @NonNull
  public final TextView remainingPaymentPrivilege;

  /** The title for the view. */
  @NonNull
  public final TextView title;

  /** The title divider for the view. */
  @NonNull
  public final View titleDivider;

  /** The barrier for the values. */
  @NonNull
  public final Barrier valueBarrier;

  /**
   * Reached only from bind after all eight lookups have succeeded, so no field can be null here.
   */
  private FragmentAccountMortgageTransactionPaymentInformationBinding(
      @NonNull NestedScrollView rootView,
      @NonNull TextView lifeInsurance,
      @NonNull TextView paymentTotal,
      @NonNull TextView principleAndInterest,
      @NonNull TextView propertyTax,
      @NonNull TextView remainingPaymentPrivilege,
      @NonNull TextView title,
      @NonNull View titleDivider,
      @NonNull Barrier valueBarrier) {
    this.rootView = rootView;
    this.lifeInsurance = lifeInsurance;
    this.paymentTotal = paymentTotal;
    this.principleAndInterest = principleAndInterest;
    this.propertyTax = propertyTax;
    this.remainingPaymentPrivilege = remainingPaymentPrivilege;
    this.title = title;
    this.titleDivider = titleDivider;
    this.valueBarrier = valueBarrier;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountMortgageTransactionPaymentInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMortgageTransactionPaymentInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, with attachment left
    // off; the separate addView step below requires a non-null parent when attachToParent is true.
    View root =
        inflater.inflate(R.layout.fragment_account_mortgage_transaction_payment_information, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountMortgageTransactionPaymentInformationBinding bind(
      @NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, with id
    // set to the id whose lookup returned null.
    missingId: {
      // Lookups run in this order. If several views are absent, life_insurance is reported before
      // payment_total and so on, so reordering these steps changes which id the error names.
      id = R.id.life_insurance;
      TextView lifeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (lifeInsurance == null) {
        break missingId;
      }

      id = R.id.payment_total;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.principle_and_interest;
      TextView principleAndInterest = ViewBindings.findChildViewById(rootView, id);
      if (principleAndInterest == null) {
        break missingId;
      }

      id = R.id.property_tax;
      TextView propertyTax = ViewBindings.findChildViewById(rootView, id);
      if (propertyTax == null) {
        break missingId;
      }

      id = R.id.remaining_payment_privilege;
      TextView remainingPaymentPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (remainingPaymentPrivilege == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleDivider is requested as a plain View, so a view of any type under this id satisfies
      // the check.
      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a Barrier fails this
      // assignment with ClassCastException rather than the missing-view error.
      id = R.id.value_barrier;
      Barrier valueBarrier = ViewBindings.findChildViewById(rootView, id);
      if (valueBarrier == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new FragmentAccountMortgageTransactionPaymentInformationBinding(
          (NestedScrollView) rootView, lifeInsurance, paymentTotal, principleAndInterest, propertyTax,
          remainingPaymentPrivilege, title, titleDivider, valueBarrier);
    }
    // The message carries the full resource name of the failing id, for example one ending in
    // value_barrier when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
