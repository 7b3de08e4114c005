/*
 * Implements the cancellation confirmation binding. It finds the six text views by id, tracks
 * which presenter changed in a bit mask, and copies presenter values into the views when the data
 * binding framework runs executeBindings. Both setters and invalidateAll only set bits and request
 * a rebind. executeBindings reads and clears the mask under the instance lock and, if any bit is
 * set, refreshes the views of whichever presenters are non-null.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;

/** Binds the variables of layout_installment_payment_cancellation_confirmation to its views. */
public class LayoutInstallmentPaymentCancellationConfirmationBindingImpl extends LayoutInstallmentPaymentCancellationConfirmationBinding {

  /**
   * 0x1 marks setPresenter, 0x2 setReferenceNumberPresenter and 0x4 invalidateAll. The initial -1
   * is replaced by 0x4 in the constructor. Every access is under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public LayoutInstallmentPaymentCancellationConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.cancellation_date),
        (TextView) root.findViewById(R.id.original_transaction_amount),
        (TextView) root.findViewById(R.id.remaining_balance),
        (TextView) root.findViewById(R.id.one_time_installment_fee),
        (TextView) root.findViewById(R.id.reference_number),
        (TextView) root.findViewById(R.id.installment_payment_refund_failed_text));
    setRootTag(root);
    // Forces a first pass that applies whatever presenters are set at that time, if any.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR: it discards earlier bits, which is harmless because any
      // non-zero mask rebinds everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Exactly two ids are accepted; any other id returns false and leaves both presenters
    // unchanged.
    if (264 == variableId) {  // BR.presenter
      setPresenter((InstallmentPaymentCancellationConfirmationPresenter) variable);
      return true;
    }
    if (278 == variableId) {  // BR.referenceNumberPresenter
      setReferenceNumberPresenter((ReferenceNumberConfirmationPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable InstallmentPaymentCancellationConfirmationPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change before the rebind is queued; the view updates come later, in
    // executeBindings.
    notifyPropertyChanged(264);
    super.requestRebind();
  }

  @Override
  public void setReferenceNumberPresenter(@Nullable ReferenceNumberConfirmationPresenter referenceNumberPresenter) {
    this.mReferenceNumberPresenter = referenceNumberPresenter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(278);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copy-and-clear under the lock, so a setter running during the pass leaves a fresh bit and
      // causes another rebind.
      mDirtyFlags = 0;
    }
    InstallmentPaymentCancellationConfirmationPresenter presenter = mPresenter;
    ReferenceNumberConfirmationPresenter referenceNumberPresenter = mReferenceNumberPresenter;
    // The mask is not split by bit: any change rebinds both presenters' views. For example,
    // calling only setReferenceNumberPresenter gives mask 0x2, yet the date and amount views are
    // also rewritten when mPresenter is set.
    if (dirtyFlags != 0) {
      // A null presenter skips its views, so they keep earlier values instead of being cleared.
      if (presenter != null) {
        cancellationDate.setText(presenter.getCancellationDate());
        originalTransactionAmount.setText(presenter.getOriginalTransactionAmount());
        remainingBalance.setText(presenter.getRemainingBalance());
        oneTimeInstallmentFee.setText(presenter.getOneTimeInstallmentFee());
        // GONE removes the notice from layout entirely when the presenter says it should not be
        // shown.
        installmentPaymentRefundFailedText.setVisibility(presenter.isShowNotRefundedText() ? View.VISIBLE : View.GONE);
      }
      if (referenceNumberPresenter != null) {
        // Both getters receive the text view's own Context, and the content description is set
        // separately from the displayed text.
        referenceNumber.setText(referenceNumberPresenter.getDisplayReferenceNumber(referenceNumber.getContext()));
        referenceNumber.setContentDescription(referenceNumberPresenter.getReferenceNumberContentDescription(referenceNumber.getContext()));
      }
    }
  }
}
