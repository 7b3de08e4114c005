/*
 * Tracks stale bindings in a dirty-flag word and writes the mortgage header model into the views
 * when executeBindings runs. setModel and invalidateAll set flags and request a rebind.
 * executeBindings takes and clears the flags under the instance lock, then copies balance,
 * payment, dates and frequency from the model into the text views.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageHeaderUiModel;
import com.norledex.app.R;

/** Binds the variables of layout_account_details_mortgage_header to its views. */
public class LayoutAccountDetailsMortgageHeaderBindingImpl extends LayoutAccountDetailsMortgageHeaderBinding {

  /**
   * Starts with all bits set, so hasPendingBindings is true before the first pass; bit 0x1 marks a
   * model change and bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public LayoutAccountDetailsMortgageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.mortgage_header_balance),
        (TextView) root.findViewById(R.id.mortgage_header_as_of_date),
        (TextView) root.findViewById(R.id.mortgage_header_payment),
        (TextView) root.findViewById(R.id.mortgage_header_payment_frequency),
        (TextView) root.findViewById(R.id.mortgage_header_next_payment_date));
    setRootTag(root);
    // Schedules the first binding pass; with no model yet, that pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so an earlier 0x1 bit is dropped; executeBindings only tests for
      // nonzero, so the pass still runs.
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
    if (233 == variableId) {  // BR.model
      setModel((AccountDetailsMortgageHeaderUiModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable AccountDetailsMortgageHeaderUiModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable matches, so observers of the model property learn
    // of the change.
    notifyPropertyChanged(233);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags together under the lock means a setModel made during the pass
    // sets fresh flags and gets its own later pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountDetailsMortgageHeaderUiModel model = mModel;
    if (dirtyFlags != 0) {
      if (model != null) {
        android.content.Context context = getRoot().getContext();
        // A color id of 0 leaves the root's current background untouched.
        if (model.getBackgroundColorId() != 0) {
          getRoot().setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, model.getBackgroundColorId()));
        }
        // A null balance shows the Funds.NOT_AVAILABLE text instead of a formatted amount; the
        // payment amount below is handled the same way.
        mortgageHeaderBalance.setText(model.getBalance() == null ? com.norledex.ebanking.models.Funds.NOT_AVAILABLE : model.getBalance().getFormattedAmount());
        mortgageHeaderAsOfDate.setText(model.getFormattedAsOfDate().getString(context));
        mortgageHeaderPayment.setText(model.getSummaryAmount() == null ? com.norledex.ebanking.models.Funds.NOT_AVAILABLE : model.getSummaryAmount().getFormattedAmount());
        mortgageHeaderPaymentFrequency.setText(model.getSummaryFrequency().getString(context));
        mortgageHeaderPaymentFrequency.setContentDescription(model.getSummaryFrequencyDescription().getString(context));
        mortgageHeaderNextPaymentDate.setText(model.getNextPaymentDate().getString(context));
      }
    }
  }
}
