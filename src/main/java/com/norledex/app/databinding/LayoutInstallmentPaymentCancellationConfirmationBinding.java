/*
 * Declares the data-bound view of an installment payment cancellation confirmation: six text views
 * for the cancellation date, the transaction amount, the remaining balance, the fee, the reference
 * number and a refund failed notice. Two independent presenters feed them. inflate and bind
 * produce either the Impl subclass or the binding already tagged on the view. Each presenter is
 * set through its own abstract setter, and the Impl copies presenter values into the text views on
 * its next binding pass.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;

/** Data binding of layout_installment_payment_cancellation_confirmation. */
public abstract class LayoutInstallmentPaymentCancellationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancellationDate;

  @NonNull
  public final TextView originalTransactionAmount;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final TextView oneTimeInstallmentFee;

  @NonNull
  public final TextView referenceNumber;

  /**
   * Whether it is visible comes from the cancellation presenter, not from any text.
   */
  @NonNull
  public final TextView installmentPaymentRefundFailedText;

  /**
   * Supplies the date, the amounts, the fee and the visibility of the refund failed notice. While
   * it is null the Impl leaves those views unchanged.
   */
  @Bindable
  protected InstallmentPaymentCancellationConfirmationPresenter mPresenter;

  /**
   * Supplies only the reference number text and its content description. It is independent of
   * mPresenter, so the two can be set in either order.
   */
  @Bindable
  protected ReferenceNumberConfirmationPresenter mReferenceNumberPresenter;

  protected LayoutInstallmentPaymentCancellationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancellationDate, TextView originalTransactionAmount, TextView remainingBalance, TextView oneTimeInstallmentFee, TextView referenceNumber, TextView installmentPaymentRefundFailedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationDate = cancellationDate;
    this.originalTransactionAmount = originalTransactionAmount;
    this.remainingBalance = remainingBalance;
    this.oneTimeInstallmentFee = oneTimeInstallmentFee;
    this.referenceNumber = referenceNumber;
    this.installmentPaymentRefundFailedText = installmentPaymentRefundFailedText;
  }

  /**
   * Implementations store the presenter and schedule a rebind; the text views change on the
   * following pass.
   */
  public abstract void setPresenter(@Nullable InstallmentPaymentCancellationConfirmationPresenter presenter);

  @Nullable
  public InstallmentPaymentCancellationConfirmationPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Marks the reference number presenter dirty and schedules a rebind, like setPresenter but with
   * its own dirty bit in the Impl.
   */
  public abstract void setReferenceNumberPresenter(@Nullable ReferenceNumberConfirmationPresenter referenceNumberPresenter);

  @Nullable
  public ReferenceNumberConfirmationPresenter getReferenceNumberPresenter() {
    return mReferenceNumberPresenter;
  }

  @NonNull
  public static LayoutInstallmentPaymentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentPaymentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching; the view is added to root only when root is given, so a null
    // root with attachToRoot true yields a detached view.
    View view = inflater.inflate(R.layout.layout_installment_payment_cancellation_confirmation, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutInstallmentPaymentCancellationConfirmationBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view when it has this type, so one view never ends
    // up with two bindings.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutInstallmentPaymentCancellationConfirmationBinding) {
      return (LayoutInstallmentPaymentCancellationConfirmationBinding) existing;
    }
    return new LayoutInstallmentPaymentCancellationConfirmationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
