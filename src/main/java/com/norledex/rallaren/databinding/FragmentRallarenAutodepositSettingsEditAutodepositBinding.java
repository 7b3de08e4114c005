/*
 * Declares the typed handle for the autodeposit-edit layout: four non-null views fixed at
 * construction, two bindable variables (the settings view model and the active registration), and
 * inflate and bind factories. Both setters are abstract so a concrete subclass can flag the change
 * and schedule a rebind; the getters only read the protected fields. The resource id comes from
 * the R class imported at the top of this file, not the module's own R used by the add-contact
 * bindings. Factories without a component forward to the deprecated ones with the library's
 * default component.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import android.widget.ScrollView;
import android.widget.TextView;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_autodeposit_settings_edit_autodeposit.xml: its root and the views it names by id. */
public abstract class FragmentRallarenAutodepositSettingsEditAutodepositBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView autodepositSettingsEditScrollView;

  @NonNull
  public final TextView autodepositSettingsEditHandle;

  @NonNull
  public final StateContainerComponent autodepositSettingsEditAccountContainer;

  @NonNull
  public final TextView autodepositSettingsEditAccount;

  @Bindable
  protected RallarenAutodepositSettingsViewModel mModel;

  /**
   * A second bindable variable; setActiveRegistration accepts null.
   */
  @Bindable
  protected EmtAutodepositRegistration mActiveRegistration;

  /**
   * Views arrive in the order the concrete subclass maps them; _localFieldCount sets how many
   * observable slots the base class keeps.
   */
  protected FragmentRallarenAutodepositSettingsEditAutodepositBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView autodepositSettingsEditScrollView, TextView autodepositSettingsEditHandle, StateContainerComponent autodepositSettingsEditAccountContainer, TextView autodepositSettingsEditAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autodepositSettingsEditScrollView = autodepositSettingsEditScrollView;
    this.autodepositSettingsEditHandle = autodepositSettingsEditHandle;
    this.autodepositSettingsEditAccountContainer = autodepositSettingsEditAccountContainer;
    this.autodepositSettingsEditAccount = autodepositSettingsEditAccount;
  }

  /**
   * Abstract because assigning mModel directly would not request a rebind, so the views would keep
   * stale values.
   */
  public abstract void setModel(@Nullable RallarenAutodepositSettingsViewModel model);

  @Nullable
  public RallarenAutodepositSettingsViewModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, for the active registration.
   */
  public abstract void setActiveRegistration(@Nullable EmtAutodepositRegistration activeRegistration);

  @Nullable
  public EmtAutodepositRegistration getActiveRegistration() {
    return mActiveRegistration;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; the component is passed through untyped.
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsEditAutodepositBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsEditAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsEditAutodepositBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static FragmentRallarenAutodepositSettingsEditAutodepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenAutodepositSettingsEditAutodepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (FragmentRallarenAutodepositSettingsEditAutodepositBinding)bind(component, view, R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit);
  }
}
