/*
 * Declares the data binding for layout_binding_actionbar and holds its five views found by id.
 * inflate creates the view tree and passes it to bind. bind returns the binding already stored on
 * the view, or builds a LayoutBindingActionbarBindingImpl whose constructor looks the views up and
 * tags the root.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.framework.ui.R;

/** Phone header of the deprecated header fragments: the toolbar with its title and subtitle, then the screen content in mainContainer. */
public abstract class LayoutBindingActionbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navigationHeaderContainer;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final TextView navigationSubtitle;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Called by the Impl with the views it has already found by id.
   */
  protected LayoutBindingActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout navigationHeaderContainer, Toolbar actionbar, TextView navigationTitle, TextView navigationSubtitle, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationHeaderContainer = navigationHeaderContainer;
    this.actionbar = actionbar;
    this.navigationTitle = navigationTitle;
    this.navigationSubtitle = navigationSubtitle;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static LayoutBindingActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindingActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies LayoutParams without attaching. The view is added below only when asked and
    // root is non-null; otherwise it stays detached.
    View view = inflater.inflate(R.layout.layout_binding_actionbar, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutBindingActionbarBinding bind(@NonNull View view) {
    // Returns the binding the view already carries, so binding one view twice gives the same
    // object. A binding of another type is replaced, since the new Impl re-tags the root.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutBindingActionbarBinding) {
      return (LayoutBindingActionbarBinding) existing;
    }
    return new LayoutBindingActionbarBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
