/*
 * Declares the typed view fields and the model slot for the dialog header-icon layout, and creates
 * or reuses its binding. inflate builds the view tree from the layout resource without letting the
 * inflater attach it. It adds the view to the parent only when asked, then hands it to bind. bind
 * returns a binding already stored on the view, or else constructs
 * LayoutBindingDialogHeaderIconBindingImpl, which fills these final fields and draws the model.
 * The model is read through getModel and replaced only through the subclass's setModel.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;

/** Dialog frame with an icon over the header: back, title, info, the screen content in container, and a button bar, all from the header model. */
public abstract class LayoutBindingDialogHeaderIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogHeader;

  @NonNull
  public final ImageButton navigationBack;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageButton navigationInfo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout buttonbar;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * Kept here so getModel can return it; the implementation's setModel writes it and schedules a
   * redraw, and it is null until then.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * Receives views the subclass has already looked up; the fields are final, so each view stays
   * the same for the binding's whole life.
   */
  protected LayoutBindingDialogHeaderIconBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dialogHeader, ImageButton navigationBack, ImageView headerIcon, TextView descriptionTitle, ImageButton navigationInfo, FrameLayout container, LinearLayout buttonbar, Button buttonLeft, Button buttonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
    this.navigationBack = navigationBack;
    this.headerIcon = headerIcon;
    this.descriptionTitle = descriptionTitle;
    this.navigationInfo = navigationInfo;
    this.container = container;
    this.buttonbar = buttonbar;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindingDialogHeaderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the inflater from attaching, while root still supplies layout
    // parameters. The view is added afterwards only when attachToRoot is set and root is not null,
    // so the returned binding always holds the layout root rather than the parent.
    View view = inflater.inflate(R.layout.layout_binding_dialog_header_icon, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutBindingDialogHeaderIconBinding bind(@NonNull View view) {
    // Reusing a binding already tied to the view avoids a second binding over the same views. If
    // the view carries a binding of another type, a new one is created instead.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutBindingDialogHeaderIconBinding) {
      return (LayoutBindingDialogHeaderIconBinding) existing;
    }
    return new LayoutBindingDialogHeaderIconBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
