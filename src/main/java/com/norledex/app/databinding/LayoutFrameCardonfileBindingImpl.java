/*
 * Implements the card on file frame binding: it finds the frame's views by id, records which
 * inputs changed in a bit mask, and applies the header model to the views when the data binding
 * framework calls executeBindings. setModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the instance lock and, if any bit was set,
 * rebinds the header, the button bar and the header icon together.
 */
package com.norledex.app.databinding;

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
import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;

/** Binds the variables of layout_frame_cardonfile to its views. */
public class LayoutFrameCardonfileBindingImpl extends LayoutFrameCardonfileBinding {

  /**
   * Bit 0x1 marks a model change and 0x2 a full invalidation. It starts with all bits set until
   * the constructor's invalidateAll replaces that with 0x2. Every access is inside
   * synchronized(this), so a bit set by a setter is not lost between the read and the reset in
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutFrameCardonfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The views are looked up once here and held for the life of the binding; no local observable
    // fields are registered, hence the count 0.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.actionbar_container),
        (ImageButton) root.findViewById(R.id.navigation_back),
        (ImageView) root.findViewById(R.id.header_icon),
        (TextView) root.findViewById(R.id.description_title),
        (ImageButton) root.findViewById(R.id.navigation_info),
        (FrameLayout) root.findViewById(R.id.container),
        (LinearLayout) root.findViewById(R.id.buttonbar),
        (Button) root.findViewById(R.id.button_left),
        (Button) root.findViewById(R.id.button_right));
    // Tags root with this binding, which is how DataBindingUtil.getBinding finds it and how bind
    // returns this instance for the same view.
    setRootTag(root);
    // Marks the binding dirty so that the first pass runs even if no model is ever set: the icon
    // is hidden and both binders receive null.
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
    // Only the model id is accepted; every other id returns false, so generic callers can tell an
    // ignored variable from an applied one.
    if (233 == variableId) {  // BR.model
      setModel((BindingDialogHeaderIconModel) variable);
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
    // Observers of this binding hear of the model change first. requestRebind then schedules
    // executeBindings instead of running it now, so several setter calls can share one pass.
    notifyPropertyChanged(233);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no observable fields registered there is nothing here that could trigger
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copy-and-clear under the lock, so a setModel arriving during this pass sets a fresh bit
      // and gets a rebind of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingDialogHeaderIconModel model = mModel;
    // Any set bit rebinds all three parts; for example, after setModel(m) the mask is 0x1, and the
    // header, the button bar and the icon all refresh from m.
    if (dirtyFlags != 0) {
      com.norledex.framework.ui.databinding.DialogFrameBindings.bindHeader(model, descriptionTitle, navigationBack, navigationInfo);
      com.norledex.framework.ui.databinding.DialogFrameBindings.bindButtonbar(model == null ? null : model.getButtonbar(), buttonbar, buttonLeft, buttonRight);
      // The image resource is set only when the icon is shown; when it is hidden the previous
      // drawable stays on the view but takes no space.
      if (model != null && model.isHeaderIconVisible()) {
        headerIcon.setImageResource(model.getHeaderIconRes());
        headerIcon.setVisibility(View.VISIBLE);
      } else {
        headerIcon.setVisibility(View.GONE);
      }
    }
  }
}
