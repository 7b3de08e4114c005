/*
 * Declares the typed binding for the register-account confirmation layout: two text views for the
 * handle and the account, a bindable presenter as its only variable, and static factories that
 * inflate the layout or bind an existing view. The subclass implements setPresenter and fills the
 * views from the presenter, while getPresenter returns whatever was set last. The non-deprecated
 * factories delegate with the default DataBindingComponent, and every path names the same layout
 * resource.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import android.widget.TextView;
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_autodeposit_settings_register_account_confirmation.xml: its root and the views it names by id. */
public abstract class FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding extends ViewDataBinding {
  /**
   * Receives the presenter's handle on each rebind.
   */
  @NonNull
  public final TextView autodepositSettingsConfirmationHandle;

  /**
   * Receives the presenter's account description on each rebind.
   */
  @NonNull
  public final TextView autodepositSettingsConfirmationAccount;

  /**
   * Stored by the subclass's setPresenter and read by getPresenter and the binding pass. It is
   * null until set.
   */
  @Bindable
  protected RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter mPresenter;

  /**
   * The two views arrive in the order of id slots 1 and 2 that the subclass maps.
   */
  protected FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView autodepositSettingsConfirmationHandle, TextView autodepositSettingsConfirmationAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autodepositSettingsConfirmationHandle = autodepositSettingsConfirmationHandle;
    this.autodepositSettingsConfirmationAccount = autodepositSettingsConfirmationAccount;
  }

  /**
   * Implementations store the presenter and request a rebind. The texts change on the next pass,
   * not during this call.
   */
  public abstract void setPresenter(@Nullable RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter presenter);

  @Nullable
  public RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation, null, false, component);
  }

  public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as this layout's binding and narrows the result to this type.
    return (FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation);
  }
}
