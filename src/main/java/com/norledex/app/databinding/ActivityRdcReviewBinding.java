/*
 * Binds the RDC review layout, a RelativeLayout root, to its toolbar, done and retake buttons,
 * header text and image view. Callers inflate or bind, and either path runs the same ordered
 * lookup of five required children, throwing on the first missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pcfinancial.mobile.R;

public final class ActivityRdcReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the appcompat Toolbar from AndroidX, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final Button doneText;

  @NonNull
  public final TextView imageCaptureHeaderText;

  @NonNull
  public final ImageView rdcImageView;

  @NonNull
  public final Button retakeText;

  private ActivityRdcReviewBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar actionbar,
      @NonNull Button doneText, @NonNull TextView imageCaptureHeaderText,
      @NonNull ImageView rdcImageView, @NonNull Button retakeText) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.doneText = doneText;
    this.imageCaptureHeaderText = imageCaptureHeaderText;
    this.rdcImageView = rdcImageView;
    this.retakeText = retakeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps attaching out of the inflater; a non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_rdc_review, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcReviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.done_text;
      Button doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.image_capture_header_text;
      TextView imageCaptureHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureHeaderText == null) {
        break missingId;
      }

      id = R.id.rdc_image_view;
      ImageView rdcImageView = ViewBindings.findChildViewById(rootView, id);
      if (rdcImageView == null) {
        break missingId;
      }

      id = R.id.retake_text;
      Button retakeText = ViewBindings.findChildViewById(rootView, id);
      if (retakeText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast then throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityRdcReviewBinding((RelativeLayout) rootView, actionbar, doneText,
          imageCaptureHeaderText, rdcImageView, retakeText);
    }
    // For a layout without retake_text, the message is the fixed prefix followed by a resource
    // name ending in id/retake_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
