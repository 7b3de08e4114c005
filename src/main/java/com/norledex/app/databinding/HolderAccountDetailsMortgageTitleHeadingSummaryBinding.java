/*
 * Binds holder_account_details_mortgage_title_heading_summary, whose LinearLayout root must
 * contain a TextView with id title. inflate delegates to bind, which either returns an object
 * holding the root and title, or throws a NullPointerException carrying the resource name of the
 * missing title.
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

public final class HolderAccountDetailsMortgageTitleHeadingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever the object exists, since a missing title makes bind throw.
   */
  @NonNull
  public final TextView title;

  private HolderAccountDetailsMortgageTitleHeadingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountDetailsMortgageTitleHeadingSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountDetailsMortgageTitleHeadingSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return this layout's root. Attaching it through the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.holder_account_details_mortgage_title_heading_summary, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccountDetailsMortgageTitleHeadingSummaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // With title absent, id already equals R.id.title when the break runs, and the message is
    // built from it.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderAccountDetailsMortgageTitleHeadingSummaryBinding((LinearLayout) rootView,
          title);
    }
    // getResourceName turns the integer id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
