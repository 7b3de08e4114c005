package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.EmtProfile;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.rallaren.R;
import com.norledex.rallaren.settings.RallarenSettingsPresenter;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;

public class FragmentRallarenSettingsRegistrationBindingImpl extends FragmentRallarenSettingsRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rallaren_registration_nickname_container, 2);
        sViewsWithIds.put(R.id.rallaren_registration_nickname, 3);
        sViewsWithIds.put(R.id.rallaren_registration_email_container, 4);
        sViewsWithIds.put(R.id.rallaren_registration_email, 5);
        sViewsWithIds.put(R.id.rallaren_registration_enable_text_notifications, 6);
        sViewsWithIds.put(R.id.rallaren_registration_mobile_number_outer_container, 7);
        sViewsWithIds.put(R.id.rallaren_registration_mobile_number_inner_container, 8);
        sViewsWithIds.put(R.id.rallaren_registration_mobile_number, 9);
        sViewsWithIds.put(R.id.rallaren_registration_terms_and_conditions_checkbox, 10);
        sViewsWithIds.put(R.id.rallaren_settings_registration_review_terms_and_conditions, 11);
        sViewsWithIds.put(R.id.rallaren_settings_registration_review_terms_and_conditions_fr, 12);
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenSettingsRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenSettingsRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (StateContainerComponent) bindings[2]
            , (TextFieldComponent) bindings[3]
            , (StateContainerComponent) bindings[4]
            , (TextFieldComponent) bindings[5]
            , (SwitchCompat) bindings[6]
            , (LinearLayout) bindings[7]
            , (StateContainerComponent) bindings[8]
            , (TextFieldComponent) bindings[9]
            , (CheckBox) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.buttonBarModel == variableId) {
            setButtonBarModel((BindingButtonbarModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenSettingsPresenter) variable);
            return true;
        }
        if (BR.user == variableId) {
            setUser((EmtProfile) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((RallarenSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setButtonBarModel(@Nullable BindingButtonbarModel buttonBarModel) {
        this.mButtonBarModel = buttonBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonBarModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenSettingsPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable EmtProfile user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RallarenSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout carries no binding expressions: its screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
