/*
 * Declares the binding for the post-chat survey form-fields bottom sheet layout, holding the
 * single RecyclerView from that layout. The static inflate and bind methods turn a LayoutInflater
 * or an existing view into an instance of this type. The overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pcfinancial.mobile.R;

public abstract class FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  /**
   * The view argument is stored as given; the local field count is passed straight to
   * ViewDataBinding.
   */
  public FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView bottomSheetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @NonNull
  public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag give a view with no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result to this type.
    return (FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding)bind(component, view, R.layout.fragment_omnichat_post_chat_survey_form_fields_bottom_sheet);
  }
}
