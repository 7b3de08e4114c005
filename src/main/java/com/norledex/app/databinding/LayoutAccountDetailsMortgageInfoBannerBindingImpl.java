/*
 * Renders an info banner model into the banner views and hides the whole banner when no model is
 * set. A model change sets a dirty bit and requests a rebind. executeBindings clears the bits
 * under the lock, then sets visibility, icon and tint, title, message and background.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel;
import com.norledex.app.R;

/** Binds the variables of layout_account_details_mortgage_info_banner to its views. */
public class LayoutAccountDetailsMortgageInfoBannerBindingImpl extends LayoutAccountDetailsMortgageInfoBannerBinding {

  /**
   * Starts with all bits set, so a pass is pending before any model is given.
   */
  private long mDirtyFlags = -1L;

  public LayoutAccountDetailsMortgageInfoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.description_icon),
        (TextView) root.findViewById(R.id.title),
        (TextView) root.findViewById(R.id.message));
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
    if (233 == variableId) {  // BR.model
      setModel((InfoBannerUiModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable InfoBannerUiModel model) {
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
    InfoBannerUiModel model = mModel;
    if (dirtyFlags != 0) {
      // Visibility is set before the null check, so clearing the model hides a banner that was
      // shown earlier; its old texts stay in place.
      getRoot().setVisibility(model == null ? View.GONE : View.VISIBLE);
      if (model != null) {
        android.content.Context context = getRoot().getContext();
        descriptionIcon.setImageResource(model.getIconDrawable());
        // A null tint clears any earlier filter. Otherwise the color resource tints the icon with
        // SRC_IN, which keeps the icon's shape and replaces its colors.
        descriptionIcon.setColorFilter(model.getIconTint() == null ? null : new android.graphics.PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(context, model.getIconTint()), android.graphics.PorterDuff.Mode.SRC_IN));
        title.setText(model.getTitle() == null ? null : model.getTitle().getString(context));
        // A null title both blanks and hides the title view, so a banner with only a message takes
        // no space for a title.
        title.setVisibility(model.getTitle() == null ? View.GONE : View.VISIBLE);
        message.setText(model.getMessage().getString(context));
        getRoot().setBackgroundResource(model.getBackground());
      }
    }
  }
}
