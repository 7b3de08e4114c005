/*
 * Gives typed access to the ten views of the receive-money layout that have ids, and holds the
 * layout's three variables: the active transfer, the presenter and the view model. The getters
 * only return the protected fields, which the concrete subclass writes in its setters, so each
 * getter returns null until its variable is set. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view
 * already inflated from it, casting the general result to this type.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.R;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel;

/** Binding of layout/fragment_rallaren_receive_money.xml: its views with ids and its variables. */
public abstract class FragmentRallarenReceiveMoneyBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and annotated non-null. The constructor sets each one once, so
   * they refer to the same layout views for the life of the binding.
   */
  @NonNull
  public final ScrollView rallarenReceiveMoneyContainer;

  @NonNull
  public final TextView rallarenReceiveMoneyTitle;

  @NonNull
  public final TextView rallarenReceiveMoneySender;

  @NonNull
  public final TextView rallarenReceiveMoneyAmount;

  @NonNull
  public final TextView rallarenReceiveMoneySecurityQuestion;

  /**
   * The answer container and the answer field are kept as two separate references of different
   * types, so code can reach each one without looking it up.
   */
  @NonNull
  public final StateContainerComponent rallarenReceiveMoneySecurityAnswerContainer;

  @NonNull
  public final TextFieldComponent rallarenReceiveMoneySecurityAnswer;

  @NonNull
  public final StateContainerComponent rallarenReceiveMoneyAccountContainer;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyAccount;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyDeclineReason;

  /**
   * Only the subclass's setActiveTransfer writes this field; it is null until then, and null is an
   * accepted value.
   */
  @Nullable
  protected EmtTransfer mActiveTransfer;

  /**
   * setPresenter in the subclass stores the value here, and getPresenter returns it unchanged.
   */
  @Nullable
  protected RallarenReceiveMoneyPresenter mPresenter;

  /**
   * setViewModel in the subclass stores the value here, and it is null until that call.
   */
  @Nullable
  protected RallarenReceiveMoneyViewModel mViewModel;

  /**
   * The arguments must come in the order container, title, sender, amount, question, answer
   * container, answer, account container, account, decline reason. A swap of two views of the same
   * type would still compile and would bind the wrong view.
   */
  protected FragmentRallarenReceiveMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView rallarenReceiveMoneyContainer, TextView rallarenReceiveMoneyTitle, TextView rallarenReceiveMoneySender, TextView rallarenReceiveMoneyAmount, TextView rallarenReceiveMoneySecurityQuestion, StateContainerComponent rallarenReceiveMoneySecurityAnswerContainer, TextFieldComponent rallarenReceiveMoneySecurityAnswer, StateContainerComponent rallarenReceiveMoneyAccountContainer, DataDisplayComponent rallarenReceiveMoneyAccount, DataDisplayComponent rallarenReceiveMoneyDeclineReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenReceiveMoneyContainer = rallarenReceiveMoneyContainer;
    this.rallarenReceiveMoneyTitle = rallarenReceiveMoneyTitle;
    this.rallarenReceiveMoneySender = rallarenReceiveMoneySender;
    this.rallarenReceiveMoneyAmount = rallarenReceiveMoneyAmount;
    this.rallarenReceiveMoneySecurityQuestion = rallarenReceiveMoneySecurityQuestion;
    this.rallarenReceiveMoneySecurityAnswerContainer = rallarenReceiveMoneySecurityAnswerContainer;
    this.rallarenReceiveMoneySecurityAnswer = rallarenReceiveMoneySecurityAnswer;
    this.rallarenReceiveMoneyAccountContainer = rallarenReceiveMoneyAccountContainer;
    this.rallarenReceiveMoneyAccount = rallarenReceiveMoneyAccount;
    this.rallarenReceiveMoneyDeclineReason = rallarenReceiveMoneyDeclineReason;
  }

  /**
   * The concrete subclass implements this and is where the value gets stored; this class only
   * reads it back through getActiveTransfer.
   */
  public abstract void setActiveTransfer(@Nullable EmtTransfer activeTransfer);

  @Nullable
  public EmtTransfer getActiveTransfer() {
    return mActiveTransfer;
  }

  /**
   * Implemented by the concrete subclass; getPresenter reads back whatever that setter stored in
   * mPresenter.
   */
  public abstract void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter);

  @Nullable
  public RallarenReceiveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implemented by the concrete subclass; getViewModel reads back whatever that setter stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable RallarenReceiveMoneyViewModel viewModel);

  @Nullable
  public RallarenReceiveMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates here, passing DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and the root is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReceiveMoneyBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRallarenReceiveMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReceiveMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentRallarenReceiveMoneyBinding)bind(component, view, R.layout.fragment_rallaren_receive_money);
  }
}
