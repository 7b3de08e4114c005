/*
 * Exposes the views of the fingerprint setup layout, including a WebView and a switch, as final
 * fields fixed at construction. Both inflate overloads end in bind, which looks up seven child
 * views in sequence and treats the root as the CoordinatorLayout. bind constructs the binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException carrying the resource
 * name of the first id not found.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySystemaccessFingerprintSetupBinding implements ViewBinding {
  /**
   * Held separately from coordinateLayout, though both point at the root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final WebView fingerprintDisclaimerTextWebView;

  @NonNull
  public final SwitchCompat fingerprintstatusSwitch;

  /**
   * Private, so instances exist only through bind, with every argument already checked for null.
   */
  private ActivitySystemaccessFingerprintSetupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backButton, @NonNull ScrollView container,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull TextView descriptionTitle,
      @NonNull WebView fingerprintDisclaimerTextWebView,
      @NonNull SwitchCompat fingerprintstatusSwitch) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.descriptionTitle = descriptionTitle;
    this.fingerprintDisclaimerTextWebView = fingerprintDisclaimerTextWebView;
    this.fingerprintstatusSwitch = fingerprintstatusSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessFingerprintSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessFingerprintSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so inflate returns the layout's own root,
    // which bind expects.
    View root = inflater.inflate(R.layout.activity_systemaccess_fingerprint_setup, parent, false);
    if (attachToParent) {
      // Adds the root only when asked; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessFingerprintSetupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, so only a complete set of views reaches the
    // constructor call.
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than searched, because it is the coordinator itself and the search
      // helper only examines descendants.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.fingerprint_disclaimer_text_web_view;
      // The WebView is required like every other field; if it is absent, bind ends with the
      // exception below.
      WebView fingerprintDisclaimerTextWebView = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDisclaimerTextWebView == null) {
        break missingId;
      }

      id = R.id.fingerprintstatus_switch;
      SwitchCompat fingerprintstatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintstatusSwitch == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. The root appears twice, as rootView
      // and as coordinateLayout.
      return new ActivitySystemaccessFingerprintSetupBinding((CoordinatorLayout) rootView,
          actionbarDescription, appBarLayout, backButton, container, coordinateLayout,
          descriptionTitle, fingerprintDisclaimerTextWebView, fingerprintstatusSwitch);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, a
    // missing switch yields the fingerprintstatus_switch resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
