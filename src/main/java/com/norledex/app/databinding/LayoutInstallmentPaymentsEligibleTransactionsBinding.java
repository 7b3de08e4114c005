/*
 * Creates or reuses the binding for the eligible transactions layout. Both inflate overloads end
 * in bind, which returns a binding already attached to the view or else builds the concrete
 * implementation.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;

/** Data binding of layout_installment_payments_eligible_transactions. */
public abstract class LayoutInstallmentPaymentsEligibleTransactionsBinding extends ViewDataBinding {
  protected LayoutInstallmentPaymentsEligibleTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutInstallmentPaymentsEligibleTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentPaymentsEligibleTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater never attaches, so bind always receives the layout root. With attachToRoot the
    // view is added afterwards, and a null root skips the add.
    View view = inflater.inflate(R.layout.layout_installment_payments_eligible_transactions, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutInstallmentPaymentsEligibleTransactionsBinding bind(@NonNull View view) {
    // Reusing the attached binding keeps a view from getting a second binding when bind is called
    // twice.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutInstallmentPaymentsEligibleTransactionsBinding) {
      return (LayoutInstallmentPaymentsEligibleTransactionsBinding) existing;
    }
    return new LayoutInstallmentPaymentsEligibleTransactionsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
