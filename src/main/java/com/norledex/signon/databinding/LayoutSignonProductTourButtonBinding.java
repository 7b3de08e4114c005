/*
 * Binds the layout_signon_product_tour_button layout, a frame layout root that holds one Button.
 * inflate inflates the layout unattached and attaches it to the parent only when asked. bind looks
 * up the button by product_tour_btn and throws a NullPointerException with the id's resource name
 * if the button is absent. FragmentSignonCardAndPasswordFormBinding calls bind on its included
 * copy of this layout.
 */
package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.signon.R;

/**
 * View binding of layout/layout_signon_product_tour_button.xml.
 */
public final class LayoutSignonProductTourButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button productTourBtn;

  private LayoutSignonProductTourButtonBinding(@NonNull FrameLayout rootView, @NonNull Button productTourBtn) {
    this.rootView = rootView;
    this.productTourBtn = productTourBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignonProductTourButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignonProductTourButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_signon_product_tour_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignonProductTourButtonBinding bind(@NonNull View rootView) {
    // The id of the view looked up last; it names the missing view when one is missing.
    int id;
    missingId: {
      // Only one view is required, so the missing-id path can only ever name product_tour_btn.
      id = R.id.product_tour_btn;
      Button productTourBtn = ViewBindings.findChildViewById(rootView, id);
      if (productTourBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, which is the type getRoot returns.
      return new LayoutSignonProductTourButtonBinding((FrameLayout) rootView, productTourBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
