/*
 * Abstract typed holder for the redemption landing layout that exposes its loading indicator.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and every
 * bind overload ends in ViewDataBinding.bind. The concrete instance therefore comes from the data
 * binding library's lookup of that id, not from a constructor call here. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;

/**
 * Binding of activity_on_demand_redemption_landing: the redemption screens' host (a navigation host) and its loading indicator.
 */
public abstract class ActivityOnDemandRedemptionLandingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar onDemandRedemptionLoading;

  protected ActivityOnDemandRedemptionLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar onDemandRedemptionLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onDemandRedemptionLoading = onDemandRedemptionLoading;
  }

  @NonNull
  public static ActivityOnDemandRedemptionLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandRedemptionLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnDemandRedemptionLandingBinding>inflateInternal(inflater, R.layout.activity_on_demand_redemption_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnDemandRedemptionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  public static ActivityOnDemandRedemptionLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnDemandRedemptionLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ActivityOnDemandRedemptionLandingBinding)bind(component, view, R.layout.activity_on_demand_redemption_landing);
  }
}
