/*
 * Maps two presenter-style variables onto the three confirmation TextViews. Setters store a value,
 * set one dirty bit under this object's lock and request a rebind; executeBindings reads and
 * clears the bits and runs only the blocks whose bits are set. The reference-number presenter
 * drives that line's visibility, text and content description, and the points redemption fills the
 * amount and points texts. invalidateAll sets a separate bit that both blocks check, so a full
 * refresh reaches every view.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;
import com.norledex.ebanking.models.PointsRedemption;

/** Binds the variables of fragment_redeem_with_points_confirmation to its views. */
public class FragmentRedeemWithPointsConfirmationBindingImpl extends FragmentRedeemWithPointsConfirmationBinding {

  /**
   * Bits: 0x1 reference-number presenter, 0x2 active data model, 0x4 presenter, 0x8 full refresh.
   */
  private long mDirtyFlags = -1L;

  public FragmentRedeemWithPointsConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Views are found by plain findViewById under the root instead of through an id-to-slot table.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.redemption_amount),
        (TextView) root.findViewById(R.id.redemption_points),
        (TextView) root.findViewById(R.id.reference_number));
    // Tags the root so the base class's bind finds this binding on a later call.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the refresh bit: masks 0x9 and 0xa both include 0x8, so both blocks run on the next
      // pass.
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
    // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
    // false.
    if (278 == variableId) {  // BR.referenceNumberPresenter
      setReferenceNumberPresenter((ReferenceNumberConfirmationPresenter) variable);
      return true;
    } else if (264 == variableId) {  // BR.presenter
      setPresenter((RedeemWithPointsPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setReferenceNumberPresenter(@Nullable ReferenceNumberConfirmationPresenter referenceNumberPresenter) {
    this.mReferenceNumberPresenter = referenceNumberPresenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Same id setVariable matches for this variable.
    notifyPropertyChanged(278);
    super.requestRebind();
  }

  @Override
  public void setActiveDataModel(@Nullable PointsRedemption activeDataModel) {
    this.mActiveDataModel = activeDataModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Unlike the other two setters, this one fires no property change; it only marks bit 0x2 and
    // requests a rebind.
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable RedeemWithPointsPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      // Bit 0x4 is in neither mask below, so setting this presenter alone changes no view.
      mDirtyFlags |= 0x4L;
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
    // 0x9 is the reference-number bit plus the refresh bit; e.g. flags 0x4 give 0x4 & 0x9 = 0 and
    // skip this block.
    if ((dirtyFlags & 0x9L) != 0) {
      // The reference number line shows only when the presenter has one to show.
      ReferenceNumberConfirmationPresenter numberPresenter = mReferenceNumberPresenter;
      boolean shown = numberPresenter != null && numberPresenter.isReferenceNumberShown();
      referenceNumber.setVisibility(shown ? View.VISIBLE : View.GONE);
      if (shown) {
        // The context comes from the root, so the presenter can format with this view's resources.
        referenceNumber.setText(numberPresenter.getDisplayReferenceNumber(getRoot().getContext()));
        referenceNumber.setContentDescription(numberPresenter.getReferenceNumberContentDescription(getRoot().getContext()));
      }
    }
    // 0xa is the data-model bit plus the refresh bit; e.g. after invalidateAll, 0x8 & 0xa = 0x8
    // and both texts are rewritten.
    if ((dirtyFlags & 0xaL) != 0) {
      PointsRedemption redemption = mActiveDataModel;
      redemptionAmount.setText(redemption == null ? null : redemption.getRedeemAmountMessage());
      redemptionPoints.setText(redemption == null ? null : redemption.getRedeemPointsMessage());
    }
  }
}
