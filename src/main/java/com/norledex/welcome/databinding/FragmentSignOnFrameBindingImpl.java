/*
 * Drives the visibility of the sign-on frame's buttons from three flags read off the presenter.
 * The presenter is registered as local field 0. So setPresenter, and any change the presenter
 * reports through onFieldChange, sets the presenter bit and requests a rebind. executeBindings
 * then takes and clears the dirty word under the lock and recomputes all six visibilities at once.
 * Until a presenter is set, all three flags read as false.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.BR;
import com.norledex.welcome.ResourceIds;
import com.norledex.welcome.presenter.SignOnFormFragmentPresenter;

/**
 * Binding for the sign-on frame. The presenter is observed: the password sign-on button shows
 * unless the biometric form is in use; the biometric sign-on button shows when the card can use
 * biometrics or the biometric form is in use; the use-password actions show only in the biometric
 * form; the cancel action shows only for a VerifyMe sign-on.
 */
public class FragmentSignOnFrameBindingImpl extends FragmentSignOnFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow this order, and the super call below picks the views out by index,
        // so the two lists must stay in step.
        sViewsWithIds.put(ResourceIds.id.container, 1);
        sViewsWithIds.put(ResourceIds.id.sign_on_button, 2);
        sViewsWithIds.put(ResourceIds.id.sign_on_with_biometrics_button, 3);
        sViewsWithIds.put(ResourceIds.id.switch_signon_biometrics_button, 4);
        sViewsWithIds.put(ResourceIds.id.use_password_instead, 5);
        sViewsWithIds.put(ResourceIds.id.verify_me_sign_on_cancel, 6);
        sViewsWithIds.put(ResourceIds.id.forgot_password, 7);
        sViewsWithIds.put(ResourceIds.id.register_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignOnFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignOnFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the presenter is field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[2]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[3]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[4]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[5]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; executeBindings tests mask 0x3, so this bit
                // alone forces a full pass even with no presenter set.
                mDirtyFlags = 0x2L;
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
        if (BR.presenter == variableId) {
            setPresenter((SignOnFormFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SignOnFormFragmentPresenter presenter) {
        // Registering first moves the observer from any previous presenter to the new one, or
        // drops it when presenter is null, so an old presenter stops triggering rebinds.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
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
            // Copying and zeroing under the lock means changes that arrive during the pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignOnFormFragmentPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter makes all three flags false, which shows the password button and
            // register and hides the other four.
            boolean useBiometric = presenter != null && presenter.isUseBiometric();
            boolean hasBiometrics = presenter != null && presenter.isHasBiometrics();
            boolean verifyMe = presenter != null && presenter.isVerifyMeSignOn();
            this.signOnButton.setVisibility(useBiometric ? View.GONE : View.VISIBLE);
            this.signOnWithBiometricsButton.setVisibility(useBiometric || hasBiometrics ? View.VISIBLE : View.GONE);
            // Example: useBiometric true and verifyMe false shows the switch and biometric
            // buttons, hides the password button and use-password action, and keeps register
            // shown; with verifyMe also true, use-password and cancel show while switch and
            // register hide.
            this.switchSignonBiometricsButton.setVisibility(useBiometric && !verifyMe ? View.VISIBLE : View.GONE);
            this.usePasswordInstead.setVisibility(useBiometric && verifyMe ? View.VISIBLE : View.GONE);
            this.verifyMeSignOnCancel.setVisibility(verifyMe ? View.VISIBLE : View.GONE);
            this.registerButton.setVisibility(verifyMe ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
