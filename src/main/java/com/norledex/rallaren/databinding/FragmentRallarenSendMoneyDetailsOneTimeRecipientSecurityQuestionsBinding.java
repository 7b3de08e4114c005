package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of fragment_rallaren_send_money_details_one_time_recipient_security_questions.xml: its root and the views it names by id. */
public abstract class FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding extends ViewDataBinding {
  protected FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions, null, false, component);
  }

  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsBinding)bind(component, view, R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions);
  }
}
