/*
 * Gives typed access to the two text views of the landing settings layout and creates or attaches
 * the binding for it. The class declares no layout variables, so it has no setters. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads
 * wrap a view already inflated from it. The concrete subclass supplies the views through the
 * constructor and handles the pending-bind bookkeeping.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;

public abstract class FragmentRallarenLandingSettingsBinding extends ViewDataBinding {
  /**
   * Both fields are final and annotated non-null. Each is set once from the subclass's bindings
   * array, slots 1 and 2.
   */
  @NonNull
  public final TextView rallarenLandingSettingsProfile;

  @NonNull
  public final TextView rallarenLandingSettingsAutodeposit;

  /**
   * _localFieldCount is passed straight to the base class; the subclass passes zero because
   * nothing in this layout is observed.
   */
  protected FragmentRallarenLandingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rallarenLandingSettingsProfile, TextView rallarenLandingSettingsAutodeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenLandingSettingsProfile = rallarenLandingSettingsProfile;
    this.rallarenLandingSettingsAutodeposit = rallarenLandingSettingsAutodeposit;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRallarenLandingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component delegate here, or to the two-argument form, using
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenLandingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenLandingSettingsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_landing_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenLandingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenLandingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenLandingSettingsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_landing_settings, null, false, component);
  }

  public static FragmentRallarenLandingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenLandingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentRallarenLandingSettingsBinding)bind(component, view, R.layout.fragment_rallaren_landing_settings);
  }
}
