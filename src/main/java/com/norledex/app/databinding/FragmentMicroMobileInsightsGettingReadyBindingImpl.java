/*
 * Holds the model variable for the getting-ready layout and tracks pending rebinds with dirty
 * flags. setModel marks bit 0x1 and notifies variable id 233, invalidateAll marks bit 0x2, and
 * executeBindings reads and clears the flags under the lock.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsViewModel;
import com.norledex.framework.views.component.SwitchComponentView;

/** Binds the variables of fragment_micro_mobile_insights_getting_ready to its views. */
public class FragmentMicroMobileInsightsGettingReadyBindingImpl extends FragmentMicroMobileInsightsGettingReadyBinding {

  /**
   * -1 leaves every bit set, so hasPendingBindings reports true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentMicroMobileInsightsGettingReadyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 local fields: the model is stored but not observed, so only setModel, not a change
    // inside the model, triggers a rebind.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.micro_mobile_insights_getting_ready_message),
        (SwitchComponentView) root.findViewById(R.id.micro_mobile_insights_insight_alerts_switch),
        (TextView) root.findViewById(R.id.micro_mobile_insights_personalize_insight_alerts));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // 233 matches the id notified in setModel; any other id returns false.
    if (233 == variableId) {  // BR.model
      setModel((MicroMobileInsightsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable MicroMobileInsightsViewModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(233);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MicroMobileInsightsViewModel model = mModel;
  }
}
