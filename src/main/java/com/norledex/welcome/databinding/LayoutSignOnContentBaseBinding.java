/*
 * Keeps final references to five views plus a presenter field that subclasses fill through
 * setPresenter. getPresenter returns whatever setPresenter last stored, or null before that. The
 * static inflate and bind methods take the layout id from ResourceIds and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.checkbox.CheckboxComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.component.textfield.TextFieldPasswordComponent;
import com.norledex.welcome.ResourceIds;
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter;

/**
 * Base type for the sign-on form content layout: the card number and password fields, the
 * remember-card box, the saved card's nickname and the switch-card action, driven by the sign-on form presenter.
 */
public abstract class LayoutSignOnContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldComponent cardNumberTextField;

  @NonNull
  public final TextFieldPasswordComponent passwordTextField;

  @NonNull
  public final CheckboxComponent rememberCard;

  @NonNull
  public final TextView savedCardNickname;

  @NonNull
  public final TextView switchCardButton;

  @Bindable
  protected SignOnFormFragmentPresenter mPresenter;

  /**
   * The constructor is public but the class is abstract, so only a subclass can call it, and the
   * views must arrive already cast.
   */
  public LayoutSignOnContentBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFieldComponent cardNumberTextField,
      TextFieldPasswordComponent passwordTextField, CheckboxComponent rememberCard,
      TextView savedCardNickname, TextView switchCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberTextField = cardNumberTextField;
    this.passwordTextField = passwordTextField;
    this.rememberCard = rememberCard;
    this.savedCardNickname = savedCardNickname;
    this.switchCardButton = switchCardButton;
  }

  /**
   * Implementations must store the presenter in mPresenter, since getPresenter reads only that
   * field.
   */
  public abstract void setPresenter(@Nullable SignOnFormFragmentPresenter presenter);

  @Nullable
  public SignOnFormFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads reach ViewDataBinding; the other overloads just add the
    // default component and forward here.
    return ViewDataBinding.<LayoutSignOnContentBaseBinding>inflateInternal(inflater, ResourceIds.layout.layout_sign_on_content_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignOnContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back unattached.
    return ViewDataBinding.<LayoutSignOnContentBaseBinding>inflateInternal(inflater, ResourceIds.layout.layout_sign_on_content_base, null, false, component);
  }

  public static LayoutSignOnContentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignOnContentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignOnContentBaseBinding)bind(component, view, ResourceIds.layout.layout_sign_on_content_base);
  }
}
