/*
 * Holds typed references to the push registration screen's views under a ScrollView root. bind
 * looks up the header, message, device name, status and button bar by id in one pass. It stops at
 * the first absent one with a NullPointerException naming it. The button bar is then bound as its
 * own binding, which needs its positive and negative buttons.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.otvc.R;

/**
 * Binding of the push registration screen (fragment_otvc_register_push): its header, message,
 * this device's name, its registration status and the button bar.
 */
public final class FragmentOtvcRegisterPushBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView status;

  @NonNull
  public final LayoutOtvcRegisterPushButtonBarBinding buttonBar;

  private FragmentOtvcRegisterPushBinding(@NonNull ScrollView rootView, @NonNull TextView header,
      @NonNull TextView message, @NonNull TextView deviceName, @NonNull TextView status,
      @NonNull LayoutOtvcRegisterPushButtonBarBinding buttonBar) {
    this.rootView = rootView;
    this.header = header;
    this.message = message;
    this.deviceName = deviceName;
    this.status = status;
    this.buttonBar = buttonBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtvcRegisterPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only its layout parameters, and attaching happens afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otvc_register_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtvcRegisterPushBinding bind(@NonNull View rootView) {
    // The order of the ids fixes the index each view is read from when the binding is built, 0 for
    // the header through 4 for the button bar. Adding an id means updating both this array and the
    // constructor call.
    int[] ids = {R.id.otvc_register_push_header, R.id.otvc_register_push_message,
        R.id.otvc_register_push_device_name, R.id.otvc_register_push_status,
        R.id.otvc_register_push_button_bar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // views[4] is bound as LayoutOtvcRegisterPushButtonBarBinding, which throws for a missing
    // positive or negative button. The casts need the other four views to be TextViews.
    return new FragmentOtvcRegisterPushBinding((ScrollView) rootView, (TextView) views[0],
        (TextView) views[1], (TextView) views[2], (TextView) views[3],
        LayoutOtvcRegisterPushButtonBarBinding.bind(views[4]));
  }
}
