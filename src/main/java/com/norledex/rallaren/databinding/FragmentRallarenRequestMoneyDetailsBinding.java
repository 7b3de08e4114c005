/*
 * Holds ten views of the request-money details layout and two variables, a
 * RallarenMoveMoneyViewModel and a RallarenMoveMoneyPresenter. The constructor only stores the
 * views handed over by a subclass, which also implements the two setters. The getters return the
 * stored values, or null until a setter runs. Static inflate and bind factories resolve
 * R.layout.fragment_rallaren_request_money_details, and the overloads without a component pass
 * DataBindingUtil's default component on.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.framework.views.component.DateComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

/** Binding of layout/fragment_rallaren_request_money_details.xml: its views with ids and its variables. */
public abstract class FragmentRallarenRequestMoneyDetailsBinding extends ViewDataBinding {
  /**
   * Final view fields, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ScrollView rallarenRequestMoneyDetailsContainer;

  /**
   * Three fields share StateContainerComponent and two share DataDisplayComponent, so a subclass
   * that passes them in the wrong order still compiles but binds the wrong views.
   */
  @NonNull
  public final StateContainerComponent rallarenRequestMoneyDetailsRecipientContainer;

  @NonNull
  public final DataDisplayComponent rallarenRequestMoneyDetailsRecipient;

  @NonNull
  public final StateContainerComponent rallarenRequestMoneyDetailsAccountContainer;

  @NonNull
  public final DataDisplayComponent rallarenRequestMoneyDetailsAccount;

  @NonNull
  public final StateContainerComponent rallarenRequestMoneyDetailsAmountContainer;

  @NonNull
  public final TextBoxComponent rallarenRequestMoneyDetailsMessageBox;

  @NonNull
  public final DateComponent rallarenRequestMoneyInvoiceDueDate;

  @NonNull
  public final CheckBox rallarenRequestMoneyDetailsExistingRelationshipCheckbox;

  @NonNull
  public final Button rallarenRequestMoneyDetailsAddNotificationPreferenceButton;

  /**
   * Held for the subclass setters; the getters return them as stored.
   */
  @Nullable
  protected RallarenMoveMoneyViewModel mModel;

  @Nullable
  protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * Arguments are stored in the order the fields are declared: container, recipient container,
   * recipient, account container, account, amount container, message box, due date, checkbox,
   * notification button.
   */
  protected FragmentRallarenRequestMoneyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView rallarenRequestMoneyDetailsContainer, StateContainerComponent rallarenRequestMoneyDetailsRecipientContainer, DataDisplayComponent rallarenRequestMoneyDetailsRecipient, StateContainerComponent rallarenRequestMoneyDetailsAccountContainer, DataDisplayComponent rallarenRequestMoneyDetailsAccount, StateContainerComponent rallarenRequestMoneyDetailsAmountContainer, TextBoxComponent rallarenRequestMoneyDetailsMessageBox, DateComponent rallarenRequestMoneyInvoiceDueDate, CheckBox rallarenRequestMoneyDetailsExistingRelationshipCheckbox, Button rallarenRequestMoneyDetailsAddNotificationPreferenceButton) {
    // Passes the local field count to ViewDataBinding, which keeps that many observable-field
    // listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenRequestMoneyDetailsContainer = rallarenRequestMoneyDetailsContainer;
    this.rallarenRequestMoneyDetailsRecipientContainer = rallarenRequestMoneyDetailsRecipientContainer;
    this.rallarenRequestMoneyDetailsRecipient = rallarenRequestMoneyDetailsRecipient;
    this.rallarenRequestMoneyDetailsAccountContainer = rallarenRequestMoneyDetailsAccountContainer;
    this.rallarenRequestMoneyDetailsAccount = rallarenRequestMoneyDetailsAccount;
    this.rallarenRequestMoneyDetailsAmountContainer = rallarenRequestMoneyDetailsAmountContainer;
    this.rallarenRequestMoneyDetailsMessageBox = rallarenRequestMoneyDetailsMessageBox;
    this.rallarenRequestMoneyInvoiceDueDate = rallarenRequestMoneyInvoiceDueDate;
    this.rallarenRequestMoneyDetailsExistingRelationshipCheckbox = rallarenRequestMoneyDetailsExistingRelationshipCheckbox;
    this.rallarenRequestMoneyDetailsAddNotificationPreferenceButton = rallarenRequestMoneyDetailsAddNotificationPreferenceButton;
  }

  /**
   * Abstract: the subclass decides how the model is stored and when views are refreshed.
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
   * With attachToRoot true, the view is added to root; with false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the details layout with the given component and casts the result to
    // this type.
    return ViewDataBinding.<FragmentRallarenRequestMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentRallarenRequestMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRallarenRequestMoneyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenRequestMoneyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the details layout id to this type.
    return (FragmentRallarenRequestMoneyDetailsBinding) bind(component, view, R.layout.fragment_rallaren_request_money_details);
  }
}
