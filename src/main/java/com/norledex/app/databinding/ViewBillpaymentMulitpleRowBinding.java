/*
 * Binds the views of the editable bill payment row layout to typed, final fields for callers that
 * fill in and read the row. The inflate methods create the layout and pass its root to bind, while
 * bind can also be called on an existing root. bind finds fifteen child views by id in a fixed
 * order and throws on the first absent one, so every field of a returned binding is non-null.
 * getRoot returns the outer RelativeLayout that all lookups were made under.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance wraps one inflated root; nothing is shared between instances.
 */
public final class ViewBillpaymentMulitpleRowBinding {
  /**
   * Exposed only through getRoot; bind requires the root to be a RelativeLayout because it casts
   * it when constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Pay-from and pay-to are bound here as ReceiverComponentView, while the read-only row binds the
   * same ids as SubtitleComponentView.
   */
  @NonNull
  public final ReceiverComponentView billRowPayFrom;

  @NonNull
  public final ReceiverComponentView billRowPayTo;

  @NonNull
  public final AnimatedCollapsibleLayout collapsibleLayout;

  @NonNull
  public final ImageButton collapsibleLayoutIndicator;

  @NonNull
  public final CurrencyComponentView currencyComponent;

  @NonNull
  public final DateComponentView dateComponent;

  @NonNull
  public final ImageView deleteButton;

  /**
   * This binding has no errorMessage or icon field, so its layout need not contain those ids.
   */
  @NonNull
  public final FrequencyComponentView frequencyComponent;

  @NonNull
  public final SubtitleComponentView frequencyEndComponent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View headerTitle;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View numberDivider;

  @NonNull
  public final TextView numberIndicator;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to obtain an instance is bind; argument order must match the call in
   * bind, since several parameters share a type and a swap would still compile.
   */
  private ViewBillpaymentMulitpleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ReceiverComponentView billRowPayFrom, @NonNull ReceiverComponentView billRowPayTo,
      @NonNull AnimatedCollapsibleLayout collapsibleLayout,
      @NonNull ImageButton collapsibleLayoutIndicator,
      @NonNull CurrencyComponentView currencyComponent, @NonNull DateComponentView dateComponent,
      @NonNull ImageView deleteButton, @NonNull FrequencyComponentView frequencyComponent,
      @NonNull SubtitleComponentView frequencyEndComponent, @NonNull RelativeLayout header,
      @NonNull View headerTitle, @NonNull View middleDivider, @NonNull View numberDivider,
      @NonNull TextView numberIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.billRowPayFrom = billRowPayFrom;
    this.billRowPayTo = billRowPayTo;
    this.collapsibleLayout = collapsibleLayout;
    this.collapsibleLayoutIndicator = collapsibleLayoutIndicator;
    this.currencyComponent = currencyComponent;
    this.dateComponent = dateComponent;
    this.deleteButton = deleteButton;
    this.frequencyComponent = frequencyComponent;
    this.frequencyEndComponent = frequencyEndComponent;
    this.header = header;
    this.headerTitle = headerTitle;
    this.middleDivider = middleDivider;
    this.numberDivider = numberDivider;
    this.numberIndicator = numberIndicator;
    this.title = title;
  }

  /**
   * Returns the root passed to bind, which inflate makes the freshly inflated layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and without container layout
   * parameters.
   */
  @NonNull
  public static ViewBillpaymentMulitpleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillpaymentMulitpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root that bind needs rather than parent,
    // while parent can still provide layout parameters.
    View root = inflater.inflate(R.layout.view_billpayment_mulitple_row, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; there is no partial result.
   */
  @NonNull
  public static ViewBillpaymentMulitpleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if collapsibleLayout and title are
      // both missing, the message names collapsibleLayout because it is looked up first.
      id = R.id.bill_row_pay_from;
      ReceiverComponentView billRowPayFrom = ViewBindings.findChildViewById(rootView, id);
      if (billRowPayFrom == null) {
        break missingId;
      }

      id = R.id.bill_row_pay_to;
      ReceiverComponentView billRowPayTo = ViewBindings.findChildViewById(rootView, id);
      if (billRowPayTo == null) {
        break missingId;
      }

      id = R.id.collapsible_layout;
      AnimatedCollapsibleLayout collapsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayout == null) {
        break missingId;
      }

      id = R.id.collapsible_layout_indicator;
      ImageButton collapsibleLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.currency_component;
      CurrencyComponentView currencyComponent = ViewBindings.findChildViewById(rootView, id);
      if (currencyComponent == null) {
        break missingId;
      }

      id = R.id.date_component;
      DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.frequency_component;
      FrequencyComponentView frequencyComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyComponent == null) {
        break missingId;
      }

      id = R.id.frequency_end_component;
      SubtitleComponentView frequencyEndComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyEndComponent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.number_divider;
      View numberDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberDivider == null) {
        break missingId;
      }

      id = R.id.number_indicator;
      TextView numberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numberIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ViewBillpaymentMulitpleRowBinding((RelativeLayout) rootView, billRowPayFrom,
          billRowPayTo, collapsibleLayout, collapsibleLayoutIndicator, currencyComponent,
          dateComponent, deleteButton, frequencyComponent, frequencyEndComponent, header,
          headerTitle, middleDivider, numberDivider, numberIndicator, title);
    }
    // id holds the value assigned before the failed lookup, so the message carries the full
    // resource name of that one view, e.g. the number_divider id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
