/*
 * Declares the typed binding for the register-account layout: five views held as final fields, a
 * bindable model, and static factories that inflate the layout or bind an existing view. The
 * subclass supplies setModel and the logic that fills the views, while getModel only returns the
 * model stored last. The non-deprecated factories pass the default DataBindingComponent to the
 * deprecated ones, and all of them name the same layout resource.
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
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_autodeposit_settings_register_account.xml: its root and the views it names by id. */
public abstract class FragmentRallarenAutodepositSettingsRegisterAccountBinding extends ViewDataBinding {
  /**
   * Shows the registration's contact method and passes its clicks to the presenter.
   */
  @NonNull
  public final TextView contactMethodInput;

  @NonNull
  public final TextView whenMoneyIsSentToInput;

  /**
   * Holds the chosen account's state list, which is replaced on each rebind.
   */
  @NonNull
  public final StateContainerComponent automaticallyDepositToContainer;

  @NonNull
  public final TextView automaticallyDepositToInput;

  /**
   * Gets no text from the binding; only its click listener is wired.
   */
  @NonNull
  public final TextView autodepositSettingsTermsAndConditions;

  @Bindable
  protected RallarenAutodepositSettingsViewModel mModel;

  /**
   * The view arguments arrive in the order of id slots 1 to 5 that the subclass maps.
   */
  protected FragmentRallarenAutodepositSettingsRegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactMethodInput, TextView whenMoneyIsSentToInput, StateContainerComponent automaticallyDepositToContainer, TextView automaticallyDepositToInput, TextView autodepositSettingsTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactMethodInput = contactMethodInput;
    this.whenMoneyIsSentToInput = whenMoneyIsSentToInput;
    this.automaticallyDepositToContainer = automaticallyDepositToContainer;
    this.automaticallyDepositToInput = automaticallyDepositToInput;
    this.autodepositSettingsTermsAndConditions = autodepositSettingsTermsAndConditions;
  }

  /**
   * Implementations store the model and request a rebind. The views change on the next pass, not
   * during this call.
   */
  public abstract void setModel(@Nullable RallarenAutodepositSettingsViewModel model);

  @Nullable
  public RallarenAutodepositSettingsViewModel getModel() {
    // Null until a model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAutodepositSettingsRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentRallarenAutodepositSettingsRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_rallaren_autodeposit_settings_register_account, null, false, component);
  }

  public static FragmentRallarenAutodepositSettingsRegisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenAutodepositSettingsRegisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as this layout's binding and narrows the result to this type.
    return (FragmentRallarenAutodepositSettingsRegisterAccountBinding)bind(component, view, R.layout.fragment_rallaren_autodeposit_settings_register_account);
  }
}
