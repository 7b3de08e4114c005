/*
 * Each of the three variables can be set by its typed setter or by its BR id in setVariable;
 * either way it is stored, its dirty bit is set and a rebind is requested. executeBindings
 * snapshots and clears the bits under the lock. It rebuilds tileComponent's children from the
 * model's adapter only when the model bit or the full-rebind bit is set. The presenter and view
 * model bits are never tested there, so setting those variables rebuilds nothing.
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
import com.norledex.app.modules.accounts.InstallmentPaymentTileBindingModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.adapters.InstallmentPaymentOptionsTileAdapter;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.checkbox.InlineErrorCheckboxComponent;
import com.norledex.component.tile.TileComponent;

/**
 * Binds the variables of fragment_installment_payment_options to its views: the term tiles of the
 * model are laid into the tile component, one tile a term.
 */
public class FragmentInstallmentPaymentOptionsBindingImpl extends FragmentInstallmentPaymentOptionsBinding {

  /**
   * Dirty bits are 0x1 for the presenter, 0x2 for the model, 0x4 for the view model and 0x8 for a
   * full rebind. The constructor's invalidateAll overwrites the -1 start with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentInstallmentPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.disclaimer_qc_container),
        (RecyclerView) root.findViewById(R.id.installment_payment_recycler_view),
        (InlineErrorCheckboxComponent) root.findViewById(R.id.installment_payments_terms_and_conditions_checkbox),
        (TextView) root.findViewById(R.id.terms_and_conditions_link),
        (TextView) root.findViewById(R.id.terms_and_conditions_link_qc_fr),
        (TileComponent) root.findViewById(R.id.tile_component));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // If the id matches but the object has the wrong type, the cast throws ClassCastException; an
    // unmatched id returns false.
    if (264 == variableId) {  // BR.presenter
      setPresenter((InstallmentPaymentOptionsPresenter) variable);
      return true;
    } else if (233 == variableId) {  // BR.model
      setModel((InstallmentPaymentTileBindingModel) variable);
      return true;
    } else if (357 == variableId) {  // BR.viewModel
      setViewModel((InstallmentPaymentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable InstallmentPaymentOptionsPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change by id now; the views are rebound later, when
    // the requested rebind runs.
    notifyPropertyChanged(264);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable InstallmentPaymentTileBindingModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(233);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable InstallmentPaymentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(357);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and then zeroing under the lock means a setter racing with this pass sets its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InstallmentPaymentTileBindingModel model = mModel;
    // 0xa is the model bit (0x2) or the full-rebind bit (0x8). For example, setModel leaves 0x2,
    // and 0x2 & 0xa = 2, so the tiles are rebuilt. setPresenter alone leaves 0x1, and 0x1 & 0xa =
    // 0, so the tiles are kept.
    if ((dirtyFlags & 0xaL) != 0 && tileComponent != null) {
      // One tile a term of the payment, in the model's order.
      tileComponent.removeAllViews();
      // With a null model the old tiles are removed and none replace them.
      if (model != null) {
        InstallmentPaymentOptionsTileAdapter adapter = model.getInstallmentPaymentOptionsTileAdapter();
        // getItemCount is read again on each iteration. Every position gets a fresh holder of view
        // type 0 with tileComponent as its parent, so each rebuild creates all tiles anew.
        for (int i = 0; i < adapter.getItemCount(); i++) {
          RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(tileComponent, 0);
          ((RecyclerView.Adapter) adapter).onBindViewHolder(holder, i);
          // The holder's itemView goes straight into the container, with no RecyclerView around
          // it. These tiles therefore change only when this block rebuilds them.
          tileComponent.addView(holder.itemView);
        }
      }
    }
  }
}
