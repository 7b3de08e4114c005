/*
 * Tracks pending changes in mDirtyFlags: bit 0x1 for setActiveModel, 0x2 for setPresenter and 0x4
 * for invalidateAll. The constructor looks up both views, tags the root and invalidates.
 * executeBindings later reads and zeroes the mask under the lock, so hasPendingBindings turns
 * false.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.framework.views.component.SubtitleComponentView;

/** Binds the variables of fragment_replace_lost_stolen_card_verification to its views. */
public class FragmentReplaceLostStolenCardVerificationBindingImpl extends FragmentReplaceLostStolenCardVerificationBinding {

  private long mDirtyFlags = -1L;

  public FragmentReplaceLostStolenCardVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (SubtitleComponentView) root.findViewById(R.id.replace_lost_stolen_card_verification_heading),
        (TextView) root.findViewById(R.id.address));
    // Tagging the root is what lets bind(view) find this instance later through
    // DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction, because invalidateAll leaves 0x4 set, until the first
      // executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 21 is tested first, then 264. A value of the wrong class for the matched id throws
    // ClassCastException.
    if (21 == variableId) {  // BR.activeModel
      setActiveModel((ReplaceLostStolenCardViewModel) variable);
      return true;
    }
    if (264 == variableId) {  // BR.presenter
      setPresenter((ReplaceLostStolenCardPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActiveModel(@Nullable ReplaceLostStolenCardViewModel activeModel) {
    this.mActiveModel = activeModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ReplaceLostStolenCardPresenter presenter) {
    this.mPresenter = presenter;
    // OR keeps any model or invalidate bit already pending. Setting both variables before a pass
    // leaves 0x3, or 0x7 if an invalidation is also pending.
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    ReplaceLostStolenCardViewModel activeModel = mActiveModel;
    ReplaceLostStolenCardPresenter presenter = mPresenter;
  }
}
