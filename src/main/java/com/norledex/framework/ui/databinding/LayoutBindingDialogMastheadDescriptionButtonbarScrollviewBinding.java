/*
 * Holds the masthead title, the scroll view and the two button-bar buttons of the masthead dialog
 * layout, together with its DefaultDialogModel. Bindings are created through the library's generic
 * paths. inflate and bind both go through ViewDataBinding and DataBindingUtil with the default
 * component and this layout's resource id, and cast the result to this type. The subclass then
 * draws the model into these fields.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

import bj.DefaultDialogModel;

/**
 * Base type of the layout_binding_dialog_masthead_description_buttonbar_scrollview layout's
 * binding: the frame of a dialog-style screen, its masthead title, the scroll view the screen's
 * content goes into and the button bar's two buttons, drawn from its model.
 */
public abstract class LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView mastheadTitle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button buttonbarLeftButton;

  @NonNull
  public final Button buttonbarRightButton;

  /**
   * Written by the subclass's setModel; getModel returns whatever was last set, or null before any
   * set.
   */
  @Bindable
  protected DefaultDialogModel mModel;

  /**
   * Takes views the subclass has already mapped; they are final and stay fixed for the binding's
   * life.
   */
  protected LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mastheadTitle, ScrollView scrollview, Button buttonbarLeftButton, Button buttonbarRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mastheadTitle = mastheadTitle;
    this.scrollview = scrollview;
    this.buttonbarLeftButton = buttonbarLeftButton;
    this.buttonbarRightButton = buttonbarRightButton;
  }

  public abstract void setModel(@Nullable DefaultDialogModel model);

  @Nullable
  public DefaultDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the view is added to root, and root may be null.
    return ViewDataBinding.<LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding>inflateInternal(inflater,
        R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout. The view must come from
    // this layout for the cast to this type to hold.
    return (LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_binding_dialog_masthead_description_buttonbar_scrollview);
  }
}
