/*
 * Abstract data binding for the mortgage info banner, holding its icon, title and message views
 * and the model variable that the concrete subclass renders. inflate adds the view to root only
 * when attachToRoot is set and root is non-null. bind reuses any binding of this type already on
 * the view.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel;
import com.norledex.app.R;

/** Data binding of layout_account_details_mortgage_info_banner. */
public abstract class LayoutAccountDetailsMortgageInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * Assigned by the subclass's setModel and read back by getModel; when it is null, the subclass
   * hides the banner.
   */
  @Bindable
  protected InfoBannerUiModel mModel;

  protected LayoutAccountDetailsMortgageInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView descriptionIcon, TextView title, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionIcon = descriptionIcon;
    this.title = title;
    this.message = message;
  }

  public abstract void setModel(@Nullable InfoBannerUiModel model);

  @Nullable
  public InfoBannerUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAccountDetailsMortgageInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsMortgageInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.layout_account_details_mortgage_info_banner, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutAccountDetailsMortgageInfoBannerBinding bind(@NonNull View view) {
    // Reusing the existing binding avoids a second implementation with its own model and dirty
    // state, separate from the first.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof LayoutAccountDetailsMortgageInfoBannerBinding) {
      return (LayoutAccountDetailsMortgageInfoBannerBinding) existing;
    }
    return new LayoutAccountDetailsMortgageInfoBannerBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
