/*
 * Chooses between a cross-border information pop-up and opening a separate app directly.
 * handleCrossBorderAccountNavigation reads the user's preference flag: when it is set, a checkbox
 * alert is shown whose listeners receive the preferences; otherwise the app is launched at once.
 * Launching picks a phone or tablet package and falls back to its store page when that package has
 * no launch intent.
 */
package com.norledex.app.modules.accounts;

import app.listeners3.CrossBorderCheckBoxClickListener;
import app.listeners3.CrossBorderLaunchClickListener;

import android.content.Intent;
import android.net.Uri;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleCheckBoxAlert;
import com.norledex.tools.basic.DisplayUtils;

public class CrossBorderAccountViewProvider {

    public void displayCrossBorderAccountPopUp(ParityActivity activity, UserOnlineBankingPreferences prefs, boolean isWallet) {

        AlertFragmentFactory.Builder crossBorderPopup = new AlertFragmentFactory.Builder()
                .setLayoutId(R.layout.view_alert_checkbox)
                .addTitle(R.string.cross_border_popup_title)
                .addMessage(R.string.cross_border_popup_message)
                .addButton(R.id.button_left, R.string.cross_border_popup_leftbutton, 0)
                .addButton(R.id.button_right, R.string.cross_border_popup_rightbutton, 0);

        // The center button is added only outside the wallet flow.
        if (!isWallet) {
            crossBorderPopup.addButton(R.id.button_center, R.string.cross_border_popup_centerbutton, 0);
        }

        SimpleCheckBoxAlert checkBoxAlert = crossBorderPopup.create(SimpleCheckBoxAlert.class);
        // In the wallet flow the right button gets the launch listener, which holds this provider,
        // the alert and the activity. Otherwise both buttons use the listener that holds the
        // preferences.
        CrossBorderCheckBoxClickListener clickListener = new CrossBorderCheckBoxClickListener(checkBoxAlert, prefs);
        CrossBorderLaunchClickListener cbLaunchClickListener = new CrossBorderLaunchClickListener(this, checkBoxAlert, activity);
        checkBoxAlert.setLeftButtonListener(clickListener);

        if (isWallet) {
            checkBoxAlert.setRightButtonListener(cbLaunchClickListener);
        } else {
            checkBoxAlert.setRightButtonListener(clickListener);
        }
        // Dismissing under this tag first keeps repeated calls from stacking cross-border pop-ups.
        String ALERT_DIALOG_LAUNCH_CROSSBORDER = "dialog_launch_cross_border";

        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_DIALOG_LAUNCH_CROSSBORDER);
        checkBoxAlert.show(activity.getSupportFragmentManager(), ALERT_DIALOG_LAUNCH_CROSSBORDER);
    }

    public void handleCrossBorderAccountNavigation(UserOnlineBankingPreferences userOnlineBankingPreferences, ParityActivity activity) {
        // This navigation path always shows the non-wallet variant of the pop-up.
        boolean shouldShowDialog = userOnlineBankingPreferences.getShowCrossBorderAccountPopup();
        if (shouldShowDialog) {
            displayCrossBorderAccountPopUp(activity, userOnlineBankingPreferences, false);
        } else {
            launchCrossBorderAccount(activity);
        }
    }

    public void launchCrossBorderAccount(ParityActivity activity) {

        // Open the installed app for this device type, or its store page when it isn't installed
        if (DisplayUtils.isPhone()) {
            // getLaunchIntentForPackage returns null when the package has no launchable entry, for
            // example when it is not installed. That selects an ACTION_VIEW intent for the store
            // URL instead.
            Intent appLaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.package_name_paybright_phone));
            activity.startActivity(appLaunchIntent != null ? appLaunchIntent :
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(activity.getString(R.string.google_play_url_paybright_phone))));
        } else {
            Intent appLaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.package_name_paybright_tablet));
            activity.startActivity(appLaunchIntent != null ? appLaunchIntent :
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(activity.getString(R.string.google_play_url_paybright_tablet))));
        }
    }
}
