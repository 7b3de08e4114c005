/*
 * Wraps the settings layout's clear-data button and message text under a CoordinatorLayout root.
 * inflate delegates to bind, which finds the two children by id and reuses the root as
 * coordinateLayout. bind throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivitySystemaccessSettingsBinding implements ViewBinding {
  /**
   * Same instance as coordinateLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button clearDataButton;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView settingsClearMessage;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private ActivitySystemaccessSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button clearDataButton, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull TextView settingsClearMessage) {
    this.rootView = rootView;
    this.clearDataButton = clearDataButton;
    this.coordinateLayout = coordinateLayout;
    this.settingsClearMessage = settingsClearMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_systemaccess_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here and falls through to the throw.
    missingId: {
      id = R.id.clear_data_button;
      Button clearDataButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDataButton == null) {
        break missingId;
      }

      // The root is cast, not searched, because the lookup helper skips rootView itself.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.settings_clear_message;
      TextView settingsClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsClearMessage == null) {
        break missingId;
      }

      return new ActivitySystemaccessSettingsBinding((CoordinatorLayout) rootView, clearDataButton,
          coordinateLayout, settingsClearMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only settings_clear_message is absent, the button lookup passes and the message names
    // settings_clear_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
