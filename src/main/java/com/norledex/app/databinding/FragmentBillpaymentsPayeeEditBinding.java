/*
 * Binds the edit-payee screen: SimpleComponentView fields for name and account number, a
 * TextFieldComponent for the nickname, a delete Button, and a recent-payments block made of a
 * LinearLayout, a divider and a title. All seven views are required. bind looks them up in a fixed
 * order and throws on the first one missing, so a binding that is built has no null fields.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentsPayeeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView accountNumberComponent;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final SimpleComponentView nameComponent;

  @NonNull
  public final TextFieldComponent nicknameComponent;

  /**
   * The recent-payments LinearLayout, like its divider and title, is required, so the layout must
   * contain all three or bind throws.
   */
  @NonNull
  public final LinearLayout recentPayments;

  @NonNull
  public final View recentPaymentsDivider;

  @NonNull
  public final TextView recentPaymentsTitle;

  private FragmentBillpaymentsPayeeEditBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView accountNumberComponent, @NonNull Button deleteButton,
      @NonNull SimpleComponentView nameComponent, @NonNull TextFieldComponent nicknameComponent,
      @NonNull LinearLayout recentPayments, @NonNull View recentPaymentsDivider,
      @NonNull TextView recentPaymentsTitle) {
    this.rootView = rootView;
    this.accountNumberComponent = accountNumberComponent;
    this.deleteButton = deleteButton;
    this.nameComponent = nameComponent;
    this.nicknameComponent = nicknameComponent;
    this.recentPayments = recentPayments;
    this.recentPaymentsDivider = recentPaymentsDivider;
    this.recentPaymentsTitle = recentPaymentsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentsPayeeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentsPayeeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the new LinearLayout root rather than parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_billpayments_payee_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentsPayeeEditBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw below, with id holding the failed lookup.
    // For example, if the delete button is absent, id is R.id.delete_button and the name, nickname
    // and recent-payments lookups are skipped.
    missingId: {
      id = R.id.account_number_component;
      SimpleComponentView accountNumberComponent = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberComponent == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.name_component;
      SimpleComponentView nameComponent = ViewBindings.findChildViewById(rootView, id);
      if (nameComponent == null) {
        break missingId;
      }

      id = R.id.nickname_component;
      TextFieldComponent nicknameComponent = ViewBindings.findChildViewById(rootView, id);
      if (nicknameComponent == null) {
        break missingId;
      }

      id = R.id.recent_payments;
      LinearLayout recentPayments = ViewBindings.findChildViewById(rootView, id);
      if (recentPayments == null) {
        break missingId;
      }

      id = R.id.recent_payments_divider;
      View recentPaymentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentsDivider == null) {
        break missingId;
      }

      id = R.id.recent_payments_title;
      TextView recentPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentBillpaymentsPayeeEditBinding((LinearLayout) rootView,
          accountNumberComponent, deleteButton, nameComponent, nicknameComponent, recentPayments,
          recentPaymentsDivider, recentPaymentsTitle);
    }
    // getResourceName converts the saved integer id to a resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
