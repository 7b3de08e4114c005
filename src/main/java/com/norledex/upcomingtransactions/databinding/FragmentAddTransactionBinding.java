/*
 * Binds the add-transaction layout, whose root is a LinearLayout, to typed fields for a drag bar,
 * a sheet-mode container and the bills, transfers and e-transfers choices. Either inflate overload
 * inflates fragment_add_transaction and passes the root to bind. bind looks up each required child
 * by id and builds the binding only when all five are found. A missing child aborts with a
 * NullPointerException that names its resource.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.upcomingtransactions.R;

public final class FragmentAddTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bills;

  @NonNull
  public final View bottomSheetDragBar;

  @NonNull
  public final LinearLayout bottomSheetMode;

  @NonNull
  public final TextView eTransfers;

  @NonNull
  public final TextView transfers;

  private FragmentAddTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView bills,
      @NonNull View bottomSheetDragBar, @NonNull LinearLayout bottomSheetMode,
      @NonNull TextView eTransfers, @NonNull TextView transfers) {
    this.rootView = rootView;
    this.bills = bills;
    this.bottomSheetDragBar = bottomSheetDragBar;
    this.bottomSheetMode = bottomSheetMode;
    this.eTransfers = eTransfers;
    this.transfers = transfers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the root
    // itself; passing parent still lets layout params be built from its type. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // in this order; for example, with bills present but bottom_sheet_drag_bar absent, the
    // exception names bottom_sheet_drag_bar.
    missingId: {
      id = R.id.bills;
      TextView bills = ViewBindings.findChildViewById(rootView, id);
      if (bills == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_drag_bar;
      View bottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_mode;
      LinearLayout bottomSheetMode = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMode == null) {
        break missingId;
      }

      id = R.id.e_transfers;
      TextView eTransfers = ViewBindings.findChildViewById(rootView, id);
      if (eTransfers == null) {
        break missingId;
      }

      id = R.id.transfers;
      TextView transfers = ViewBindings.findChildViewById(rootView, id);
      if (transfers == null) {
        break missingId;
      }

      return new FragmentAddTransactionBinding((LinearLayout) rootView, bills, bottomSheetDragBar,
          bottomSheetMode, eTransfers, transfers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
