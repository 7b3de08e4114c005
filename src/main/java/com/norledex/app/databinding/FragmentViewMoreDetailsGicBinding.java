/*
 * Binds the fragment_view_more_details_gic layout, whose CoordinatorLayout root holds an
 * AppBarLayout and a ComposeView. Both children are required. bind builds the object only when
 * both are found; otherwise it throws a NullPointerException naming the first missing id, checked
 * in the order appBarLayout and then moreDetailsComposableScreen.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentViewMoreDetailsGicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Compose host for the screen's content. The caller sets its composable content after binding.
   */
  @NonNull
  public final ComposeView moreDetailsComposableScreen;

  private FragmentViewMoreDetailsGicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView moreDetailsComposableScreen) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.moreDetailsComposableScreen = moreDetailsComposableScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewMoreDetailsGicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewMoreDetailsGicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the CoordinatorLayout root and not parent. Attachment,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_view_more_details_gic, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewMoreDetailsGicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // With appBarLayout present but moreDetailsComposableScreen absent, id holds
    // R.id.moreDetailsComposableScreen at the break, so the message names the ComposeView.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.moreDetailsComposableScreen;
      ComposeView moreDetailsComposableScreen = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsComposableScreen == null) {
        break missingId;
      }

      // Both views are present. The CoordinatorLayout cast is the last point of failure.
      return new FragmentViewMoreDetailsGicBinding((CoordinatorLayout) rootView, appBarLayout,
          moreDetailsComposableScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
