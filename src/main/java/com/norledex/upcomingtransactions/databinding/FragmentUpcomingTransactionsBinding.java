/*
 * Gives typed access to the views of the upcoming transactions fragment layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and stores it in a
 * public final field through the private constructor, so a binding exists only when all nine views
 * are found. A missing view makes bind throw NullPointerException naming the first missing id in
 * lookup order. The root itself must be a FrameLayout, since getRoot returns it with that type.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.upcomingtransactions.R;

public final class FragmentUpcomingTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addTransaction;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView failedTransactionAmountCurrencyTextView;

  @NonNull
  public final LinearLayout failedTransactionsBannerCardView;

  @NonNull
  public final TextView failedTransactionsBannerTextView;

  @NonNull
  public final Button filter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button stopPayments;

  private FragmentUpcomingTransactionsBinding(@NonNull FrameLayout rootView, @NonNull Button addTransaction, @NonNull TextView empty, @NonNull TextView failedTransactionAmountCurrencyTextView, @NonNull LinearLayout failedTransactionsBannerCardView, @NonNull TextView failedTransactionsBannerTextView, @NonNull Button filter, @NonNull RecyclerView list, @NonNull ProgressBar loading, @NonNull Button stopPayments) {
    this.rootView = rootView;
    this.addTransaction = addTransaction;
    this.empty = empty;
    this.failedTransactionAmountCurrencyTextView = failedTransactionAmountCurrencyTextView;
    this.failedTransactionsBannerCardView = failedTransactionsBannerCardView;
    this.failedTransactionsBannerTextView = failedTransactionsBannerTextView;
    this.filter = filter;
    this.list = list;
    this.loading = loading;
    this.stopPayments = stopPayments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater ignores the root element's layout attributes
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent. Adding the root by hand afterwards keeps bind receiving the right view while still
    // honouring attachToParent.
    View root = inflater.inflate(R.layout.fragment_upcoming_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource that
    // was not found, so only the first missing view in the order below is reported.
    missingId: {
      id = R.id.add_transaction;
      // findChildViewById searches only below rootView, so a view with the same id elsewhere in
      // the window is not picked up.
      Button addTransaction = ViewBindings.findChildViewById(rootView, id);
      if (addTransaction == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.failed_transaction_amount_currency_text_view;
      TextView failedTransactionAmountCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedTransactionAmountCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.failed_transactions_banner_card_view;
      LinearLayout failedTransactionsBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (failedTransactionsBannerCardView == null) {
        break missingId;
      }

      id = R.id.failed_transactions_banner_text_view;
      TextView failedTransactionsBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedTransactionsBannerTextView == null) {
        break missingId;
      }

      id = R.id.filter;
      Button filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.stop_payments;
      Button stopPayments = ViewBindings.findChildViewById(rootView, id);
      if (stopPayments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when
      // every child was found.
      return new FragmentUpcomingTransactionsBinding((FrameLayout) rootView, addTransaction, empty, failedTransactionAmountCurrencyTextView, failedTransactionsBannerCardView, failedTransactionsBannerTextView, filter, list, loading, stopPayments);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
