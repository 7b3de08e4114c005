/*
 * Declares the binding for the activity_clientdataintegrity layout, holding its FrameLayout
 * container and its CoordinatorLayout root. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class ActivityClientdataintegrityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clientDataIntegrityContainer;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  public ActivityClientdataintegrityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clientDataIntegrityContainer,
      CoordinatorLayout coordinateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDataIntegrityContainer = clientDataIntegrityContainer;
    this.coordinateLayout = coordinateLayout;
  }

  @NonNull
  public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id; when attachToRoot is true, LayoutInflater adds the view to root.
    return ViewDataBinding.<ActivityClientdataintegrityBinding>inflateInternal(inflater, R.layout.activity_clientdataintegrity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientdataintegrityBinding>inflateInternal(inflater, R.layout.activity_clientdataintegrity, null, false, component);
  }

  public static ActivityClientdataintegrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientdataintegrityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (ActivityClientdataintegrityBinding)bind(component, view, R.layout.activity_clientdataintegrity);
  }
}
