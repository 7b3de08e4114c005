/*
 * Abstract binding of the installment plans layout. It holds the layout's list, button bar,
 * empty-state and list-container views plus the bindable presenter. The views are handed in by the
 * concrete subclass, which also supplies setPresenter. inflate and bind route every caller to that
 * subclass, reusing a binding already attached to the view.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter;
import com.norledex.framework.ui.views.ButtonBarComponent;

/** Data binding of layout_installment_payments_my_plans. */
public abstract class LayoutInstallmentPaymentsMyPlansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activeInstallmentsRecyclerView;

  @NonNull
  public final ButtonBarComponent buttonBar;

  @NonNull
  public final TextView cibcPaceIt;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout installmentListContainer;

  /**
   * Null until setPresenter is called; the subclass writes it there.
   */
  @Bindable
  protected InstallmentPaymentHistoryPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 0.
   */
  protected LayoutInstallmentPaymentsMyPlansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView activeInstallmentsRecyclerView, ButtonBarComponent buttonBar, TextView cibcPaceIt, LinearLayout empty, LinearLayout installmentListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeInstallmentsRecyclerView = activeInstallmentsRecyclerView;
    this.buttonBar = buttonBar;
    this.cibcPaceIt = cibcPaceIt;
    this.empty = empty;
    this.installmentListContainer = installmentListContainer;
  }

  public abstract void setPresenter(@Nullable InstallmentPaymentHistoryPresenter presenter);

  @Nullable
  public InstallmentPaymentHistoryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutInstallmentPaymentsMyPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentPaymentsMyPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater does not attach; the view is added by hand only when attachToRoot is set and
    // root is not null.
    View view = inflater.inflate(R.layout.layout_installment_payments_my_plans, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutInstallmentPaymentsMyPlansBinding bind(@NonNull View view) {
    // A view already bound to this layout's binding returns that same instance.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutInstallmentPaymentsMyPlansBinding) {
      return (LayoutInstallmentPaymentsMyPlansBinding) existing;
    }
    return new LayoutInstallmentPaymentsMyPlansBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
