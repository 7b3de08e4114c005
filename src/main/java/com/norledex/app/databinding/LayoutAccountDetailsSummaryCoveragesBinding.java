/*
 * Binds the coverages card's title and message text views. inflate creates the card without
 * attaching it, adds it to the parent when asked and calls bind. bind looks up title and then
 * message under the root, and either builds the binding or throws, naming the first id it could
 * not find.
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

/** Mortgage summary card of the insurance coverages. */
public final class LayoutAccountDetailsSummaryCoveragesBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView title;
  @NonNull public final TextView message;

  private LayoutAccountDetailsSummaryCoveragesBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView message) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryCoveragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryCoveragesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding the view below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_details_summary_coverages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryCoveragesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // The search is limited to rootView's subtree, so views with the same title id elsewhere on
      // the screen do not interfere.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      return new LayoutAccountDetailsSummaryCoveragesBinding((LinearLayout) rootView, title, message);
    }
    // If title is missing, message is never searched and the exception names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
