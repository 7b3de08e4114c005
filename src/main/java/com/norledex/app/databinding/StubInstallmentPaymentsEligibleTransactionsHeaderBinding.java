/*
 * Abstract data-binding class for the stub_installment_payments_eligible_transactions_header
 * layout, and it exposes one view, divider. Instances come from ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, each keyed by this layout's id, with the result cast to this
 * type. The overloads that take no component argument pass DataBindingUtil.getDefaultComponent().
 * The deprecated overloads take the component explicitly.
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

public abstract class StubInstallmentPaymentsEligibleTransactionsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Passes the binding component, the root view and the local field count up to ViewDataBinding,
   * and stores the divider view that it is given.
   */
  public StubInstallmentPaymentsEligibleTransactionsHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public static StubInstallmentPaymentsEligibleTransactionsHeaderBinding bind(@NonNull View view) {
    // Uses the default binding component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubInstallmentPaymentsEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubInstallmentPaymentsEligibleTransactionsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is cast to this
    // abstract type.
    return (StubInstallmentPaymentsEligibleTransactionsHeaderBinding)ViewDataBinding.bind(component, view, R.layout.stub_installment_payments_eligible_transactions_header);
  }

  @Deprecated
  @NonNull
  public static StubInstallmentPaymentsEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal through the
    // attachToRoot argument. There is no separate addView step.
    return (StubInstallmentPaymentsEligibleTransactionsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stub_installment_payments_eligible_transactions_header, root, attachToRoot, component);
  }

  @NonNull
  public static StubInstallmentPaymentsEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot set to false, so
    // the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubInstallmentPaymentsEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (StubInstallmentPaymentsEligibleTransactionsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stub_installment_payments_eligible_transactions_header, null, false, component);
  }
}
