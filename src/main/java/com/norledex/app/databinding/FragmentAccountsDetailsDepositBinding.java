/*
 * Wraps the inflated deposit-details layout, whose root is a FrameLayout, and exposes only that
 * root, with no child views. Both inflate overloads end in bind, which does the single null check
 * and cast that tie the view to this class.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class FragmentAccountsDetailsDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAccountsDetailsDepositBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // adding it is left to the next step instead of the inflater.
    View root = inflater.inflate(R.layout.fragment_accounts_details_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsDepositBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be a FrameLayout; any other view class throws
    // ClassCastException here.
    return new FragmentAccountsDetailsDepositBinding((FrameLayout) rootView);
  }
}
