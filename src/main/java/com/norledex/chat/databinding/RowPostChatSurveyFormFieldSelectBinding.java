/*
 * Declares the binding for a post-chat survey row: a divider and a multi-row display driven by a
 * FormFieldPresenter and an OnItemClickListener. Subclasses implement the two setters; the getters
 * return whatever those setters last stored in the public fields. Each static inflate and bind
 * method resolves to the same row layout, and the shorter forms fill in the default binding
 * component.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bi.OnItemClickListener;

import com.norledex.component.datadisplay.row.DataDisplayMultipleRowComponent;
import com.pcfinancial.mobile.R;

import presenters.FormFieldPresenter;

/**
 * Holds the view references and variables shared by the concrete binding. Its subclass decides how
 * changes are tracked and applied.
 */
public abstract class RowPostChatSurveyFormFieldSelectBinding extends ViewDataBinding {

    /**
     * The divider whose visibility the presenter controls.
     */
    @NonNull
    public final View postChatFormFieldDivider;

    /**
     * The select row showing the label as primary text and the default value as secondary text.
     */
    @NonNull
    public final DataDisplayMultipleRowComponent postChatFormFieldSelect;

    @Bindable
    public FormFieldPresenter mPresenter;

    @Bindable
    public OnItemClickListener mListener;

    /**
     * Stores the two views handed over from the concrete binding's view array after the base class
     * has been set up with the root and the observed-field count.
     */
    public RowPostChatSurveyFormFieldSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View postChatFormFieldDivider
        , DataDisplayMultipleRowComponent postChatFormFieldSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postChatFormFieldDivider = postChatFormFieldDivider;
        this.postChatFormFieldSelect = postChatFormFieldSelect;
    }

    /**
     * Implementations must store the presenter in mPresenter and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable FormFieldPresenter presenter);

    @Nullable
    public FormFieldPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setListener(@Nullable OnItemClickListener listener);

    @Nullable
    public OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_post_chat_survey_form_field_select, root, attachToRoot, component);
    }

    @NonNull
    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPostChatSurveyFormFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters from the parent are not applied and the row is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_post_chat_survey_form_field_select, null, false, component);
    }

    /**
     * The view passed in must come from this row layout, since the result is cast to this binding
     * type.
     */
    public static RowPostChatSurveyFormFieldSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPostChatSurveyFormFieldSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPostChatSurveyFormFieldSelectBinding)bind(component, view, R.layout.row_post_chat_survey_form_field_select);
    }
}
