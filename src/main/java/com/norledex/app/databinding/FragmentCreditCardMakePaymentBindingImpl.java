/*
 * Implements the make-payment binding, which has no variables or expressions. The constructor tags
 * the root and marks everything dirty. setVariable rejects every id. A rebind only takes and
 * clears the dirty flags.
 */
package com.norledex.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;

/** Binds the variables of fragment_credit_card_make_payment to its views. */
public class FragmentCreditCardMakePaymentBindingImpl extends FragmentCreditCardMakePaymentBinding {

  /**
   * Every bit is set, so hasPendingBindings is true until invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCreditCardMakePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses, and it means a full invalidation.
      mDirtyFlags = 0x1L;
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
    // This layout has no variables, so every id is refused.
    return false;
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
    // No expressions are bound in this layout: the variables are held for the screen.
  }
}
