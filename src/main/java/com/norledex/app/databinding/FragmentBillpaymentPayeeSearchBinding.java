/*
 * Binds the payee search layout: a ClearableEditText search field with its button, underline,
 * group and result TextView, a cross-border link, a divider, and an included tooltip layout
 * wrapped in its own binding. bind looks up the eight required views in a fixed order and throws
 * on the first one missing. It hands the tooltip subtree to
 * StubBillpaymentPayeeSearchTooltipContentsBinding.bind, so callers reach those views through
 * toolTipContents.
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

import com.norledex.framework.views.ClearableEditText;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentPayeeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crossborderExternalLink;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final TextView searchResultView;

  @NonNull
  public final View searchUnderline;

  @NonNull
  public final ClearableEditText searchView;

  /**
   * Holds a binding for the included tooltip layout rather than a raw View, and its root is the
   * view found under R.id.toolTipContents.
   */
  @NonNull
  public final StubBillpaymentPayeeSearchTooltipContentsBinding toolTipContents;

  private FragmentBillpaymentPayeeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView crossborderExternalLink, @NonNull View divider,
      @NonNull ImageView searchButton, @NonNull LinearLayout searchGroup,
      @NonNull TextView searchResultView, @NonNull View searchUnderline,
      @NonNull ClearableEditText searchView,
      @NonNull StubBillpaymentPayeeSearchTooltipContentsBinding toolTipContents) {
    this.rootView = rootView;
    this.crossborderExternalLink = crossborderExternalLink;
    this.divider = divider;
    this.searchButton = searchButton;
    this.searchGroup = searchGroup;
    this.searchResultView = searchResultView;
    this.searchUnderline = searchUnderline;
    this.searchView = searchView;
    this.toolTipContents = toolTipContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentPayeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentPayeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind receives the root view and not
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billpayment_payee_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentPayeeSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.crossborder_external_link;
      TextView crossborderExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (crossborderExternalLink == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_result_view;
      TextView searchResultView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultView == null) {
        break missingId;
      }

      id = R.id.search_underline;
      View searchUnderline = ViewBindings.findChildViewById(rootView, id);
      if (searchUnderline == null) {
        break missingId;
      }

      id = R.id.search_view;
      ClearableEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The include is looked up as a plain View and checked only for presence, and its inner
      // views are resolved by the nested bind on the next line.
      id = R.id.toolTipContents;
      View toolTipContents = ViewBindings.findChildViewById(rootView, id);
      if (toolTipContents == null) {
        break missingId;
      }
      // This runs only once every outer view is present, so the tooltip is bound last, after all
      // outer checks have passed.
      StubBillpaymentPayeeSearchTooltipContentsBinding binding_toolTipContents = StubBillpaymentPayeeSearchTooltipContentsBinding.bind(toolTipContents);

      // Casting to LinearLayout fails with ClassCastException if the inflated root is another
      // type.
      return new FragmentBillpaymentPayeeSearchBinding((LinearLayout) rootView,
          crossborderExternalLink, divider, searchButton, searchGroup, searchResultView,
          searchUnderline, searchView, binding_toolTipContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
