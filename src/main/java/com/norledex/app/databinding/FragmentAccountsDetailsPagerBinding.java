/*
 * Binds a layout whose root view is itself a NoSwipeViewPager, so the root and basePager fields
 * refer to the same object. inflate builds the tree and passes it to bind, which looks up no
 * children and only checks for null and casts.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.views.NoSwipeViewPager;

public final class FragmentAccountsDetailsPagerBinding implements ViewBinding {
  @NonNull
  private final NoSwipeViewPager rootView;

  @NonNull
  public final NoSwipeViewPager basePager;

  private FragmentAccountsDetailsPagerBinding(@NonNull NoSwipeViewPager rootView,
      @NonNull NoSwipeViewPager basePager) {
    this.rootView = rootView;
    this.basePager = basePager;
  }

  @Override
  @NonNull
  public NoSwipeViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_details_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsPagerBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so this explicit check is the only null guard; a root of
    // another class fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // basePager is the root itself, not a child found by ID, so a layout that nests the pager
    // deeper would not be matched.
    NoSwipeViewPager basePager = (NoSwipeViewPager) rootView;

    return new FragmentAccountsDetailsPagerBinding((NoSwipeViewPager) rootView, basePager);
  }
}
