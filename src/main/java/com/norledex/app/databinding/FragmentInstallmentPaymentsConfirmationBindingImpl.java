/*
 * Concrete binding for the installment payments confirmation screen. The constructor finds the two
 * component rows by id, tags the root and requests a full rebind. The view model arrives through
 * setViewModel or through setVariable with id 357. executeBindings takes and clears the dirty bits
 * under the lock but writes nothing into the two rows.
 */
package com.norledex.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.framework.views.component.SimpleComponentView;

/** Binds the variables of fragment_installment_payments_confirmation to its views. */
public class FragmentInstallmentPaymentsConfirmationBindingImpl extends FragmentInstallmentPaymentsConfirmationBinding {

  /**
   * Dirty bits are 0x1 for the view model and 0x2 for a full rebind.
   */
  private long mDirtyFlags = -1L;

  public FragmentInstallmentPaymentsConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (SimpleComponentView) root.findViewById(R.id.monthly_payment),
        (SimpleComponentView) root.findViewById(R.id.one_time_installment_fee));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (357 == variableId) {  // BR.viewModel
      setViewModel((InstallmentPaymentConfirmationViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable InstallmentPaymentConfirmationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of this binding are notified by the view model's BR id before the requested rebind
    // runs.
    notifyPropertyChanged(357);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InstallmentPaymentConfirmationViewModel viewModel = mViewModel;
  }
}
