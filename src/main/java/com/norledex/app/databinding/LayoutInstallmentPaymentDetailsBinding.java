/*
 * Declares the data-bound view for the details of one installment plan: a status group (text,
 * description, icon) and value rows for plan, interest rate, monthly payment, payments remaining,
 * original amount, remaining balance and channel. All of them are fed from one bindable presenter.
 * inflate builds the view and passes it to bind, which returns the binding already tagged on the
 * view or constructs LayoutInstallmentPaymentDetailsBindingImpl with the default binding
 * component. The presenter is set through the abstract setPresenter and read back with
 * getPresenter.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter;

/** Data binding of layout_installment_payment_details: the details of one installment plan. */
public abstract class LayoutInstallmentPaymentDetailsBinding extends ViewDataBinding {
  /**
   * The first three fields form the status group: text, description and an ImageView for the icon.
   */
  @NonNull
  public final TextView installmentStatusText;

  @NonNull
  public final TextView installmentStatusDescription;

  @NonNull
  public final ImageView installmentStatusIcon;

  /**
   * The fields from here down are the plan's value rows, all TextViews.
   */
  @NonNull
  public final TextView installmentSelectedPlan;

  @NonNull
  public final TextView installmentInterestRate;

  @NonNull
  public final TextView installmentMonthlyPayment;

  @NonNull
  public final TextView installmentPaymentsRemaining;

  @NonNull
  public final TextView installmentOriginalAmount;

  @NonNull
  public final TextView installmentRemainingBalance;

  @NonNull
  public final TextView installmentIpChannel;

  /**
   * Null until setPresenter is called; getPresenter returns this field as stored.
   */
  @Bindable
  protected InstallmentPaymentDetailsPresenter mPresenter;

  /**
   * The constructor is protected so that bind can create the binding through the Impl subclass,
   * which supplies the views to store.
   */
  protected LayoutInstallmentPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView installmentStatusText, TextView installmentStatusDescription, ImageView installmentStatusIcon, TextView installmentSelectedPlan, TextView installmentInterestRate, TextView installmentMonthlyPayment, TextView installmentPaymentsRemaining, TextView installmentOriginalAmount, TextView installmentRemainingBalance, TextView installmentIpChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentStatusText = installmentStatusText;
    this.installmentStatusDescription = installmentStatusDescription;
    this.installmentStatusIcon = installmentStatusIcon;
    this.installmentSelectedPlan = installmentSelectedPlan;
    this.installmentInterestRate = installmentInterestRate;
    this.installmentMonthlyPayment = installmentMonthlyPayment;
    this.installmentPaymentsRemaining = installmentPaymentsRemaining;
    this.installmentOriginalAmount = installmentOriginalAmount;
    this.installmentRemainingBalance = installmentRemainingBalance;
    this.installmentIpChannel = installmentIpChannel;
  }

  /**
   * Left to the subclass, which decides how the new presenter reaches the views.
   */
  public abstract void setPresenter(@Nullable InstallmentPaymentDetailsPresenter presenter);

  @Nullable
  public InstallmentPaymentDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutInstallmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached and added to root only when root is non-null, so a null root
    // with attachToRoot true gives back a detached view.
    View view = inflater.inflate(R.layout.layout_installment_payment_details, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutInstallmentPaymentDetailsBinding bind(@NonNull View view) {
    // Reuses the binding already tagged on the view when it has this type, so calling bind again
    // on the same view returns the same object.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutInstallmentPaymentDetailsBinding) {
      return (LayoutInstallmentPaymentDetailsBinding) existing;
    }
    // No binding of this type was found on the view, so a new one is built with DataBindingUtil's
    // default component.
    return new LayoutInstallmentPaymentDetailsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
