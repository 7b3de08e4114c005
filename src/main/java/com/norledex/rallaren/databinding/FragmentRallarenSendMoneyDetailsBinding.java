/*
 * Declares the binding for the send-money details form: thirty-one final view references and three
 * nullable variables for a header icon button model, the move-money view model and the presenter.
 * The constructor sets each view field once, in parameter order, from views that the concrete
 * subclass maps out of the inflated layout. The setters are abstract and the getters return the
 * stored fields. The static inflate and bind methods pass layout
 * fragment_rallaren_send_money_details to the data binding runtime, which creates the subclass.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.date.DateComponent;
import com.norledex.component.frequency.FrequencyComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.state.StateComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

/** Binding of layout/fragment_rallaren_send_money_details.xml: its views with ids and its variables. */
public abstract class FragmentRallarenSendMoneyDetailsBinding extends ViewDataBinding {
  /**
   * The scroll container. Like every view field here, it is final and assigned only in the
   * constructor.
   */
  @NonNull
  public final ScrollView rallarenSendMoneyDetailsContainer;

  /**
   * This is a StateComponent, a different type from the StateContainerComponent wrappers that
   * follow.
   */
  @NonNull
  public final StateComponent stateContainerComponentState;

  /**
   * The request-money details binding fills containers of this type with State lists through
   * getState().setStateList; nothing in this class does that.
   */
  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsAccountContainer;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyDetailsAccount;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsRecipientContainer;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyDetailsRecipient;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsAmountContainer;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyDetailsTransferMethod;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityQuestionContainer;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerContainer;

  /**
   * The security answer and its confirmation are separate TextFieldComponents, each with its own
   * container field.
   */
  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityAnswer;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityAnswerConfirmation;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyDetailsNotifyRecipientLanguagePreference;

  @NonNull
  public final TextBoxComponent rallarenSendMoneyDetailsMessage;

  @NonNull
  public final ImageButton rallarenBankAccountHeaderInfoButton;

  /**
   * Account number, account number confirmation, transit number and institution number are four
   * distinct TextFieldComponent fields in separate constructor positions, so their order there
   * decides which view each field gets.
   */
  @NonNull
  public final TextFieldComponent rallarenAddBankAccountAccountNumber;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation;

  @NonNull
  public final DateComponent rallarenStartingDateComponent;

  /**
   * Two separate fields: rallarenFrequency is a FrameLayout and frequency is a FrequencyComponent.
   */
  @NonNull
  public final FrameLayout rallarenFrequency;

  @NonNull
  public final FrequencyComponent frequency;

  /**
   * A Compose host inside the view hierarchy; nothing in this binding gives it content.
   */
  @NonNull
  public final ComposeView rallarenDynamicLimitAlert;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsEmailAddressComponent;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsPhoneNumberComponent;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountTransitNumber;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountInstitutionNumber;

  /**
   * The only SwitchCompat among the views.
   */
  @NonNull
  public final SwitchCompat rallarenSendMoneyDetailsNotifyRecipientToggle;

  /**
   * The second StateComponent field, besides stateContainerComponentState.
   */
  @NonNull
  public final StateComponent rallarenRecurringUnavailableStateComponent;

  @NonNull
  public final DataDisplayRowComponent rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage;

  @NonNull
  public final DataDisplayComponent rallarenAddBankAccountErrorBanner;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsMemo;

  @Nullable
  protected BindingDialogHeaderIconModel mButtonModel;

  @Nullable
  protected RallarenMoveMoneyViewModel mModel;

