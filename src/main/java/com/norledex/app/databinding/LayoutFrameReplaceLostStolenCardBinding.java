/*
 * Declares the data-bound frame of the replace lost or stolen card screens: references to the
 * action bar container and its Toolbar, the header views, a content container and a button bar,
 * plus one bindable header model. inflate creates the view tree and hands it to bind, which
 * returns the binding already tagged on that view or builds the Impl subclass. The subclass finds
 * the views by id and writes model values into them when it rebinds. The model is set through the
 * abstract setModel and read back through getModel.
 */
package com.norledex.app.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;

/** Frame of the replace lost or stolen card screens: the toolbar, the header (back, title, info, icon), the screen content in container, and a button bar. */
public abstract class LayoutFrameReplaceLostStolenCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarContainer;

  /**
   * Held for callers only; the model binding never reads or writes the toolbar.
   */
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final ImageButton navigationBack;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageButton navigationInfo;

  /**
   * Slot for each screen's own content; unlike the header and button bar views, nothing in the
   * binding pass writes to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout buttonbar;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * Set only through the subclass's setModel; null before that, which the binding pass treats as
   * no icon and null header and button bar data.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  protected LayoutFrameReplaceLostStolenCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionbarContainer, Toolbar actionbar, ImageButton navigationBack, ImageView headerIcon, TextView descriptionTitle, ImageButton navigationInfo, FrameLayout container, LinearLayout buttonbar, Button buttonLeft, Button buttonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarContainer = actionbarContainer;
    this.actionbar = actionbar;
    this.navigationBack = navigationBack;
    this.headerIcon = headerIcon;
    this.descriptionTitle = descriptionTitle;
    this.navigationInfo = navigationInfo;
    this.container = container;
    this.buttonbar = buttonbar;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
  }

  /**
   * Implementations must store the model and request a rebind; the views reflect the new model
   * only after the next binding pass.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFrameReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameReplaceLostStolenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached and added to root only when root is non-null, so attachToRoot with a null
    // root still returns a usable detached view.
    View view = inflater.inflate(R.layout.layout_frame_replace_lost_stolen_card, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutFrameReplaceLostStolenCardBinding bind(@NonNull View view) {
    // A view that already carries a binding of this type gets it back, so repeated bind calls
    // never stack two bindings over the same views.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutFrameReplaceLostStolenCardBinding) {
      return (LayoutFrameReplaceLostStolenCardBinding) existing;
    }
    // Otherwise a new Impl is created with the default binding component; its constructor tags the
    // view, so later bind calls find it.
    return new LayoutFrameReplaceLostStolenCardBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
