/*
 * Concrete binding for the opt-in banner: the root itself becomes the container field, and
 * set_preference is found by id. It accepts no variables and observes nothing. Its single dirty
 * bit only tracks whether invalidateAll has run since the last executeBindings.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;

/**
 * Binds the variables of stub_manage_alert_subscriptions_optin to its views.
 */
public class StubManageAlertSubscriptionsOptinBindingImpl extends StubManageAlertSubscriptionsOptinBinding {

    private long mDirtyFlags = -1L;

    public StubManageAlertSubscriptionsOptinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is cast to LinearLayout; a different root type throws ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) root,
                (TextView) root.findViewById(R.id.set_preference));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are cleared under the lock so hasPendingBindings turns false; no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
