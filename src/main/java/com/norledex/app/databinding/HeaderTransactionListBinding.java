/*
 * Binds header_transaction_list, a LinearLayout-rooted header with a required message TextView and
 * an optional questionAboutTransactionsTextview. bind fails only when message is missing. The
 * optional view is stored as null when the inflated tree lacks it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HeaderTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Null when the inflated tree has no view with this id, so callers must check before setting
   * text.
   */
  @Nullable
  public final TextView questionAboutTransactionsTextview;

  private HeaderTransactionListBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @Nullable TextView questionAboutTransactionsTextview) {
    this.rootView = rootView;
    this.message = message;
    this.questionAboutTransactionsTextview = questionAboutTransactionsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root. parent only supplies layout params.
    View root = inflater.inflate(R.layout.header_transaction_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTransactionListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Only message can break out of this block, so the error can only ever name message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // id is reassigned here, but no null check follows. An absent view is passed on as null
      // rather than raising an error.
      id = R.id.questionAboutTransactionsTextview;
      TextView questionAboutTransactionsTextview = ViewBindings.findChildViewById(rootView, id);

      return new HeaderTransactionListBinding((LinearLayout) rootView, message,
          questionAboutTransactionsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
