/*
 * Declares the typed handle to the transaction history landing layout. It exposes a TabLayout and
 * a ViewPager and no binding variables. Nothing here connects the tabs to the pager, so any wiring
 * between them, and any pager adapter, has to be set through these two fields. Instances come from
 * the inflate and bind overloads; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norledex.rallaren.R;

/**
 * Abstract: inflate and bind return the concrete
 * FragmentRallarenTransactionHistoryLandingBindingImpl the library creates for this layout.
 */
public abstract class FragmentRallarenTransactionHistoryLandingBinding extends ViewDataBinding {
  /**
   * Found under R.id.rallaren_transaction_history_tabs, in slot 1 of the subclass's id table.
   */
  @NonNull
  public final TabLayout rallarenTransactionHistoryTabs;

  /**
   * Found under R.id.rallaren_transaction_history_container, in slot 2.
   */
  @NonNull
  public final ViewPager rallarenTransactionHistoryContainer;

  /**
   * Both views arrive already cast by the subclass. The fields are final and are set only here.
   */
  protected FragmentRallarenTransactionHistoryLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout rallarenTransactionHistoryTabs, ViewPager rallarenTransactionHistoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenTransactionHistoryTabs = rallarenTransactionHistoryTabs;
    this.rallarenTransactionHistoryContainer = rallarenTransactionHistoryContainer;
  }

  @NonNull
  public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rallaren_transaction_history_landing and returns its
    // binding, typed as this class.
    return ViewDataBinding.<FragmentRallarenTransactionHistoryLandingBinding>inflateInternal(inflater, R.layout.fragment_rallaren_transaction_history_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenTransactionHistoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenTransactionHistoryLandingBinding>inflateInternal(inflater, R.layout.fragment_rallaren_transaction_history_landing, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentRallarenTransactionHistoryLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenTransactionHistoryLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FragmentRallarenTransactionHistoryLandingBinding)bind(component, view, R.layout.fragment_rallaren_transaction_history_landing);
  }
}
