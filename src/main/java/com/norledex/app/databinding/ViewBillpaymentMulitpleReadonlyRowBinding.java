/*
 * Binds the views of the read-only bill payment row layout to typed, final fields so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which hand the new root to bind, or calls bind on a root it already holds.
 * bind looks up all seventeen child views by id in a fixed order and throws on the first one that
 * is absent, so a binding object exists only when every view was found. The private constructor
 * stores the results once, and getRoot hands back the outer RelativeLayout.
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
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances carry no state beyond the view references taken at bind time, so one binding belongs
 * to exactly one inflated root.
 */
public final class ViewBillpaymentMulitpleReadonlyRowBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root it receives to RelativeLayout,
   * so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Pay-from and pay-to are typed as SubtitleComponentView here, whereas
   * ViewBillpaymentMulitpleRowBinding binds the same two ids as ReceiverComponentView.
   */
  @NonNull
  public final SubtitleComponentView billRowPayFrom;

  @NonNull
  public final SubtitleComponentView billRowPayTo;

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
   * This binding, unlike ViewBillpaymentMulitpleRowBinding, also requires errorMessage and icon,
   * so bind fails on a layout that lacks either.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrequencyComponentView frequencyComponent;

  @NonNull
  public final SubtitleComponentView frequencyEndComponent;

  @NonNull
  public final RelativeLayout header;

  /**
   * Held only as a plain View, so any more specific API needs a cast by the caller.
   */
  @NonNull
  public final View headerTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View numberDivider;

  @NonNull
  public final TextView numberIndicator;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup succeeded; the parameters follow
   * field order, so adding a view means changing the fields, this list and the call in bind
   * together.
   */
  private ViewBillpaymentMulitpleReadonlyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SubtitleComponentView billRowPayFrom, @NonNull SubtitleComponentView billRowPayTo,
      @NonNull AnimatedCollapsibleLayout collapsibleLayout,
      @NonNull ImageButton collapsibleLayoutIndicator,
      @NonNull CurrencyComponentView currencyComponent, @NonNull DateComponentView dateComponent,
      @NonNull ImageView deleteButton, @NonNull TextView errorMessage,
      @NonNull FrequencyComponentView frequencyComponent,
      @NonNull SubtitleComponentView frequencyEndComponent, @NonNull RelativeLayout header,
      @NonNull View headerTitle, @NonNull ImageView icon, @NonNull View middleDivider,
      @NonNull View numberDivider, @NonNull TextView numberIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.billRowPayFrom = billRowPayFrom;
    this.billRowPayTo = billRowPayTo;
    this.collapsibleLayout = collapsibleLayout;
    this.collapsibleLayoutIndicator = collapsibleLayoutIndicator;
    this.currencyComponent = currencyComponent;
    this.dateComponent = dateComponent;
    this.deleteButton = deleteButton;
    this.errorMessage = errorMessage;
    this.frequencyComponent = frequencyComponent;
    this.frequencyEndComponent = frequencyEndComponent;
    this.header = header;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.middleDivider = middleDivider;
    this.numberDivider = numberDivider;
    this.numberIndicator = numberIndicator;
    this.title = title;
  }

  /**
   * Returns the same view that was passed to bind, which is the inflated layout root when created
   * through inflate.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root receives no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewBillpaymentMulitpleReadonlyRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillpaymentMulitpleReadonlyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.view_billpayment_mulitple_readonly_row, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws NullPointerException; it never returns
   * a partial binding.
   */
  @NonNull
  public static ViewBillpaymentMulitpleReadonlyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so the error names
      // the first missing view in this order, e.g. if both header and title are absent the message
      // names header.
      id = R.id.bill_row_pay_from;
      // The lookup searches below rootView, so an id placed on the root element itself would not
      // be found.
      SubtitleComponentView billRowPayFrom = ViewBindings.findChildViewById(rootView, id);
      if (billRowPayFrom == null) {
        break missingId;
      }

      id = R.id.bill_row_pay_to;
      SubtitleComponentView billRowPayTo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ViewBillpaymentMulitpleReadonlyRowBinding((RelativeLayout) rootView,
          billRowPayFrom, billRowPayTo, collapsibleLayout, collapsibleLayoutIndicator,
          currencyComponent, dateComponent, deleteButton, errorMessage, frequencyComponent,
          frequencyEndComponent, header, headerTitle, icon, middleDivider, numberDivider,
          numberIndicator, title);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup, e.g. a missing icon yields the full resource name of the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required view fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
