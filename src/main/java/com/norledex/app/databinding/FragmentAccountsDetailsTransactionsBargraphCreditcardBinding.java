/*
 * Binds the credit-card form of the transactions bar graph. It inflates its own layout resource
 * but exposes the same four children as the other bar-graph binding: graph container,
 * selected-column highlight, BarGraphYAxis labels and a zero bar. bind looks the children up in a
 * fixed order and returns a binding only if every one is present; otherwise it throws
 * NullPointerException naming the first missing ID. The two bindings are distinct classes, so one
 * cannot be passed where the other is expected even though their fields match.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphYAxis;

public final class FragmentAccountsDetailsTransactionsBargraphCreditcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barGraphContainer;

  @NonNull
  public final LinearLayout selectedColumnHighlight;

  @NonNull
  public final BarGraphYAxis valueAxisLabels;

  @NonNull
  public final View zeroBar;

  /**
   * Private, so instances come only from bind, after all four lookups have passed.
   */
  private FragmentAccountsDetailsTransactionsBargraphCreditcardBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout barGraphContainer,
      @NonNull LinearLayout selectedColumnHighlight, @NonNull BarGraphYAxis valueAxisLabels,
      @NonNull View zeroBar) {
    this.rootView = rootView;
    this.barGraphContainer = barGraphContainer;
    this.selectedColumnHighlight = selectedColumnHighlight;
    this.valueAxisLabels = valueAxisLabels;
    this.zeroBar = zeroBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphCreditcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to that parent without
    // the inflater adding it.
    View root = inflater.inflate(R.layout.fragment_accounts_details_transactions_bargraph_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphCreditcardBinding bind(
      @NonNull View rootView) {
    int id;
    // Each break targets this label, so a null from any lookup jumps past the return to the shared
    // error lines after the block.
    missingId: {
      id = R.id.barGraphContainer;
      RelativeLayout barGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (barGraphContainer == null) {
        break missingId;
      }

      id = R.id.selectedColumnHighlight;
      LinearLayout selectedColumnHighlight = ViewBindings.findChildViewById(rootView, id);
      if (selectedColumnHighlight == null) {
        break missingId;
      }

      id = R.id.valueAxisLabels;
      BarGraphYAxis valueAxisLabels = ViewBindings.findChildViewById(rootView, id);
      if (valueAxisLabels == null) {
        break missingId;
      }

      id = R.id.zeroBar;
      View zeroBar = ViewBindings.findChildViewById(rootView, id);
      if (zeroBar == null) {
        break missingId;
      }

      // The root cast requires this layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentAccountsDetailsTransactionsBargraphCreditcardBinding(
          (RelativeLayout) rootView, barGraphContainer, selectedColumnHighlight, valueAxisLabels,
          zeroBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
