/*
 * Wraps the stub_consolidated_feedback layout: a LinearLayout root with one required
 * DataDisplayRowComponent child, feedbackEntryPoint. inflate creates the views, and bind resolves
 * that child by id, throwing NullPointerException with the resource name when it is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class StubConsolidatedFeedbackBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataDisplayRowComponent feedbackEntryPoint;

  private StubConsolidatedFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull DataDisplayRowComponent feedbackEntryPoint) {
    this.rootView = rootView;
    this.feedbackEntryPoint = feedbackEntryPoint;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static StubConsolidatedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubConsolidatedFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_consolidated_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubConsolidatedFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_entry_point;
      DataDisplayRowComponent feedbackEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEntryPoint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has succeeded.
      return new StubConsolidatedFeedbackBinding((LinearLayout) rootView, feedbackEntryPoint);
    }
    // At this point id can only be R.id.feedback_entry_point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
