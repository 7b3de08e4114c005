/*
 * Its inflate methods never hand the layout id to the data binding library. They inflate the view
 * directly and then call bind, which reuses a binding already registered on the view or else
 * builds a LayoutBindingConfirmationFrameBindingImpl with the default component. The protected
 * constructor sets the final view fields once, while mModel and mContext are left to the
 * subclass's setModel and setContext.
 */
package com.norledex.framework.ui.databinding;

import android.content.Context;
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

/** Confirmation frame: the action bar title, a header icon, the screen content in container and a button bar, from the header model. */
public abstract class LayoutBindingConfirmationFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBar;

  @NonNull
  public final ImageButton navigationBack;

  @NonNull
  public final ImageButton navigationInfo;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout buttonbar;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  @Bindable
  protected Context mContext;

  protected LayoutBindingConfirmationFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBar, ImageButton navigationBack, ImageButton navigationInfo, ImageView headerIcon, TextView descriptionTitle, FrameLayout container, LinearLayout buttonbar, Button buttonLeft, Button buttonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.navigationBack = navigationBack;
    this.navigationInfo = navigationInfo;
    this.headerIcon = headerIcon;
    this.descriptionTitle = descriptionTitle;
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

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static LayoutBindingConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindingConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with false still lets the inflater build layout params that fit root, while
    // attaching is left to the check below.
    View view = inflater.inflate(R.layout.layout_binding_confirmation_frame, root, false);
    // A null root cannot take the view, so attachToRoot is ignored in that case and the view is
    // returned unattached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutBindingConfirmationFrameBinding bind(@NonNull View view) {
    // Binding the same view twice returns the binding already registered on it instead of making a
    // second one.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutBindingConfirmationFrameBinding) {
      return (LayoutBindingConfirmationFrameBinding) existing;
    }
    // Also reached when the view holds a binding of a different type, which is then not reused.
    return new LayoutBindingConfirmationFrameBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
