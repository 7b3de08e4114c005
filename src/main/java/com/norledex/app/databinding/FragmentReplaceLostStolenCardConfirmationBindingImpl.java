/*
 * Pushes the presenter's values into the confirmation views. setPresenter records the change in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * lock, then writes text and visibility. The constructor looks up the three views, tags the root
 * and invalidates everything so the first pass runs.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter;

/** Binds the variables of fragment_replace_lost_stolen_card_confirmation to its views. */
public class FragmentReplaceLostStolenCardConfirmationBindingImpl extends FragmentReplaceLostStolenCardConfirmationBinding {

  private long mDirtyFlags = -1L;

  public FragmentReplaceLostStolenCardConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.replace_card_confirmation_message),
        (TextView) root.findViewById(R.id.replace_card_confirmation_address),
        (Button) root.findViewById(R.id.report_lost_stolen_add_to_google_pay_card));
    // Tagging the root lets DataBindingUtil.getBinding find this instance, which is how bind(view)
    // returns it instead of making a second one.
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
    if (264 == variableId) {  // BR.presenter
      setPresenter((ReplaceLostStolenCardConfirmationPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable ReplaceLostStolenCardConfirmationPresenter presenter) {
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
    ReplaceLostStolenCardConfirmationPresenter presenter = mPresenter;
    // Any set bit, 0x1 from setPresenter or 0x2 from invalidateAll, rewrites all four properties
    // at once.
    if (dirtyFlags != 0) {
      // With no presenter nothing is written, so the views keep the text and visibility they
      // showed before.
      if (presenter != null) {
        replaceCardConfirmationMessage.setText(presenter.getReplaceCardConfirmationMessage());
        replaceCardConfirmationAddress.setText(presenter.getReplaceCardConfirmationAddress());
        // GONE removes the address from layout rather than hiding it, so it leaves no blank space
        // when getShouldDisplayAddress is false.
        replaceCardConfirmationAddress.setVisibility(presenter.getShouldDisplayAddress() ? View.VISIBLE : View.GONE);
        // Unlike the address, this value is applied straight as a View visibility constant
        // supplied by the presenter.
        reportLostStolenAddToGooglePayCard.setVisibility(presenter.getGooglePayDeepLinkVisibility());
      }
    }
  }
}
