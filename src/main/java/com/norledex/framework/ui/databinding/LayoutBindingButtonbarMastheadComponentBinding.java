/*
 * Callers get an instance through the static inflate and bind factories, each of which hands
 * R.layout.layout_binding_buttonbar_masthead_component to the data binding library; those without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass passes the
 * resolved views to the protected constructor and implements setModel. The view fields are final,
 * so they stay fixed for the binding's life while mModel can change.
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

import com.norledex.component.masthead.MastheadComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;

/**
 * Frame with a masthead (the screen's action bar), a header title, the content container and a
 * button bar, shown from a BindingDialogHeaderIconModel.
 */
public abstract class LayoutBindingButtonbarMastheadComponentBinding extends ViewDataBinding {
  /**
   * Resolved from the action_bar id; the binding pass in
   * LayoutBindingButtonbarMastheadComponentBindingImpl never writes to it.
   */
  @NonNull
  public final MastheadComponent actionBar;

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
   * Null until setModel runs; the binding pass reads it to fill the title and the bar.
   */
  @Nullable
  protected BindingDialogHeaderIconModel mModel;

  protected LayoutBindingButtonbarMastheadComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, MastheadComponent actionBar, TextView frameHeaderTitle, FrameLayout container, LinearLayout frameButtonbar, Button frameButtonLeft, Button frameButtonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.frameHeaderTitle = frameHeaderTitle;
    this.container = container;
    this.frameButtonbar = frameButtonbar;
    this.frameButtonLeft = frameButtonLeft;
    this.frameButtonRight = frameButtonRight;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass, not inside this call.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result when attachToRoot is true; with a null root the
    // view comes back unattached.
    return ViewDataBinding.<LayoutBindingButtonbarMastheadComponentBinding>inflateInternal(inflater, R.layout.layout_binding_buttonbar_masthead_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingButtonbarMastheadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout_ attributes give no
    // layout params.
    return ViewDataBinding.<LayoutBindingButtonbarMastheadComponentBinding>inflateInternal(inflater, R.layout.layout_binding_buttonbar_masthead_component, null, false, component);
  }

  public static LayoutBindingButtonbarMastheadComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingButtonbarMastheadComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding built for this layout id, which the
    // cast narrows to this type.
    return (LayoutBindingButtonbarMastheadComponentBinding)bind(component, view, R.layout.layout_binding_buttonbar_masthead_component);
  }
}
