/*
 * Implements the merchant details data binding. The five text views are looked up directly on the
 * root in the constructor, which then tags the root and marks everything dirty. Setting the
 * presenter raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock. If any flag was set and a presenter exists, it copies the presenter's name, last
 * transaction date, phone and website into the views, and also sets content descriptions for phone
 * and website.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.cardonfile.presenters.CardOnFileMerchantDetailsPresenter;

/** Binds the variables of fragment_cardonfile_merchant_details to its views. */
public class FragmentCardonfileMerchantDetailsBindingImpl extends FragmentCardonfileMerchantDetailsBinding {

  /**
   * All bits set, so pending bindings are reported until invalidateAll sets the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentCardonfileMerchantDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses findViewById with no check, so an absent id leaves that field null instead of throwing
    // here.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.merchant_name),
        (TextView) root.findViewById(R.id.merchant_last_transaction_date),
        (TextView) root.findViewById(R.id.merchant_phone),
        (TextView) root.findViewById(R.id.merchant_website),
        (TextView) root.findViewById(R.id.card_on_file_merchant_details_learn_more));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means a full invalidation, and bit 0x1 means the presenter changed.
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
    // Any other variable id returns false, and a presenter of another class throws
    // ClassCastException at the cast.
    if (264 == variableId) {  // BR.presenter
      setPresenter((CardOnFileMerchantDetailsPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable CardOnFileMerchantDetailsPresenter presenter) {
    // Stored before the flag is set, so the scheduled rebind reads the new presenter.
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
      // Copies and resets the flags in one locked step, so a change arriving during the rebind
      // raises a fresh flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardOnFileMerchantDetailsPresenter presenter = mPresenter;
    // Any set bit rewrites every field; the code does not pick fields by bit.
    if (dirtyFlags != 0) {
      // With a null presenter the views keep whatever text they last had.
      if (presenter != null) {
        merchantName.setText(presenter.getCardOnFileMerchantName());
        merchantLastTransactionDate.setText(presenter.getCardOnFileMerchantLastTransactionDate());
        merchantPhone.setText(presenter.getCardOnFileMerchantPhoneNumber());
        merchantPhone.setContentDescription(presenter.getCardOnFileMerchantPhoneNumberDescription());
        merchantWebsite.setText(presenter.getCardOnFileMerchantWebsite());
        merchantWebsite.setContentDescription(presenter.getCardOnFileMerchantWebsiteDescription());
      }
    }
  }
}
