/*
 * Declares the binding for the insights sign-up layout, which exposes no views or variables.
 * Instances come from the static inflate and bind methods. These delegate to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with the layout id and the default
 * component, leaving inflation and creation of the implementation to those helpers.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Binding of fragment_micro_mobile_insights_register: the insights sign-up panel (what insights
 * gives, sign up, not now, the legal disclaimer and learn more). The panel finds its buttons itself.
 */
public abstract class FragmentMicroMobileInsightsRegisterBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor, since there are no view fields to assign.
   */
  protected FragmentMicroMobileInsightsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMicroMobileInsightsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroMobileInsightsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped to inflateInternal; the non-deprecated overload
    // supplies the default one.
    return ViewDataBinding.<FragmentMicroMobileInsightsRegisterBinding>inflateInternal(inflater, R.layout.fragment_micro_mobile_insights_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMicroMobileInsightsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMicroMobileInsightsRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMicroMobileInsightsRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind create the binding that matches this layout. The cast assumes the
    // view is that layout's root.
    return (FragmentMicroMobileInsightsRegisterBinding)bind(component, view, R.layout.fragment_micro_mobile_insights_register);
  }
}
