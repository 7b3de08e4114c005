/*
 * Concrete glossary details binding. It finds the title, the description and the close button by
 * id, tags the root, and requests a first rebind. setModel ORs in the model's bit and requests a
 * rebind. executeBindings clears the flags and writes the selected item's localized term and
 * definition into the two texts. Each step of that lookup tolerates null, so the texts are cleared
 * rather than left stale.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel;

/** Binds the variables of fragment_transaction_glossary_item_details to its views. */
public class FragmentTransactionGlossaryItemDetailsBindingImpl extends FragmentTransactionGlossaryItemDetailsBinding {

  /**
   * Bits: 0x1 model, 0x2 full invalidation; -1 starts with all bits set.
   */
  private long mDirtyFlags = -1L;

  public FragmentTransactionGlossaryItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.transaction_glossary_item_details_title),
        (TextView) root.findViewById(R.id.transaction_glossary_item_details_description),
        (ImageButton) root.findViewById(R.id.transaction_glossary_item_details_close_button));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs, since the 0x2 bit alone forces the rebind in executeBindings.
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
    // The cast throws ClassCastException for a value of the wrong type; other ids return false.
    if (233 == variableId) {  // BR.model
      setModel((TransactionGlossaryViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable TransactionGlossaryViewModel model) {
    this.mModel = model;
    synchronized (this) {
      // OR keeps a pending full invalidation if one is still unbound.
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
    // Clearing under the lock means a setModel after this point schedules a new pass rather than
    // being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps this pass on one model even if setModel runs meanwhile.
    TransactionGlossaryViewModel model = mModel;
    if (dirtyFlags != 0) {
      // A null model, a null selected-item holder or an unset value each give a null item.
      com.norledex.ebanking.models.accounts.TransactionGlossaryItem item = model == null || model.getSelectedTransactionGlossaryItem() == null ? null : model.getSelectedTransactionGlossaryItem().getValue();
      // Unlike the fee binding, the text is always set, so a null item or term shows an empty
      // title rather than the previous one.
      transactionGlossaryItemDetailsTitle.setText(item == null || item.getTerm() == null ? null : item.getTerm().getLocalizedValue());
      // The same null chain applies to the definition; the title and the description are cleared
      // independently.
      transactionGlossaryItemDetailsDescription.setText(item == null || item.getDefinition() == null ? null : item.getDefinition().getLocalizedValue());
    }
  }
}
