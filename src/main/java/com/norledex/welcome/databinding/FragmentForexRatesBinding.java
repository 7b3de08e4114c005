/*
 * Gives typed access to the two text views of the forex rates layout, plus static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to its deprecated
 * twin. That twin hands the layout id to ViewDataBinding and returns the binding subclass matching
 * the inflated layout variant.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.R;

/**
 * Base type of the binding of layout/fragment_forex_rates.xml (views only, no variables).
 */
public abstract class FragmentForexRatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView forexRatesRate;

  @NonNull
  public final TextView forexRatesTitle;

  /**
   * Views arrive already found and cast by a subclass. The local field count goes straight to
   * ViewDataBinding and is 0 for the subclasses here, since they observe nothing.
   */
  protected FragmentForexRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forexRatesRate,
      TextView forexRatesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forexRatesRate = forexRatesRate;
    this.forexRatesTitle = forexRatesTitle;
  }

  @NonNull
  public static FragmentForexRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForexRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForexRatesBinding>inflateInternal(inflater, R.layout.fragment_forex_rates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForexRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForexRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentForexRatesBinding>inflateInternal(inflater, R.layout.fragment_forex_rates, null, false, component);
  }

  public static FragmentForexRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForexRatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForexRatesBinding)bind(component, view, R.layout.fragment_forex_rates);
  }
}
