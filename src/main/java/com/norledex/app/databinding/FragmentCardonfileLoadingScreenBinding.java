/*
 * Gives typed access to the card-on-file loading screen, a LinearLayout holding one progress bar.
 * inflate builds the tree and hands it to bind. bind requires the progress bar to exist and throws
 * if it does not, naming the missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;

/** Card on file: the merchants are being read. */
public final class FragmentCardonfileLoadingScreenBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ProgressBar cardOnFileLoadingProgress;

  private FragmentCardonfileLoadingScreenBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar cardOnFileLoadingProgress) {
    this.rootView = rootView;
    this.cardOnFileLoadingProgress = cardOnFileLoadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardonfileLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardonfileLoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardonfile_loading_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardonfileLoadingScreenBinding bind(@NonNull View rootView) {
    int id;
    // If the progress bar is absent, the break skips the constructor and reaches the throw with id
    // still set to card_on_file_loading_progress.
    missingId: {
      id = R.id.card_on_file_loading_progress;
      ProgressBar cardOnFileLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardOnFileLoadingProgress == null) {
        break missingId;
      }
      return new FragmentCardonfileLoadingScreenBinding((LinearLayout) rootView, cardOnFileLoadingProgress);
    }
    // Turns the numeric id into its resource name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
