/*
 * Concrete binding for the installment plans layout. It finds its five views by id, stores the
 * presenter and tracks pending work in two dirty bits. The presenter is not registered as an
 * observable, so only a new setPresenter call marks the binding dirty. executeBindings clears the
 * bits without writing any view.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter;
import com.norledex.framework.ui.views.ButtonBarComponent;

/** Binds the variables of layout_installment_payments_my_plans to its views. */
public class LayoutInstallmentPaymentsMyPlansBindingImpl extends LayoutInstallmentPaymentsMyPlansBinding {

  /**
   * 0x1 is set by setPresenter and 0x2 by invalidateAll; the initial -1 is replaced by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutInstallmentPaymentsMyPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each findViewById returns null when the id is absent from the inflated tree, and the cast
    // passes that null through to the field.
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.active_installments_recycler_view),
        (ButtonBarComponent) root.findViewById(R.id.button_bar),
        (TextView) root.findViewById(R.id.cibc_pace_it),
        (LinearLayout) root.findViewById(R.id.empty),
        (LinearLayout) root.findViewById(R.id.installment_list_container));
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
    // 264 is the only id accepted; any other returns false.
    if (264 == variableId) {  // BR.presenter
      setPresenter((InstallmentPaymentHistoryPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable InstallmentPaymentHistoryPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(264);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is observed, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No expressions are bound in this layout: the variables are held for the screen.
  }
}
