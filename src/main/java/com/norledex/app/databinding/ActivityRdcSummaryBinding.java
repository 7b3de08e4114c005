/*
 * Binds the RDC summary layout, a CoordinatorLayout root, to nine required views and nine optional
 * ones. bind looks them up in field order. A missing required view aborts with its resource name,
 * while a missing optional one is simply stored as null. Callers may therefore rely on the
 * @NonNull fields but must check each @Nullable field before use.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.modules.movemoney.edeposit.views.ChequeView;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.pcfinancial.mobile.R;

public final class ActivityRdcSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Required and checked first, so a layout missing it reports accounts_spinner regardless of what
   * else is absent.
   */
  @NonNull
  public final ReceiverComponentView accountsSpinner;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final CurrencyComponentView amount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChequeView backChequeView;

  @Nullable
  public final TextView chequeTitle;

  @Nullable
  public final View chequeTitleDivider;

  @Nullable
  public final ImageView chequeTopShadow;

  @Nullable
  public final LinearLayout cheques;

  /**
   * Typed only as View, so callers get no subclass API without a cast.
   */
  @NonNull
  public final View container;

  @Nullable
  public final ScrollView currencyScroll;

  @Nullable
  public final RelativeLayout details;

  @NonNull
  public final ChequeView frontChequeView;

  @Nullable
  public final TextView header;

  @NonNull
  public final ImageButton info;

  @Nullable
  public final View lineSeparator;

  @Nullable
  public final TextView textView;

  /**
   * Required; bind checks it last, so it is reported only when all earlier required views were
   * found.
   */
  @NonNull
  public final ButtonBarComponent toolbar;

  private ActivityRdcSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ReceiverComponentView accountsSpinner,
      @NonNull RelativeLayout actionbarDescription, @NonNull CurrencyComponentView amount,
      @NonNull AppBarLayout appBarLayout, @NonNull ChequeView backChequeView,
      @Nullable TextView chequeTitle, @Nullable View chequeTitleDivider,
      @Nullable ImageView chequeTopShadow, @Nullable LinearLayout cheques, @NonNull View container,
      @Nullable ScrollView currencyScroll, @Nullable RelativeLayout details,
      @NonNull ChequeView frontChequeView, @Nullable TextView header, @NonNull ImageButton info,
      @Nullable View lineSeparator, @Nullable TextView textView,
      @NonNull ButtonBarComponent toolbar) {
    this.rootView = rootView;
    this.accountsSpinner = accountsSpinner;
    this.actionbarDescription = actionbarDescription;
    this.amount = amount;
    this.appBarLayout = appBarLayout;
    this.backChequeView = backChequeView;
    this.chequeTitle = chequeTitle;
    this.chequeTitleDivider = chequeTitleDivider;
    this.chequeTopShadow = chequeTopShadow;
    this.cheques = cheques;
    this.container = container;
    this.currencyScroll = currencyScroll;
    this.details = details;
    this.frontChequeView = frontChequeView;
    this.header = header;
    this.info = info;
    this.lineSeparator = lineSeparator;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view unattached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; a non-null parent still decides the type of layout
    // params the root receives.
    View root = inflater.inflate(R.layout.activity_rdc_summary, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcSummaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id;
    // optional views may be absent and stay null.
    int id;
    missingId: {
      id = R.id.accounts_spinner;
      ReceiverComponentView accountsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountsSpinner == null) {
        break missingId;
      }

      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.amount;
      CurrencyComponentView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_cheque_view;
      ChequeView backChequeView = ViewBindings.findChildViewById(rootView, id);
      if (backChequeView == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and leave id untouched, so they can never trigger
      // the error path.
      TextView chequeTitle = ViewBindings.findChildViewById(rootView, R.id.cheque_title);

      View chequeTitleDivider = ViewBindings.findChildViewById(rootView, R.id.cheque_title_divider);

      ImageView chequeTopShadow = ViewBindings.findChildViewById(rootView, R.id.cheque_top_shadow);

      LinearLayout cheques = ViewBindings.findChildViewById(rootView, R.id.cheques);

      // Assigning id again matters here: after the optional lookups it still holds
      // back_cheque_view, which would be reported wrongly without this reset.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // currencyScroll and details follow the same optional pattern: null if absent, no exception.
      ScrollView currencyScroll = ViewBindings.findChildViewById(rootView, R.id.currency_scroll);

      RelativeLayout details = ViewBindings.findChildViewById(rootView, R.id.details);

      // Checked after the container; if both this view and back_cheque_view are missing,
      // back_cheque_view is the one reported.
      id = R.id.front_cheque_view;
      ChequeView frontChequeView = ViewBindings.findChildViewById(rootView, id);
      if (frontChequeView == null) {
        break missingId;
      }

      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);

      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      View lineSeparator = ViewBindings.findChildViewById(rootView, R.id.line_separator);

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);

      id = R.id.toolbar;
      ButtonBarComponent toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every required reference is non-null by now. The optional ones are passed as found, and
      // the root cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityRdcSummaryBinding((CoordinatorLayout) rootView, accountsSpinner,
          actionbarDescription, amount, appBarLayout, backChequeView, chequeTitle,
          chequeTitleDivider, chequeTopShadow, cheques, container, currencyScroll, details,
          frontChequeView, header, info, lineSeparator, textView, toolbar);
    }
    // If amount is missing, for example, the search stops after accounts_spinner and
    // actionbar_description succeed, and the message ends in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
