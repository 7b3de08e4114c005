/*
 * Declares the typed binding for the fragment_password_change layout. It exposes the layout's
 * views as final fields, holds three bindable variables (a change-password view model, a presenter
 * and a validation model) and offers static factories that inflate or bind that layout. The
 * constructor receives the views once, and they are never reassigned. The setters for the three
 * variables are abstract, so a concrete subclass decides how a new value is stored and rebound,
 * while the getters here return the m-prefixed fields. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
 */
package com.norledex.password.databinding;

import presenters.PasswordPresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewmodels.PasswordChangeViewModel;
import passwordviewmodels.PasswordValidationModel;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldPasswordComponent;
import com.pcfinancial.mobile.R;

public abstract class FragmentPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldPasswordComponent changePasswordConfirmPassword;

  @NonNull
  public final StateContainerComponent changePasswordConfirmPasswordContainer;

  @NonNull
  public final TextFieldPasswordComponent changePasswordCurrentPassword;

  @NonNull
  public final StateContainerComponent changePasswordCurrentPasswordContainer;

  @NonNull
  public final DataDisplayRowComponent changePasswordErrorMessage;

  @NonNull
  public final TextFieldPasswordComponent changePasswordNewPassword;

  @NonNull
  public final StateContainerComponent changePasswordNewPasswordContainer;

  /**
   * This is the binding of the included password validation layout, not a plain view. It carries
   * its own variables and its own pending state.
   */
  @NonNull
  public final StubPasswordValidationBinding changePasswordValidationContainer;

  /**
   * Returned by getModel and written by the subclass's setModel. It is null until a model is set.
   */
  @Bindable
  public PasswordChangeViewModel mModel;

  @Bindable
  public PasswordPresenter mPresenter;

  @Bindable
  public PasswordValidationModel mValidationModel;

  /**
   * Receives each view already located in the inflated layout and stores it once. _localFieldCount
   * is the number of observable slots the base class reserves for this binding.
   */
  public FragmentPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextFieldPasswordComponent changePasswordConfirmPassword,
      StateContainerComponent changePasswordConfirmPasswordContainer,
      TextFieldPasswordComponent changePasswordCurrentPassword,
      StateContainerComponent changePasswordCurrentPasswordContainer,
      DataDisplayRowComponent changePasswordErrorMessage,
      TextFieldPasswordComponent changePasswordNewPassword,
      StateContainerComponent changePasswordNewPasswordContainer,
      StubPasswordValidationBinding changePasswordValidationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordConfirmPassword = changePasswordConfirmPassword;
    this.changePasswordConfirmPasswordContainer = changePasswordConfirmPasswordContainer;
    this.changePasswordCurrentPassword = changePasswordCurrentPassword;
    this.changePasswordCurrentPasswordContainer = changePasswordCurrentPasswordContainer;
    this.changePasswordErrorMessage = changePasswordErrorMessage;
    this.changePasswordNewPassword = changePasswordNewPassword;
    this.changePasswordNewPasswordContainer = changePasswordNewPasswordContainer;
    this.changePasswordValidationContainer = changePasswordValidationContainer;
  }

  public abstract void setModel(@Nullable PasswordChangeViewModel model);

  @Nullable
  public PasswordChangeViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable PasswordPresenter presenter);

  @Nullable
  public PasswordPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setValidationModel(@Nullable PasswordValidationModel validationModel);

  @Nullable
  public PasswordValidationModel getValidationModel() {
    return mValidationModel;
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_password_change and returns the binding created
    // for it. When attachToRoot is true, the root view is added to root.
    return ViewDataBinding.<FragmentPasswordChangeBinding>inflateInternal(inflater, R.layout.fragment_password_change, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPasswordChangeBinding>inflateInternal(inflater, R.layout.fragment_password_change, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordChangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an inflated fragment_password_change layout.
    return (FragmentPasswordChangeBinding)bind(bindingComponent, view, R.layout.fragment_password_change);
  }
}
