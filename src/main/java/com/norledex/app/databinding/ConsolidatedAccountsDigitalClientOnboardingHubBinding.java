/*
 * Binds the onboarding hub layout, whose root is a LinearLayout, to a typed holder that exposes
 * its one deposit row. Callers either inflate through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up the single
 * required child by ID and throws if it is absent, so any binding it returns always holds a
 * non-null row.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class ConsolidatedAccountsDigitalClientOnboardingHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView accountRowDcoHubDeposit;

  private ConsolidatedAccountsDigitalClientOnboardingHubBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView accountRowDcoHubDeposit) {
    this.rootView = rootView;
    this.accountRowDcoHubDeposit = accountRowDcoHubDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsolidatedAccountsDigitalClientOnboardingHubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedAccountsDigitalClientOnboardingHubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is done separately below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.consolidated_accounts_digital_client_onboarding_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsolidatedAccountsDigitalClientOnboardingHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.account_row_dco_hub_deposit;
      SimpleComponentView accountRowDcoHubDeposit = ViewBindings.findChildViewById(rootView, id);
      if (accountRowDcoHubDeposit == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here, after the child lookup has already succeeded.
      return new ConsolidatedAccountsDigitalClientOnboardingHubBinding((LinearLayout) rootView,
          accountRowDcoHubDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
