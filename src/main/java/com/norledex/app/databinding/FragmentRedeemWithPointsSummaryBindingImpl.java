/*
 * Tracks pending changes to the presenter in mDirtyFlags. setPresenter sets bit 0x1, invalidateAll
 * replaces the mask with 0x2, and executeBindings takes and clears the mask under the lock.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;

/** Binds the variables of fragment_redeem_with_points_summary to its views. */
public class FragmentRedeemWithPointsSummaryBindingImpl extends FragmentRedeemWithPointsSummaryBinding {

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so
   * hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentRedeemWithPointsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (CheckBox) root.findViewById(R.id.terms_and_conditions_checkbox));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR, drops any earlier presenter bit. The value stays non-zero, so a rebind
      // is still pending.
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
    // Any other id returns false, so a caller setting variables generically can tell this layout
    // lacks it. A value of the wrong type here throws ClassCastException.
    if (264 == variableId) {  // BR.presenter
      setPresenter((RedeemWithPointsPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable RedeemWithPointsPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(264);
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
    // No expressions are bound in this layout: the variables are held for the screen.
  }
}
