/*
 * Declares the abstract binding for the one-time recipient security question form. It holds the
 * scroll container, the question, answer and confirmation text fields with a state container
 * around each, and the model and presenter variables. Its constructor only stores the views it is
 * given, and a subclass must implement setModel and setPresenter. The static inflate and bind
 * methods create or attach an instance for this layout through ViewDataBinding.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_send_money_details_one_time_recipient_security_questions.xml: its views by id and its model and presenter. */
public abstract class FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding extends ViewDataBinding {
  /**
   * The scrolling root content; each field below sits inside its own state container, so check
   * messages can show under it.
   */
  @NonNull
  public final ScrollView rallarenSendMoneyDetailsContainer;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityQuestionContainer;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityQuestion;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerContainer;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityAnswer;

  @NonNull
  public final StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer;

  @NonNull
  public final TextFieldComponent rallarenSendMoneyDetailsSecurityAnswerConfirmation;

  @Bindable
  protected RallarenMoveMoneyViewModel mModel;

  @Bindable
  protected RallarenMoveMoneyPresenter mPresenter;

  protected FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView rallarenSendMoneyDetailsContainer, StateContainerComponent rallarenSendMoneyDetailsSecurityQuestionContainer, TextFieldComponent rallarenSendMoneyDetailsSecurityQuestion, StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerContainer, TextFieldComponent rallarenSendMoneyDetailsSecurityAnswer, StateContainerComponent rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer, TextFieldComponent rallarenSendMoneyDetailsSecurityAnswerConfirmation) {
    // _localFieldCount is the number of observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenSendMoneyDetailsContainer = rallarenSendMoneyDetailsContainer;
    this.rallarenSendMoneyDetailsSecurityQuestionContainer = rallarenSendMoneyDetailsSecurityQuestionContainer;
    this.rallarenSendMoneyDetailsSecurityQuestion = rallarenSendMoneyDetailsSecurityQuestion;
    this.rallarenSendMoneyDetailsSecurityAnswerContainer = rallarenSendMoneyDetailsSecurityAnswerContainer;
    this.rallarenSendMoneyDetailsSecurityAnswer = rallarenSendMoneyDetailsSecurityAnswer;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer = rallarenSendMoneyDetailsSecurityAnswerConfirmationContainer;
    this.rallarenSendMoneyDetailsSecurityAnswerConfirmation = rallarenSendMoneyDetailsSecurityAnswerConfirmation;
  }

  /**
   * Abstract so that the subclass can raise its own dirty bit and request a rebind when the model
   * changes.
   */
  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    // Null until a model is set.
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; with attachToRoot false, the view is returned without being
    // attached.
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied.
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions, null, false, component);
  }

  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding)bind(component, view, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions);
  }
}
