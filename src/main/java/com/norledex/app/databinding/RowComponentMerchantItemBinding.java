/*
 * Wraps the merchant item row layout with view binding, exposing its one SimpleComponentView.
 * inflate creates the row detached, adds it to the parent only when asked, and passes it to bind.
 * bind throws if the component view is missing.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class RowComponentMerchantItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleComponentView cardOnFileMerchant;

  private RowComponentMerchantItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleComponentView cardOnFileMerchant) {
    this.rootView = rootView;
    this.cardOnFileMerchant = cardOnFileMerchant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the row itself. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_component_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentMerchantItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's ID for the error message.
    int id;
    missingId: {
      // The only required view; if it is missing, id already holds its ID when the block is left.
      id = R.id.card_on_file_merchant;
      SimpleComponentView cardOnFileMerchant = ViewBindings.findChildViewById(rootView, id);
      if (cardOnFileMerchant == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new RowComponentMerchantItemBinding((RelativeLayout) rootView, cardOnFileMerchant);
    }
    // getResourceName turns the missing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
