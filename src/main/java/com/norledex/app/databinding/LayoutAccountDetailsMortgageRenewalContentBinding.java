/*
 * Holds typed references to the renewal content views: the instruction text, the renewal terms, a
 * progress container with three check icons and two link icons, and a message for when terms are
 * unavailable. bind looks up all thirteen children in a fixed order and builds the binding only
 * when every lookup succeeds. Both inflate overloads funnel into bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;

/** Content of the mortgage renewal sheet: the renewal terms and the three steps of its progress. */
public final class LayoutAccountDetailsMortgageRenewalContentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, unlike the child views, which are public final fields.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView instruction;
  @NonNull public final TextView term;
  @NonNull public final TextView interestRate;
  @NonNull public final TextView paymentFrequencyHeading;
  @NonNull public final TextView payment;
  @NonNull public final TextView firstPaymentDate;
  /**
   * A LinearLayout rather than a TextView or ImageView; changing its type in the layout means
   * changing this field and its lookup in bind.
   */
  @NonNull public final LinearLayout progressContainer;
  @NonNull public final ImageView awaitingSignatureCheck;
  @NonNull public final ImageView step1Link;
  @NonNull public final ImageView processingCheck;
  @NonNull public final ImageView step2Link;
  @NonNull public final ImageView reviewedCheck;
  @NonNull public final TextView termsUnavailableMessage;

  private LayoutAccountDetailsMortgageRenewalContentBinding(@NonNull LinearLayout rootView, @NonNull TextView instruction, @NonNull TextView term, @NonNull TextView interestRate, @NonNull TextView paymentFrequencyHeading, @NonNull TextView payment, @NonNull TextView firstPaymentDate, @NonNull LinearLayout progressContainer, @NonNull ImageView awaitingSignatureCheck, @NonNull ImageView step1Link, @NonNull ImageView processingCheck, @NonNull ImageView step2Link, @NonNull ImageView reviewedCheck, @NonNull TextView termsUnavailableMessage) {
    this.rootView = rootView;
    this.instruction = instruction;
    this.term = term;
    this.interestRate = interestRate;
    this.paymentFrequencyHeading = paymentFrequencyHeading;
    this.payment = payment;
    this.firstPaymentDate = firstPaymentDate;
    this.progressContainer = progressContainer;
    this.awaitingSignatureCheck = awaitingSignatureCheck;
    this.step1Link = step1Link;
    this.processingCheck = processingCheck;
    this.step2Link = step2Link;
    this.reviewedCheck = reviewedCheck;
    this.termsUnavailableMessage = termsUnavailableMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsMortgageRenewalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsMortgageRenewalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is always the inflated view; the attach
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_details_mortgage_renewal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsMortgageRenewalContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with one break,
    // instead of nesting thirteen ifs.
    missingId: {
      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        // Lookups stop at the first missing view and later views are not searched, so a layout
        // missing several views reports only the earliest in this order.
        break missingId;
      }
      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }
      id = R.id.interest_rate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }
      id = R.id.payment_frequency_heading;
      TextView paymentFrequencyHeading = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequencyHeading == null) {
        break missingId;
      }
      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }
      id = R.id.first_payment_date;
      TextView firstPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentDate == null) {
        break missingId;
      }
      id = R.id.progress_container;
      // findChildViewById is generic, so the declared variable sets the target type; a view of
      // another class under this id fails with ClassCastException.
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      id = R.id.awaiting_signature_check;
      ImageView awaitingSignatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (awaitingSignatureCheck == null) {
        break missingId;
      }
      id = R.id.step1_link;
      ImageView step1Link = ViewBindings.findChildViewById(rootView, id);
      if (step1Link == null) {
        break missingId;
      }
      id = R.id.processing_check;
      ImageView processingCheck = ViewBindings.findChildViewById(rootView, id);
      if (processingCheck == null) {
        break missingId;
      }
      id = R.id.step2_link;
      ImageView step2Link = ViewBindings.findChildViewById(rootView, id);
      if (step2Link == null) {
        break missingId;
      }
      id = R.id.reviewed_check;
      ImageView reviewedCheck = ViewBindings.findChildViewById(rootView, id);
      if (reviewedCheck == null) {
        break missingId;
      }
      id = R.id.terms_unavailable_message;
      TextView termsUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (termsUnavailableMessage == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeed; the root itself must be a LinearLayout for
      // the cast to hold.
      return new LayoutAccountDetailsMortgageRenewalContentBinding((LinearLayout) rootView, instruction, term, interestRate, paymentFrequencyHeading, payment, firstPaymentDate, progressContainer, awaitingSignatureCheck, step1Link, processingCheck, step2Link, reviewedCheck, termsUnavailableMessage);
    }
    // For example, if term and interest_rate are both absent, id still holds R.id.term, and the
    // message ends with that resource's full package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
