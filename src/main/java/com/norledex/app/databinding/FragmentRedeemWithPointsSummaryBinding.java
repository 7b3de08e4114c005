/*
 * Gives typed access to the fragment_redeem_with_points_summary layout and its one presenter
 * variable. The static inflate overloads build the view tree and pass its root to bind. bind
 * either returns the binding already attached to that root or creates the concrete subclass, whose
 * setter stores the presenter in mPresenter.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;

/** Data binding of fragment_redeem_with_points_summary. */
public abstract class FragmentRedeemWithPointsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox termsAndConditionsCheckbox;

  /**
   * Read by getPresenter and written by the subclass's setPresenter, which also flags a rebind.
   */
  @Bindable
  protected RedeemWithPointsPresenter mPresenter;

  protected FragmentRedeemWithPointsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox termsAndConditionsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
  }

  public abstract void setPresenter(@Nullable RedeemWithPointsPresenter presenter);

  @Nullable
  public RedeemWithPointsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRedeemWithPointsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemWithPointsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed only for layout parameters, and attaching is done by hand below. A null
    // root with attachToRoot true therefore yields a detached view instead of an error.
    View view = inflater.inflate(R.layout.fragment_redeem_with_points_summary, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentRedeemWithPointsSummaryBinding bind(@NonNull View view) {
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    // Reusing the binding found on the view means calling bind twice on the same root returns the
    // same object and its presenter.
    if (existing instanceof FragmentRedeemWithPointsSummaryBinding) {
      return (FragmentRedeemWithPointsSummaryBinding) existing;
    }
    return new FragmentRedeemWithPointsSummaryBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
