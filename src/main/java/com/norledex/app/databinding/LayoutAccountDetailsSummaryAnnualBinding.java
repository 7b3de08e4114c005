/*
 * Gives typed access to the annual summary card's title and its five label-and-value pairs of text
 * views. The inflate overloads inflate the card without attaching it, add it to the parent on
 * request and pass the root to bind. bind looks up the eleven children in order and throws, naming
 * the first one it cannot find.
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

/** Mortgage summary card of the year's amounts: principal, extra principal, interest, penalty interest and taxes paid. */
public final class LayoutAccountDetailsSummaryAnnualBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView title;
  /**
   * Fields come in label and value pairs, one pair per amount, in the same order bind looks them
   * up.
   */
  @NonNull public final TextView principleLabel;
  @NonNull public final TextView principleValue;
  @NonNull public final TextView additionalPrincipleLabel;
  @NonNull public final TextView additionalPrincipleValue;
  @NonNull public final TextView interestLabel;
  @NonNull public final TextView interestValue;
  @NonNull public final TextView penaltyInterestLabel;
  @NonNull public final TextView penaltyInterestValue;
  @NonNull public final TextView taxesLabel;
  @NonNull public final TextView taxesValue;

  private LayoutAccountDetailsSummaryAnnualBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView principleLabel, @NonNull TextView principleValue, @NonNull TextView additionalPrincipleLabel, @NonNull TextView additionalPrincipleValue, @NonNull TextView interestLabel, @NonNull TextView interestValue, @NonNull TextView penaltyInterestLabel, @NonNull TextView penaltyInterestValue, @NonNull TextView taxesLabel, @NonNull TextView taxesValue) {
    this.rootView = rootView;
    this.title = title;
    this.principleLabel = principleLabel;
    this.principleValue = principleValue;
    this.additionalPrincipleLabel = additionalPrincipleLabel;
    this.additionalPrincipleValue = additionalPrincipleValue;
    this.interestLabel = interestLabel;
    this.interestValue = interestValue;
    this.penaltyInterestLabel = penaltyInterestLabel;
    this.penaltyInterestValue = penaltyInterestValue;
    this.taxesLabel = taxesLabel;
    this.taxesValue = taxesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and passed to the constructor.
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the card gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryAnnualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card's root; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_details_summary_annual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryAnnualBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the block to name a missing view.
    int id;
    // Any break leaves this block with id set to the failed lookup and skips the constructor call.
    missingId: {
      // Other layouts also use R.id.title, but the search stays within rootView, so only this
      // card's title is found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.principle_label;
      TextView principleLabel = ViewBindings.findChildViewById(rootView, id);
      if (principleLabel == null) {
        break missingId;
      }
      // Each value is looked up right after its label, so when a whole pair is missing, the
      // label's id is the one reported.
      id = R.id.principle_value;
      TextView principleValue = ViewBindings.findChildViewById(rootView, id);
      if (principleValue == null) {
        break missingId;
      }
      id = R.id.additional_principle_label;
      TextView additionalPrincipleLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalPrincipleLabel == null) {
        break missingId;
      }
      id = R.id.additional_principle_value;
      TextView additionalPrincipleValue = ViewBindings.findChildViewById(rootView, id);
      if (additionalPrincipleValue == null) {
        break missingId;
      }
      id = R.id.interest_label;
      TextView interestLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestLabel == null) {
        break missingId;
      }
      id = R.id.interest_value;
      TextView interestValue = ViewBindings.findChildViewById(rootView, id);
      if (interestValue == null) {
        break missingId;
      }
      id = R.id.penalty_interest_label;
      TextView penaltyInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (penaltyInterestLabel == null) {
        break missingId;
      }
      id = R.id.penalty_interest_value;
      TextView penaltyInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyInterestValue == null) {
        break missingId;
      }
      id = R.id.taxes_label;
      TextView taxesLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxesLabel == null) {
        break missingId;
      }
      id = R.id.taxes_value;
      TextView taxesValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesValue == null) {
        break missingId;
      }
      // Built only after all eleven lookups return views; the field order matches the
      // constructor's parameter order.
      return new LayoutAccountDetailsSummaryAnnualBinding((LinearLayout) rootView, title, principleLabel, principleValue, additionalPrincipleLabel, additionalPrincipleValue, interestLabel, interestValue, penaltyInterestLabel, penaltyInterestValue, taxesLabel, taxesValue);
    }
    // getResourceName turns the numeric id into its full resource name for the exception; for
    // example, a missing taxes_value reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
