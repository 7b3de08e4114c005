package com.norledex.android.mobi.banking.main.controllers;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.main.helpers.FeatureFlagsHelper;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.ebanking.models.DisabledFeature;

/**
 * A view-less fragment kept by each screen that checks, before a feature opens, whether the
 * configuration has switched it off, and then tells the user instead of opening it.
 */
public class AppConfigController extends Fragment {

    public static final String TAG = "AppConfigController";

    /**
     * The screen's controller, added to its fragment manager on first use.
     */
    public static AppConfigController get(FragmentManager fragmentManager) {
        Fragment existing = fragmentManager.findFragmentByTag(TAG);
        if (existing instanceof AppConfigController) {
            return (AppConfigController) existing;
        }
        AppConfigController controller = new AppConfigController();
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().add(controller, TAG).commitNowAllowingStateLoss();
        }
        return controller;
    }

    /**
     * Checks the feature of a side panel entry; see {@link #checkAndShowFeatureDisabledMessage(String)}.
     */
    public boolean checkAndShowFeatureDisabledMessage(SidePanelDrawerItem item) {
        return item != null && checkAndShowFeatureDisabledMessage(item.getFeatureName());
    }

    /**
     * True when the feature is switched off; the retirement message of the configuration (or the
     * generic one) is then shown.
     */
    public boolean checkAndShowFeatureDisabledMessage(String featureName) {
        if (TextUtils.isEmpty(featureName)) {
            return false;
        }
        String message = null;
        boolean disabled = FeatureFlagsHelper.getFeaturesDisabled().contains(featureName);
        AppConfig config = AppConfigHelper.getAppConfig();
        if (config != null && config.getDisabledFeatures() != null) {
            for (DisabledFeature feature : config.getDisabledFeatures()) {
                if (featureName.equals(feature.getFeature())) {
                    disabled = true;
                    if (feature.getMessage() != null) {
                        message = feature.getMessage().getLocalizedValue();
                    }
                }
            }
        }
        if (disabled) {
            showFeatureDisabledMessage(message);
        }
        return disabled;
    }

    private void showFeatureDisabledMessage(String message) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.isEmpty(message) ? getString(R.string.feature_disabled_message) : message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
