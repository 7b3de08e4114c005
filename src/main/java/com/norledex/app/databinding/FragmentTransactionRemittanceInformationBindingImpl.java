/*
 * Concrete remittance binding. It finds the list and the error text by id, and hands the include's
 * view to the header binding's own bind. It then tags the root and requests the first pass. Each
 * of the three variables owns a dirty bit and a full invalidation owns a fourth; every setter
 * stores its value, flags it, notifies listeners and requests a rebind. executeBindings clears the
 * flags and, when any bit was set, switches between the error text and the list according to the
 * error state.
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
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import java.util.List;

/** Binds the variables of fragment_transaction_remittance_information to its views. */
public class FragmentTransactionRemittanceInformationBindingImpl extends FragmentTransactionRemittanceInformationBinding {

  /**
   * Bits: 0x1 errorState, 0x2 dataModel, 0x4 remittanceViewModel, 0x8 full invalidation; -1 starts
   * with all bits set.
   */
  private long mDirtyFlags = -1L;

  public FragmentTransactionRemittanceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The header binding is created before setRootTag, so its views are resolved by the time the
    // first pass runs.
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.remittance_information_list),
        (TextView) root.findViewById(R.id.remittance_information_error),
        LayoutTransactionRemittanceHeaderBinding.bind(root.findViewById(R.id.stub_remittance_header)));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs, since the 0x8 bit alone forces the rebind in executeBindings.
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
    // The ids are tested in turn and the first match wins; each cast throws ClassCastException for
    // a value of the wrong type.
    if (366 == variableId) {  // BR.errorState
      setErrorState((List) variable);
      return true;
    }
    if (76 == variableId) {  // BR.dataModel
      setDataModel((AccountDetailsViewModel) variable);
      return true;
    }
    if (367 == variableId) {  // BR.remittanceViewModel
      setRemittanceViewModel((RallarenRemittanceInfoViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setErrorState(@Nullable List errorState) {
    this.mErrorState = errorState;
    synchronized (this) {
      // OR keeps bits from other setters that have not been bound yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(366);
    super.requestRebind();
  }

  @Override
  public void setDataModel(@Nullable AccountDetailsViewModel dataModel) {
    this.mDataModel = dataModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setRemittanceViewModel(@Nullable RallarenRemittanceInfoViewModel remittanceViewModel) {
    this.mRemittanceViewModel = remittanceViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(367);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Swapping the flags under the lock means a setter that runs after this point sets a fresh bit
    // and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals give this pass one consistent set of values even if a setter runs meanwhile.
    List errorState = mErrorState;
    AccountDetailsViewModel dataModel = mDataModel;
    RallarenRemittanceInfoViewModel remittanceViewModel = mRemittanceViewModel;
    // Any dirty bit reruns the visibility switch; the bits are not told apart.
    if (dirtyFlags != 0) {
      // Example: an error list with one entry gives hasError true, the error text VISIBLE and the
      // list GONE; null or an empty list gives the opposite.
      boolean hasError = errorState != null && !errorState.isEmpty();
      remittanceInformationError.setVisibility(hasError ? View.VISIBLE : View.GONE);
      // The two views are always set together with opposite values, so exactly one of them is
      // visible after each pass.
      remittanceInformationList.setVisibility(hasError ? View.GONE : View.VISIBLE);
    }
  }
}
