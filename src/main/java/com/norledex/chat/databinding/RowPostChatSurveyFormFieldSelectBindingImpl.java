/*
 * Fills a survey select row from a presenter and routes row clicks to a listener. Dirty bits track
 * the presenter (0x1), the listener (0x2) and a full pass (0x4). executeBindings updates the
 * divider and texts under mask 0x5 and the click handler under 0x6. The presenter is also observed
 * in slot 0, so its own change notifications mark 0x1 without a new setPresenter call.
 */
package com.norledex.chat.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

import bi.OnItemClickListener;

import forms.FormField;

import presenters.FormFieldPresenter;

public class RowPostChatSurveyFormFieldSelectBindingImpl extends RowPostChatSurveyFormFieldSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; every bound view is located through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener;

    
    public RowPostChatSurveyFormFieldSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the select row at 1 and the divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPostChatSurveyFormFieldSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the presenter, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.norledex.component.datadisplay.row.DataDisplayMultipleRowComponent) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postChatFormFieldDivider.setTag(null);
        this.postChatFormFieldSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so it alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264 selects the presenter and 211 the listener; any other id returns false.
        if (264 == variableId) {
            setPresenter((FormFieldPresenter) variable);
        }
        else if (211 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FormFieldPresenter Presenter) {
        // Observes the new presenter in slot 0 and drops the observer on any previous one, so only
        // the current presenter's notifications reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemClickListener Listener) {
        // The listener is not observed; it changes only through this setter, which sets 0x2.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((FormFieldPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(FormFieldPresenter Presenter, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; any other reported id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormFieldPresenter presenter = mPresenter;
        OnItemClickListener listener = mListener;
        int intDefaultviewPresenterIsHiddenVIEWGONE = 0;
        java.lang.String presenterLabelText = null;
        FormField presenterFormField = null;
        java.lang.String presenterFormFieldMDefaultValue = null;
        Context rootContext = null;
        Resources rootContextResources = null;

        // 0x5: the presenter bit or a full pass. A listener-only change (0x2) skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null presenter the locals keep their defaults: divider visibility 0
                // (View.VISIBLE), and null label and secondary text.
                if (presenter != null) {
                    // read presenter.hideDivider ? View.GONE : View.VISIBLE
                    if (presenter.hideDivider) {
                        // 8 is View.GONE, so hideDivider removes the divider from layout instead
                        // of merely hiding it.
                        intDefaultviewPresenterIsHiddenVIEWGONE = 8;
                    }
                    // read presenter.labelText
                    presenterLabelText = presenter.labelText;
                    // The root's context is used only to look up the fallback string below.
                    rootContext = getRoot().getContext();
                    // read presenter.formField
                    presenterFormField = presenter.formField;

                    // read (presenter.formField != null) ? presenter.formField.defaultValue : null
                    if (presenterFormField != null) {
                        // formField may be null, in which case defaultValue stays null and the
                        // fallback below applies.
                        presenterFormFieldMDefaultValue = presenterFormField.defaultValue;
                    }

                    // without a default value on the form field, fall back to the string resource
                    if (presenterFormFieldMDefaultValue == null && rootContext != null) {
                        rootContextResources = rootContext.getResources();
                        if (rootContextResources != null) {
                            presenterFormFieldMDefaultValue = rootContextResources.getString(R.string.omnichat_post_chat_survey_form_field_default_value);
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener clears the root's click handler. Otherwise a single
            // OnClickListenerImpl is created on first use and then re-pointed through setValue, so
            // changing listeners reuses the same object.
            this.mboundView0.setOnClickListener(((listener) == null) ? null : ((com.norledex.chat.databinding.RowPostChatSurveyFormFieldSelectBindingImpl.OnClickListenerImpl) ((mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener == null) ? (mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener = new com.norledex.chat.databinding.RowPostChatSurveyFormFieldSelectBindingImpl.OnClickListenerImpl()) : mListenerOnBindingViewHolderItemClickAndroidViewViewOnClickListener).setValue(listener)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Divider and texts are written together under 0x5, matching the reads above.
            this.postChatFormFieldDivider.setVisibility(intDefaultviewPresenterIsHiddenVIEWGONE);
            this.postChatFormFieldSelect.setPrimaryDataText(presenterLabelText);
            this.postChatFormFieldSelect.setSecondaryDataText(presenterFormFieldMDefaultValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each setValue call.
         */
        private OnItemClickListener value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener to
         * clear the handler.
         */
        public OnClickListenerImpl setValue(OnItemClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged. value is non-null whenever this object
            // is attached, because setValue returns this only for a non-null listener.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
