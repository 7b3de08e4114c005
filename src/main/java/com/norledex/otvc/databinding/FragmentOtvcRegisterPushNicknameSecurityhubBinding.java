/*
 * Holds typed references to the security hub step's views under a ScrollView root: this device's
 * name and status, the registered-device row and the action button. inflate builds the layout and
 * passes its root to bind. bind checks all four ids in order and throws a NullPointerException
 * naming the first absent one, so no binding exists with a view missing.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.otvc.R;

/**
 * Binding of the push registration's security hub step
 * (fragment_otvc_register_push_nickname_securityhub): this device's name and status, the row of
 * the device registered for the codes, and the action button.
 */
public final class FragmentOtvcRegisterPushNicknameSecurityhubBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView status;

  /**
   * The row is its own binding; its nickname, information and delete views are searched within the
   * row's view, not within the whole screen.
   */
  @NonNull
  public final LayoutOtvcRegisterPushRegisteredDeviceRowBinding otcvRegisterPushRegisteredDevice;

  @NonNull
  public final Button actionButton;

  private FragmentOtvcRegisterPushNicknameSecurityhubBinding(@NonNull ScrollView rootView,
      @NonNull TextView deviceName, @NonNull TextView status,
      @NonNull LayoutOtvcRegisterPushRegisteredDeviceRowBinding otcvRegisterPushRegisteredDevice,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.status = status;
    this.otcvRegisterPushRegisteredDevice = otcvRegisterPushRegisteredDevice;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtvcRegisterPushNicknameSecurityhubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otvc_register_push_nickname_securityhub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtvcRegisterPushNicknameSecurityhubBinding bind(@NonNull View rootView) {
    // Index order matters: views[0] and views[1] become the TextViews, views[2] the row and
    // views[3] the Button, matching the constructor call below.
    int[] ids = {R.id.otvc_register_push_securityhub_device_name,
        R.id.otvc_register_push_securityhub_status, R.id.otvc_register_push_registered_device,
        R.id.otvc_register_push_securityhub_action};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each cast fails with a ClassCastException if the view at that id has another type. The row's
    // own bind can still throw for a missing child.
    return new FragmentOtvcRegisterPushNicknameSecurityhubBinding((ScrollView) rootView,
        (TextView) views[0], (TextView) views[1],
        LayoutOtvcRegisterPushRegisteredDeviceRowBinding.bind(views[2]), (Button) views[3]);
  }
}
