/*
 * Holds the push registration button bar's positive and negative buttons under a LinearLayout
 * root. It only binds an existing view: bind looks up the positive button, then the negative one,
 * and builds the binding only when both are found.
 */
package com.norledex.otvc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.otvc.R;

/**
 * Binding of the push registration's buttons (layout_otvc_register_push_button_bar): the
 * positive button registers this device, the negative one leaves the offer for now.
 */
public final class LayoutOtvcRegisterPushButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positive;

  @NonNull
  public final Button negative;

  private LayoutOtvcRegisterPushButtonBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button positive, @NonNull Button negative) {
    this.rootView = rootView;
    this.positive = positive;
    this.negative = negative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcRegisterPushButtonBarBinding bind(@NonNull View rootView) {
    // id moves to the negative button only after the positive one is found. The
    // NullPointerException below therefore names whichever of the two is missing first.
    int id = R.id.otvc_register_push_positive;
    Button positive = ViewBindings.findChildViewById(rootView, id);
    if (positive != null) {
      id = R.id.otvc_register_push_negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative != null) {
        // The bar's root must be a LinearLayout for this cast.
        return new LayoutOtvcRegisterPushButtonBarBinding((LinearLayout) rootView, positive, negative);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
