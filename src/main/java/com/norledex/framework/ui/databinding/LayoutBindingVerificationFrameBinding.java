/*
 * Holds the verification frame's header title, content container and button-bar views, together
 * with a BindingDialogHeaderIconModel, and offers inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those reach ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * The returned binding is cast to this type and draws the model after the subclass's setModel.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;

/**
 * Verification frame: a header with its title, the content container and a button bar
 * (back and confirm), shown from a BindingDialogHeaderIconModel.
 */
public abstract class LayoutBindingVerificationFrameBinding extends ViewDataBinding {

  @NonNull
  public final TextView frameHeaderTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout frameButtonbar;

  @NonNull
  public final Button frameButtonLeft;

  @NonNull
  public final Button frameButtonRight;

  /**
   * Set only by the subclass's setModel; null until then, and getModel returns it as is.
   */
  @Nullable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * Receives views the subclass has already mapped. The fields are final, so they stay fixed for
   * the binding's life.
   */
  protected LayoutBindingVerificationFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView frameHeaderTitle, FrameLayout container, LinearLayout frameButtonbar, Button frameButtonLeft, Button frameButtonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeaderTitle = frameHeaderTitle;
    this.container = container;
    this.frameButtonbar = frameButtonbar;
    this.frameButtonLeft = frameButtonLeft;
    this.frameButtonRight = frameButtonRight;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<LayoutBindingVerificationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_verification_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation to the default component, for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout root comes back free of any parent.
    return ViewDataBinding.<LayoutBindingVerificationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_verification_frame, null, false, component);
  }

  public static LayoutBindingVerificationFrameBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingVerificationFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (LayoutBindingVerificationFrameBinding)bind(component, view, R.layout.layout_binding_verification_frame);
  }
}
