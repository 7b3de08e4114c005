/*
 * Fills the installment tile's two text views, months and percentage, from an
 * InstallmentPaymentOptionsTileModel. Setting the model, directly or through setVariable with id
 * 233, sets bit 0x1 of mDirtyFlags and asks for a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock, then writes both texts when
 * either bit is set. A null model blanks both texts.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentOptionsTileModel;

/** Binds the variables of view_installment_payment_tile_component to its views. */
public class ViewInstallmentPaymentTileComponentBindingImpl extends ViewInstallmentPaymentTileComponentBinding {

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewInstallmentPaymentTileComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.installment_months),
        (TextView) root.findViewById(R.id.installment_percentage));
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
    if (233 == variableId) {  // BR.model
      setModel((InstallmentPaymentOptionsTileModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable InstallmentPaymentOptionsTileModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(233);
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
      // Read and cleared together under the lock, so a setModel that lands during the bind sets
      // its bit again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits: after setModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
    // the texts are written.
    if ((dirtyFlags & 0x3L) != 0) {
      InstallmentPaymentOptionsTileModel tile = mModel;
      installmentMonths.setText(tile == null ? null : tile.getInstallmentMonths());
      installmentPercentage.setText(tile == null ? null : tile.getInstallmentPercentage());
    }
  }
}
