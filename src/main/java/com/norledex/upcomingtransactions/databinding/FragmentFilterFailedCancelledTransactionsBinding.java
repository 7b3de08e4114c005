/*
 * Turns the fragment_filter_failed_cancelled_transactions layout, rooted in a LinearLayout, into a
 * binding with one final field per required child view. inflate builds the view tree and hands it
 * to bind. bind resolves all_filters, bottom_sheet_drag_bar, bottom_sheet_mode, filter_cancelled
 * and filter_failed in that order. It then either returns a complete binding or throws for the
 * first view absent, so no field is ever left null.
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

/**
 * Binding for the failed and cancelled e-Transfers filter sheet: the drag bar (phone sheet mode)
 * and the three status choices.
 */
public final class FragmentFilterFailedCancelledTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allFilters;

  @NonNull
  public final View bottomSheetDragBar;

  @NonNull
  public final LinearLayout bottomSheetMode;

  @NonNull
  public final TextView filterCancelled;

  @NonNull
  public final TextView filterFailed;

  private FragmentFilterFailedCancelledTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allFilters, @NonNull View bottomSheetDragBar,
      @NonNull LinearLayout bottomSheetMode, @NonNull TextView filterCancelled,
      @NonNull TextView filterFailed) {
    this.rootView = rootView;
    this.allFilters = allFilters;
    this.bottomSheetDragBar = bottomSheetDragBar;
    this.bottomSheetMode = bottomSheetMode;
    this.filterCancelled = filterCancelled;
    this.filterFailed = filterFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFilterFailedCancelledTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterFailedCancelledTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below with addView, so the returned root is
    // the inflated layout and not the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_filter_failed_cancelled_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterFailedCancelledTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks on null; because id is assigned before the search,
    // the code after the block reports exactly the view that was not found, for example
    // filter_cancelled if the first three exist but it does not.
    missingId: {
      id = R.id.all_filters;
      TextView allFilters = ViewBindings.findChildViewById(rootView, id);
      if (allFilters == null) {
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
      id = R.id.filter_cancelled;
      TextView filterCancelled = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelled == null) {
        break missingId;
      }
      id = R.id.filter_failed;
      TextView filterFailed = ViewBindings.findChildViewById(rootView, id);
      if (filterFailed == null) {
        break missingId;
      }
      return new FragmentFilterFailedCancelledTransactionsBinding((LinearLayout) rootView,
          allFilters, bottomSheetDragBar, bottomSheetMode, filterCancelled, filterFailed);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
