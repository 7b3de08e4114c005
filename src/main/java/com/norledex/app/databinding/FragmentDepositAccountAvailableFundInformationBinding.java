/*
 * Wraps an inflated layout whose root is a RecyclerView and exposes only that root, with no child
 * view fields. Both inflate overloads inflate without attaching, add the root to the parent by
 * hand when asked, and end in bind, which wraps the given view.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class FragmentDepositAccountAvailableFundInformationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public static FragmentDepositAccountAvailableFundInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositAccountAvailableFundInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_account_available_fund_information, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private FragmentDepositAccountAvailableFundInformationBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentDepositAccountAvailableFundInformationBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView. A view that is not a
    // RecyclerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDepositAccountAvailableFundInformationBinding((RecyclerView) rootView);
  }
}
