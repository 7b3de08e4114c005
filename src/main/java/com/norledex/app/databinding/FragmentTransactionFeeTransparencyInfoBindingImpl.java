/*
 * Concrete fee info binding. It finds the three views by id, tags the root, and keeps a long of
 * dirty bits: one per variable plus one for a full invalidation. Each setter stores its value, ORs
 * in its bit, notifies the change and requests a rebind. executeBindings swaps the flags to 0 and,
 * if any bit was set, asks the presenter for the fee texts of the model's active transaction.
 * Nothing is written to the views unless the presenter, the model and its active transaction are
 * all present.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter;

/** Binds the variables of fragment_transaction_fee_transparency_info to its views. */
public class FragmentTransactionFeeTransparencyInfoBindingImpl extends FragmentTransactionFeeTransparencyInfoBinding {

  /**
   * Bits: 0x1 data model, 0x2 presenter, 0x4 full invalidation; -1 sets all of them until the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentTransactionFeeTransparencyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.transaction_fee_content),
        (TextView) root.findViewById(R.id.transaction_fee_link),
        (RecyclerView) root.findViewById(R.id.service_charge_fee_list));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs, since the 0x4 bit alone already forces the rebind in
      // executeBindings.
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
    // Each cast throws ClassCastException if the value is not of that variable's type; unknown ids
    // return false.
    if (76 == variableId) {  // BR.dataModel
      setDataModel((AccountDetailsViewModel) variable);
      return true;
    }
    if (264 == variableId) {  // BR.presenter
      setPresenter((FeeTransparencyBottomSheetPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDataModel(@Nullable AccountDetailsViewModel dataModel) {
    this.mDataModel = dataModel;
    synchronized (this) {
      // OR keeps any bits set by earlier changes that have not been bound yet.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that the data model changed, before the
    // rebind is requested.
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable FeeTransparencyBottomSheetPresenter presenter) {
    this.mPresenter = presenter;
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
    // Reading and clearing under one lock means a setter that runs after this point sets a fresh
    // bit and schedules another pass, so its change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied to locals so the whole pass uses one pair of values even if a setter runs meanwhile.
    AccountDetailsViewModel dataModel = mDataModel;
    FeeTransparencyBottomSheetPresenter presenter = mPresenter;
    // Any dirty bit rebinds all four view properties; the bits are not told apart.
    if (dirtyFlags != 0) {
      // A null model gives a null transaction, which skips the view updates below.
      com.norledex.ebanking.models.Transaction transaction = dataModel == null ? null : dataModel.getActiveTransaction();
      // When this check fails, the views keep whatever they showed before; nothing is cleared.
      if (presenter != null && transaction != null) {
        transactionFeeContent.setText(presenter.getContent(transaction));
        transactionFeeLink.setText(presenter.getLinkContent(transaction));
        transactionFeeLink.setContentDescription(presenter.getLinkContentDescription(transaction));
        // Example: if shouldShowOverdraftContent returns false, the link becomes GONE and takes no
        // space in the layout.
        transactionFeeLink.setVisibility(presenter.shouldShowOverdraftContent(transaction) ? View.VISIBLE : View.GONE);
      }
    }
  }
}
