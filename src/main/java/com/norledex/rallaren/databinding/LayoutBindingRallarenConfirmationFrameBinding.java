/*
 * Declares the typed handle to the confirmation frame layout. It exposes a header title, a
 * reference number line, a FrameLayout container, a button bar with left and right buttons, and
 * the fee information block with its DataDisplayComponent. It also declares two binding variables,
 * a BindingDialogHeaderIconModel and a Context. Their setters are abstract, so a concrete subclass
 * decides how the variables reach the views. Instances come from the inflate and bind overloads,
 * which pass the layout id to the library.
 */
package com.norledex.rallaren.databinding;

import android.content.Context;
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

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.rallaren.R;

/**
 * Abstract: inflate and bind return the concrete instance the library creates for this layout.
 */
public abstract class LayoutBindingRallarenConfirmationFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView frameHeaderTitle;

  @NonNull
  public final TextView frameReferenceNumber;

  /**
   * A FrameLayout that other content can be placed into; nothing in this class adds to it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the two buttons below. Nothing here sets their text or click handling.
   */
  @NonNull
  public final LinearLayout frameButtonbar;

  @NonNull
  public final Button frameButtonLeft;

  @NonNull
  public final Button frameButtonRight;

  /** The stop fee note of the status details page, hidden unless that page shows it. */
  @NonNull
  public final LinearLayout feeInformationLayout;

  /**
   * Like every view field here, it is final and is set only by the constructor.
   */
  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;

  /**
   * Read by getModel and changed only through the subclass's setModel; it is null until that
   * setter stores a model.
   */
  @Nullable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * A binding variable set through setContext. It is separate from the context the root view was
   * inflated with.
   */
  @Nullable
  protected Context mContext;

  /**
   * The views arrive already found and cast by the concrete subclass, in this parameter order.
   */
  protected LayoutBindingRallarenConfirmationFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView frameHeaderTitle, TextView frameReferenceNumber, FrameLayout container, LinearLayout frameButtonbar, Button frameButtonLeft, Button frameButtonRight, LinearLayout feeInformationLayout, DataDisplayComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeaderTitle = frameHeaderTitle;
    this.frameReferenceNumber = frameReferenceNumber;
    this.container = container;
    this.frameButtonbar = frameButtonbar;
    this.frameButtonLeft = frameButtonLeft;
    this.frameButtonRight = frameButtonRight;
    this.feeInformationLayout = feeInformationLayout;
    this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc = rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;
  }

  /**
   * Implemented by the concrete subclass, which also decides when the views are rebound from the
   * model.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the concrete subclass, like setModel.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingRallarenConfirmationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_rallaren_confirmation_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingRallarenConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingRallarenConfirmationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_rallaren_confirmation_frame, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutBindingRallarenConfirmationFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingRallarenConfirmationFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (LayoutBindingRallarenConfirmationFrameBinding)bind(component, view, R.layout.layout_binding_rallaren_confirmation_frame);
  }
}
