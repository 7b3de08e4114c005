/*
 * Holds typed references to the registered device row under a LinearLayout root: its nickname
 * text, its information button and its delete button. It only binds: the row's view comes from an
 * enclosing layout, as in the security hub binding. bind throws a NullPointerException naming the
 * first of the three ids that is absent below that view.
 */
package com.norledex.otvc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.otvc.R;

/**
 * Binding of the registered device's row (layout_otvc_register_push_registered_device_row): the
 * nickname of the device that takes the codes, its information link and its delete button.
 */
public final class LayoutOtvcRegisterPushRegisteredDeviceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Button informationButton;

  @NonNull
  public final Button deleteButton;

  private LayoutOtvcRegisterPushRegisteredDeviceRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nickname, @NonNull Button informationButton, @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.informationButton = informationButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcRegisterPushRegisteredDeviceRowBinding bind(@NonNull View rootView) {
    // The ids are searched only below rootView, so the row's view must contain them, not merely
    // the screen. Their order sets the index each one is read from for the constructor.
    int[] ids = {R.id.otvc_register_push_registered_device_nickname,
        R.id.otvc_register_push_registered_device_information,
        R.id.otvc_register_push_registered_device_delete};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // views[0] must be a TextView and views[1] and views[2] must be Buttons, or the casts throw.
    return new LayoutOtvcRegisterPushRegisteredDeviceRowBinding((LinearLayout) rootView,
        (TextView) views[0], (Button) views[1], (Button) views[2]);
  }
}
