/*
 * Binds the how-often step of a multi-bill payment, whose single required child is a frequency end
 * component inside a LinearLayout root. inflate builds the tree and passes it to bind, which
 * returns the holder only when that component is found.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentMultipleHowOftenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrequencyEndComponentView frequencyEndComponent;

  private FragmentBillpaymentMultipleHowOftenBinding(@NonNull LinearLayout rootView,
      @NonNull FrequencyEndComponentView frequencyEndComponent) {
    this.rootView = rootView;
    this.frequencyEndComponent = frequencyEndComponent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentMultipleHowOftenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentMultipleHowOftenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflating the view detached. If parent is null
    // and attachToParent is true, it fails there.
    View root = inflater.inflate(R.layout.fragment_billpayment_multiple_how_often, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentMultipleHowOftenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any NullPointerException from this bind always names
      // frequency_end_component.
      id = R.id.frequency_end_component;
      FrequencyEndComponentView frequencyEndComponent =
          ViewBindings.findChildViewById(rootView, id);
      if (frequencyEndComponent == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type throws ClassCastException.
      return new FragmentBillpaymentMultipleHowOftenBinding((LinearLayout) rootView, frequencyEndComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
