/*
 * Typed holder for the settings screen layout, with one final field per view the activity uses:
 * the back arrow, the scroll view and list, the profile header and a SimpleComponentView per
 * settings row. inflate always inflates detached and hands the layout root to bind. bind creates
 * ActivitySystemaccessSettingsUserBindingImpl directly rather than through the library's layout-id
 * lookup. bind first reuses a binding already stored on the view, so one view tree does not get a
 * second holder of this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * The settings screen: the profile header and a row per setting the client can open (shown by the activity when the client has it).
 */
public abstract class ActivitySystemaccessSettingsUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton settingUserBackArrow;

    @NonNull
    public final ScrollView settingsUserScroll;

    @NonNull
    public final LinearLayout settingsUserList;

    @NonNull
    public final LinearLayout settingsUserProfileView;

    @NonNull
    public final ImageView settingsUserProfileImage;

    @NonNull
    public final TextView settingsUserProfileName;

    /**
     * Each SimpleComponentView field from here on is one settings row. The subclass sets each
     * row's title on its first rebind.
     */
    @NonNull
    public final SimpleComponentView settingsUserKycView;

    @NonNull
    public final SimpleComponentView settingUserSecurityHubView;

    @NonNull
    public final SimpleComponentView settingsUserItcView;

    @NonNull
    public final SimpleComponentView settingUserOpenBankingView;

    @NonNull
    public final SimpleComponentView autodepositSettingsView;

    @NonNull
    public final SimpleComponentView settingsUserRallarenView;

    @NonNull
    public final SimpleComponentView settingUserManageAlert;

    @NonNull
    public final SimpleComponentView settingsUserManageCardView;

    @NonNull
    public final SimpleComponentView userSettingsMicroMobileInsightsView;

    @NonNull
    public final SimpleComponentView googlePushPayView;

    @NonNull
    public final SimpleComponentView settingsUserMarketingPreferences;

    /**
     * The argument order must match the order in which the subclass passes its lookups. Two
     * swapped views of the same type would still compile but would bind the wrong rows.
     */
    protected ActivitySystemaccessSettingsUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton settingUserBackArrow, ScrollView settingsUserScroll, LinearLayout settingsUserList, LinearLayout settingsUserProfileView, ImageView settingsUserProfileImage, TextView settingsUserProfileName, SimpleComponentView settingsUserKycView, SimpleComponentView settingUserSecurityHubView, SimpleComponentView settingsUserItcView, SimpleComponentView settingUserOpenBankingView, SimpleComponentView autodepositSettingsView, SimpleComponentView settingsUserRallarenView, SimpleComponentView settingUserManageAlert, SimpleComponentView settingsUserManageCardView, SimpleComponentView userSettingsMicroMobileInsightsView, SimpleComponentView googlePushPayView, SimpleComponentView settingsUserMarketingPreferences) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingUserBackArrow = settingUserBackArrow;
        this.settingsUserScroll = settingsUserScroll;
        this.settingsUserList = settingsUserList;
        this.settingsUserProfileView = settingsUserProfileView;
        this.settingsUserProfileImage = settingsUserProfileImage;
        this.settingsUserProfileName = settingsUserProfileName;
        this.settingsUserKycView = settingsUserKycView;
        this.settingUserSecurityHubView = settingUserSecurityHubView;
        this.settingsUserItcView = settingsUserItcView;
        this.settingUserOpenBankingView = settingUserOpenBankingView;
        this.autodepositSettingsView = autodepositSettingsView;
        this.settingsUserRallarenView = settingsUserRallarenView;
        this.settingUserManageAlert = settingUserManageAlert;
        this.settingsUserManageCardView = settingsUserManageCardView;
        this.userSettingsMicroMobileInsightsView = userSettingsMicroMobileInsightsView;
        this.googlePushPayView = googlePushPayView;
        this.settingsUserMarketingPreferences = settingsUserMarketingPreferences;
    }

    @NonNull
    public static ActivitySystemaccessSettingsUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is returned unattached and without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static ActivitySystemaccessSettingsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false makes LayoutInflater return the inflated layout root rather than the
        // parent. The layout root is the view bind must receive.
        View view = inflater.inflate(R.layout.activity_systemaccess_settings_user, root, false);
        // A null root with attachToRoot true is treated as having no parent, instead of failing on
        // addView.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static ActivitySystemaccessSettingsUserBinding bind(@NonNull View view) {
        // getBinding returns the binding that setRootTag stored on the view, or null when there is
        // none.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // If the view carries no binding, or one of another type, a new holder is built. Its
        // constructor stores that holder on the view through setRootTag.
        if (existing instanceof ActivitySystemaccessSettingsUserBinding) {
            return (ActivitySystemaccessSettingsUserBinding) existing;
        }
        return new ActivitySystemaccessSettingsUserBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
