/*
 * Gives typed access to the card-on-file empty state, a LinearLayout holding one text view.
 * inflate builds the tree and hands it to bind. bind requires that text view to exist and throws
 * if it does not, naming the missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;

/** Card on file: no merchant holds the card. */
public final class FragmentCardonfileNoMerchantsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView cardOnFileNoMerchantsText;

  private FragmentCardonfileNoMerchantsBinding(@NonNull LinearLayout rootView, @NonNull TextView cardOnFileNoMerchantsText) {
    this.rootView = rootView;
    this.cardOnFileNoMerchantsText = cardOnFileNoMerchantsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardonfileNoMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardonfileNoMerchantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardonfile_no_merchants, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardonfileNoMerchantsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to card_on_file_no_merchants_text.
    missingId: {
      id = R.id.card_on_file_no_merchants_text;
      TextView cardOnFileNoMerchantsText = ViewBindings.findChildViewById(rootView, id);
      if (cardOnFileNoMerchantsText == null) {
        break missingId;
      }
      return new FragmentCardonfileNoMerchantsBinding((LinearLayout) rootView, cardOnFileNoMerchantsText);
    }
    // getResourceName converts the numeric id so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
