/*
 * Declares the typed view fields and the data-model slot of the bottom-sheet frame layout, and
 * leaves the rebinding logic to LayoutBaseBottomSheetDialogBindingImpl. inflate() builds the view
 * tree and passes its root to bind(). bind() reuses a binding already attached to that view, or
 * else creates the Impl, whose constructor maps the views into these fields. A data model is set
 * through setDataModel, which the Impl implements by storing it and scheduling a rebind.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel;

/**
 * Binding of {@code R.layout.layout_base_bottom_sheet_dialog}: the frame of a bottom sheet (drag
 * bar, header with close button, sub-header, divider) around the {@link #container} that holds
 * the sheet's content, shown from a {@link BaseBottomSheetDialogDataModel}.
 */
public abstract class LayoutBaseBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetDragBar;

  @NonNull
  public final TextView bottomSheetHeader;

  @NonNull
  public final ImageButton bottomSheetCloseButton;

  @NonNull
  public final TextView bottomSheetSubHeader;

  @NonNull
  public final View bottomSheetDivider;

  @NonNull
  public final FrameLayout container;

  /**
   * Read by getDataModel and written by the Impl's setDataModel; while it is null, the Impl leaves
   * the views as they are.
   */
  @Nullable
  protected BaseBottomSheetDialogDataModel mDataModel;

  protected LayoutBaseBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSheetDragBar, TextView bottomSheetHeader, ImageButton bottomSheetCloseButton, TextView bottomSheetSubHeader, View bottomSheetDivider, FrameLayout container) {
    // _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDragBar = bottomSheetDragBar;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.bottomSheetSubHeader = bottomSheetSubHeader;
    this.bottomSheetDivider = bottomSheetDivider;
    this.container = container;
  }

  /**
   * Implementations store the model and request a rebind; a null model is stored, but the views
   * keep what they last showed.
   */
  public abstract void setDataModel(@Nullable BaseBottomSheetDialogDataModel dataModel);

  @Nullable
  public BaseBottomSheetDialogDataModel getDataModel() {
    return mDataModel;
  }

  /**
   * The framework module has no data-binding mapper of its own, so the layout is inflated here
   * and bound directly.
   */
  @NonNull
  public static LayoutBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.layout_base_bottom_sheet_dialog, root, false);
    // Because inflation does not attach and the view is added by hand, attachToRoot is ignored
    // when root is null instead of failing.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBottomSheetDialogBinding bind(@NonNull View view) {
    // Calling bind twice on the same view returns the first binding instead of mapping its views
    // again.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutBaseBottomSheetDialogBinding) {
      return (LayoutBaseBottomSheetDialogBinding) existing;
    }
    // Otherwise builds the Impl with the default component set through DataBindingUtil; its
    // constructor maps the views and schedules the first rebind.
    return new LayoutBaseBottomSheetDialogBindingImpl((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
  }
}
