/*
 * Binds the password-change confirmation screen from its presenter. It keeps a dirty-flag word and
 * sets bits in it when the presenter is set or when everything is invalidated. executeBindings
 * then turns the presenter's state into the message text and the visibility flags of the
 * fingerprint rows and their container. The flag word is read and written only inside
 * synchronized(this), both in the setters and in executeBindings, which takes a snapshot and
 * clears it before reading the presenter. No observable fields are tracked. As a result, changes
 * inside the presenter reach the views only after setPresenter or invalidateAll runs again.
 */
package com.norledex.password.databinding;

import presenters.PasswordChangeConfirmationPresenter;

import android.content.Context;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cj.VisibilityBindingAdapter;

import com.norledex.password.PasswordActivity.Companion.LaunchMode;
import com.pcfinancial.mobile.R;

public class FragmentPasswordChangeConfirmationBindingImpl extends FragmentPasswordChangeConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings fills slots 5 and 6 of the bindings array by view id for the two views that
     * carry no binding expressions. The bound views take slots 0 to 4 from their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_change_confirmation, 5);
        sViewsWithIds.put(R.id.password_change_confirmation_security_shield_container, 6);
    }
    /**
     * The root layout, kept only so its tag can be cleared. It receives no bound values.
     */
    private final RelativeLayout mboundView0;

    /**
     * An array size of 7 covers slots 0 to 6: the root, four bound views and the two id-mapped
     * views.
     */
    public FragmentPasswordChangeConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordChangeConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match the layout tags and sViewsWithIds: 2 is the container, 5 the
        // title, 1 the message, 6 the shield container, 3 the setup row and 4 the update row. A
        // wrong index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[3]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[4]
            );
        // Tags on the bound views served only as markers for mapBindings, so they are cleared once
        // the views have been captured.
        this.fingerprintIdContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordChangeConfirmationMessage.setTag(null);
        this.passwordChangeConfirmationSetupFingerprintIdComponent.setTag(null);
        this.passwordChangeConfirmationUpdateFingerprintIdComponent.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on that view returns
        // this instance. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalidated bit and 0x1 is the presenter bit. executeBindings
                // acts when either bit is set, which is why it uses the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 264 is the id of the presenter variable
        if (264 == variableId) {
            setPresenter((PasswordChangeConfirmationPresenter) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(PasswordChangeConfirmationPresenter Presenter) {
        // The field is written before the flag is set, so any rebind that sees the flag also sees
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the presenter property are notified before the rebind is requested.
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return false;
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A setPresenter that arrives during the
            // bind therefore sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence presenterPasswordChangeConfirmationMessageMessage = null;
        boolean boolean0 = false;
        PasswordChangeConfirmationPresenter presenter = mPresenter;
        boolean boolean1 = false;
        boolean boolean2 = false;

        // With a null presenter, the message stays null and all three flags stay false. Those
        // defaults are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // the message shown before sign-on is HTML
                    if (presenter.launchModeProvider.getLaunchMode() == LaunchMode.CHANGE_PASSWORD) {
                        Context context = presenter.context;
                        if (context != null) {
                            presenterPasswordChangeConfirmationMessageMessage = context.getString(R.string.password_change_confirmation_message_post_signon);
                        }
                    } else {
                        Context context = presenter.context;
                        String message;
                        // A null context yields no message, so the text view is set to null.
                        if (context == null) {
                            message = null;
                        } else {
                            message = context.getString(R.string.password_change_confirmation_message_pre_signon);
                        }
                        if (message != null) {
                            presenterPasswordChangeConfirmationMessageMessage = Html.fromHtml(message);
                        }
                    }
                    boolean2 = presenter.isUpdateFingerprintIdVisible();
                    boolean1 = presenter.isSetupFingerprintIdVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(boolean1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // The container flag is true when either row flag is true. For example, setup true
                // and update false gives true, while both false gives false.
                boolean0 = boolean1 || boolean2;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in the same pass, and only when the presenter bit or the
            // all bit changed. The message and visibilities therefore always come from the same
            // presenter.
            VisibilityBindingAdapter.setVisible(this.fingerprintIdContainer, boolean0);
            TextViewBindingAdapter.setText(this.passwordChangeConfirmationMessage, presenterPasswordChangeConfirmationMessageMessage);
            VisibilityBindingAdapter.setVisible(this.passwordChangeConfirmationSetupFingerprintIdComponent, boolean1);
            VisibilityBindingAdapter.setVisible(this.passwordChangeConfirmationUpdateFingerprintIdComponent, boolean2);
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll, which runs after this initializer,
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
