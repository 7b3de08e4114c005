/*
 * Declares the data binding for the credit card make-payment layout, which exposes no view fields
 * and no variables. inflate builds the view tree and hands it to bind. bind returns a binding
 * already tagged on the view when it has this type, and otherwise creates the implementation with
 * the default binding component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;

/** Data binding of fragment_credit_card_make_payment. */
public abstract class FragmentCreditCardMakePaymentBinding extends ViewDataBinding {
  protected FragmentCreditCardMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreditCardMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_credit_card_make_payment, root, false);
    // A null root with attachToRoot true skips attaching rather than throwing.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentCreditCardMakePaymentBinding bind(@NonNull View view) {
    // Reuses the binding tagged on the view, so binding the same view twice yields one object.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentCreditCardMakePaymentBinding) {
      return (FragmentCreditCardMakePaymentBinding) existing;
    }
    // Created only when the view has no binding of this type.
    return new FragmentCreditCardMakePaymentBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
