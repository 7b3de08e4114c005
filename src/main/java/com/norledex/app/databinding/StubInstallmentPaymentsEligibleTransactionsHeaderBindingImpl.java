/*
 * Builds the binding for the eligible transactions header by walking the inflated tree once with
 * mapBindings. It then keeps a single dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;

/** Binding of stub_installment_payments_eligible_transactions_header: slot 0 is the root, slot 1 the view bound by id; no expressions are bound. */
public class StubInstallmentPaymentsEligibleTransactionsHeaderBindingImpl extends StubInstallmentPaymentsEligibleTransactionsHeaderBinding {

  /**
   * Maps a view id to its slot in the array filled by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
  }

  private long mDirtyFlags = -1L;

  public StubInstallmentPaymentsEligibleTransactionsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run before the superclass constructor, so the public constructor computes
    // the array as an argument and delegates to the private one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private StubInstallmentPaymentsEligibleTransactionsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is the divider found through sViewsWithIds; it stays null if the tree holds no
    // view with that id.
    super(bindingComponent, root, 0, (View) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
