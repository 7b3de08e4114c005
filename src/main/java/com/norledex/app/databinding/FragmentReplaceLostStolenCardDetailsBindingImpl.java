/*
 * Tracks pending changes to the two variables in mDirtyFlags. setActiveModel sets bit 0x1,
 * setPresenter sets 0x2, and invalidateAll replaces the mask with 0x4. executeBindings takes and
 * zeroes the mask under the lock, which ends the pending state that hasPendingBindings reports.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.framework.views.component.SubtitleComponentView;

/** Binds the variables of fragment_replace_lost_stolen_card_details to its views. */
public class FragmentReplaceLostStolenCardDetailsBindingImpl extends FragmentReplaceLostStolenCardDetailsBinding {

  /**
   * Begins with every bit set. invalidateAll in the constructor narrows it to 0x4 before any
   * variable is set.
   */
  private long mDirtyFlags = -1L;

  public FragmentReplaceLostStolenCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.replace_lost_stolen_card_details_lost_card_button_container),
        (SubtitleComponentView) root.findViewById(R.id.replace_lost_stolen_card_details_lost_card_button),
        (LinearLayout) root.findViewById(R.id.replace_lost_stolen_card_details_lost_card_fraudulent_transactions_container),
        (SubtitleComponentView) root.findViewById(R.id.replace_lost_stolen_card_details_lost_card_fraudulent_transactions_yes_button),
        (SubtitleComponentView) root.findViewById(R.id.replace_lost_stolen_card_details_lost_card_fraudulent_transactions_no_button),
        (LinearLayout) root.findViewById(R.id.replace_lost_stolen_card_details_stolen_card_button_container),
        (SubtitleComponentView) root.findViewById(R.id.replace_lost_stolen_card_details_stolen_card_button),
        (LinearLayout) root.findViewById(R.id.replace_lost_stolen_card_details_stolen_card_fraudulent_transactions_container),
        (SubtitleComponentView) root.findViewById(R.id.replace_lost_stolen_card_details_stolen_card_fraudulent_transactions_yes_button),
        (SubtitleComponentView) root.findViewById(R.id.replace_lost_stolen_card_details_stolen_card_fraudulent_transactions_no_button));
    setRootTag(root);
    // Runs after the views are stored and the root is tagged, so the scheduled pass sees a fully
    // built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is separate from the two variable bits. For example, invalidateAll followed by
      // setPresenter leaves the mask at 0x6.
      mDirtyFlags = 0x4L;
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
    // Ids are checked in turn. An id matching neither variable returns false and changes nothing.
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
      // Uses the same lock under which executeBindings reads and clears the mask. A change made
      // during a pass is therefore either consumed by that pass or left for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ReplaceLostStolenCardPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(264);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count of 0 passed to super means no observable fields are watched, so no
    // change is ever reported here.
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
