/*
 * Keeps the post-chat survey form views in step with an OmniChatViewModel and a
 * PostChatSurveyPresenter. The setters and the LiveData and presenter change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, reads just the values the bits touch, and pushes them to the views. The bits are 0x1
 * for error-message visibility, 0x2 for email address errors, 0x4 for the presenter, 0x8 for the
 * model and 0x10 for a full refresh. The email text is two-way: model.email is written into the
 * field, and edits return through an inverse listener that calls model.setEmail.
 */
package com.norledex.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cb.OmniChatViewModel;

import com.garrilio.bold.boldchat.visitor.api.FormFieldType;
import com.pcfinancial.mobile.R;

import db.PostChatSurveyPresenter;

import passwordfield.PasswordFieldBindingAdapter;

import formfield.FormFieldError;

import forms.FormField;

import formfields.FormFieldsBindingAdapter;

import locator.AppServiceLocator;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import java.util.ArrayList;

public class FragmentOmnichatPostChatSurveyFormBindingImpl extends FragmentOmnichatPostChatSurveyFormBinding  {

    /**
     * Null because no included layouts are bound in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 10 of the bindings array; slots 0 to 4 are the views found
        // by their binding tags, which the constructor clears after capturing them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_container, 5);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_title, 6);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_email_transcript_container, 7);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_email_transcript_checkbox_container, 8);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_email_transcript_checkbox, 9);
        sViewsWithIds.put(R.id.omnichat_post_chat_survey_form_fields, 10);
    }

    /**
     * Starts at -1L only until the constructor's invalidateAll call replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOmnichatPostChatSurveyFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatPostChatSurveyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2 as routed in onFieldChange; the
        // cast views must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[4]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.omnichatPostChatSurveyFormEmail.setTag(null);
        this.omnichatPostChatSurveyFormEmailContainer.setTag(null);
        this.omnichatPostChatSurveyFormEmailTranscriptCardView.setTag(null);
        this.omnichatPostChatSurveyFormErrorMessage.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views get their values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; every mask tested in
                // executeBindings includes 0x10, so nothing is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change callback until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 233 is the model, 264 the presenter
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (233 == variableId) {
            setModel((OmniChatViewModel) variable);
        }
        else if (264 == variableId) {
            setPresenter((PostChatSurveyPresenter) variable);
        }
        else {
            // Unknown ids change nothing and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OmniChatViewModel Model) {
        // Only marks bit 0x8; the LiveData fields of the new model are registered on the next
        // executeBindings, not here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setPresenter(@Nullable PostChatSurveyPresenter Presenter) {
        // Registers the presenter as observed field 2, replacing the previous one, so its property
        // changes reach onChangePresenter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the ids passed to updateLiveDataRegistration and
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelEmailAddressState((MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
            case 2 :
                return onChangePresenter((PostChatSurveyPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageVisibility(MutableLiveData<Integer> ModelErrorMessageVisibility, int fieldId) {
        // Field id 0 is taken as a change of the whole observed object; any other id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailAddressState(MutableLiveData<java.util.List<FormFieldError>> ModelEmailAddressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(PostChatSurveyPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and leads to another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, the value of View.VISIBLE.
        int modelErrorMessageVisibilityGetValueVisibilityGone = 0;
        OmniChatViewModel model = mModel;
        PostChatSurveyPresenter presenter = mPresenter;
        int presenterInternalGetSessionInfoShowEmailField8 = 0;
        java.lang.CharSequence modelEmail = null;
        java.util.List<FormFieldError> modelEmailAddressStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelErrorMessageVisibility = null;
        androidx.lifecycle.LiveData<java.util.List<FormFieldError>> modelEmailAddressState = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined, so this block runs for a full refresh, a new
        // model or either LiveData change.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a full refresh, a new model or an error-visibility change.
            if ((dirtyFlags & 0x19L) != 0) {
                // read model.errorMessageVisibility
                modelErrorMessageVisibility = (model != null) ? model.errorMessageVisibility : null;
                updateLiveDataRegistration(0, modelErrorMessageVisibility);
                // A missing model, LiveData or value unboxes to 0, so with no model the error row
                // is made visible.
                modelErrorMessageVisibilityGetValueVisibilityGone = androidx.databinding.ViewDataBinding.safeUnbox((modelErrorMessageVisibility != null) ? modelErrorMessageVisibility.getValue() : null);
            }
            // 0x1a covers a full refresh, a new model or an email address state change.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read model.emailAddressState
                modelEmailAddressState = (model != null) ? model.emailAddressState : null;
                updateLiveDataRegistration(1, modelEmailAddressState);
                // read model.emailAddressState.getValue()
                modelEmailAddressStateGetValue = (modelEmailAddressState != null) ? modelEmailAddressState.getValue() : null;
            }
            // Bit 0x18 means model.email is re-read only on a full refresh or a new model; user
            // edits reach the model through the inverse listener instead.
            if ((dirtyFlags & 0x18L) != 0) {
                // read model.email
                modelEmail = (model != null) ? model.email : null;
            }
        }
        // With a null presenter the visibility stays 0, so the transcript card is shown.
        if ((dirtyFlags & 0x14L) != 0) {
            if (presenter != null) {
                // read getSessionInfo().getShowEmailField()
                SessionInfo sessionInfo = AppServiceLocator.getSessionInfo();
                boolean showEmailField = sessionInfo.getShowEmailField();
                if (showEmailField) {
                    // hidden only when the survey form lists fields and none of them is an email field
                    ArrayList<FormField> formFields = presenter.internal.formFields;
                    // Example with the session flag true: fields [Text, Email] set false then true
                    // and show the card; [Text] ends false and hides it; a null or empty list
                    // keeps true.
                    if (formFields != null) {
                        for (FormField formField : formFields) {
                            if (FormFieldType.Email == formField.type) {
                                showEmailField = true;
                                break;
                            }
                            showEmailField = false;
                        }
                    }
                }
                presenterInternalGetSessionInfoShowEmailField8 = showEmailField ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            PasswordFieldBindingAdapter.setText(this.omnichatPostChatSurveyFormEmail, modelEmail);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is set only by invalidateAll, so the listener is installed and the action
            // icon hidden (8 is View.GONE) on the first bind and on full refreshes only.
            PasswordFieldBindingAdapter.setInverseBindingListener(this.omnichatPostChatSurveyFormEmail, omnichatPostChatSurveyFormEmailtextAttrChanged);
            this.omnichatPostChatSurveyFormErrorMessage.setActionIconVisibility(8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no model or no state value.
            FormFieldsBindingAdapter.setErrors(this.omnichatPostChatSurveyFormEmailContainer, modelEmailAddressStateGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.omnichatPostChatSurveyFormEmailTranscriptCardView.setVisibility(presenterInternalGetSessionInfoShowEmailField8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.omnichatPostChatSurveyFormErrorMessage.setVisibility(modelErrorMessageVisibilityGetValueVisibilityGone);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener omnichatPostChatSurveyFormEmailtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes, copying the current text into the model; with
        // no model set the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail(callbackArg_0)
            OmniChatViewModel ModelJavaLangObjectNull = mModel;
            // callbackArg_0
            java.lang.CharSequence callbackArg0 = null;


            // read PasswordFieldBindingAdapter.getText(omnichatPostChatSurveyFormEmail)
            callbackArg0 = PasswordFieldBindingAdapter.getText(omnichatPostChatSurveyFormEmail);


            // read model.setEmail(callbackArg_0)
            if ((ModelJavaLangObjectNull) != null) {
                ModelJavaLangObjectNull.setEmail(callbackArg0);
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.errorMessageVisibility
        flag 1 (0x2L): model.emailAddressState
        flag 2 (0x4L): presenter
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
