/*
 * Holds typed references to the message text, loading indicator and transaction list of the
 * mortgage transactions layout, whose root is a FrameLayout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up the three children by id in a fixed order and
 * creates the holder only when all three are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/** View binding for the mortgage transactions tab in the account details section. */
public final class FragmentAccountDetailsMortgageTransactionsBinding implements ViewBinding {
  /**
   * bind sets this from the view the children were searched under, cast to FrameLayout, and
   * getRoot returns it as the whole layout.
   */
  @NonNull private final FrameLayout rootView;

  /** The message text view. */
  @NonNull public final TextView message;

  /** The loading progress bar. */
  @NonNull public final ContentLoadingProgressBar progressBar;

  /** The list of transactions. */
  @NonNull public final RecyclerView recyclerView;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is what keeps the public
   * fields non-null.
   */
  private FragmentAccountDetailsMortgageTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView message, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsMortgageTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_details_mortgage_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageTransactionsBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the constructor call; if every lookup succeeds the method returns from
    // inside the block.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the inflated root is
      // not a FrameLayout.
      return new FragmentAccountDetailsMortgageTransactionsBinding((FrameLayout) rootView, message,
          progressBar, recyclerView);
    }
    // getResourceName turns the numeric id that failed into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
