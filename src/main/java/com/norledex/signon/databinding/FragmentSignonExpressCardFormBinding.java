/*
 * Binds the fragment_signon_express_card_form layout: a linear layout root with a card number
 * text, a login button and one included password field, bound through
 * LayoutSignonTextFieldBinding. inflate inflates the layout without attaching it, adds the root to
 * the parent only when asked, and then calls bind. bind checks card_number, login and
 * password_field in that order and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.signon.R;

/**
 * View binding of layout/fragment_signon_express_card_form.xml.
 */
public final class FragmentSignonExpressCardFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final Button login;

  @NonNull
  public final LayoutSignonTextFieldBinding passwordField;

  private FragmentSignonExpressCardFormBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumber, @NonNull Button login, @NonNull LayoutSignonTextFieldBinding passwordField) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.login = login;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignonExpressCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignonExpressCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signon_express_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignonExpressCardFormBinding bind(@NonNull View rootView) {
    // The id of the view looked up last; it names the missing view when one is missing.
    int id;
    missingId: {
      id = R.id.card_number;
      // The card number is bound as a TextView, while the password is the only included text field
      // on this form.
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password_field;
      View passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }
      // Binding the included field can itself throw, naming an id of layout_signon_text_field such
      // as label, when the included layout lacks one of its four views.
      LayoutSignonTextFieldBinding binding_passwordField = LayoutSignonTextFieldBinding.bind(passwordField);

      return new FragmentSignonExpressCardFormBinding((LinearLayout) rootView, cardNumber, login, binding_passwordField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
