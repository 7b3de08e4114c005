/*
 * Wraps the stub_billpayment_payee_search_tooltip_contents layout: a ScrollView root, a
 * LinearLayout and four search-tip TextViews. inflate creates the views and passes the root to
 * bind. bind resolves the five required children by id in a fixed order and throws
 * NullPointerException naming the first missing one. The resulting object only holds view
 * references.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class StubBillpaymentPayeeSearchTooltipContentsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView payeeSearchTipFour;

  @NonNull
  public final TextView payeeSearchTipOne;

  @NonNull
  public final TextView payeeSearchTipThree;

  @NonNull
  public final TextView payeeSearchTipTwo;

  /**
   * Fetched by its own id like the tip views; bind does not rely on it being their parent.
   */
  @NonNull
  public final LinearLayout payeeSearchTipsContainer;

  /**
   * Same instance as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final ScrollView scrollview;

  private StubBillpaymentPayeeSearchTooltipContentsBinding(@NonNull ScrollView rootView,
      @NonNull TextView payeeSearchTipFour, @NonNull TextView payeeSearchTipOne,
      @NonNull TextView payeeSearchTipThree, @NonNull TextView payeeSearchTipTwo,
      @NonNull LinearLayout payeeSearchTipsContainer, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.payeeSearchTipFour = payeeSearchTipFour;
    this.payeeSearchTipOne = payeeSearchTipOne;
    this.payeeSearchTipThree = payeeSearchTipThree;
    this.payeeSearchTipTwo = payeeSearchTipTwo;
    this.payeeSearchTipsContainer = payeeSearchTipsContainer;
    this.scrollview = scrollview;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public ScrollView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static StubBillpaymentPayeeSearchTooltipContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubBillpaymentPayeeSearchTooltipContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_billpayment_payee_search_tooltip_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubBillpaymentPayeeSearchTooltipContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: tip four
      // is checked first, the container last.
      id = R.id.payee_search_tip_four;
      TextView payeeSearchTipFour = ViewBindings.findChildViewById(rootView, id);
      if (payeeSearchTipFour == null) {
        break missingId;
      }

      id = R.id.payee_search_tip_one;
      TextView payeeSearchTipOne = ViewBindings.findChildViewById(rootView, id);
      if (payeeSearchTipOne == null) {
        break missingId;
      }

      id = R.id.payee_search_tip_three;
      TextView payeeSearchTipThree = ViewBindings.findChildViewById(rootView, id);
      if (payeeSearchTipThree == null) {
        break missingId;
      }

      id = R.id.payee_search_tip_two;
      TextView payeeSearchTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (payeeSearchTipTwo == null) {
        break missingId;
      }

      id = R.id.payee_search_tips_container;
      LinearLayout payeeSearchTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (payeeSearchTipsContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView and throws ClassCastException otherwise. It runs
      // only after all five lookups succeed.
      ScrollView scrollview = (ScrollView) rootView;

      return new StubBillpaymentPayeeSearchTooltipContentsBinding((ScrollView) rootView,
          payeeSearchTipFour, payeeSearchTipOne, payeeSearchTipThree, payeeSearchTipTwo,
          payeeSearchTipsContainer, scrollview);
    }
    // Reached only through a break, while id still holds the resource that was not found.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
