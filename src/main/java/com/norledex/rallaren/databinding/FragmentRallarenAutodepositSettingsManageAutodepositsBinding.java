/*
 * Declares the typed binding for the manage-autodeposits layout: one RecyclerView field, set at
 * construction, and static factories that either inflate the layout or bind a view already
 * inflated. The non-deprecated overloads pass the default DataBindingComponent to the deprecated
 * ones. Those hand the layout resource to the framework, so all four inflate paths and both bind
 * paths use the same layout id.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_autodeposit_settings_manage_autodeposits.xml: its root and the views it names by id. */
public abstract class FragmentRallarenAutodepositSettingsManageAutodepositsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view mapped to the list's id. It is non-null
   * whenever the layout holds that id.
   */
  @NonNull
  public final RecyclerView autodepositSettingsManageList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass here
   * passes 0.
   */
  protected FragmentRallarenAutodepositSettingsManageAutodepositsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView autodepositSettingsManageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autodepositSettingsManageList = autodepositSettingsManageList;
  }

  @NonNull
  public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater. The new layout is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsManageAutodepositsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsManageAutodepositsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits, null, false, component);
  }

  public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenAutodepositSettingsManageAutodepositsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as this layout's binding and narrows the result to this type.
    return (FragmentRallarenAutodepositSettingsManageAutodepositsBinding)bind(component, view, R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits);
  }
}
