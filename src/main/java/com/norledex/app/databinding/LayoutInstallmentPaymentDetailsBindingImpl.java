/*
 * Fills the ten views of the installment payment details layout from an installment presenter.
 * setPresenter stores the presenter, registers it in observed slot 0 and sets a dirty bit; a
 * change the presenter reports sets the same bit through onFieldChange. executeBindings takes and
 * clears the bits under the lock and, once a presenter with a payment history is set, refills
 * every view whichever bit was set.
 */
package com.norledex.app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter;

/** Binds the presenter of layout_installment_payment_details to its views. */
public class LayoutInstallmentPaymentDetailsBindingImpl extends LayoutInstallmentPaymentDetailsBinding {

  /**
   * Bit 0x1 marks a presenter change and bit 0x2 a full invalidation; the field starts with every
   * bit set, and the constructor's invalidateAll replaces that with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutInstallmentPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed slots, matching the slot 0 that updateRegistration uses in
    // setPresenter.
    super(bindingComponent, root, 1,
        (TextView) root.findViewById(R.id.installment_status_text),
        (TextView) root.findViewById(R.id.installment_status_description),
        (ImageView) root.findViewById(R.id.installment_status_icon),
        (TextView) root.findViewById(R.id.installment_selected_plan),
        (TextView) root.findViewById(R.id.installment_interest_rate),
        (TextView) root.findViewById(R.id.installment_monthly_payment),
        (TextView) root.findViewById(R.id.installment_payments_remaining),
        (TextView) root.findViewById(R.id.installment_original_amount),
        (TextView) root.findViewById(R.id.installment_remaining_balance),
        (TextView) root.findViewById(R.id.installment_ip_channel));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed in, so a pending presenter bit is replaced; executeBindings
      // treats all nonzero values alike.
      mDirtyFlags = 0x2L;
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
    if (264 == variableId) {  // BR.presenter
      setPresenter((InstallmentPaymentDetailsPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable InstallmentPaymentDetailsPresenter presenter) {
    // The presenter is observed, so its notifyChange rebinds every view.
    updateRegistration(0, presenter);
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(264);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind; a change from any other slot is
      // ignored.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing in one synchronized block means a change flagged while the views are
      // being filled leaves a fresh nonzero value for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InstallmentPaymentDetailsPresenter presenter = mPresenter;
    // With no presenter, or one without a payment history, nothing is written and the views keep
    // their previous content, although the flags are already cleared.
    if (dirtyFlags == 0 || presenter == null || presenter.installmentPaymentHistory == null) {
      return;
    }
    Context context = getRoot().getContext();
    installmentStatusText.setText(presenter.getStatusText(context));
    installmentStatusDescription.setText(presenter.getStatusDescriptionText(context));
    // true shows the description; false removes it from the layout with GONE.
    installmentStatusDescription.setVisibility(presenter.getStatusMessageVisible() ? View.VISIBLE : View.GONE);
    installmentStatusIcon.setImageDrawable(presenter.getStatusIcon(context));
    installmentStatusIcon.setVisibility(presenter.getStatusIconVisibility());
    installmentSelectedPlan.setText(presenter.getSelectedPlan(context));
    installmentInterestRate.setText(presenter.getInterestRate());
    installmentMonthlyPayment.setText(presenter.getMonthlyPayment());
    installmentPaymentsRemaining.setText(presenter.getNumberOfPaymentRemaining());
    installmentOriginalAmount.setText(presenter.getOriginalTransactionAmount());
    installmentRemainingBalance.setText(presenter.getRemainingBalance());
    installmentIpChannel.setText(presenter.getIpChannel(context));
  }
}
