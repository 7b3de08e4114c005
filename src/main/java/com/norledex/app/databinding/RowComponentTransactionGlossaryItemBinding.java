/*
 * Wraps the transaction-glossary item row layout with view binding, exposing a single
 * DataDisplayRowComponent. Both inflate overloads inflate the row without attaching it, add it to
 * the parent themselves when asked, and hand it to bind. bind requires the glossary term view and
 * throws NullPointerException naming its ID when that view is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public final class RowComponentTransactionGlossaryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataDisplayRowComponent transactionGlossaryTerm;

  private RowComponentTransactionGlossaryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DataDisplayRowComponent transactionGlossaryTerm) {
    this.rootView = rootView;
    this.transactionGlossaryTerm = transactionGlossaryTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentTransactionGlossaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentTransactionGlossaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the row; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.row_component_transaction_glossary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentTransactionGlossaryItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.transaction_glossary_term;
      DataDisplayRowComponent transactionGlossaryTerm = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossaryTerm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowComponentTransactionGlossaryItemBinding((RelativeLayout) rootView,
          transactionGlossaryTerm);
    }
    // Reached only when the lookup failed; id still holds R.id.transaction_glossary_term for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
