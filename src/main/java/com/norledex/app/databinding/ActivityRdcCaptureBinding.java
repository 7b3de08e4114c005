/*
 * Wraps the capture layout, a FrameLayout root holding a single required FrameLayout child;
 * inflate delegates to bind, which fails fast if that child is missing.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pcfinancial.mobile.R;

public final class ActivityRdcCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout workflowFragmentContainer;

  private ActivityRdcCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout workflowFragmentContainer) {
    this.rootView = rootView;
    this.workflowFragmentContainer = workflowFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only; the false flag keeps the inflater from
    // attaching, so the check below decides.
    View root = inflater.inflate(R.layout.activity_rdc_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcCaptureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.workflow_fragment_container;
      FrameLayout workflowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (workflowFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child lookup
      // has succeeded.
      return new ActivityRdcCaptureBinding((FrameLayout) rootView, workflowFragmentContainer);
    }
    // id can only be workflow_fragment_container here, the sole required lookup, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
