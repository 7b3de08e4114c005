/*
 * Abstract data-binding type for the activity_welcome_screen layout, exposing its
 * FragmentContainerView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the mapped view to the constructor.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norledex.welcome.ResourceIds;

/**
 * Base type for the welcome screen layout: the host of the welcome navigation graph.
 */
public abstract class ActivityWelcomeScreenBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped. It is final, so it never
   * changes for a binding's life.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, so no cast is needed here.
    return ViewDataBinding.<ActivityWelcomeScreenBinding>inflateInternal(inflater, ResourceIds.layout.activity_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view is not attached anywhere
    // and the caller must add it.
    return ViewDataBinding.<ActivityWelcomeScreenBinding>inflateInternal(inflater, ResourceIds.layout.activity_welcome_screen, null, false, component);
  }

  public static ActivityWelcomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityWelcomeScreenBinding)bind(component, view, ResourceIds.layout.activity_welcome_screen);
  }
}
