/*
 * Concrete binding for the card management screen. The constructor looks up the close button, drag
 * bar and list by id, tags the root and marks a full rebind. The data model comes in through
 * setVariable with id 76 or through its setter; either path stores it, sets a dirty bit and
 * requests a rebind. executeBindings only clears the bits, so no view is written from the model
 * here.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;

/** Binds the variables of fragment_credit_card_management to its views. */
public class FragmentCreditCardManagementBindingImpl extends FragmentCreditCardManagementBinding {

  /**
   * Dirty bits are 0x1 for the data model and 0x2 for a full rebind. The constructor's
   * invalidateAll replaces the -1 start with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentCreditCardManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageButton) root.findViewById(R.id.card_management_close_button),
        root.findViewById(R.id.card_management_drag_bar),
        (RecyclerView) root.findViewById(R.id.recycler));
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
    if (76 == variableId) {  // BR.dataModel
      setDataModel((AccountDetailsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDataModel(@Nullable AccountDetailsViewModel dataModel) {
    this.mDataModel = dataModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never marks
    // anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
