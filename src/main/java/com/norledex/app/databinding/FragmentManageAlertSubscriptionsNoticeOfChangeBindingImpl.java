/*
 * Binds the notice of change layout, whose only bound content is the included empty message. A
 * single dirty bit, 0x1, records a pending pass. executeBindings clears that bit and then executes
 * the nested binding, and hasPendingBindings reports pending work from either.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;

/**
 * Binds fragment_manage_alert_subscriptions_notice_of_change; the layout has no variables, so only
 * the included empty message is bound.
 */
public class FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl extends FragmentManageAlertSubscriptionsNoticeOfChangeBinding {

    private long mDirtyFlags = -1L;

    public FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (LinearLayout) root.findViewById(R.id.notice_of_change_container),
                (RecyclerView) root.findViewById(R.id.notice_of_change_account_list),
                (Button) root.findViewById(R.id.customer_services_button),
                StubManagealertsubscriptionsEmptylistBinding.bind(root.findViewById(R.id.notice_of_change_empty_list_message)));
        // Tags the root, so bind on the same view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        noticeOfChangeEmptyListMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return noticeOfChangeEmptyListMessage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are only cleared; with no variables, this binding has nothing of its own
            // to bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noticeOfChangeEmptyListMessage);
    }
}
