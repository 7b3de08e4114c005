/*
 * Declares the views and variables of the send-money verification screen and the static ways to
 * get an instance. inflate builds the view tree from
 * R.layout.fragment_rallaren_send_money_verification, and bind attaches to a tree already built
 * from it. The setters are abstract, so the generated subclass decides what each variable change
 * redraws. The getters only return the protected fields that those setters fill.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public abstract class FragmentRallarenSendMoneyVerificationBinding extends ViewDataBinding {
  /**
   * Views found by id when the layout is bound; the subclass constructor passes each one in from
   * its bindings array, and being final they never change afterwards.
   */
  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyVerificationAccountContainer;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAccount;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationFrequency;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationStartingOn;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationEnds;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage;

  /**
   * The button bar and its two buttons, which the subclass fills from mButtonBar on each pass.
   */
  @NonNull
  public final LinearLayout buttonbar;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * Variables are null until set, and they are set only through the abstract setters below.
   */
  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  @Bindable
  protected BindingButtonbarModel mButtonBar;

  /**
   * _localFieldCount is how many observables the subclass tracks for changes; the base class sizes
   * its listener slots from it.
   */
  protected FragmentRallarenSendMoneyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmationText, StateContainerComponent rallarenSendMoneyVerificationAccountContainer, DataDisplayComponent rallarenSendMoneyVerificationAccount, DataDisplayComponent rallarenSendMoneyVerificationFrequency, DataDisplayComponent rallarenSendMoneyVerificationStartingOn, DataDisplayComponent rallarenSendMoneyVerificationEnds, DataDisplayComponent rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner, DataDisplayComponent rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage, LinearLayout buttonbar, Button buttonLeft, Button buttonRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationText = confirmationText;
    this.rallarenSendMoneyVerificationAccountContainer = rallarenSendMoneyVerificationAccountContainer;
    this.rallarenSendMoneyVerificationAccount = rallarenSendMoneyVerificationAccount;
    this.rallarenSendMoneyVerificationFrequency = rallarenSendMoneyVerificationFrequency;
    this.rallarenSendMoneyVerificationStartingOn = rallarenSendMoneyVerificationStartingOn;
    this.rallarenSendMoneyVerificationEnds = rallarenSendMoneyVerificationEnds;
    this.rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner = rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner;
    this.rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage = rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage;
    this.buttonbar = buttonbar;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
  }

  /**
   * In the subclass, setting a variable schedules a binding pass rather than redrawing at once.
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

  public abstract void setButtonBar(@Nullable BindingButtonbarModel buttonBar);

  @Nullable
  public BindingButtonbarModel getButtonBar() {
    return mButtonBar;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null when none has been set.
   */
  @NonNull
  public static FragmentRallarenSendMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root view; with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRallarenSendMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_verification, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the cast expects the binding found for it
   * to be of this type.
   */
  public static FragmentRallarenSendMoneyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenSendMoneyVerificationBinding)bind(component, view, R.layout.fragment_rallaren_send_money_verification);
  }
}
