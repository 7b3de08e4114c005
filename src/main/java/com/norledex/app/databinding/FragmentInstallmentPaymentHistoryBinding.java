/*
 * Abstract binding of the installment payment history screen, holding its tab strip and pager and
 * declaring no variables. inflate inflates the layout unattached, adds it to the parent on
 * request, then calls bind. bind returns the binding already tied to the view or creates
 * FragmentInstallmentPaymentHistoryBindingImpl with the default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.norledex.app.R;
import com.norledex.framework.ui.views.NoSwipeViewPager;

/** Data binding of fragment_installment_payment_history. */
public abstract class FragmentInstallmentPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  protected FragmentInstallmentPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInstallmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the layout root, not the parent, comes back and is what gets bound.
    View view = inflater.inflate(R.layout.fragment_installment_payment_history, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentInstallmentPaymentHistoryBinding bind(@NonNull View view) {
    // Reusing a binding already attached to the view means repeated bind calls share one instance.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentInstallmentPaymentHistoryBinding) {
      return (FragmentInstallmentPaymentHistoryBinding) existing;
    }
    return new FragmentInstallmentPaymentHistoryBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
