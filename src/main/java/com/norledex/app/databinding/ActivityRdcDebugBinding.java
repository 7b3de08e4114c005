/*
 * Binds the RDC debug layout, a ScrollView root holding four spinners, one radio group and two
 * radio buttons, to public fields. bind searches the seven views in a fixed order and throws on
 * the first one not found, so callers never see a partly filled binding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pcfinancial.mobile.R;

public final class ActivityRdcDebugBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner jpegQuality;

  @NonNull
  public final Spinner orientation;

  @NonNull
  public final Spinner pictureSizes;

  @NonNull
  public final Spinner previewSizes;

  /**
   * The group and its two buttons are separate fields; bind finds each button by its own id from
   * the root, not through the group.
   */
  @NonNull
  public final RadioGroup settings;

  @NonNull
  public final RadioButton settingsAuto;

  @NonNull
  public final RadioButton settingsUser;

  private ActivityRdcDebugBinding(@NonNull ScrollView rootView, @NonNull Spinner jpegQuality,
      @NonNull Spinner orientation, @NonNull Spinner pictureSizes, @NonNull Spinner previewSizes,
      @NonNull RadioGroup settings, @NonNull RadioButton settingsAuto,
      @NonNull RadioButton settingsUser) {
    this.rootView = rootView;
    this.jpegQuality = jpegQuality;
    this.orientation = orientation;
    this.pictureSizes = pictureSizes;
    this.previewSizes = previewSizes;
    this.settings = settings;
    this.settingsAuto = settingsAuto;
    this.settingsUser = settingsUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when parent is non-null it only lends its layout params
    // type to the root.
    View root = inflater.inflate(R.layout.activity_rdc_debug, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcDebugBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order is the error order. If both jpeg_quality and settings are absent, only
      // jpeg_quality is reported, because the first break ends the search.
      id = R.id.jpeg_quality;
      Spinner jpegQuality = ViewBindings.findChildViewById(rootView, id);
      if (jpegQuality == null) {
        break missingId;
      }

      id = R.id.orientation;
      Spinner orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.picture_sizes;
      Spinner pictureSizes = ViewBindings.findChildViewById(rootView, id);
      if (pictureSizes == null) {
        break missingId;
      }

      id = R.id.preview_sizes;
      Spinner previewSizes = ViewBindings.findChildViewById(rootView, id);
      if (previewSizes == null) {
        break missingId;
      }

      id = R.id.settings;
      RadioGroup settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_auto;
      RadioButton settingsAuto = ViewBindings.findChildViewById(rootView, id);
      if (settingsAuto == null) {
        break missingId;
      }

      id = R.id.settings_user;
      RadioButton settingsUser = ViewBindings.findChildViewById(rootView, id);
      if (settingsUser == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all seven lookups succeed; a differently typed
      // root throws ClassCastException.
      return new ActivityRdcDebugBinding((ScrollView) rootView, jpegQuality, orientation,
          pictureSizes, previewSizes, settings, settingsAuto, settingsUser);
    }
    // getResourceName turns the saved id into a package:id/entry string, e.g. ending in
    // id/settings_user when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
