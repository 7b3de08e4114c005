/*
 * Dirty bits: 0x1 is lengthState, 0x2 is mixState, 0x4 is the model and 0x8 is a full invalidate.
 * executeBindings takes and clears them under the lock. It re-registers both LiveData when the
 * model or full bit is set, then redraws each criterion whose own bit, the model bit or the full
 * bit is set.
 */
package com.norledex.password.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.norledex.password.tools.PasswordCriteriaState;
import com.pcfinancial.mobile.R;

import passwordviewmodels.PasswordValidationModel;

/** Draws each criterion with its state's icon and spoken state (DEFAULT, ERROR, SUCCESS). */
public class StubPasswordValidationBindingImpl extends StubPasswordValidationBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // passwordStrengthInfo has an id but no expressions, so it gets the fixed slot 3; the two
        // criteria views sit at 1 and 2.
        sViewsWithIds.put(R.id.password_strength_info, 3);
    }

    public StubPasswordValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two criteria views and the information link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StubPasswordValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: lengthState as field 0 and mixState as field 1.
        super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        passwordCriteriaLength.setTag(null);
        passwordCriteriaMix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable == null || variable instanceof PasswordValidationModel) {
            setModel((PasswordValidationModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PasswordValidationModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // There are only two fields, so any id other than 0 is taken as mixState and sets 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordValidationModel model = mModel;
        MutableLiveData<PasswordCriteriaState> length = model == null ? null : model.lengthState;
        MutableLiveData<PasswordCriteriaState> mix = model == null ? null : model.mixState;
        // 0xc is the model or full bit. A new model moves the observers onto its LiveData; a null
        // model drops them.
        if ((dirtyFlags & 0xcL) != 0) {
            updateLiveDataRegistration(0, length);
            updateLiveDataRegistration(1, mix);
        }
        // 0xd is length, model or full. For example, when only mixState emits, the flags are 0x2:
        // 0xd & 0x2 is 0, so only passwordCriteriaMix redraws.
        if ((dirtyFlags & 0xdL) != 0) {
            show(passwordCriteriaLength, length == null ? null : length.getValue());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            show(passwordCriteriaMix, mix == null ? null : mix.getValue());
        }
    }

    private static void show(TextView view, @Nullable PasswordCriteriaState state) {
        // A missing model or an unset value is drawn as DEFAULT.
        PasswordCriteriaState shown = state == null ? PasswordCriteriaState.DEFAULT : state;
        // The state's icon goes on the start side, which follows layout direction; the zeros clear
        // the other three sides.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(shown.getDrawableRes(), 0, 0, 0);
        // The state's description resource is turned into text and set as the view's accessibility
        // state description.
        view.setStateDescription(view.getContext().getString(shown.getContentDescription()));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
