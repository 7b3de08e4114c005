/*
 * Holds references to the views of the stub_billpayment_payee_search_emptylist layout: a
 * ScrollView root with a message, a title and six numbered search-tip TextViews. inflate builds
 * the hierarchy and hands it to bind. bind looks up each required child by id, stops at the first
 * one missing, and throws NullPointerException naming that id's resource. Nothing is bound to
 * data; callers read the public fields and getRoot.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class StubBillpaymentPayeeSearchEmptylistBinding {
  /**
   * The root of the inflated layout; scrollview refers to this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView payeeConditionalSearchTipFive;

  @NonNull
  public final TextView payeeConditionalSearchTipFour;

  @NonNull
  public final TextView payeeConditionalSearchTipOne;

  @NonNull
  public final TextView payeeConditionalSearchTipSix;

  @NonNull
  public final TextView payeeConditionalSearchTipThree;

  @NonNull
  public final TextView payeeConditionalSearchTipTwo;

  /**
   * Same instance as rootView, since bind takes both from the cast root.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView title;

  private StubBillpaymentPayeeSearchEmptylistBinding(@NonNull ScrollView rootView,
      @NonNull TextView message, @NonNull TextView payeeConditionalSearchTipFive,
      @NonNull TextView payeeConditionalSearchTipFour,
      @NonNull TextView payeeConditionalSearchTipOne,
      @NonNull TextView payeeConditionalSearchTipSix,
      @NonNull TextView payeeConditionalSearchTipThree,
      @NonNull TextView payeeConditionalSearchTipTwo, @NonNull ScrollView scrollview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.payeeConditionalSearchTipFive = payeeConditionalSearchTipFive;
    this.payeeConditionalSearchTipFour = payeeConditionalSearchTipFour;
    this.payeeConditionalSearchTipOne = payeeConditionalSearchTipOne;
    this.payeeConditionalSearchTipSix = payeeConditionalSearchTipSix;
    this.payeeConditionalSearchTipThree = payeeConditionalSearchTipThree;
    this.payeeConditionalSearchTipTwo = payeeConditionalSearchTipTwo;
    this.scrollview = scrollview;
    this.title = title;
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
  public static StubBillpaymentPayeeSearchEmptylistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubBillpaymentPayeeSearchEmptylistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout parameters while
    // attachment stays explicit. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.stub_billpayment_payee_search_emptylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubBillpaymentPayeeSearchEmptylistBinding bind(@NonNull View rootView) {
    // Each lookup first assigns id, so after a break id names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first in this
      // order is reported.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.payee_conditional_search_tip_five;
      TextView payeeConditionalSearchTipFive = ViewBindings.findChildViewById(rootView, id);
      if (payeeConditionalSearchTipFive == null) {
        break missingId;
      }

      id = R.id.payee_conditional_search_tip_four;
      TextView payeeConditionalSearchTipFour = ViewBindings.findChildViewById(rootView, id);
      if (payeeConditionalSearchTipFour == null) {
        break missingId;
      }

      id = R.id.payee_conditional_search_tip_one;
      TextView payeeConditionalSearchTipOne = ViewBindings.findChildViewById(rootView, id);
      if (payeeConditionalSearchTipOne == null) {
        break missingId;
      }

      id = R.id.payee_conditional_search_tip_six;
      TextView payeeConditionalSearchTipSix = ViewBindings.findChildViewById(rootView, id);
      if (payeeConditionalSearchTipSix == null) {
        break missingId;
      }

      id = R.id.payee_conditional_search_tip_three;
      TextView payeeConditionalSearchTipThree = ViewBindings.findChildViewById(rootView, id);
      if (payeeConditionalSearchTipThree == null) {
        break missingId;
      }

      id = R.id.payee_conditional_search_tip_two;
      TextView payeeConditionalSearchTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (payeeConditionalSearchTipTwo == null) {
        break missingId;
      }

      // The root itself is the scrollview, so no lookup is needed. A root that is not a ScrollView
      // throws ClassCastException here, before title is checked.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StubBillpaymentPayeeSearchEmptylistBinding((ScrollView) rootView, message,
          payeeConditionalSearchTipFive, payeeConditionalSearchTipFour, payeeConditionalSearchTipOne,
          payeeConditionalSearchTipSix, payeeConditionalSearchTipThree, payeeConditionalSearchTipTwo,
          scrollview, title);
    }
    // Example: for a layout lacking payee_conditional_search_tip_four, message and tip five pass
    // and tip four fails. The exception text then names that resource through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
