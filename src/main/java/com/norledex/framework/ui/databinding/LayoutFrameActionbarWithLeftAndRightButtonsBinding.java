/*
 * Declares the typed handle to the action bar frame: four final view fields set once by the
 * constructor, the last BindingDialogHeaderModel given, and static factories that inflate the
 * layout or bind an existing view. The subclass's setModel records the model and schedules a
 * rebind that writes the title and both navigation buttons. The bindings never write to container.
 * All four factory routes use the same layout resource.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

/**
 * Data binding of layout/layout_frame_actionbar_with_left_and_right_buttons.xml: an action bar with a button on each side of its title, over the screen content.
 */
public abstract class LayoutFrameActionbarWithLeftAndRightButtonsBinding extends ViewDataBinding {
  /**
   * Start-side navigation button. Each rebind that runs resets its visibility and listener, so
   * values set on it directly are overwritten then.
   */
  @NonNull
  public final Button frameButtonLeft;

  @NonNull
  public final TextView frameActionbarTitle;

  @NonNull
  public final Button frameButtonRight;

  @NonNull
  public final FrameLayout container;

  /**
   * This model is null until setModel runs, and again after setModel(null). A null model leaves
   * the bar with no title and both buttons hidden.
   */
  @Nullable
  protected BindingDialogHeaderModel mModel;

  /**
   * The subclass passes the views in the order its id map numbers them: left button, title, right
   * button, container.
   */
  protected LayoutFrameActionbarWithLeftAndRightButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button frameButtonLeft, TextView frameActionbarTitle, Button frameButtonRight, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameButtonLeft = frameButtonLeft;
    this.frameActionbarTitle = frameActionbarTitle;
    this.frameButtonRight = frameButtonRight;
    this.container = container;
  }

  /**
   * The implementation must also mark the model dirty and request a rebind. Assigning mModel alone
   * would leave the views unchanged.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, root supplies the
    // new view's layout parameters.
    return ViewDataBinding.<LayoutFrameActionbarWithLeftAndRightButtonsBinding>inflateInternal(inflater, R.layout.layout_frame_actionbar_with_left_and_right_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutFrameActionbarWithLeftAndRightButtonsBinding>inflateInternal(inflater, R.layout.layout_frame_actionbar_with_left_and_right_buttons, null, false, component);
  }

  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout resource.
    return (LayoutFrameActionbarWithLeftAndRightButtonsBinding)bind(component, view, R.layout.layout_frame_actionbar_with_left_and_right_buttons);
  }
}
