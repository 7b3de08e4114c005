/*
 * Wraps the account-group sort row layout with view binding, giving typed access to its heading,
 * group name, count and drag handle, plus optional balance and cadAccounts labels. inflate always
 * inflates without attaching, then adds the root to the parent itself when asked. Both paths end
 * in bind, which looks up each child by ID and throws on the first missing required view.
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

public final class RowAccountsSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout accountGroupHeadingLayout;

  @NonNull
  public final TextView accountGroupName;

  /**
   * bind does not null-check this view, so it is null when the inflated layout has no balance
   * view.
   */
  @Nullable
  public final TextView balance;

  /**
   * Also optional: bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final TextView cadAccounts;

  @NonNull
  public final TextView countAccounts;

  @NonNull
  public final ImageView dragButton;

  private RowAccountsSortBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout accountGroupHeadingLayout, @NonNull TextView accountGroupName,
      @Nullable TextView balance, @Nullable TextView cadAccounts, @NonNull TextView countAccounts,
      @NonNull ImageView dragButton) {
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
  public static RowAccountsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row itself. The row is then added by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_accounts_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountsSortBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's ID for the error message.
    int id;
    // Each failed required lookup breaks out of this labelled block to the single throw below;
    // reaching the return means all four required views were found.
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

      id = R.id.balance;
      // No null check, so a missing balance is allowed and stored as null.
      TextView balance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cad_accounts;
      TextView cadAccounts = ViewBindings.findChildViewById(rootView, id);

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

      // The root cast assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException.
      return new RowAccountsSortBinding((FrameLayout) rootView, accountGroupHeadingLayout,
          accountGroupName, balance, cadAccounts, countAccounts, dragButton);
    }
    // Example: if drag_button is absent, id still holds R.id.drag_button, so the message names
    // that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
