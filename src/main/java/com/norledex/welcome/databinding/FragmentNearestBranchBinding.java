/*
 * Exposes the address text, progress bar and title of the nearest branch layout as final fields,
 * and offers static inflate and bind methods for that layout. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding with the layout id and returns the binding subclass the layout resolves to, cast
 * to this type.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.R;

/**
 * Base type of the binding of layout/fragment_nearest_branch.xml (views only, no variables).
 */
public abstract class FragmentNearestBranchBinding extends ViewDataBinding {
  @NonNull
  public final TextView nearestBranchAddress;

  @NonNull
  public final ProgressBar nearestBranchProgress;

  @NonNull
  public final TextView nearestBranchTitle;

  /**
   * The fields are final and set once here, so callers may keep the view references for the
   * binding's lifetime; the subclass decides the local field count.
   */
  protected FragmentNearestBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nearestBranchAddress,
      ProgressBar nearestBranchProgress,
      TextView nearestBranchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearestBranchAddress = nearestBranchAddress;
    this.nearestBranchProgress = nearestBranchProgress;
    this.nearestBranchTitle = nearestBranchTitle;
  }

  @NonNull
  public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent; with a null parent
    // it stays detached.
    return ViewDataBinding.<FragmentNearestBranchBinding>inflateInternal(inflater, R.layout.fragment_nearest_branch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearestBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearestBranchBinding>inflateInternal(inflater, R.layout.fragment_nearest_branch, null, false, component);
  }

  public static FragmentNearestBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearestBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentNearestBranchBinding)bind(component, view, R.layout.fragment_nearest_branch);
  }
}
