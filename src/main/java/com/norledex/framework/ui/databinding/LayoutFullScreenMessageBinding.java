/*
 * Declares the typed handle to the full-screen message layout: two final TextViews for the title
 * and the message, plus static factories that inflate the layout or bind an inflated view. There
 * is no model variable. Callers write text into the two fields directly, and the bindings never
 * touch it.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.framework.ui.R;

/**
 * Data binding of layout/layout_full_screen_message.xml: a title over a message, filling the screen.
 */
public abstract class LayoutFullScreenMessageBinding extends ViewDataBinding {
  /**
   * No rebind writes this view, so text set here stays until a caller changes it.
   */
  @NonNull
  public final TextView fullScreenMessageTitle;

  /**
   * The message text below the title. Like the title, only callers write it.
   */
  @NonNull
  public final TextView fullScreenMessageContent;

  /**
   * The subclass passes the views in id-map order, title first.
   */
  protected LayoutFullScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fullScreenMessageTitle, TextView fullScreenMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenMessageTitle = fullScreenMessageTitle;
    this.fullScreenMessageContent = fullScreenMessageContent;
  }

  @NonNull
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component route. The inflated view's layout parameters come from root whether or not
    // it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullScreenMessageBinding>inflateInternal(inflater, R.layout.layout_full_screen_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutFullScreenMessageBinding>inflateInternal(inflater, R.layout.layout_full_screen_message, null, false, component);
  }

  public static LayoutFullScreenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullScreenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_full_screen_message for the cast to succeed.
    return (LayoutFullScreenMessageBinding)bind(component, view, R.layout.layout_full_screen_message);
  }
}
