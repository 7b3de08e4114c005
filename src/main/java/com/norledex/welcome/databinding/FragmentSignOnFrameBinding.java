/*
 * Declares the typed views of the sign-on frame layout, a bindable presenter slot, and the static
 * methods that inflate the layout or bind an existing view to it. The presenter lives in
 * mPresenter, and getPresenter just reads that field. Its setter is abstract, so the concrete
 * binding decides how a new presenter is stored and what it refreshes. The inflate overloads
 * without a component fetch the default one and delegate to the longer form.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.welcome.ResourceIds;
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter;

public abstract class FragmentSignOnFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * forgotPassword and registerButton are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View forgotPassword;

  @NonNull
  public final View registerButton;

  @NonNull
  public final PrimaryButtonComponent signOnButton;

  @NonNull
  public final PrimaryButtonComponent signOnWithBiometricsButton;

  @NonNull
  public final SecondaryButtonComponent switchSignonBiometricsButton;

  @NonNull
  public final TertiaryButtonComponent usePasswordInstead;

  @NonNull
  public final TertiaryButtonComponent verifyMeSignOnCancel;

  @Bindable
  protected SignOnFormFragmentPresenter mPresenter;

  public FragmentSignOnFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, View forgotPassword,
      View registerButton, PrimaryButtonComponent signOnButton,
      PrimaryButtonComponent signOnWithBiometricsButton,
      SecondaryButtonComponent switchSignonBiometricsButton,
      TertiaryButtonComponent usePasswordInstead,
      TertiaryButtonComponent verifyMeSignOnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.forgotPassword = forgotPassword;
    this.registerButton = registerButton;
    this.signOnButton = signOnButton;
    this.signOnWithBiometricsButton = signOnWithBiometricsButton;
    this.switchSignonBiometricsButton = switchSignonBiometricsButton;
    this.usePasswordInstead = usePasswordInstead;
    this.verifyMeSignOnCancel = verifyMeSignOnCancel;
  }

  public abstract void setPresenter(@Nullable SignOnFormFragmentPresenter presenter);

  /**
   * Returns null when no presenter has been set yet, so callers must check before using it.
   */
  @Nullable
  public SignOnFormFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot follow the usual LayoutInflater rules
    // for parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignOnFrameBinding>inflateInternal(inflater, ResourceIds.layout.fragment_sign_on_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignOnFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSignOnFrameBinding>inflateInternal(inflater, ResourceIds.layout.fragment_sign_on_frame, null, false, component);
  }

  public static FragmentSignOnFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignOnFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the sign-on frame layout; a binding for any other
    // layout would make it throw.
    return (FragmentSignOnFrameBinding)bind(component, view, ResourceIds.layout.fragment_sign_on_frame);
  }
}
