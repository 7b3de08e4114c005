/*
 * Writes a header-icon model into the confirmation frame's views: the action bar title, the header
 * and button bar through DialogFrameBindings, and the header icon. setModel and setContext each OR
 * a bit into the dirty mask and request a rebind. executeBindings then takes and clears the mask
 * under the lock and rebinds every view when any bit is set. The model is not observed, so changes
 * inside it show only after another setModel or invalidateAll.
 */
package com.norledex.framework.ui.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.InfoText;

/** Binds the variables of layout_binding_confirmation_frame to its views. */
public class LayoutBindingConfirmationFrameBindingImpl extends LayoutBindingConfirmationFrameBinding {

  /**
   * Bit 0x1 marks the model, 0x2 the context and 0x4 invalidate-all; the constructor's
   * invalidateAll replaces this all-ones start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutBindingConfirmationFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.action_bar),
        (ImageButton) root.findViewById(R.id.navigation_back),
        (ImageButton) root.findViewById(R.id.navigation_info),
        (ImageView) root.findViewById(R.id.header_icon),
        (TextView) root.findViewById(R.id.description_title),
        (FrameLayout) root.findViewById(R.id.container),
        (LinearLayout) root.findViewById(R.id.buttonbar),
        (Button) root.findViewById(R.id.button_left),
        (Button) root.findViewById(R.id.button_right));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Any other id returns false, so the caller can tell the variable is not in this layout; a
    // value of the wrong type throws ClassCastException at the cast.
    if (233 == variableId) {  // BR.model
      setModel((BindingDialogHeaderIconModel) variable);
      return true;
    }
    if (68 == variableId) {  // BR.context
      setContext((Context) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable BindingDialogHeaderIconModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(233);
    super.requestRebind();
  }

  @Override
  public void setContext(@Nullable Context context) {
    this.mContext = context;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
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
      // Snapshot and clear in one locked step, so a setter that runs during the bind sets new bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingDialogHeaderIconModel model = mModel;
    Context context = mContext;
    if (dirtyFlags != 0) {
      // A null model or a null title leaves the text null; the title is resolved against the
      // action bar's own context.
      InfoText title = model == null ? null : model.getActionBarTitle();
      actionBar.setText(title == null ? null : title.getText(actionBar.getContext()));
      DialogFrameBindings.bindHeader(model, descriptionTitle, navigationBack, navigationInfo);
      DialogFrameBindings.bindButtonbar(model == null ? null : model.getButtonbar(), buttonbar, buttonLeft, buttonRight);
      // For example, a null model, or one whose isHeaderIconVisible is false, hides the icon with
      // GONE.
      if (model != null && model.isHeaderIconVisible()) {
        headerIcon.setImageResource(model.getHeaderIconRes());
        headerIcon.setVisibility(View.VISIBLE);
      } else {
        headerIcon.setVisibility(View.GONE);
      }
    }
  }
}
