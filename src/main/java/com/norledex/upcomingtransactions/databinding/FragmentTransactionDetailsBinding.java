/*
 * Gives typed, non-null access to the views of the fragment_transaction_details layout, whose root
 * must be a FrameLayout. Either inflate overload produces the tree and calls bind. bind checks
 * seven required children in order: amount, date, delete_transaction, frequency, from_account,
 * progress_bar and to_receiver. It returns a binding only when all are present; the first missing
 * one stops the search and is reported by resource name in a NullPointerException.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.upcomingtransactions.R;

/**
 * Binding for the details of one scheduled transaction: amount, date, from account, receiver,
 * frequency, the delete button and the progress spinner.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button deleteTransaction;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView fromAccount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView toReceiver;

  /**
   * Takes every view already resolved by bind; the fields are final, so a binding always refers to
   * the tree it was built from.
   */
  private FragmentTransactionDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull Button deleteTransaction, @NonNull TextView frequency,
      @NonNull TextView fromAccount, @NonNull ProgressBar progressBar,
      @NonNull TextView toReceiver) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.deleteTransaction = deleteTransaction;
    this.frequency = frequency;
    this.fromAccount = fromAccount;
    this.progressBar = progressBar;
    this.toReceiver = toReceiver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added with
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the missing view; for
    // example, if only to_receiver is absent, the six earlier lookups succeed and the message
    // names to_receiver.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.delete_transaction;
      Button deleteTransaction = ViewBindings.findChildViewById(rootView, id);
      if (deleteTransaction == null) {
        break missingId;
      }
      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }
      id = R.id.from_account;
      TextView fromAccount = ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.to_receiver;
      TextView toReceiver = ViewBindings.findChildViewById(rootView, id);
      if (toReceiver == null) {
        break missingId;
      }
      return new FragmentTransactionDetailsBinding((FrameLayout) rootView, amount, date,
          deleteTransaction, frequency, fromAccount, progressBar, toReceiver);
    }
    // Runs only after a break; getResourceName yields a package:id/name form, so a missing amount
    // view gives a message ending in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
