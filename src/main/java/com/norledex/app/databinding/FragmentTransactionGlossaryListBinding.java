/*
 * A view binding for the glossary list screen. The LinearLayout root holds a custom search view, a
 * ListView of terms and an empty-state text. inflate inflates without attaching, optionally adds
 * the view to the parent, then calls bind. bind looks up each child by id in turn and builds the
 * binding only if all three are found. Otherwise the first absent one ends the lookup, and its id
 * names the view in the thrown NullPointerException.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;
import com.norledex.framework.ui.views.CustomSearchView;

/** The transaction glossary list: the search field, the terms, and the message shown when none match. */
public final class FragmentTransactionGlossaryListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a LinearLayout for bind's cast to succeed.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomSearchView transactionGlossarySearchView;
  @NonNull public final ListView transactionGlossaryList;
  @NonNull public final TextView empty;

  private FragmentTransactionGlossaryListBinding(@NonNull LinearLayout rootView, @NonNull CustomSearchView transactionGlossarySearchView, @NonNull ListView transactionGlossaryList, @NonNull TextView empty) {
    this.rootView = rootView;
    this.transactionGlossarySearchView = transactionGlossarySearchView;
    this.transactionGlossaryList = transactionGlossaryList;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionGlossaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionGlossaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_transaction_glossary_list, parent, false);
    // There is no null check on parent here, so callers must pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionGlossaryListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // A labeled block: break missingId jumps past the return to the throw, giving the three
    // lookups one error path.
    missingId: {
      id = R.id.transaction_glossary_search_view;
      CustomSearchView transactionGlossarySearchView = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossarySearchView == null) {
        break missingId;
      }
      // Example: if the list is absent, id already holds R.id.transaction_glossary_list when the
      // break runs, so that name appears in the message.
      id = R.id.transaction_glossary_list;
      ListView transactionGlossaryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossaryList == null) {
        break missingId;
      }
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded.
      return new FragmentTransactionGlossaryListBinding((LinearLayout) rootView, transactionGlossarySearchView, transactionGlossaryList, empty);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
