/*
 * Wraps a fragment_redeem_points_bottom_sheet view tree, keeping its LinearLayout root, a drag bar
 * image, two DataDisplayRowComponent rows and a text view. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind looks up each view by
 * id in a fixed order and throws, naming the first id it cannot find, so a built binding always
 * has every field set.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

/** View binding of fragment_redeem_points_bottom_sheet. */
public final class FragmentRedeemPointsBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView dragBar;
  /**
   * Custom row components found by id like the plain views, so their type in the layout must
   * match.
   */
  @NonNull public final DataDisplayRowComponent payWithPoints;
  @NonNull public final DataDisplayRowComponent pointsRewards;
  @NonNull public final TextView plusRewardsOfFer;

  private FragmentRedeemPointsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView dragBar, @NonNull DataDisplayRowComponent payWithPoints, @NonNull DataDisplayRowComponent pointsRewards, @NonNull TextView plusRewardsOfFer) {
    this.rootView = rootView;
    this.dragBar = dragBar;
    this.payWithPoints = payWithPoints;
    this.pointsRewards = pointsRewards;
    this.plusRewardsOfFer = plusRewardsOfFer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemPointsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params; attaching is done below so bind receives the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_redeem_points_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemPointsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that was not found; only a complete
    // set reaches the return.
    missingId: {
      id = R.id.drag_bar;
      ImageView dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }
      id = R.id.pay_with_points;
      DataDisplayRowComponent payWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (payWithPoints == null) {
        break missingId;
      }
      id = R.id.points_rewards;
      DataDisplayRowComponent pointsRewards = ViewBindings.findChildViewById(rootView, id);
      if (pointsRewards == null) {
        break missingId;
      }
      id = R.id.plus_rewards_of_fer;
      TextView plusRewardsOfFer = ViewBindings.findChildViewById(rootView, id);
      if (plusRewardsOfFer == null) {
        break missingId;
      }
      // The field assignments happen only here, after all four lookups have passed.
      return new FragmentRedeemPointsBottomSheetBinding((LinearLayout) rootView, dragBar, payWithPoints, pointsRewards, plusRewardsOfFer);
    }
    // getResourceName turns the int id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
