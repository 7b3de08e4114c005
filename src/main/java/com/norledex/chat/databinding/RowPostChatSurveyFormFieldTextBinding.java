/*
 * Declares the data-binding class for a post-chat survey text-field row: it holds the divider and
 * text box views from the row_post_chat_survey_form_field_text layout and three bindable variables
 * (listener, model and presenter). Every static inflate and bind entry point ends up in one of two
 * base-class calls with that layout resource, and the short overloads fill in the default binding
 * component. The setters are abstract, so the concrete subclass decides which variables trigger a
 * rebind; the getters just return the stored fields.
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

import com.norledex.component.textbox.TextBoxComponent;
import com.pcfinancial.mobile.R;

import presenters.FormFieldPresenter;

public abstract class RowPostChatSurveyFormFieldTextBinding extends ViewDataBinding {
    @NonNull
    public final View postChatFormFieldDivider;
    @NonNull
    public final TextBoxComponent postChatFormFieldText;
    /**
     * Each of these three fields is written by the matching abstract setter in the subclass and
     * read back unchanged by its getter.
     */
    @Bindable
    public OnItemClickListener mListener;
    @Bindable
    public FormFieldPresenter mModel;
    @Bindable
    public FormFieldPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the two views
     * arrive already resolved from the inflated layout.
     */
    public RowPostChatSurveyFormFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    View postChatFormFieldDivider, TextBoxComponent postChatFormFieldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postChatFormFieldDivider = postChatFormFieldDivider;
        this.postChatFormFieldText = postChatFormFieldText;
    }

    public abstract void setListener(@Nullable OnItemClickListener listener);

    @Nullable
    public OnItemClickListener getListener() {
        return mListener;
    }

    public abstract void setModel(@Nullable FormFieldPresenter model);

    @Nullable
    public FormFieldPresenter getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable FormFieldPresenter presenter);

    @Nullable
    public FormFieldPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // Passing attachToRoot false returns a binding whose root is not yet added to the parent;
        // the parent is still used for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
        return ViewDataBinding.<RowPostChatSurveyFormFieldTextBinding>inflateInternal(inflater,
                R.layout.row_post_chat_survey_form_field_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowPostChatSurveyFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<RowPostChatSurveyFormFieldTextBinding>inflateInternal(inflater,
                R.layout.row_post_chat_survey_form_field_text, null, false, component);
    }

    /**
     * The view must be the root of this row layout, because the base bind looks it up by this
     * layout's resource id.
     */
    public static RowPostChatSurveyFormFieldTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPostChatSurveyFormFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this abstract type, so callers get the concrete subclass through
        // the abstract API.
        return (RowPostChatSurveyFormFieldTextBinding)bind(component, view, R.layout.row_post_chat_survey_form_field_text);
    }
}
