package com.norledex.billpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.billpayment.R;

public final class LayoutOfferTeaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferTeaser offerTeaser;

  private LayoutOfferTeaserBinding(@NonNull LinearLayout rootView,
      @NonNull OfferTeaser offerTeaser) {
    this.rootView = rootView;
    this.offerTeaser = offerTeaser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent is used only for layout params. Attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.layout_offer_teaser, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferTeaserBinding bind(@NonNull View rootView) {
    int id;
    // A missing offer_teaser view breaks to the error below instead of returning a binding
    // with a null field.
    missingId: {
      id = R.id.offer_teaser;
      OfferTeaser offerTeaser = ViewBindings.findChildViewById(rootView, id);
      if (offerTeaser == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutOfferTeaserBinding((LinearLayout) rootView, offerTeaser);
    }
    // The error names the missing view by resource name, e.g. the full package:id/name string,
    // rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
