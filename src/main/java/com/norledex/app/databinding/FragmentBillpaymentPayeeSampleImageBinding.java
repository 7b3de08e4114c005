/*
 * Holds the views of the payee sample-image layout: a LinearLayout root and its one required
 * ImageView. Both inflate overloads lead into bind, which checks the view tree and throws when the
 * image view is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentPayeeSampleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sampleImageWebview;

  private FragmentBillpaymentPayeeSampleImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sampleImageWebview) {
    this.rootView = rootView;
    this.sampleImageWebview = sampleImageWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentPayeeSampleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentPayeeSampleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, because LayoutInflater.inflate with true would return
    // parent rather than the new root, and bind needs the root. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_billpayment_payee_sample_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentPayeeSampleImageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the ID that was not found, so the lines
    // after it can name that view.
    missingId: {
      id = R.id.sample_image_webview;
      ImageView sampleImageWebview = ViewBindings.findChildViewById(rootView, id);
      if (sampleImageWebview == null) {
        break missingId;
      }

      return new FragmentBillpaymentPayeeSampleImageBinding((LinearLayout) rootView, sampleImageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
