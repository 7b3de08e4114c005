/*
 * Holds references to an optional card image and card name inside the deposit account layout. bind
 * makes no required-view checks: each lookup may yield null, and the holder is built either way.
 * Callers must therefore test cardImage and cardName before use.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/** View binding for a deposit account shown on an account details page. */
public final class FragmentAccountsDetailsDepositAccountBinding implements ViewBinding {
  /**
   * Stored without a cast, so a root of any View type is accepted and getRoot returns it as plain
   * View.
   */
  @NonNull private final View rootView;

  /** The cardImage for the deposit account details page. */
  @Nullable public final ImageView cardImage;

  /** The cardName for the deposit account details page. */
  @Nullable public final TextView cardName;

  /**
   * Either argument may be null; the constructor stores whatever bind found.
   */
  private FragmentAccountsDetailsDepositAccountBinding(@NonNull View rootView,
      @Nullable ImageView cardImage, @Nullable TextView cardName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsDepositAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsDepositAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent; when attachToParent
    // is true, the addView step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accounts_details_deposit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsDepositAccountBinding bind(@NonNull View rootView) {
    // A missing cardImage id leaves this null instead of throwing, unlike the other holders' bind
    // methods.
    ImageView cardImage = ViewBindings.findChildViewById(rootView, R.id.cardImage);

    TextView cardName = ViewBindings.findChildViewById(rootView, R.id.cardName);

    // The holder is returned even when both lookups found nothing.
    return new FragmentAccountsDetailsDepositAccountBinding(rootView, cardImage, cardName);
  }
}
