/*
 * Holds typed references to the front and back cheque image views and a save button in a layout
 * rooted in a LinearLayout. Both inflate overloads build the layout and pass its root to bind.
 * bind returns a holder only when all three views are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/** View binding for the cheque images on an account details page. */
public final class FragmentAccountsDetailsChequeImagesBinding implements ViewBinding {
  /**
   * getRoot returns this; bind sets it by casting the view the children were found under.
   */
  @NonNull private final LinearLayout rootView;

  /** The chequeBackImageview image. */
  @NonNull public final ImageView chequeBackImageview;

  /** The chequeFrontImageview image. */
  @NonNull public final ImageView chequeFrontImageview;

  /** The saveImages for cheque images on the account details page. */
  @NonNull public final Button saveImages;

  /**
   * Only bind calls this, after all three lookups succeed, so the final fields are non-null.
   */
  private FragmentAccountsDetailsChequeImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chequeBackImageview, @NonNull ImageView chequeFrontImageview,
      @NonNull Button saveImages) {
    this.rootView = rootView;
    this.chequeBackImageview = chequeBackImageview;
    this.chequeFrontImageview = chequeFrontImageview;
    this.saveImages = saveImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsChequeImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accounts_details_cheque_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeImagesBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id on the failing value, bypassing
    // the constructor and reaching the throw.
    missingId: {
      // The back image is checked before the front image and the button, so if all three are
      // missing the error names cheque_back_imageview.
      id = R.id.cheque_back_imageview;
      ImageView chequeBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (chequeBackImageview == null) {
        break missingId;
      }

      id = R.id.cheque_front_imageview;
      ImageView chequeFrontImageview = ViewBindings.findChildViewById(rootView, id);
      if (chequeFrontImageview == null) {
        break missingId;
      }

      id = R.id.save_images;
      Button saveImages = ViewBindings.findChildViewById(rootView, id);
      if (saveImages == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentAccountsDetailsChequeImagesBinding((LinearLayout) rootView,
          chequeBackImageview, chequeFrontImageview, saveImages);
    }
    // The exception text carries the full resource name of whichever id was being looked up when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
