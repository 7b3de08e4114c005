/*
 * Binds holder_account_details_mortgage_insurance_coverage_content, a LinearLayout whose single
 * required child is the title TextView. Callers inflate the layout or bind an existing root. If
 * title cannot be found, bind throws a NullPointerException naming its id instead of returning an
 * object with a null field.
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

public final class HolderAccountDetailsMortgageInsuranceCoverageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null once bind returns, because bind throws rather than store null.
   */
  @NonNull
  public final TextView title;

  private HolderAccountDetailsMortgageInsuranceCoverageContentBinding(@NonNull LinearLayout rootView,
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
  public static HolderAccountDetailsMortgageInsuranceCoverageContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountDetailsMortgageInsuranceCoverageContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root, which bind needs. parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.holder_account_details_mortgage_insurance_coverage_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccountDetailsMortgageInsuranceCoverageContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // title is the only lookup, so any exception raised here always names title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the root is of another type.
      return new HolderAccountDetailsMortgageInsuranceCoverageContentBinding((LinearLayout) rootView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
