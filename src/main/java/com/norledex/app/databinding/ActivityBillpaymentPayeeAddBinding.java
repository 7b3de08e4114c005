/*
 * Turns the payee-add layout, rooted at a RelativeLayout, into one object whose fields hold its
 * action bar area, app bar, back button, button bar and content container. Both inflate overloads
 * funnel into bind, which looks up each required child by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.pcfinancial.mobile.R;

public final class ActivityBillpaymentPayeeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ButtonBarComponent buttonBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Never looked up by id: bind stores the cast root here, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout coordinateLayout;

  private ActivityBillpaymentPayeeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backButton, @NonNull ButtonBarComponent buttonBar,
      @NonNull FrameLayout container, @NonNull RelativeLayout coordinateLayout) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentPayeeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to turn them into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentPayeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. The parent still supplies layout params, the
    // manual addView below does the attaching, and bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.activity_billpayment_payee_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentPayeeAddBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_bar;
      ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose root is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view error.
      RelativeLayout coordinateLayout = (RelativeLayout) rootView;

      return new ActivityBillpaymentPayeeAddBinding((RelativeLayout) rootView, actionbarDescription,
          appBarLayout, backButton, buttonBar, container, coordinateLayout);
    }
    // Only reached through a break, so id holds the id that failed; a missing button_bar, for
    // instance, yields a message ending in id/button_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
