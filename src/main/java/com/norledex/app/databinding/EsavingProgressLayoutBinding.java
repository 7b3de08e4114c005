/*
 * Wraps the savings progress layout. Its ConstraintLayout root holds an amount label, an info
 * button, a learn-more label, a linear progress indicator, a second text view and one divider that
 * may be absent. inflate builds the view and defers to bind, which resolves each child by ID in
 * field order and fails on the first required one that is missing. The divider is the only child
 * fetched without a null check, so code using the binding must test availableFundsDividerTwo
 * before touching it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class EsavingProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * This field is nullable because bind stores whatever the lookup returns. For a layout without
   * this ID, the field is null rather than causing an exception.
   */
  @Nullable
  public final View availableFundsDividerTwo;

  @NonNull
  public final ImageButton infoInterest;

  @NonNull
  public final TextView learnMoreLabel;

  @NonNull
  public final LinearProgressIndicator progressBarSavings;

  @NonNull
  public final TextView textView2;

  private EsavingProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @Nullable View availableFundsDividerTwo,
      @NonNull ImageButton infoInterest, @NonNull TextView learnMoreLabel,
      @NonNull LinearProgressIndicator progressBarSavings, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.availableFundsDividerTwo = availableFundsDividerTwo;
    this.infoInterest = infoInterest;
    this.learnMoreLabel = learnMoreLabel;
    this.progressBarSavings = progressBarSavings;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsavingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsavingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and attaching
    // happens afterwards. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.esaving_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsavingProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // No null check follows, and id is overwritten by the next lookup. A missing divider can
      // therefore never be the ID named in the exception.
      id = R.id.available_funds_divider_two;
      View availableFundsDividerTwo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.info_interest;
      ImageButton infoInterest = ViewBindings.findChildViewById(rootView, id);
      if (infoInterest == null) {
        break missingId;
      }

      // Example: if amount_text and info_interest resolve but learnMore_label does not, id holds
      // R.id.learnMore_label at the break and the message names that resource.
      // progress_bar_savings and textView2 are then never looked up.
      id = R.id.learnMore_label;
      TextView learnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar_savings;
      LinearProgressIndicator progressBarSavings = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSavings == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new EsavingProgressLayoutBinding((ConstraintLayout) rootView, amountText,
          availableFundsDividerTwo, infoInterest, learnMoreLabel, progressBarSavings, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
