/*
 * Declares the views and variables of the settings registration form and the static ways to get an
 * instance from R.layout.fragment_rallaren_settings_registration, either freshly inflated or bound
 * to a tree already built from it. It exposes the nickname, email and mobile number fields with
 * their state containers, the text notification switch, the terms checkbox and the two review
 * terms text views. Four nullable variables reach the generated subclass through abstract setters,
 * and the getters return what those setters stored.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.EmtProfile;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.rallaren.R;
import com.norledex.rallaren.settings.RallarenSettingsPresenter;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;

/** Binding of layout/fragment_rallaren_settings_registration.xml: its views with ids and its variables. */
public abstract class FragmentRallarenSettingsRegistrationBinding extends ViewDataBinding {
  /**
   * Each view is final and assigned once, by the subclass constructor, from the bindings array.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StateContainerComponent rallarenRegistrationNicknameContainer;

  @NonNull
  public final TextFieldComponent rallarenRegistrationNickname;

  @NonNull
  public final StateContainerComponent rallarenRegistrationEmailContainer;

  @NonNull
  public final TextFieldComponent rallarenRegistrationEmail;

  @NonNull
  public final SwitchCompat rallarenRegistrationEnableTextNotifications;

  /**
   * The mobile number field sits inside two containers: this outer LinearLayout, and the inner
   * state container where the subclass shows the field's messages.
   */
  @NonNull
  public final LinearLayout rallarenRegistrationMobileNumberOuterContainer;

  @NonNull
  public final StateContainerComponent rallarenRegistrationMobileNumberInnerContainer;

  @NonNull
  public final TextFieldComponent rallarenRegistrationMobileNumber;

  @NonNull
  public final CheckBox rallarenRegistrationTermsAndConditionsCheckbox;

  @NonNull
  public final TextView rallarenSettingsRegistrationReviewTermsAndConditions;

  @NonNull
  public final TextView rallarenSettingsRegistrationReviewTermsAndConditionsFr;

  /**
   * Null until their setters run, so a binding pass must cope with any of them unset.
   */
  @Nullable
  protected BindingButtonbarModel mButtonBarModel;

  @Nullable
  protected RallarenSettingsPresenter mPresenter;

  @Nullable
  protected EmtProfile mUser;

  @Nullable
  protected RallarenSettingsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's slots for observed fields; the subclass passes 0.
   */
  protected FragmentRallarenSettingsRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, StateContainerComponent rallarenRegistrationNicknameContainer, TextFieldComponent rallarenRegistrationNickname, StateContainerComponent rallarenRegistrationEmailContainer, TextFieldComponent rallarenRegistrationEmail, SwitchCompat rallarenRegistrationEnableTextNotifications, LinearLayout rallarenRegistrationMobileNumberOuterContainer, StateContainerComponent rallarenRegistrationMobileNumberInnerContainer, TextFieldComponent rallarenRegistrationMobileNumber, CheckBox rallarenRegistrationTermsAndConditionsCheckbox, TextView rallarenSettingsRegistrationReviewTermsAndConditions, TextView rallarenSettingsRegistrationReviewTermsAndConditionsFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.rallarenRegistrationNicknameContainer = rallarenRegistrationNicknameContainer;
    this.rallarenRegistrationNickname = rallarenRegistrationNickname;
    this.rallarenRegistrationEmailContainer = rallarenRegistrationEmailContainer;
    this.rallarenRegistrationEmail = rallarenRegistrationEmail;
    this.rallarenRegistrationEnableTextNotifications = rallarenRegistrationEnableTextNotifications;
    this.rallarenRegistrationMobileNumberOuterContainer = rallarenRegistrationMobileNumberOuterContainer;
    this.rallarenRegistrationMobileNumberInnerContainer = rallarenRegistrationMobileNumberInnerContainer;
    this.rallarenRegistrationMobileNumber = rallarenRegistrationMobileNumber;
    this.rallarenRegistrationTermsAndConditionsCheckbox = rallarenRegistrationTermsAndConditionsCheckbox;
    this.rallarenSettingsRegistrationReviewTermsAndConditions = rallarenSettingsRegistrationReviewTermsAndConditions;
    this.rallarenSettingsRegistrationReviewTermsAndConditionsFr = rallarenSettingsRegistrationReviewTermsAndConditionsFr;
  }

  /**
   * Each setter is abstract so the subclass can mark its own dirty bit and schedule a pass.
   */
  public abstract void setButtonBarModel(@Nullable BindingButtonbarModel buttonBarModel);

  @Nullable
  public BindingButtonbarModel getButtonBarModel() {
    return mButtonBarModel;
  }

  public abstract void setPresenter(@Nullable RallarenSettingsPresenter presenter);

  @Nullable
  public RallarenSettingsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setUser(@Nullable EmtProfile user);

  @Nullable
  public EmtProfile getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable RallarenSettingsViewModel viewModel);

  @Nullable
  public RallarenSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the app-wide default component, which is null when none has been set.
   */
  @NonNull
  public static FragmentRallarenSettingsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; with attachToRoot true the view is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenSettingsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSettingsRegistrationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_settings_registration, root, attachToRoot, component);
  }

  /**
   * No parent: the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentRallarenSettingsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenSettingsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenSettingsRegistrationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_settings_registration, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout instead of building a new one.
   */
  public static FragmentRallarenSettingsRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenSettingsRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenSettingsRegistrationBinding) bind(component, view, R.layout.fragment_rallaren_settings_registration);
  }
}
