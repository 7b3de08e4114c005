/*
 * Binds the spend-categories layout, which takes no variables because setVariable always returns
 * false. The constructor finds the recycler view by id and hands it to the base class. The dirty
 * flags only record whether a rebind is still pending.
 */
package com.norledex.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;

/**
 * Binds the variables of fragment_manage_alert_subscriptions_spend_categories to its views.
 */
public class FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl extends FragmentManageAlertSubscriptionsSpendCategoriesBinding {

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start;
     * invalidateAll in the constructor then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (RecyclerView) root.findViewById(R.id.alert_subscriptions_spend_category_recycler_view));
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidation arriving mid-pass is not lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
