/*
 * View binding for layout_appbar_title, whose root is an AppBarLayout and which exposes no child
 * views. inflate builds the view and passes it to bind, which wraps it.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norledex.framework.ui.R;

public final class LayoutAppbarTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  private LayoutAppbarTitleBinding(@NonNull AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams, and attaching is done below, so attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_appbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so the test is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppBarLayout.
    return new LayoutAppbarTitleBinding((AppBarLayout) rootView);
  }
}
