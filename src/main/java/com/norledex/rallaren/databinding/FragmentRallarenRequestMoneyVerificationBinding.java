/*
 * Declares the binding for the request-money verification layout: final references to three data
 * displays and a button bar with its left and right buttons, plus model, presenter and button-bar
 * variables whose setters the concrete subclass supplies. The static inflate and bind methods hand
 * the layout id to the data binding runtime, which builds that subclass; the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public abstract class FragmentRallarenRequestMoneyVerificationBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayComponent rallarenRequestMoneyVerificationRecipient;

  @NonNull
  public final DataDisplayComponent rallarenRequestMoneyVerificationAmount;

  @NonNull
  public final DataDisplayComponent rallarenRequestMoneyVerificationAccount;

  @NonNull
  public final LinearLayout buttonbar;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * These variables stay null until the subclass setters store them, and the getters below return
   * them as stored.
   */
  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  @Bindable
  protected BindingButtonbarModel mButtonBar;

  /**
   * _localFieldCount sets the number of observer slots in ViewDataBinding; the view arguments are
   * the ones the subclass cast from its mapped array, in this order.
   */
  protected FragmentRallarenRequestMoneyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayComponent rallarenRequestMoneyVerificationRecipient, DataDisplayComponent rallarenRequestMoneyVerificationAmount, DataDisplayComponent rallarenRequestMoneyVerificationAccount, LinearLayout buttonbar, Button buttonLeft, Button buttonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenRequestMoneyVerificationRecipient = rallarenRequestMoneyVerificationRecipient;
    this.rallarenRequestMoneyVerificationAmount = rallarenRequestMoneyVerificationAmount;
    this.rallarenRequestMoneyVerificationAccount = rallarenRequestMoneyVerificationAccount;
    this.buttonbar = buttonbar;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
  }

  /**
   * An implementation must store the value and request a rebind; the views show it only after that
   * bind runs.
   */
  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The value reaches the bar and its buttons only when the next bind runs.
   */
  public abstract void setButtonBar(@Nullable BindingButtonbarModel buttonBar);

  @Nullable
  public BindingButtonbarModel getButtonBar() {
    return mButtonBar;
  }

  @NonNull
  public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the verification layout and returns the binding that the runtime created for it.
    return ViewDataBinding.<FragmentRallarenRequestMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view gets no layout parameters from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenRequestMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_verification, null, false, component);
  }

  public static FragmentRallarenRequestMoneyVerificationBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated instance of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenRequestMoneyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenRequestMoneyVerificationBinding)bind(component, view, R.layout.fragment_rallaren_request_money_verification);
  }
}
