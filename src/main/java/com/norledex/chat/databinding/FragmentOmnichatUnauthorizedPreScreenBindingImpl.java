/*
 * Keeps a contact form of four text fields, their error lists and an error row in step with
 * OmniChatViewModel in both directions. Model changes arrive through setModel or through LiveData
 * callbacks routed by onFieldChange; each one ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, re-reads only the model values they cover and writes
 * only the matching views. Typed text goes back the other way through one InverseBindingListener
 * per field. Those listeners are attached only on a full pass, so text reaches the model only
 * after the first executeBindings that follows invalidateAll.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cb.OmniChatViewModel;

import com.pcfinancial.mobile.R;

import formfields.FormFieldsBindingAdapter;

import formfield.FormFieldError;

import passwordfield.PasswordFieldBindingAdapter;

/**
 * Binds the unauthorized chat pre-screen form to OmniChatViewModel. It covers
 * four text fields with two-way text, an error list per field, and an error row whose text and
 * visibility follow the model. Each bit in mDirtyFlags names one input, and executeBindings only
 * touches the views whose inputs are dirty.
 */
public class FragmentOmnichatUnauthorizedPreScreenBindingImpl extends FragmentOmnichatUnauthorizedPreScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 11 to 13 have ids but no bound expressions, so mapBindings places them in those
        // slots by id. The bound views fill slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.omnichat_unauthorized_pre_screen_status_icon, 11);
        sViewsWithIds.put(R.id.omnichat_unauthorized_pre_screen_header, 12);
        sViewsWithIds.put(R.id.omnichat_unauthorized_pre_screen_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener omnichatUnauthorizedPreScreenEmailAddresstextAttrChanged = new InverseBindingListener() {
        // Runs when the email field reports a text change. It reads the current text through
        // PasswordFieldBindingAdapter and hands it to the model's setter.
        @Override
        public void onChange() {
            // Inverse of model.emailAddressText
            //         is model.setEmailAddressText((java.lang.CharSequence) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = PasswordFieldBindingAdapter.getText(omnichatUnauthorizedPreScreenEmailAddress);
            // localize variables for thread safety
            // model
            OmniChatViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // mModel is copied to a local before the null check so that a concurrent setModel
            // cannot swap it between the check and the write. With no model set, the typed text is
            // dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // The email text goes through setEmailAddressText, while the other three fields
                // assign the model field directly. Any logic inside that setter runs only for
                // email.
                model.setEmailAddressText(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first-name field, except the text is stored by direct assignment to
     * model.firstNameText.
     */
    private InverseBindingListener omnichatUnauthorizedPreScreenFirstNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstNameText
            java.lang.CharSequence callbackArg_0 = PasswordFieldBindingAdapter.getText(omnichatUnauthorizedPreScreenFirstName);
            // localize variables for thread safety
            // model
            OmniChatViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Only the plain field changes; no dirty bit is set, so this write does not
                // schedule a rebind of the view it came from.
                model.firstNameText = ((java.lang.CharSequence) (callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the last-name field, assigning model.lastNameText directly.
     */
    private InverseBindingListener omnichatUnauthorizedPreScreenLastNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastNameText
            java.lang.CharSequence callbackArg_0 = PasswordFieldBindingAdapter.getText(omnichatUnauthorizedPreScreenLastName);
            // localize variables for thread safety
            // model
            OmniChatViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.lastNameText = ((java.lang.CharSequence) (callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the subject field, assigning model.subjectText directly. The null check and
     * the local copy are ordered differently here, with the same effect.
     */
    private InverseBindingListener omnichatUnauthorizedPreScreenSubjecttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.subjectText
            java.lang.CharSequence callbackArg_0 = PasswordFieldBindingAdapter.getText(omnichatUnauthorizedPreScreenSubject);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            OmniChatViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.subjectText = ((java.lang.CharSequence) (callbackArg_0));
            }
        }
    };

    
    /**
     * mapBindings walks the root view and fills a 14-slot array: slots 0 to 10 hold the bound
     * views and slots 11 to 13 the views found by id through sViewsWithIds.
     */
    public FragmentOmnichatUnauthorizedPreScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatUnauthorizedPreScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. It matches the six LiveData slots, 0 to 5,
        // that updateLiveDataRegistration uses and onFieldChange dispatches on. Each array index
        // is cast to the view type expected in that constructor position, so the indices must stay
        // aligned with the layout.
        super(bindingComponent, root, 6
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[10]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[7]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[6]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[3]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[9]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the views.
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.omnichatUnauthorizedPreScreenDisclaimer.setTag(null);
        this.omnichatUnauthorizedPreScreenEmailAddress.setTag(null);
        this.omnichatUnauthorizedPreScreenEmailAddressContainer.setTag(null);
        this.omnichatUnauthorizedPreScreenErrorMessage.setTag(null);
        this.omnichatUnauthorizedPreScreenFirstName.setTag(null);
        this.omnichatUnauthorizedPreScreenFirstNameContainer.setTag(null);
        this.omnichatUnauthorizedPreScreenLastName.setTag(null);
        this.omnichatUnauthorizedPreScreenLastNameContainer.setTag(null);
        this.omnichatUnauthorizedPreScreenSubject.setTag(null);
        this.omnichatUnauthorizedPreScreenSubjectContainer.setTag(null);
        setRootTag(root);
        // Requests a full pass, so the first executeBindings also attaches the inverse listeners
        // and hides the action icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask in executeBindings (0xc1,
                // 0xc2, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80), so this bit alone forces every
                // view update. Any other pending bits it overwrites are covered by it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 233 is the id that selects the model variable. Any other id leaves the binding untouched
        // and returns false, which tells the caller this layout has no such variable.
        if (233 == variableId) {
            setModel((OmniChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OmniChatViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 marks a new model. Every model-derived mask includes it, so swapping the
            // model re-reads the four texts and all six LiveData values and moves each LiveData
            // observer to the new model's instance.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding learn that the model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot owns one dirty bit. For example, slot 3 (subjectState) sets 0x8. A true return
        // schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelErrorMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelEmailAddressState((androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
            case 3 :
                return onChangeModelSubjectState((androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
            case 4 :
                return onChangeModelLastNameState((androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
            case 5 :
                return onChangeModelFirstNameState((androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageContent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelErrorMessageContent, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and schedules no rebind. The
        // five handlers below follow the same rule with their own bits, 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelErrorMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailAddressState(androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> ModelEmailAddressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubjectState(androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> ModelSubjectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastNameState(androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> ModelLastNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstNameState(androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> ModelFirstNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelErrorMessageVisibility = null;
        java.lang.Integer modelErrorMessageVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageVisibilityGetValue = 0;
        java.lang.CharSequence androidxDatabindingTextViewBindingAdapterTextWatcherModelEmailAddressText = null;
        OmniChatViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> modelEmailAddressState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelErrorMessageContent = null;
        androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> modelSubjectState = null;
        java.lang.CharSequence modelSubjectText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> modelLastNameState = null;
        java.util.List<FormFieldError> modelEmailAddressStateGetValue = null;
        java.lang.CharSequence modelFirstNameText = null;
        java.lang.CharSequence androidxDatabindingTextViewBindingAdapterTextWatcherModelSubjectText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> modelFirstNameState = null;
        java.lang.String modelErrorMessageContentGetValue = null;
        java.lang.CharSequence androidxDatabindingTextViewBindingAdapterTextWatcherModelFirstNameText = null;
        java.util.List<FormFieldError> modelLastNameStateGetValue = null;
        java.lang.CharSequence androidxDatabindingTextViewBindingAdapterTextWatcherModelLastNameText = null;
        java.util.List<FormFieldError> modelFirstNameStateGetValue = null;
        java.util.List<FormFieldError> modelSubjectStateGetValue = null;
        java.lang.CharSequence modelLastNameText = null;
        java.lang.CharSequence modelEmailAddressText = null;

        // 0xff covers all eight bits, so the model reads below run only when something is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the error-content bit 0x1, the model bit 0x40 and the full-pass bit
            // 0x80. For example, 0x01 after the LiveData posts and 0x40 after setModel both pass,
            // while 0x04 alone skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.errorMessageContent
                        modelErrorMessageContent = model.errorMessageContent;
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData. When the
                    // model or the field is null the observer is removed, so an old model's
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, modelErrorMessageContent);


                    if (modelErrorMessageContent != null) {
                        // read model.errorMessageContent.getValue()
                        modelErrorMessageContentGetValue = modelErrorMessageContent.getValue();
                    }
            }
            // 0xc2: the visibility LiveData's bit 0x2, the model bit or a full pass.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model.errorMessageVisibility
                        modelErrorMessageVisibility = model.errorMessageVisibility;
                    }
                    // Slot 1 registration works like slot 0.
                    updateLiveDataRegistration(1, modelErrorMessageVisibility);


                    if (modelErrorMessageVisibility != null) {
                        // read model.errorMessageVisibility.getValue()
                        modelErrorMessageVisibilityGetValue = modelErrorMessageVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.errorMessageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelErrorMessageVisibilityGetValue);
            }
            // The four texts are plain model fields, not LiveData, so they are read only when the
            // model is replaced or on a full pass. Later assignments to those fields reach the
            // views only at one of those points.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (model != null) {
                        // read model.emailAddressText
                        modelEmailAddressText = model.emailAddressText;
                        // read model.firstNameText
                        modelFirstNameText = model.firstNameText;
                        // read model.subjectText
                        modelSubjectText = model.subjectText;
                        // read model.lastNameText
                        modelLastNameText = model.lastNameText;
                    }
            }
            // The four error lists follow the slot-0 pattern, each with its own slot and bit:
            // email uses slot 2 and 0x4, subject slot 3 and 0x8, last name slot 4 and 0x10, first
            // name slot 5 and 0x20.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.emailAddressState
                        modelEmailAddressState = model.emailAddressState;
                    }
                    // The registration runs even when the LiveData is null, which clears any
                    // observer left on slot 2 from an earlier model.
                    updateLiveDataRegistration(2, modelEmailAddressState);


                    if (modelEmailAddressState != null) {
                        // read model.emailAddressState.getValue()
                        modelEmailAddressStateGetValue = modelEmailAddressState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.subjectState
                        modelSubjectState = model.subjectState;
                    }
                    // Slot 3 registration, as for slot 2.
                    updateLiveDataRegistration(3, modelSubjectState);


                    if (modelSubjectState != null) {
                        // read model.subjectState.getValue()
                        modelSubjectStateGetValue = modelSubjectState.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.lastNameState
                        modelLastNameState = model.lastNameState;
                    }
                    // Slot 4 registration, as for slot 2.
                    updateLiveDataRegistration(4, modelLastNameState);


                    if (modelLastNameState != null) {
                        // read model.lastNameState.getValue()
                        modelLastNameStateGetValue = modelLastNameState.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.firstNameState
                        modelFirstNameState = model.firstNameState;
                    }
                    // Slot 5 registration, as for slot 2.
                    updateLiveDataRegistration(5, modelFirstNameState);


                    if (modelFirstNameState != null) {
                        // read model.firstNameState.getValue()
                        modelFirstNameStateGetValue = modelFirstNameState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // read (model != null) ? model.emailAddressText : null
            androidxDatabindingTextViewBindingAdapterTextWatcherModelEmailAddressText = ((model != null) ? modelEmailAddressText : null);
            // read (model != null) ? model.firstNameText : null
            androidxDatabindingTextViewBindingAdapterTextWatcherModelFirstNameText = ((model != null) ? modelFirstNameText : null);
            // read (model != null) ? model.subjectText : null
            androidxDatabindingTextViewBindingAdapterTextWatcherModelSubjectText = ((model != null) ? modelSubjectText : null);
            // read (model != null) ? model.lastNameText : null
            androidxDatabindingTextViewBindingAdapterTextWatcherModelLastNameText = ((model != null) ? modelLastNameText : null);
        }
        // Runs only on a full pass (0x80). The four inverse listeners are attached once, and the
        // action icons of the disclaimer and error rows are set to 8, View.GONE. A later setModel,
        // which sets only 0x40, does not repeat these steps.
        if ((dirtyFlags & 0x80L) != 0) {

            this.omnichatUnauthorizedPreScreenDisclaimer.setActionIconVisibility(8);
            PasswordFieldBindingAdapter.setInverseBindingListener(this.omnichatUnauthorizedPreScreenEmailAddress, omnichatUnauthorizedPreScreenEmailAddresstextAttrChanged);
            this.omnichatUnauthorizedPreScreenErrorMessage.setActionIconVisibility(8);
            PasswordFieldBindingAdapter.setInverseBindingListener(this.omnichatUnauthorizedPreScreenFirstName, omnichatUnauthorizedPreScreenFirstNametextAttrChanged);
            PasswordFieldBindingAdapter.setInverseBindingListener(this.omnichatUnauthorizedPreScreenLastName, omnichatUnauthorizedPreScreenLastNametextAttrChanged);
            PasswordFieldBindingAdapter.setInverseBindingListener(this.omnichatUnauthorizedPreScreenSubject, omnichatUnauthorizedPreScreenSubjecttextAttrChanged);
        }
        // Writes the four texts whenever the model is replaced or on a full pass. With a null
        // model every field receives null text.
        if ((dirtyFlags & 0xc0L) != 0) {

            PasswordFieldBindingAdapter.setText(this.omnichatUnauthorizedPreScreenEmailAddress, androidxDatabindingTextViewBindingAdapterTextWatcherModelEmailAddressText);
            PasswordFieldBindingAdapter.setText(this.omnichatUnauthorizedPreScreenFirstName, androidxDatabindingTextViewBindingAdapterTextWatcherModelFirstNameText);
            PasswordFieldBindingAdapter.setText(this.omnichatUnauthorizedPreScreenLastName, androidxDatabindingTextViewBindingAdapterTextWatcherModelLastNameText);
            PasswordFieldBindingAdapter.setText(this.omnichatUnauthorizedPreScreenSubject, androidxDatabindingTextViewBindingAdapterTextWatcherModelSubjectText);
        }
        // Passes the email error list as read: null when the model, the LiveData or its value is
        // null. How an empty or null list is shown is left to FormFieldsBindingAdapter.setErrors.
        if ((dirtyFlags & 0xc4L) != 0) {

            FormFieldsBindingAdapter.setErrors(this.omnichatUnauthorizedPreScreenEmailAddressContainer, modelEmailAddressStateGetValue);
        }
        // The unboxed visibility value from above is applied directly to the error row.
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility and text are set under separate masks, so a change to one LiveData leaves
            // the other property of the row untouched.
            this.omnichatUnauthorizedPreScreenErrorMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelErrorMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The error text can be null when the model or the LiveData is null.
            this.omnichatUnauthorizedPreScreenErrorMessage.setPrimaryDataText(modelErrorMessageContentGetValue);
        }
        // The remaining containers each update only when their own bit, the model bit or the
        // full-pass bit is set.
        if ((dirtyFlags & 0xe0L) != 0) {

            FormFieldsBindingAdapter.setErrors(this.omnichatUnauthorizedPreScreenFirstNameContainer, modelFirstNameStateGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            FormFieldsBindingAdapter.setErrors(this.omnichatUnauthorizedPreScreenLastNameContainer, modelLastNameStateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            FormFieldsBindingAdapter.setErrors(this.omnichatUnauthorizedPreScreenSubjectContainer, modelSubjectStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.errorMessageContent
        flag 1 (0x2L): model.errorMessageVisibility
        flag 2 (0x4L): model.emailAddressState
        flag 3 (0x8L): model.subjectState
        flag 4 (0x10L): model.lastNameState
        flag 5 (0x20L): model.firstNameState
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
