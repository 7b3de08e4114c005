/*
 * Holds typed references to one delivery channel row's label and text under a LinearLayout root.
 * The one-argument inflate builds an unattached row, and the three-argument one may attach it.
 * bind finds the label and then the text by id, throwing a NullPointerException that names the
 * first one missing.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.otvc.R;

/** Binding of one delivery channel row (layout_otvc_delivery_channel): its label and its text. */
public final class LayoutOtvcDeliveryChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView text;

  private LayoutOtvcDeliveryChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcDeliveryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and does not attach, so the row gets no layout parameters from a
    // parent and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtvcDeliveryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_otvc_delivery_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtvcDeliveryChannelBinding bind(@NonNull View rootView) {
    // id is left at the id last tried. A break out of the block therefore reports the label's id
    // when the label is missing, and the text's id when only the text is missing.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutOtvcDeliveryChannelBinding((LinearLayout) rootView, label, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
