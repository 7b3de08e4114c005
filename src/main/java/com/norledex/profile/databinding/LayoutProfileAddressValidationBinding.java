/*
 * Holds typed references to the views of layout_profile_address_validation: a TextView and a
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind. Callers with a root
 * that is already inflated can call bind directly. bind looks up each required id under the root
 * and throws as soon as one is absent, so a returned binding holds no null view.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Binding for layout_profile_address_validation: the address as typed and the list of the
 * addresses the validation proposes instead.
 */
public final class LayoutProfileAddressValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typedAddress;

  @NonNull
  public final RecyclerView addressList;

  private LayoutProfileAddressValidationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typedAddress, @NonNull RecyclerView addressList) {
    this.rootView = rootView;
    this.typedAddress = typedAddress;
    this.addressList = addressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileAddressValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileAddressValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params. It also
    // makes inflate return the layout's own root rather than parent, which bind needs. Attaching
    // is then done separately by addView.
    View root = inflater.inflate(R.layout.layout_profile_address_validation, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload avoids this
    // by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileAddressValidationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first id not found. With
    // typed_address present and address_list absent, the exception names address_list.
    missingId: {
      id = R.id.typed_address;
      TextView typedAddress = ViewBindings.findChildViewById(rootView, id);
      if (typedAddress == null) {
        break missingId;
      }
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }
      return new LayoutProfileAddressValidationBinding((LinearLayout) rootView, typedAddress,
          addressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