  @Nullable
  protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * Parameters must come in the same order in which the subclass casts its mapped views. Many of
   * them share a type, such as the nine TextFieldComponents, so a swap there still compiles but
   * silently binds a field to the wrong view.
   */
  protected FragmentRallarenSendMoneyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView rallarenSendMoneyDetailsContainer, StateComponent stateContainerComponentState, StateContainerComponent rallarenSendMoneyDetailsAccountContainer, DataDisplayComponent rallarenSendMoneyDetailsAccount, StateContainerComponent rallarenSendMoneyDetailsRecipientContainer, DataDisplayComponent rallarenSendMoneyDetailsRecipient, StateContainerComponent rallarenSendMoneyDetailsAmountContainer, DataDisplayComponent rallarenSendMoneyDetailsTransferMethod, StateContainerComponent rallarenSendMoneyDetailsSecurityQuestionContainer, StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerContainer, TextFieldComponent rallarenSendMoneyDetailsSecurityAnswer, StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer, TextFieldComponent rallarenSendMoneyDetailsSecurityAnswerConfirmation, DataDisplayRowComponent rallarenSendMoneyDetailsNotifyRecipientLanguagePreference, TextBoxComponent rallarenSendMoneyDetailsMessage, ImageButton rallarenBankAccountHeaderInfoButton, TextFieldComponent rallarenAddBankAccountAccountNumber, TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation, DateComponent rallarenStartingDateComponent, FrameLayout rallarenFrequency, FrequencyComponent frequency, ComposeView rallarenDynamicLimitAlert, TextFieldComponent rallarenSendMoneyDetailsEmailAddressComponent, TextFieldComponent rallarenSendMoneyDetailsPhoneNumberComponent, TextFieldComponent rallarenAddBankAccountTransitNumber, TextFieldComponent rallarenAddBankAccountInstitutionNumber, SwitchCompat rallarenSendMoneyDetailsNotifyRecipientToggle, StateComponent rallarenRecurringUnavailableStateComponent, DataDisplayRowComponent rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage, DataDisplayComponent rallarenAddBankAccountErrorBanner, TextFieldComponent rallarenSendMoneyDetailsMemo) {
    // _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenSendMoneyDetailsContainer = rallarenSendMoneyDetailsContainer;
    this.stateContainerComponentState = stateContainerComponentState;
    this.rallarenSendMoneyDetailsAccountContainer = rallarenSendMoneyDetailsAccountContainer;
    this.rallarenSendMoneyDetailsAccount = rallarenSendMoneyDetailsAccount;
    this.rallarenSendMoneyDetailsRecipientContainer = rallarenSendMoneyDetailsRecipientContainer;
    this.rallarenSendMoneyDetailsRecipient = rallarenSendMoneyDetailsRecipient;
    this.rallarenSendMoneyDetailsAmountContainer = rallarenSendMoneyDetailsAmountContainer;
    this.rallarenSendMoneyDetailsTransferMethod = rallarenSendMoneyDetailsTransferMethod;
    this.rallarenSendMoneyDetailsSecurityQuestionContainer = rallarenSendMoneyDetailsSecurityQuestionContainer;
    this.rallarenSendMoneyDetailsSecurityAnswerContainer = rallarenSendMoneyDetailsSecurityAnswerContainer;
    this.rallarenSendMoneyDetailsSecurityAnswer = rallarenSendMoneyDetailsSecurityAnswer;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer = rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmation = rallarenSendMoneyDetailsSecurityAnswerConfirmation;
    this.rallarenSendMoneyDetailsNotifyRecipientLanguagePreference = rallarenSendMoneyDetailsNotifyRecipientLanguagePreference;
    this.rallarenSendMoneyDetailsMessage = rallarenSendMoneyDetailsMessage;
    this.rallarenBankAccountHeaderInfoButton = rallarenBankAccountHeaderInfoButton;
    this.rallarenAddBankAccountAccountNumber = rallarenAddBankAccountAccountNumber;
    this.rallarenAddBankAccountAccountNumberConfirmation = rallarenAddBankAccountAccountNumberConfirmation;
    this.rallarenStartingDateComponent = rallarenStartingDateComponent;
    this.rallarenFrequency = rallarenFrequency;
    this.frequency = frequency;
    this.rallarenDynamicLimitAlert = rallarenDynamicLimitAlert;
    this.rallarenSendMoneyDetailsEmailAddressComponent = rallarenSendMoneyDetailsEmailAddressComponent;
    this.rallarenSendMoneyDetailsPhoneNumberComponent = rallarenSendMoneyDetailsPhoneNumberComponent;
    this.rallarenAddBankAccountTransitNumber = rallarenAddBankAccountTransitNumber;
    this.rallarenAddBankAccountInstitutionNumber = rallarenAddBankAccountInstitutionNumber;
    this.rallarenSendMoneyDetailsNotifyRecipientToggle = rallarenSendMoneyDetailsNotifyRecipientToggle;
    this.rallarenRecurringUnavailableStateComponent = rallarenRecurringUnavailableStateComponent;
    this.rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage = rallarenSendMoneyDetailsDirectDepositEnabledInformationMessage;
    this.rallarenAddBankAccountErrorBanner = rallarenAddBankAccountErrorBanner;
    this.rallarenSendMoneyDetailsMemo = rallarenSendMoneyDetailsMemo;
  }

  /**
   * Abstract: the concrete subclass decides how a new header icon model reaches the views.
   */
  public abstract void setButtonModel(@Nullable BindingDialogHeaderIconModel buttonModel);

  /**
   * Returns the stored value and refreshes nothing.
   */
  @Nullable
  public BindingDialogHeaderIconModel getButtonModel() {
    return mButtonModel;
  }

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

  @NonNull
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to build; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters come from a container and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details, null, false, component);
  }

  public static FragmentRallarenSendMoneyDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this inflated layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the runtime returns for this layout id to this binding type.
    return (FragmentRallarenSendMoneyDetailsBinding) bind(component, view, R.layout.fragment_rallaren_send_money_details);
  }
}
