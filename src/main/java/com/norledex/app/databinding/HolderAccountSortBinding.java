/*
 * Binds holder_account_sort, a FrameLayout-rooted row with four required views and two optional
 * ones. bind runs its lookups in a fixed order. A missing required view stops it with a
 * NullPointerException naming that view, while a missing balance or cadAccounts becomes a null
 * field. A returned object therefore always holds accountGroupHeadingLayout, accountGroupName,
 * countAccounts and dragButton.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderAccountSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout accountGroupHeadingLayout;

  @NonNull
  public final TextView accountGroupName;

  /**
   * Null when the inflated tree lacks this id. The same applies to cadAccounts.
   */
  @Nullable
  public final TextView balance;

  @Nullable
  public final TextView cadAccounts;

  @NonNull
  public final TextView countAccounts;

  @NonNull
  public final ImageView dragButton;

  private HolderAccountSortBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout accountGroupHeadingLayout, @NonNull TextView accountGroupName,
      @Nullable TextView balance, @Nullable TextView cadAccounts,
      @NonNull TextView countAccounts, @NonNull ImageView dragButton) {
    this.rootView = rootView;
    this.accountGroupHeadingLayout = accountGroupHeadingLayout;
    this.accountGroupName = accountGroupName;
    this.balance = balance;
    this.cadAccounts = cadAccounts;
    this.countAccounts = countAccounts;
    this.dragButton = dragButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root, with parent only supplying
    // layout params.
    View root = inflater.inflate(R.layout.holder_account_sort, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccountSortBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Required views are checked in the order accountGroupHeadingLayout, accountGroupName,
    // countAccounts, dragButton. The first one absent is the one reported.
    missingId: {
      id = R.id.account_group_heading_layout;
      RelativeLayout accountGroupHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountGroupHeadingLayout == null) {
        break missingId;
      }

      id = R.id.account_group_name;
      TextView accountGroupName = ViewBindings.findChildViewById(rootView, id);
      if (accountGroupName == null) {
        break missingId;
      }

      // No break follows. id is overwritten again before the next required check, so a missing
      // balance never shows up in an error message.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cad_accounts;
      TextView cadAccounts = ViewBindings.findChildViewById(rootView, id);

      // id is reset right before this required check. If balance and countAccounts were both
      // absent, the break would report count_accounts, not balance.
      id = R.id.count_accounts;
      TextView countAccounts = ViewBindings.findChildViewById(rootView, id);
      if (countAccounts == null) {
        break missingId;
      }

      id = R.id.drag_button;
      ImageView dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      // All four required views exist, and the two optional ones may be null. The FrameLayout cast
      // is the last step that can fail.
      return new HolderAccountSortBinding((FrameLayout) rootView, accountGroupHeadingLayout,
          accountGroupName, balance, cadAccounts, countAccounts, dragButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
