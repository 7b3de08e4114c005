/*
 * Binds the add-payee form: a ScrollView root with name, nickname and account-number
 * TextFieldComponents, an account-format SimpleComponentView and a sample Button. It also holds
 * three views that may be absent: a ProgressBar loader, a sample FrameLayout and a sample
 * ImageView. bind requires the first five views and throws on the first one missing. The other
 * three are looked up without a check and stored as null when not found, so code that uses loader,
 * sampleContainer or sampleImageWebview must test for null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillpaymentsPayeeAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SimpleComponentView accountFormatComponent;

  @NonNull
  public final TextFieldComponent accountNumberComponent;

  /**
   * Null when the inflated layout has no R.id.loader view, and bind never throws over it.
   */
  @Nullable
  public final ProgressBar loader;

  @NonNull
  public final TextFieldComponent nameComponent;

  @NonNull
  public final TextFieldComponent nicknameComponent;

  @NonNull
  public final Button sampleButton;

  @Nullable
  public final FrameLayout sampleContainer;

  @Nullable
  public final ImageView sampleImageWebview;

  private FragmentBillpaymentsPayeeAddBinding(@NonNull ScrollView rootView,
      @NonNull SimpleComponentView accountFormatComponent,
      @NonNull TextFieldComponent accountNumberComponent, @Nullable ProgressBar loader,
      @NonNull TextFieldComponent nameComponent, @NonNull TextFieldComponent nicknameComponent,
      @NonNull Button sampleButton, @Nullable FrameLayout sampleContainer,
      @Nullable ImageView sampleImageWebview) {
    this.rootView = rootView;
    this.accountFormatComponent = accountFormatComponent;
    this.accountNumberComponent = accountNumberComponent;
    this.loader = loader;
    this.nameComponent = nameComponent;
    this.nicknameComponent = nicknameComponent;
    this.sampleButton = sampleButton;
    this.sampleContainer = sampleContainer;
    this.sampleImageWebview = sampleImageWebview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpaymentsPayeeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpaymentsPayeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the ScrollView root itself. When
    // attachToParent is true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_billpayments_payee_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpaymentsPayeeAddBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so a break leaves id naming the view that failed. For
    // example, with no nickname field, id is R.id.nickname_component and the sample_button lookup
    // never runs.
    missingId: {
      id = R.id.account_format_component;
      SimpleComponentView accountFormatComponent = ViewBindings.findChildViewById(rootView, id);
      if (accountFormatComponent == null) {
        break missingId;
      }

      id = R.id.account_number_component;
      TextFieldComponent accountNumberComponent = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberComponent == null) {
        break missingId;
      }

      // Optional view; may be null
      id = R.id.loader;
      // The result is not checked, so id holds R.id.loader only briefly; the next line overwrites
      // it, so a later failure is never reported as the loader.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.name_component;
      TextFieldComponent nameComponent = ViewBindings.findChildViewById(rootView, id);
      if (nameComponent == null) {
        break missingId;
      }

      id = R.id.nickname_component;
      TextFieldComponent nicknameComponent = ViewBindings.findChildViewById(rootView, id);
      if (nicknameComponent == null) {
        break missingId;
      }

      id = R.id.sample_button;
      Button sampleButton = ViewBindings.findChildViewById(rootView, id);
      if (sampleButton == null) {
        break missingId;
      }

      // Optional views; may be null
      id = R.id.sample_container;
      FrameLayout sampleContainer = ViewBindings.findChildViewById(rootView, id);

      // No check follows these two optional lookups, so their ids can never reach the exception
      // message.
      id = R.id.sample_image_webview;
      ImageView sampleImageWebview = ViewBindings.findChildViewById(rootView, id);

      // The cast to ScrollView throws ClassCastException if the root is of another type.
      return new FragmentBillpaymentsPayeeAddBinding((ScrollView) rootView, accountFormatComponent,
          accountNumberComponent, loader, nameComponent, nicknameComponent, sampleButton,
          sampleContainer, sampleImageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
