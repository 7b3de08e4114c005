/*
 * Concrete binding for the password change form. It pushes the view model's LiveData values into
 * the three password fields, their error containers and the error row, and it copies edits made in
 * the fields back into the model. It also shows or hides the current-password container according
 * to the presenter's launch mode. Every change source only sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears those bits in one step and refreshes just the
 * views whose bits are set. Model LiveData fields are registered for observation while
 * executeBindings reads them, so observing a new model starts with the first pass after setModel.
 * The included validation layout keeps its own binding, which receives the validation model and
 * lifecycle owner and is invalidated and executed together with this one.
 */
package com.norledex.password.databinding;

import presenters.PasswordPresenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import viewmodels.PasswordChangeViewModel;
import passwordviewmodels.PasswordValidationModel;

import passwordfield.PasswordFieldBindingAdapter;

import formfield.FormFieldError;

import formfields.FormFieldsBindingAdapter;

import cj.VisibilityBindingAdapter;

public class FragmentPasswordChangeBindingImpl extends FragmentPasswordChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are mapped. The include table places the stub_password_validation
        // layout under slot 0, the root LinearLayout, and its binding fills slot 8, which the
        // private constructor casts to StubPasswordValidationBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"stub_password_validation"},
            new int[] {8},
            new int[] {com.pcfinancial.mobile.R.layout.stub_password_validation});
        // No view is located by id alone; every captured view comes from the tag-based mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePasswordConfirmPasswordtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm field's text changes. It reads the text through
        // PasswordFieldBindingAdapter.getText and writes it into model.confirmPassword; when
        // mModel or that LiveData is null, the edit is dropped instead of throwing.
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword.getValue()
            java.lang.String modelConfirmPasswordGetValue = PasswordFieldBindingAdapter.getText(changePasswordConfirmPassword);
            // model
            PasswordChangeViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.confirmPassword
                MutableLiveData<java.lang.String> modelConfirmPassword = model.confirmPassword;
                // model.confirmPassword != null
                boolean modelConfirmPasswordJavaLangObjectNull = (modelConfirmPassword) != (null);
                if (modelConfirmPasswordJavaLangObjectNull) {
                    // LiveData.setValue must be called on the main thread. Its observer then marks
                    // bit 0x40, so the next pass hands the same text back to
                    // PasswordFieldBindingAdapter.setText for the confirm field.
                    modelConfirmPassword.setValue(modelConfirmPasswordGetValue);
                }
            }
        }
    };
    /**
     * Same flow as the confirm listener, but it writes into model.currentPassword, whose observer
     * sets bit 0x100.
     */
    private androidx.databinding.InverseBindingListener changePasswordCurrentPasswordtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.currentPassword.getValue()
            java.lang.String modelCurrentPasswordGetValue = PasswordFieldBindingAdapter.getText(changePasswordCurrentPassword);
            // model
            PasswordChangeViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.currentPassword
                MutableLiveData<java.lang.String> modelCurrentPassword = model.currentPassword;
                // model.currentPassword != null
                boolean modelCurrentPasswordJavaLangObjectNull = (modelCurrentPassword) != (null);
                if (modelCurrentPasswordJavaLangObjectNull) {
                    modelCurrentPassword.setValue(modelCurrentPasswordGetValue);
                }
            }
        }
    };
    /**
     * Copies new-password edits into model.newPassword, whose observer then sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener changePasswordNewPasswordtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword.getValue()
            java.lang.String modelNewPasswordGetValue = PasswordFieldBindingAdapter.getText(changePasswordNewPassword);
            // model
            PasswordChangeViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.newPassword
                MutableLiveData<java.lang.String> modelNewPassword = model.newPassword;
                // model.newPassword != null
                boolean modelNewPasswordJavaLangObjectNull = (modelNewPassword) != (null);
                if (modelNewPasswordJavaLangObjectNull) {
                    modelNewPassword.setValue(modelNewPasswordGetValue);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 errorMessageContent, 0x2 currentPasswordState, 0x4 newPassword, 0x8
     * errorMessageVisibility, 0x10 confirmPasswordState, 0x20 presenter, 0x40 confirmPassword,
     * 0x80 the included binding, 0x100 currentPassword, 0x200 newPasswordState, 0x400 model, 0x800
     * validationModel, 0x1000 full refresh. The starting value of -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine objects, indexed the way the
        // include table and the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching ids 0 to 9 handled in onFieldChange.
        // bindings[8] is the included layout's binding, while the other entries are views.
        super(bindingComponent, root, 10
            , (com.norledex.component.textfield.TextFieldPasswordComponent) bindings[7]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[6]
            , (com.norledex.component.textfield.TextFieldPasswordComponent) bindings[3]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[2]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            , (com.norledex.component.textfield.TextFieldPasswordComponent) bindings[5]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[4]
            , (com.norledex.password.databinding.StubPasswordValidationBinding) bindings[8]
            );
        // mapBindings found these views by their tags; once each view is held in a field, the tags
        // are cleared and left free.
        this.changePasswordConfirmPassword.setTag(null);
        this.changePasswordConfirmPasswordContainer.setTag(null);
        this.changePasswordCurrentPassword.setTag(null);
        this.changePasswordCurrentPasswordContainer.setTag(null);
        this.changePasswordErrorMessage.setTag(null);
        this.changePasswordNewPassword.setTag(null);
        this.changePasswordNewPasswordContainer.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are handled through this binding.
        setContainedBinding(this.changePasswordValidationContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial state even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask in executeBindings, so
                // this one bit makes each block run and any finer bits redundant.
                mDirtyFlags = 0x1000L;
        }
        // Resets the included binding as well, so the next pass refreshes both bindings.
        changePasswordValidationContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings runs it at the
        // end of this binding's pass.
        if (changePasswordValidationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the three variable ids to their setters. Any other id returns false, telling the
        // caller nothing was set; a value of the wrong type for a matched id fails on the cast.
        if (233 == variableId) {
            setModel((PasswordChangeViewModel) variable);
        }
        else if (264 == variableId) {
            setPresenter((PasswordPresenter) variable);
        }
        else if (354 == variableId) {
            setValidationModel((PasswordValidationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PasswordChangeViewModel Model) {
        // The model is not registered as an observable itself. Bit 0x400 is in every model mask,
        // so the next pass rereads each LiveData field and moves the registrations in slots 0 to
        // 4, 6, 8 and 9 to the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's own properties that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PasswordPresenter Presenter) {
        // Unlike the model, the presenter is registered directly in slot 5, so a change it reports
        // sets bit 0x20 through onChangePresenter. Registering a new value replaces the old
        // presenter's registration.
        updateRegistration(5, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setValidationModel(@Nullable PasswordValidationModel ValidationModel) {
        // Only bit 0x800 is set here. The value is handed to the included binding in
        // executeBindings rather than read in this method.
        this.mValidationModel = ValidationModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the included binding so its LiveData observations follow the same
        // lifecycle. Without a lifecycle owner, LiveData changes are not observed.
        changePasswordValidationContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateLiveDataRegistration or updateRegistration.
        // Each handler only marks its bit, and returning true tells the base class that a rebind
        // is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCurrentPasswordState((androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
            case 2 :
                return onChangeModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelErrorMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelConfirmPasswordState((androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
            case 5 :
                return onChangePresenter((PasswordPresenter) object, fieldId);
            case 6 :
                return onChangeModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChangePasswordValidationContainer((com.norledex.password.databinding.StubPasswordValidationBinding) object, fieldId);
            case 8 :
                return onChangeModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelNewPasswordState((androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageContent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelErrorMessageContent, int fieldId) {
        // Field id 0 means the whole observed object changed. Any other field id is ignored and
        // returns false, and every handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPasswordState(androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> ModelCurrentPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to newPassword arrive here both from other writers to the model and from the
     * new-password listener's own setValue.
     */
    private boolean onChangeModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelErrorMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmPasswordState(androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> ModelConfirmPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(PasswordPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordValidationContainer(com.norledex.password.databinding.StubPasswordValidationBinding ChangePasswordValidationContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPasswordState(androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> ModelNewPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated sets a new bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentValue for model.errorMessageContent
        java.lang.String modelErrorMessageContent = null;
        // field currentValue for model.currentPasswordState
        java.util.List<FormFieldError> modelCurrentPasswordState = null;
        // field currentValue for model.newPassword
        java.lang.String modelNewPassword = null;
        // field currentValue for model.errorMessageVisibility
        java.lang.Integer modelErrorMessageVisibilityGetValue = null;
        // safeUnbox(model.errorMessageVisibility.getValue())
        int modelErrorMessageVisibilityGetValueViewDataBindingSafeUnbox = 0;
        // field currentValue for model.confirmPasswordState
        java.util.List<FormFieldError> modelConfirmPasswordState = null;
        // model.errorMessageContent
        androidx.lifecycle.MutableLiveData<java.lang.String> modelErrorMessageContent1 = null;
        // presenter == null
        boolean presenterJavaLangObjectNull = false;
        // presenter.launchModeHolder.getLaunchMode()
        com.norledex.password.PasswordActivity.Companion.LaunchMode presenterLaunchModeHolderLaunchMode = null;
        // presenter.launchModeHolder.getLaunchMode() == com.norledex.password.PasswordActivity.Companion.LaunchMode.CHANGE_PASSWORD
        boolean presenterLaunchModeHolderLaunchModeCibcPasswordPasswordActivityCompanionLaunchModeCHANGE_PASSWORD = false;
        // field currentValue for model.currentPassword
        java.lang.String modelCurrentPassword = null;
        // field currentValue for model.newPasswordState
        java.util.List<FormFieldError> modelNewPasswordState = null;
        // presenter
        PasswordPresenter presenter = mPresenter;
        // model.currentPasswordState
        androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> modelCurrentPasswordState1 = null;
        // model.newPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNewPassword1 = null;
        // field currentValue for model.confirmPassword
        java.lang.String modelConfirmPassword = null;
        // model
        PasswordChangeViewModel model = mModel;
        // model.errorMessageVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelErrorMessageVisibility = null;
        // model.newPasswordState
        androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> modelNewPasswordState1 = null;
        // model.confirmPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> modelConfirmPassword1 = null;
        // model.currentPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCurrentPassword1 = null;
        // model.confirmPasswordState
        androidx.lifecycle.MutableLiveData<java.util.List<FormFieldError>> modelConfirmPasswordState1 = null;
        // validationModel
        PasswordValidationModel validationModel = mValidationModel;

        // 0x175f is the union of 0x1000, 0x400 and the bits of the eight model LiveData fields.
        // Changes only to the presenter (0x20), the included binding (0x80) or validationModel
        // (0x800) skip this whole section.
        if ((dirtyFlags & 0x175fL) != 0) {


            // Example: 0x1401 is 0x1000 | 0x400 | 0x1, so this block runs on a full refresh, a new
            // model, or a change to errorMessageContent alone. Each block below follows the same
            // pattern with its own bit.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (model != null) {
                        // read model.errorMessageContent
                        modelErrorMessageContent1 = model.errorMessageContent;
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on the previous model's field in this slot.
                    updateLiveDataRegistration(0, modelErrorMessageContent1);


                    if (modelErrorMessageContent1 != null) {
                        // read model.errorMessageContent.getValue()
                        modelErrorMessageContent = modelErrorMessageContent1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (model != null) {
                        // read model.currentPasswordState
                        modelCurrentPasswordState1 = model.currentPasswordState;
                    }
                    updateLiveDataRegistration(1, modelCurrentPasswordState1);


                    if (modelCurrentPasswordState1 != null) {
                        // read model.currentPasswordState.getValue()
                        modelCurrentPasswordState = modelCurrentPasswordState1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (model != null) {
                        // read model.newPassword
                        modelNewPassword1 = model.newPassword;
                    }
                    updateLiveDataRegistration(2, modelNewPassword1);


                    if (modelNewPassword1 != null) {
                        // read model.newPassword.getValue()
                        modelNewPassword = modelNewPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (model != null) {
                        // read model.errorMessageVisibility
                        modelErrorMessageVisibility = model.errorMessageVisibility;
                    }
                    updateLiveDataRegistration(3, modelErrorMessageVisibility);


                    if (modelErrorMessageVisibility != null) {
                        // read model.errorMessageVisibility.getValue()
                        modelErrorMessageVisibilityGetValue = modelErrorMessageVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.errorMessageVisibility.getValue())
                    modelErrorMessageVisibilityGetValueViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelErrorMessageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (model != null) {
                        // read model.confirmPasswordState
                        modelConfirmPasswordState1 = model.confirmPasswordState;
                    }
                    updateLiveDataRegistration(4, modelConfirmPasswordState1);


                    if (modelConfirmPasswordState1 != null) {
                        // read model.confirmPasswordState.getValue()
                        modelConfirmPasswordState = modelConfirmPasswordState1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (model != null) {
                        // read model.confirmPassword
                        modelConfirmPassword1 = model.confirmPassword;
                    }
                    updateLiveDataRegistration(6, modelConfirmPassword1);


                    if (modelConfirmPassword1 != null) {
                        // read model.confirmPassword.getValue()
                        modelConfirmPassword = modelConfirmPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (model != null) {
                        // read model.currentPassword
                        modelCurrentPassword1 = model.currentPassword;
                    }
                    updateLiveDataRegistration(8, modelCurrentPassword1);


                    if (modelCurrentPassword1 != null) {
                        // read model.currentPassword.getValue()
                        modelCurrentPassword = modelCurrentPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (model != null) {
                        // read model.newPasswordState
                        modelNewPasswordState1 = model.newPasswordState;
                    }
                    updateLiveDataRegistration(9, modelNewPasswordState1);


                    if (modelNewPasswordState1 != null) {
                        // read model.newPasswordState.getValue()
                        modelNewPasswordState = modelNewPasswordState1.getValue();
                    }
            }
        }
        // 0x1020 covers a full refresh or the presenter bit. With a null presenter, the launch
        // mode stays null and the comparison below is false.
        if ((dirtyFlags & 0x1020L) != 0) {



                // read presenter == null
                presenterJavaLangObjectNull = (presenter) == (null);
            if (!presenterJavaLangObjectNull) {
                // read presenter.launchModeHolder.getLaunchMode()
                presenterLaunchModeHolderLaunchMode = presenter.launchModeHolder.getLaunchMode();
            }


                // read presenter.launchModeHolder.getLaunchMode() == com.norledex.password.PasswordActivity.Companion.LaunchMode.CHANGE_PASSWORD
                presenterLaunchModeHolderLaunchModeCibcPasswordPasswordActivityCompanionLaunchModeCHANGE_PASSWORD = (presenterLaunchModeHolderLaunchMode) == (com.norledex.password.PasswordActivity.Companion.LaunchMode.CHANGE_PASSWORD);
        }


        // Each view update uses the same mask as the read that fed it. A local that was not read
        // in this pass, and is still null, is therefore never written to a view.
        if ((dirtyFlags & 0x1440L) != 0) {

            PasswordFieldBindingAdapter.setText(this.changePasswordConfirmPassword, modelConfirmPassword);
        }
        // Done only on a full refresh, because the three inverse listeners and the hidden action
        // icon do not depend on any bindable value.
        if ((dirtyFlags & 0x1000L) != 0) {

            PasswordFieldBindingAdapter.setInverseBindingListener(this.changePasswordConfirmPassword, changePasswordConfirmPasswordtextAttrChanged);
            PasswordFieldBindingAdapter.setInverseBindingListener(this.changePasswordCurrentPassword, changePasswordCurrentPasswordtextAttrChanged);
            this.changePasswordErrorMessage.setActionIconVisibility(View.GONE);
            PasswordFieldBindingAdapter.setInverseBindingListener(this.changePasswordNewPassword, changePasswordNewPasswordtextAttrChanged);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            FormFieldsBindingAdapter.setErrors(this.changePasswordConfirmPasswordContainer, modelConfirmPasswordState);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            PasswordFieldBindingAdapter.setText(this.changePasswordCurrentPassword, modelCurrentPassword);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            FormFieldsBindingAdapter.setErrors(this.changePasswordCurrentPasswordContainer, modelCurrentPasswordState);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // The flag is true only when the presenter exists and its launch mode is
            // CHANGE_PASSWORD; any other mode, or a null presenter, passes false.
            VisibilityBindingAdapter.setVisible(this.changePasswordCurrentPasswordContainer, presenterLaunchModeHolderLaunchModeCibcPasswordPasswordActivityCompanionLaunchModeCHANGE_PASSWORD);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.changePasswordErrorMessage.setVisibility(modelErrorMessageVisibilityGetValueViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.changePasswordErrorMessage.setPrimaryDataText(modelErrorMessageContent);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            PasswordFieldBindingAdapter.setText(this.changePasswordNewPassword, modelNewPassword);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            FormFieldsBindingAdapter.setErrors(this.changePasswordNewPasswordContainer, modelNewPasswordState);
        }
        // 0x1800 covers a full refresh or setValidationModel. The included binding receives the
        // value through its own setter, which marks its own dirty state.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.changePasswordValidationContainer.setModel(validationModel);
        }
        // Runs the included binding's pending work right after this binding's views, including
        // anything marked by the setModel call just above.
        executeBindingsOn(changePasswordValidationContainer);
    }
}
