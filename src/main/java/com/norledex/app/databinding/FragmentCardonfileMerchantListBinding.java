/*
 * Gives typed access to the card-on-file merchant list screen: a list view of merchants and a
 * learn-more text view inside a LinearLayout. inflate builds the view tree and hands it to bind.
 * bind looks up both views in order and throws, naming the first missing id, unless both exist.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;

/** Card on file: the merchants holding the card, and the learn more link. */
public final class FragmentCardonfileMerchantListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ListView cardOnFileMerchantList;
  @NonNull public final TextView cardOnFileMerchantListLearnMore;

  private FragmentCardonfileMerchantListBinding(@NonNull LinearLayout rootView, @NonNull ListView cardOnFileMerchantList, @NonNull TextView cardOnFileMerchantListLearnMore) {
    this.rootView = rootView;
    this.cardOnFileMerchantList = cardOnFileMerchantList;
    this.cardOnFileMerchantListLearnMore = cardOnFileMerchantListLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardonfileMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardonfileMerchantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardonfile_merchant_list, parent, false);
    // No null check: attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardonfileMerchantListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names whichever view failed; if the list
    // is missing, the learn-more view is never looked up.
    missingId: {
      id = R.id.card_on_file_merchant_list;
      ListView cardOnFileMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (cardOnFileMerchantList == null) {
        break missingId;
      }
      // Reached only when the list view was found.
      id = R.id.card_on_file_merchant_list_learn_more;
      TextView cardOnFileMerchantListLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (cardOnFileMerchantListLearnMore == null) {
        break missingId;
      }
      // The cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentCardonfileMerchantListBinding((LinearLayout) rootView, cardOnFileMerchantList, cardOnFileMerchantListLearnMore);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
