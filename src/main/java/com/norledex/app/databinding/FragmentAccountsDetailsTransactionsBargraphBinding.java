/*
 * Binds the transactions bar-graph layout: a RelativeLayout root holding the graph container, a
 * selected-column highlight, a BarGraphYAxis label view and a plain zeroBar view. inflate builds
 * the tree, and bind resolves the four children by ID, throwing on the first one not found. The
 * credit-card bar-graph binding has the same fields and lookup order and inflates a different
 * layout resource.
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

public final class FragmentAccountsDetailsTransactionsBargraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barGraphContainer;

  @NonNull
  public final LinearLayout selectedColumnHighlight;

  @NonNull
  public final BarGraphYAxis valueAxisLabels;

  /**
   * Held as a plain View because the lookup asks for no narrower type, so any view class under
   * this ID satisfies it.
   */
  @NonNull
  public final View zeroBar;

  private FragmentAccountsDetailsTransactionsBargraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barGraphContainer,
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
  public static FragmentAccountsDetailsTransactionsBargraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the next step adds the root to parent, and
    // it is then bound the same way as an unattached root.
    View root = inflater.inflate(R.layout.fragment_accounts_details_transactions_bargraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphBinding bind(@NonNull View rootView) {
    int id;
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
      // Last lookup; if it succeeds, all four views exist and the constructor below receives no
      // null.
      View zeroBar = ViewBindings.findChildViewById(rootView, id);
      if (zeroBar == null) {
        break missingId;
      }

      return new FragmentAccountsDetailsTransactionsBargraphBinding((RelativeLayout) rootView,
          barGraphContainer, selectedColumnHighlight, valueAxisLabels, zeroBar);
    }
    // Example: a layout lacking selectedColumnHighlight stops at the second lookup, leaving id as
    // R.id.selectedColumnHighlight for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
