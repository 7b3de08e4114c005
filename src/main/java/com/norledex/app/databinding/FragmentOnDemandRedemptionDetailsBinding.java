/*
 * Declares the binding for the on-demand redemption details layout: fourteen views held as final
 * fields, and two variables, a model and a presenter, whose setters the subclass supplies. The
 * static inflate and bind methods go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with the layout id. They use the default binding component unless the
 * deprecated overloads are given one. The view fields are assigned once in the constructor and
 * never reassigned.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.framework.ui.views.state.StateComponent;

/**
 * Binding of fragment_on_demand_redemption_details: the cash back balance, the preset amounts and the amount field, the confirmation e-mail, the terms to accept and the next button.
 */
public abstract class FragmentOnDemandRedemptionDetailsBinding extends ViewDataBinding {
  /**
   * Like every view field below, it is set from the mapped bindings in the constructor and not
   * looked up again.
   */
  @NonNull
  public final ScrollView onDemandRedemptionScrollView;

  @NonNull
  public final TextView onDemandRedemptionBalance;

  @NonNull
  public final Button onDemandRedemptionAmountButton1;

  @NonNull
  public final Button onDemandRedemptionAmountButton2;

  @NonNull
  public final Button onDemandRedemptionAmountButton3;

  @NonNull
  public final Button onDemandRedemptionAmountButton4;

  @NonNull
  public final LinearLayout onDemandRedemptionRedeemAmountContainer;

  @NonNull
  public final EditText onDemandRedemptionRedeemAmount;

  /**
   * A StateComponent paired with the amount field; the email field has its own StateComponent
   * further down.
   */
  @NonNull
  public final StateComponent onDemandRedemptionRedeemAmountState;

  @NonNull
  public final LinearLayout onDemandRedemptionEmailContainer;

  @NonNull
  public final EditText onDemandRedemptionEmail;

  @NonNull
  public final StateComponent onDemandRedemptionEmailState;

  @NonNull
  public final CheckBox onDemandRedemptionTermsCheckbox;

  @NonNull
  public final Button onDemandRedemptionNextButton;

  /**
   * Stays null until setModel is called; getModel returns it as is.
   */
  @Nullable
  protected OnDemandRedemptionViewModel mModel;

  /**
   * Read by the subclass's executeBindings to fill the balance and the terms text. While it is
   * null, those views are left untouched.
   */
  @Nullable
  protected OnDemandRedemptionPresenter mPresenter;

  /**
   * _localFieldCount is the number of observed objects; the implementation passes 0, so neither
   * variable is watched for changes inside it.
   */
  protected FragmentOnDemandRedemptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView onDemandRedemptionScrollView, TextView onDemandRedemptionBalance, Button onDemandRedemptionAmountButton1, Button onDemandRedemptionAmountButton2, Button onDemandRedemptionAmountButton3, Button onDemandRedemptionAmountButton4, LinearLayout onDemandRedemptionRedeemAmountContainer, EditText onDemandRedemptionRedeemAmount, StateComponent onDemandRedemptionRedeemAmountState, LinearLayout onDemandRedemptionEmailContainer, EditText onDemandRedemptionEmail, StateComponent onDemandRedemptionEmailState, CheckBox onDemandRedemptionTermsCheckbox, Button onDemandRedemptionNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onDemandRedemptionScrollView = onDemandRedemptionScrollView;
    this.onDemandRedemptionBalance = onDemandRedemptionBalance;
    this.onDemandRedemptionAmountButton1 = onDemandRedemptionAmountButton1;
    this.onDemandRedemptionAmountButton2 = onDemandRedemptionAmountButton2;
    this.onDemandRedemptionAmountButton3 = onDemandRedemptionAmountButton3;
    this.onDemandRedemptionAmountButton4 = onDemandRedemptionAmountButton4;
    this.onDemandRedemptionRedeemAmountContainer = onDemandRedemptionRedeemAmountContainer;
    this.onDemandRedemptionRedeemAmount = onDemandRedemptionRedeemAmount;
    this.onDemandRedemptionRedeemAmountState = onDemandRedemptionRedeemAmountState;
    this.onDemandRedemptionEmailContainer = onDemandRedemptionEmailContainer;
    this.onDemandRedemptionEmail = onDemandRedemptionEmail;
    this.onDemandRedemptionEmailState = onDemandRedemptionEmailState;
    this.onDemandRedemptionTermsCheckbox = onDemandRedemptionTermsCheckbox;
    this.onDemandRedemptionNextButton = onDemandRedemptionNextButton;
  }

  /**
   * The subclass stores the model, marks bit 0x1 dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable OnDemandRedemptionViewModel model);

  @Nullable
  public OnDemandRedemptionViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass stores the presenter, marks bit 0x2 dirty and schedules a rebind. That rebind
   * refreshes the balance and the terms text.
   */
  public abstract void setPresenter(@Nullable OnDemandRedemptionPresenter presenter);

  @Nullable
  public OnDemandRedemptionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentOnDemandRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnDemandRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the layout's root view.
    return ViewDataBinding.<FragmentOnDemandRedemptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_on_demand_redemption_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnDemandRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentOnDemandRedemptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnDemandRedemptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind create the binding that matches this layout for the given root.
    return (FragmentOnDemandRedemptionDetailsBinding)bind(component, view, R.layout.fragment_on_demand_redemption_details);
  }
}
