/*
 * Binds the collapsible account group card. The root view is itself the card container, so bind
 * only has to find the collapsible container inside it. inflate creates the tree and always passes
 * it through bind, which either returns the holder or throws an exception naming the missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.card.CardContainerComponent;
import com.norledex.component.collapsible.CollapsibleContainerComponent;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class ConsolidatedAccountsGroupBinding {
  @NonNull
  private final CardContainerComponent rootView;

  @NonNull
  public final CardContainerComponent accountGroupCardContainer;

  @NonNull
  public final CollapsibleContainerComponent accountGroupCollapsibleContainer;

  private ConsolidatedAccountsGroupBinding(@NonNull CardContainerComponent rootView,
      @NonNull CardContainerComponent accountGroupCardContainer,
      @NonNull CollapsibleContainerComponent accountGroupCollapsibleContainer) {
    this.rootView = rootView;
    this.accountGroupCardContainer = accountGroupCardContainer;
    this.accountGroupCollapsibleContainer = accountGroupCollapsibleContainer;
  }

  @NonNull
  public CardContainerComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsolidatedAccountsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedAccountsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the holder always wraps the
    // card itself. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.consolidated_accounts_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsolidatedAccountsGroupBinding bind(@NonNull View rootView) {
    // id is assigned only just before the single lookup, so the throw below can only ever report
    // the collapsible container's id.
    int id;
    missingId: {
      // The root is cast, not searched for, so rootView and accountGroupCardContainer are one
      // object. A root of another type fails here with ClassCastException before any id lookup
      // happens.
      CardContainerComponent accountGroupCardContainer = (CardContainerComponent) rootView;

      id = R.id.account_group_collapsible_container;
      CollapsibleContainerComponent accountGroupCollapsibleContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (accountGroupCollapsibleContainer == null) {
        break missingId;
      }

      return new ConsolidatedAccountsGroupBinding((CardContainerComponent) rootView,
          accountGroupCardContainer, accountGroupCollapsibleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
