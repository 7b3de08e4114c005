/*
 * Abstract binding of the installment payments confirmation screen. It holds the monthly payment
 * and one-time fee rows and one bindable view model, whose setter the subclass implements. The
 * inflate overloads inflate the layout detached, attach it to a given parent on request and pass
 * it to bind. bind returns any binding already tied to the view or creates
 * FragmentInstallmentPaymentsConfirmationBindingImpl with the default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.framework.views.component.SimpleComponentView;

/** Data binding of fragment_installment_payments_confirmation. */
public abstract class FragmentInstallmentPaymentsConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final SimpleComponentView monthlyPayment;

  @NonNull
  public final SimpleComponentView oneTimeInstallmentFee;

  /**
   * getViewModel returns this field exactly as last stored, possibly null.
   */
  @Bindable
  protected InstallmentPaymentConfirmationViewModel mViewModel;

  protected FragmentInstallmentPaymentsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleComponentView monthlyPayment, SimpleComponentView oneTimeInstallmentFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyPayment = monthlyPayment;
    this.oneTimeInstallmentFee = oneTimeInstallmentFee;
  }

  public abstract void setViewModel(@Nullable InstallmentPaymentConfirmationViewModel viewModel);

  @Nullable
  public InstallmentPaymentConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallmentPaymentsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentPaymentsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned view is the layout root, which is what bind must
    // receive.
    View view = inflater.inflate(R.layout.fragment_installment_payments_confirmation, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentInstallmentPaymentsConfirmationBinding bind(@NonNull View view) {
    // Reusing an existing binding keeps one binding per view.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentInstallmentPaymentsConfirmationBinding) {
      return (FragmentInstallmentPaymentsConfirmationBinding) existing;
    }
    return new FragmentInstallmentPaymentsConfirmationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
