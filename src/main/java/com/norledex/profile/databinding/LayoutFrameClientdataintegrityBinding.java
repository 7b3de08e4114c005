package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.DialogBuilder;

import com.norledex.framework.ui.views.ButtonBar;
import com.pcfinancial.mobile.R;

/**
 * Binding for layout_frame_clientdataintegrity: a header with left and right image buttons, a
 * description title, a scroll area and a button bar, all driven by one DialogBuilder model.
 */
public abstract class LayoutFrameClientdataintegrityBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Current model, read by getModel; the implementation replaces it only through setModel.
   */
  @Bindable
  public DialogBuilder mModel;

  /**
   * Views arrive already resolved from the inflated layout; the base class keeps the binding
   * component, the root and the count of observed fields.
   */
  public LayoutFrameClientdataintegrityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, TextView descriptionTitle, RelativeLayout header,
      ImageButton leftButton, RelativeLayout mainContainer, ImageButton rightButton,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
    this.scrollview = scrollview;
  }

  /**
   * Implementations register the new model for change tracking and schedule a rebind; null is
   * accepted.
   */
  public abstract void setModel(@Nullable DialogBuilder model);

  @Nullable
  public DialogBuilder getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for another
   * reason. Compilation errors mentioning java.lang.Object instead of DataBindingComponent can be
   * safely ignored.
   */
  @NonNull
  @Deprecated
  public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates layout_frame_clientdataintegrity. With attachToRoot false, root only
    // supplies layout parameters and the returned view is not added to it.
    return ViewDataBinding.<LayoutFrameClientdataintegrityBinding>inflateInternal(inflater, R.layout.layout_frame_clientdataintegrity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for another
   * reason. Compilation errors mentioning java.lang.Object instead of DataBindingComponent can be
   * safely ignored.
   */
  @NonNull
  @Deprecated
  public static LayoutFrameClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<LayoutFrameClientdataintegrityBinding>inflateInternal(inflater, R.layout.layout_frame_clientdataintegrity, null, false, component);
  }

  /**
   * The view must already have been inflated from layout_frame_clientdataintegrity.
   */
  public static LayoutFrameClientdataintegrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for another
   * reason. Compilation errors mentioning java.lang.Object instead of DataBindingComponent can be
   * safely ignored.
   */
  @Deprecated
  public static LayoutFrameClientdataintegrityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFrameClientdataintegrityBinding)bind(component, view, R.layout.layout_frame_clientdataintegrity);
  }
}
