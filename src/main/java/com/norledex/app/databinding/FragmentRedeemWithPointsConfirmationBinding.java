/*
 * Declares the data-binding surface for fragment_redeem_with_points_confirmation: three TextViews
 * and three variables, a reference-number presenter, a points-redemption model and a redeem
 * presenter. Setters are abstract, so the subclass decides when values reach the views. Its
 * inflate and bind are written by hand: bind reuses a binding already attached to the view, and
 * otherwise builds the implementation directly with the default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;
import com.norledex.ebanking.models.PointsRedemption;

/** Data binding of fragment_redeem_with_points_confirmation. */
public abstract class FragmentRedeemWithPointsConfirmationBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from views the subclass finds by id.
   */
  @NonNull
  public final TextView redemptionAmount;

  @NonNull
  public final TextView redemptionPoints;

  @NonNull
  public final TextView referenceNumber;

  @Bindable
  protected ReferenceNumberConfirmationPresenter mReferenceNumberPresenter;

  /**
   * Read by the subclass's binding pass to fill the amount and points texts.
   */
  @Bindable
  protected PointsRedemption mActiveDataModel;

  @Bindable
  protected RedeemWithPointsPresenter mPresenter;

  protected FragmentRedeemWithPointsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView redemptionAmount, TextView redemptionPoints, TextView referenceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redemptionAmount = redemptionAmount;
    this.redemptionPoints = redemptionPoints;
    this.referenceNumber = referenceNumber;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setReferenceNumberPresenter(@Nullable ReferenceNumberConfirmationPresenter referenceNumberPresenter);

  @Nullable
  public ReferenceNumberConfirmationPresenter getReferenceNumberPresenter() {
    return mReferenceNumberPresenter;
  }

  /**
   * Null is accepted; the binding pass then blanks both redemption texts.
   */
  public abstract void setActiveDataModel(@Nullable PointsRedemption activeDataModel);

  @Nullable
  public PointsRedemption getActiveDataModel() {
    return mActiveDataModel;
  }

  /**
   * Stored for getPresenter; the subclass's binding pass never reads it.
   */
  public abstract void setPresenter(@Nullable RedeemWithPointsPresenter presenter);

  @Nullable
  public RedeemWithPointsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRedeemWithPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemWithPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so bind always gets the layout's root, whatever attachToRoot is.
    View view = inflater.inflate(R.layout.fragment_redeem_with_points_confirmation, root, false);
    // The extra null check means attachToRoot with no parent just skips attaching instead of
    // failing.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentRedeemWithPointsConfirmationBinding bind(@NonNull View view) {
    // Binding the same view twice returns the first binding, so its variables and dirty state stay
    // with it.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentRedeemWithPointsConfirmationBinding) {
      return (FragmentRedeemWithPointsConfirmationBinding) existing;
    }
    // Always creates this layout's implementation class, whatever layout view came from.
    return new FragmentRedeemWithPointsConfirmationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
