/*
 * Declares the binding for the post-chat survey form. It holds ten views, grouped around an email
 * field, an email-transcript checkbox, an error row and a title. It also holds two bindable
 * variables: an OmniChatViewModel model and a PostChatSurveyPresenter presenter. Callers set the
 * variables through the abstract setters and read them back through the getters. The static
 * inflate and bind factories all resolve to one layout resource.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cb.OmniChatViewModel;

import com.pcfinancial.mobile.R;

import db.PostChatSurveyPresenter;

public abstract class FragmentOmnichatPostChatSurveyFormBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout omnichatPostChatSurveyFormContainer;
  @NonNull
  public final com.norledex.component.textfield.TextFieldComponent omnichatPostChatSurveyFormEmail;
  @NonNull
  public final com.norledex.component.statecontainer.StateContainerComponent omnichatPostChatSurveyFormEmailContainer;
  @NonNull
  public final androidx.cardview.widget.CardView omnichatPostChatSurveyFormEmailTranscriptCardView;
  @NonNull
  public final android.widget.CheckBox omnichatPostChatSurveyFormEmailTranscriptCheckbox;
  @NonNull
  public final android.widget.LinearLayout omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer;
  @NonNull
  public final android.widget.LinearLayout omnichatPostChatSurveyFormEmailTranscriptContainer;
  @NonNull
  public final com.norledex.component.datadisplay.row.DataDisplayRowComponent omnichatPostChatSurveyFormErrorMessage;
  @NonNull
  public final androidx.cardview.widget.CardView omnichatPostChatSurveyFormFields;
  @NonNull
  public final android.widget.TextView omnichatPostChatSurveyFormTitle;
  // variables
  @Bindable
  public OmniChatViewModel mModel;
  /**
   * This field and mModel above both start null, and the getters return them as they are, with no
   * copy or check.
   */
  @Bindable
  public PostChatSurveyPresenter mPresenter;

  /**
   * Stores the ten views in final fields in the order given. The three LinearLayouts share a type,
   * as do the two CardViews, so a subclass that passes them in the wrong order still compiles and
   * binds the wrong views.
   */
  public FragmentOmnichatPostChatSurveyFormBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull android.widget.LinearLayout omnichatPostChatSurveyFormContainer,
      @NonNull com.norledex.component.textfield.TextFieldComponent omnichatPostChatSurveyFormEmail,
      @NonNull com.norledex.component.statecontainer.StateContainerComponent omnichatPostChatSurveyFormEmailContainer,
      @NonNull androidx.cardview.widget.CardView omnichatPostChatSurveyFormEmailTranscriptCardView,
      @NonNull android.widget.CheckBox omnichatPostChatSurveyFormEmailTranscriptCheckbox,
      @NonNull android.widget.LinearLayout omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer,
      @NonNull android.widget.LinearLayout omnichatPostChatSurveyFormEmailTranscriptContainer,
      @NonNull com.norledex.component.datadisplay.row.DataDisplayRowComponent omnichatPostChatSurveyFormErrorMessage,
      @NonNull androidx.cardview.widget.CardView omnichatPostChatSurveyFormFields,
      @NonNull android.widget.TextView omnichatPostChatSurveyFormTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.omnichatPostChatSurveyFormContainer = omnichatPostChatSurveyFormContainer;
    this.omnichatPostChatSurveyFormEmail = omnichatPostChatSurveyFormEmail;
    this.omnichatPostChatSurveyFormEmailContainer = omnichatPostChatSurveyFormEmailContainer;
    this.omnichatPostChatSurveyFormEmailTranscriptCardView = omnichatPostChatSurveyFormEmailTranscriptCardView;
    this.omnichatPostChatSurveyFormEmailTranscriptCheckbox = omnichatPostChatSurveyFormEmailTranscriptCheckbox;
    this.omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer = omnichatPostChatSurveyFormEmailTranscriptCheckboxContainer;
    this.omnichatPostChatSurveyFormEmailTranscriptContainer = omnichatPostChatSurveyFormEmailTranscriptContainer;
    this.omnichatPostChatSurveyFormErrorMessage = omnichatPostChatSurveyFormErrorMessage;
    this.omnichatPostChatSurveyFormFields = omnichatPostChatSurveyFormFields;
    this.omnichatPostChatSurveyFormTitle = omnichatPostChatSurveyFormTitle;
  }

  /**
   * getModel only returns mModel, so an implementation that does not assign that field leaves the
   * getter returning the old value.
   */
  public abstract void setModel(@Nullable OmniChatViewModel Model);

  @Nullable
  public OmniChatViewModel getModel() {
    return mModel;
  }

  /**
   * The same rule holds for mPresenter and getPresenter.
   */
  public abstract void setPresenter(
      @Nullable PostChatSurveyPresenter Presenter);

  @Nullable
  public PostChatSurveyPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentOmnichatPostChatSurveyFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with the library default component, no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOmnichatPostChatSurveyFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but with a parent; when attachToRoot is true, the inflated root is also added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatPostChatSurveyFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with the same layout id as bind
    // below, which ties every factory to one layout.
    return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormBinding>inflateInternal(inflater, R.layout.fragment_omnichat_post_chat_survey_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatPostChatSurveyFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormBinding>inflateInternal(inflater, R.layout.fragment_omnichat_post_chat_survey_form, null, false, component);
  }

  @NonNull
  public static FragmentOmnichatPostChatSurveyFormBinding bind(@NonNull View view) {
    // view must be the root of the survey form layout, as the result is cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOmnichatPostChatSurveyFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOmnichatPostChatSurveyFormBinding)bind(component, view, R.layout.fragment_omnichat_post_chat_survey_form);
  }
}
