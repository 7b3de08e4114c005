/*
 * Gives typed access to the card-on-file learn-more screen, a LinearLayout holding one text view.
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

/** Card on file: what the list of merchants holding the card is. */
public final class FragmentCardonfileLearnMoreBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView cardOnFileLearnMoreText;

  private FragmentCardonfileLearnMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cardOnFileLearnMoreText) {
    this.rootView = rootView;
    this.cardOnFileLearnMoreText = cardOnFileLearnMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardonfileLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardonfileLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardonfile_learn_more, parent, false);
    // No null guard: attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardonfileLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming card_on_file_learn_more_text, and that name
    // goes into the message.
    missingId: {
      id = R.id.card_on_file_learn_more_text;
      TextView cardOnFileLearnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (cardOnFileLearnMoreText == null) {
        break missingId;
      }
      return new FragmentCardonfileLearnMoreBinding((LinearLayout) rootView, cardOnFileLearnMoreText);
    }
    // getResourceName maps the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
