/*
 * Concrete binding for activity_securityhub. The constructor looks up both views by id, tags the
 * root with this binding and marks it dirty. The layout has no variables or observed fields, so
 * setVariable and onFieldChange always return false, and executeBindings only clears the flag.
 */
package com.norledex.supporthub.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import com.norledex.app.R;

/** Binds activity_securityhub's views; the layout binds no variables. */
public class ActivitySecurityhubBindingImpl extends ActivitySecurityhubBinding {

  /**
   * Any non-zero value means bindings are pending; it is read and written only inside blocks
   * synchronized on this.
   */
  private long mDirtyFlags = -1L;

  public ActivitySecurityhubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (Toolbar) root.findViewById(R.id.actionbar),
        (FragmentContainerView) root.findViewById(R.id.nav_host_fragment));
    // Tagging the root lets a later bind on the same view find and return this object.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
