/*
 * Binds the two buttons of layout_profile_buttonbar, starting from a LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind is also the entry point for
 * a root that is already in the hierarchy. The lookups nest rather than breaking out of a labelled
 * block, but id still tracks the last id tried, which the shared throw at the end reports.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Binding for the button bar under the profile edit forms: Cancel (negativeAction) and Save (positiveAction): an included layout whose root is a LinearLayout.
 */
public final class LayoutProfileButtonbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeAction;

  @NonNull
  public final Button positiveAction;

  private LayoutProfileButtonbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeAction, @NonNull Button positiveAction) {
    this.rootView = rootView;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts to
    // LinearLayout; attaching to parent happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_profile_buttonbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileButtonbarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before findChildViewById or getResources
    // is called on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Binding fails fast, naming the missing view's id.
    int id = R.id.negative_action;
    Button negativeAction = ViewBindings.findChildViewById(rootView, id);
    if (negativeAction != null) {
      id = R.id.positive_action;
      Button positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction != null) {
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new LayoutProfileButtonbarBinding((LinearLayout) rootView, negativeAction,
            positiveAction);
      }
    }
    // Reached when either lookup returns null. If negative_action is absent, id is still
    // negative_action, so the message names it and positive_action is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
