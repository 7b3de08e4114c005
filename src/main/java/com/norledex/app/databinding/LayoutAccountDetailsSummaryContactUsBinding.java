/*
 * Binds the contact card's title and phone text views to typed fields. bind finds both children
 * under the root and builds the binding if both exist; otherwise it throws with the resource name
 * of the first missing one. inflate creates the card detached and optionally adds it to the parent
 * before binding.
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

/** Mortgage summary card telling how to reach us about the mortgage; the phone number calls. */
public final class LayoutAccountDetailsSummaryContactUsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView contactUsTitle;
  @NonNull public final TextView contactUsPhone;

  private LayoutAccountDetailsSummaryContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView contactUsTitle, @NonNull TextView contactUsPhone) {
    this.rootView = rootView;
    this.contactUsTitle = contactUsTitle;
    this.contactUsPhone = contactUsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_details_summary_contact_us, parent, false);
    // Attaching after inflation keeps the returned root the card itself; parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_us_title;
      TextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }
      // Reached only when the title was found, so on this path the exception names the missing
      // phone view.
      id = R.id.contact_us_phone;
      TextView contactUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPhone == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutAccountDetailsSummaryContactUsBinding((LinearLayout) rootView, contactUsTitle, contactUsPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
