/*
 * Supplies the views of layout_binding_actionbar to its base class and keeps the dirty flag used
 * by data binding. The layout has no variables or observed fields, so a binding pass only clears
 * the flag.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.norledex.framework.ui.R;

/** Binds the variables of layout_binding_actionbar to its views. */
public class LayoutBindingActionbarBindingImpl extends LayoutBindingActionbarBinding {

  /**
   * Starts with all bits set. The initializer runs after super(), and the constructor's
   * invalidateAll then sets the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutBindingActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.navigation_header_container),
        (Toolbar) root.findViewById(R.id.actionbar),
        (TextView) root.findViewById(R.id.navigation_title),
        (TextView) root.findViewById(R.id.navigation_subtitle),
        (FrameLayout) root.findViewById(R.id.main_container));
    // Stores this binding on the root, where the base class's bind later finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The reset shares its lock with invalidateAll, so hasPendingBindings sees either the old
    // flags or zero.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
