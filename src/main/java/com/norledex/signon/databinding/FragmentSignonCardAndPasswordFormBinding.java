/*
 * Binds the fragment_signon_card_and_password_form layout: a linear layout root with a login
 * button, a remember-me switch and three included layouts. The card and password fields are each
 * bound through LayoutSignonTextFieldBinding, and the product tour button through
 * LayoutSignonProductTourButtonBinding, so this binding holds nested bindings for its included
 * parts. inflate hands the root to bind, which checks each id in order and throws, naming the
 * first one it cannot find.
 */
package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.signon.R;

/**
 * View binding of layout/fragment_signon_card_and_password_form.xml.
 */
public final class FragmentSignonCardAndPasswordFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSignonTextFieldBinding cardField;

  @NonNull
  public final Button login;

  @NonNull
  public final LayoutSignonTextFieldBinding passwordField;

  @NonNull
  public final LayoutSignonProductTourButtonBinding productTourBtn;

  @NonNull
  public final SwitchCompat rememberMeSwitch;

  private FragmentSignonCardAndPasswordFormBinding(@NonNull LinearLayout rootView, @NonNull LayoutSignonTextFieldBinding cardField, @NonNull Button login, @NonNull LayoutSignonTextFieldBinding passwordField, @NonNull LayoutSignonProductTourButtonBinding productTourBtn, @NonNull SwitchCompat rememberMeSwitch) {
    this.rootView = rootView;
    this.cardField = cardField;
    this.login = login;
    this.passwordField = passwordField;
    this.productTourBtn = productTourBtn;
    this.rememberMeSwitch = rememberMeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignonCardAndPasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignonCardAndPasswordFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signon_card_and_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignonCardAndPasswordFormBinding bind(@NonNull View rootView) {
    // The id of the view looked up last; it names the missing view when one is missing.
    int id;
    missingId: {
      id = R.id.card_field;
      // The included field is looked up as a plain View and then bound by its own layout's
      // binding. If that inner layout lacks one of its views, the inner bind throws and names that
      // inner id, not card_field.
      View cardField = ViewBindings.findChildViewById(rootView, id);
      if (cardField == null) {
        break missingId;
      }
      LayoutSignonTextFieldBinding binding_cardField = LayoutSignonTextFieldBinding.bind(cardField);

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
      // Both fields use the same text field layout, so each has its own edit text, label and
      // buttons. The two nested bindings differ only in the root they were bound from.
      LayoutSignonTextFieldBinding binding_passwordField = LayoutSignonTextFieldBinding.bind(passwordField);

      id = R.id.product_tour_btn;
      // Here the same id names both the included view and the Button inside it; the nested bind
      // then searches below the included view for the Button.
      View productTourBtn = ViewBindings.findChildViewById(rootView, id);
      if (productTourBtn == null) {
        break missingId;
      }
      LayoutSignonProductTourButtonBinding binding_productTourBtn = LayoutSignonProductTourButtonBinding.bind(productTourBtn);

      id = R.id.remember_me_switch;
      SwitchCompat rememberMeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with a
      // ClassCastException rather than the missing-view error.
      return new FragmentSignonCardAndPasswordFormBinding((LinearLayout) rootView, binding_cardField, login, binding_passwordField, binding_productTourBtn, rememberMeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
