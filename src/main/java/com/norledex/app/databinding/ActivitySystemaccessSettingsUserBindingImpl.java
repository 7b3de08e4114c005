/*
 * Concrete holder for the settings screen. The constructor looks each view up by id on the given
 * root, passes the views to the superclass in field order, stores itself on the root and marks
 * itself dirty. executeBindings then sets each settings row's title from a string resource.
 * setVariable and onFieldChange accept nothing, so only invalidateAll schedules the titles to be
 * set again.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * Binds the variables of activity_systemaccess_settings_user to its views.
 */
public class ActivitySystemaccessSettingsUserBindingImpl extends ActivitySystemaccessSettingsUserBinding {

    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemaccessSettingsUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the superclass that no observable fields are tracked, matching
        // onFieldChange, which ignores every change.
        super(bindingComponent, root, 0,
                (ImageButton) root.findViewById(R.id.setting_user_back_arrow),
                (ScrollView) root.findViewById(R.id.settings_user_scroll),
                (LinearLayout) root.findViewById(R.id.settings_user_list),
                (LinearLayout) root.findViewById(R.id.settings_user_profile_view),
                (ImageView) root.findViewById(R.id.settings_user_profile_image),
                (TextView) root.findViewById(R.id.settings_user_profile_name),
                (SimpleComponentView) root.findViewById(R.id.settings_user_kyc_view),
                (SimpleComponentView) root.findViewById(R.id.setting_user_security_hub_view),
                (SimpleComponentView) root.findViewById(R.id.settings_user_itc_view),
                (SimpleComponentView) root.findViewById(R.id.setting_user_open_banking_view),
                (SimpleComponentView) root.findViewById(R.id.autodeposit_settings_view),
                (SimpleComponentView) root.findViewById(R.id.settings_user_rallaren_view),
                (SimpleComponentView) root.findViewById(R.id.setting_user_manage_alert),
                (SimpleComponentView) root.findViewById(R.id.settings_user_manage_card_view),
                (SimpleComponentView) root.findViewById(R.id.user_settings_micro_mobile_insights_view),
                (SimpleComponentView) root.findViewById(R.id.googlePushPayView),
                (SimpleComponentView) root.findViewById(R.id.settings_user_marketing_preferences));
        // Storing the binding on the root lets DataBindingUtil.getBinding find it. This is how
        // bind in the superclass reuses this holder.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the titles are applied when the pending
        // bindings run, not inside the constructor.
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
            // The flags are read under the same lock that invalidateAll and executeBindings take,
            // so an invalidation made on another thread is seen.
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
        synchronized (this) {
            // Copying and clearing the flags in one locked step matters when invalidateAll arrives
            // while titles are being set. Its bit is left for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the initial -1 or invalidateAll's 0x1 ANDed with 0x1 gives 1, and the
        // titles are set. A rebind that finds the flags already at 0 gives 0 and sets nothing.
        if ((dirtyFlags & 0x1L) != 0) {
        settingsUserKycView.setTitle(R.string.settings_row_kyc);
        settingUserSecurityHubView.setTitle(R.string.settings_row_security_hub);
        settingsUserItcView.setTitle(R.string.settings_row_itc);
        settingUserOpenBankingView.setTitle(R.string.settings_row_open_banking);
        autodepositSettingsView.setTitle(R.string.settings_row_autodeposit);
        settingsUserRallarenView.setTitle(R.string.settings_row_etransfer);
        settingUserManageAlert.setTitle(R.string.settings_row_alerts);
        settingsUserManageCardView.setTitle(R.string.settings_row_manage_cards);
        userSettingsMicroMobileInsightsView.setTitle(R.string.settings_row_insights);
        googlePushPayView.setTitle(R.string.settings_row_google_pay);
        settingsUserMarketingPreferences.setTitle(R.string.settings_row_marketing_preferences);
        }
    }
}
