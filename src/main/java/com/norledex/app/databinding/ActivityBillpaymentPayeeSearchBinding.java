/*
 * Binds the payee-search layout, rooted at a CoordinatorLayout, to typed fields for its action bar
 * area, app bar, back button, button bar and content container. Inflation always ends in bind.
 * That method checks the five required children in field order and throws for the first absent
 * one, so a returned binding has every field non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.pcfinancial.mobile.R;

public final class ActivityBillpaymentPayeeSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
   * Holds the same CoordinatorLayout as rootView; bind fills both from one cast.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  private ActivityBillpaymentPayeeSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backButton, @NonNull ButtonBarComponent buttonBar,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinateLayout) {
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillpaymentPayeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillpaymentPayeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on. Parent only guides layout params, and attaching happens
    // just below after inflation.
    View root = inflater.inflate(R.layout.activity_billpayment_payee_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillpaymentPayeeSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so the error path can name whichever view was
      // missing.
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

      // The root needs no lookup because it is the passed-in view; a root of another class fails
      // this cast with ClassCastException.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      return new ActivityBillpaymentPayeeSearchBinding((CoordinatorLayout) rootView,
          actionbarDescription, appBarLayout, backButton, buttonBar, container, coordinateLayout);
    }
    // Turns the failing id into its full resource name of the form package:id/entry, e.g. ending
    // in id/container when the container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
