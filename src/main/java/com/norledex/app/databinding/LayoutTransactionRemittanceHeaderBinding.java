/*
 * View binding for the remittance sheet header. bind looks up the drag bar and close button under
 * the given LinearLayout root. It fails fast with a NullPointerException naming the first id it
 * cannot find. No observable data is involved; the binding only exposes the views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;

/** Header of the remittance information sheet: its drag bar and close button. */
public final class LayoutTransactionRemittanceHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView dragBar;
  @NonNull public final ImageButton closeButton;

  private LayoutTransactionRemittanceHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView dragBar, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.dragBar = dragBar;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionRemittanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionRemittanceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transaction_remittance_header, parent, false);
    // With attachToParent set, parent must not be null, since it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionRemittanceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.drag_bar;
      ImageView dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTransactionRemittanceHeaderBinding((LinearLayout) rootView, dragBar, closeButton);
    }
    // For a missing close button the message ends with the resource name of close_button, in the
    // form package:id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
