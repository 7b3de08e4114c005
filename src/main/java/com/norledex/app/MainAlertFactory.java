/*
 * Static helpers that show the logout, password-abort, service-outage and single-error dialogs and
 * run the logout sequence. Dialogs are built through AlertFragmentFactory and shown under a fixed
 * tag. A single click handler is wired to all of a dialog's buttons. The password-abort and
 * service-outage dialogs first ask AlertFragmentFactory to dismiss any earlier dialog with the
 * same tag. Logout stops the MEDALLIA SDK, hides any in-app message and ends the live chat
 * session, then asks the session integration to exit to a destination action.
 */
package com.norledex.app;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public class MainAlertFactory
{
    /**
     * Tag used by the password-abort dialog both to dismiss an earlier copy and to show the new
     * one.
     */
    public static final String ALERT_ERROR                      = "dialog_error";

    public static SimpleAlertFragment showLogoutAlert(FragmentActivity activity, View.OnClickListener clickListener, SimpleAlertFragment.DismissListener dismissListener)
    {
        // Default labels: the left button reads no and the right reads yes, and both go through
        // the same click listener.
        return showLogoutAlert(activity, clickListener,
                                R.string.signoff_alert_title,
                                R.string.signoff_alert_message, R.string.transferfunds_button_no, R.string.transferfunds_button_yes, dismissListener);
    }

    public static SimpleAlertFragment showLogoutAlert(FragmentActivity activity, View.OnClickListener clickListener)
    {
        // Same as above but with no dismiss listener, so the dialog's dismiss listener is left
        // unset.
        return showLogoutAlert(activity, clickListener,
                R.string.signoff_alert_title,
                R.string.signoff_alert_message, R.string.transferfunds_button_no, R.string.transferfunds_button_yes, null);
    }

    public static void performLogout()
    {
        // Exits to the welcome action with no exit message, then clears the cached identity for
        // the sign-on id from analytics tracking. The clearing runs even when there is no session
        // integration.
        performLogout(null, "com.norledex.mobi.android.WELCOME");

        ANALYTICS.getTracking().getAdobeLaunch().removeCachedIdentities(StringProvider.getString(R.string.signon_uci_id));
    }

    public static void performLogout(String exitMessage)
    {
        performLogout(exitMessage, "com.norledex.mobi.android.WELCOME");
    }

    public static SimpleAlertFragment showLogoutAlert(FragmentActivity activity, View.OnClickListener clickListener,
                                                       int titleId, int messageId, int leftButtonLabelId, int rightButtonLabelId, SimpleAlertFragment.DismissListener dismissListener)
    {
        String tag = "dialog_logout";
        final SimpleAlertFragment dialog = AlertFragmentFactory.displayAlert(activity, tag, activity.getString(titleId), activity.getString(messageId),
                activity.getString(leftButtonLabelId), activity.getString(rightButtonLabelId));

        // A single handler built from the caller's listener and this dialog serves both buttons.
        SimpleAlertClickHandler clickHandler = new SimpleAlertClickHandler(clickListener, dialog);

        dialog.setLeftButtonListener(clickHandler);
        dialog.setRightButtonListener(clickHandler);
        // A null dismissListener leaves the dialog's dismiss listener unset.
        if(dismissListener != null)
        {
            dialog.setDismissListener(dismissListener);
        }
        return dialog;
    }

    /**
     * Log out the current user.
     * @param destinationAction Which action we want to exit to.
     */
    public static void performLogout(String exitMessage, String destinationAction)
    {
        // The side integrations are shut down before the session check, so they stop even when no
        // session integration is present.
        MEDALLIA.INSTANCE.stopSdk();
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
        BANKING.destroyLiveChatSession();

        // With no session integration nothing exits, and the call returns after the clean-up
        // above.
        if(BANKING.getSessionIntegration() != null)
            BANKING.getSessionIntegration().exitApp(exitMessage, destinationAction);
    }

    @Deprecated
    public static void showPasswordAbort(BankingActivity activity, View.OnClickListener buttonClickListener)
    {
        // Clears any earlier dialog under ALERT_ERROR before building, because the new one is
        // shown under that same tag.
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_ERROR);
        AlertFragmentFactory.Builder builderConfirm = new AlertFragmentFactory.Builder()
                .addTitle(activity.getString(R.string.password_abort_title))
                .addMessage(activity.getString(R.string.password_abort_message))
                .enableFlagModal()
                .setLayoutId(R.layout.fragment_alert_password_abort)
                .addButton(R.id.right_button, R.string.transferfunds_button_yes, 0)
                .addButton(R.id.left_button, R.string.transferfunds_button_no, 0);

        // The contact button gets the call-us label and style only when the device can dial and
        // BadStuff.isPCF() is true. Otherwise it is added with a null label and no style.
        if (Utils.isPhoneDialerAvailable(activity) && BadStuff.isPCF())
        {
            builderConfirm.addButton(R.id.contactUsButton, R.string.call_us_button, R.style.AlertContactUsButton);
        }
        else
        {
            builderConfirm.addButton(R.id.contactUsButton, null, 0);
        }

        final SimpleAlertFragment confirmAlertFragment = builderConfirm.create();

        // One handler, holding the dialog, the activity and the caller's listener, serves the
        // left, right and contact buttons.
        final BankingAlertClickHandler clickHandler = new BankingAlertClickHandler(confirmAlertFragment, activity, buttonClickListener);

        confirmAlertFragment.setLeftButtonListener(clickHandler);
        confirmAlertFragment.setRightButtonListener(clickHandler);
        confirmAlertFragment.setButtonListener(R.id.contactUsButton, clickHandler);
        confirmAlertFragment.show(activity.getSupportFragmentManager(), ALERT_ERROR);
    }

    /**
     * Show the Service Outage Message.
     * @param serviceOutage serviceOutage data.
     */
    public static void showServiceOutage(ParityActivity activity, ServiceOutage serviceOutage)
    {
        String serviceOuttageTag = "dialog_service_outage";
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), serviceOuttageTag);

        String messageFromServiceOutage = null;
        // Picks the French or English text by the current locale. With no alert message the text
        // stays null.
        if(serviceOutage.getAlertMessage() != null)
        {
            messageFromServiceOutage =
                    Utils.isFrenchLocale()
                    ? serviceOutage.getAlertMessage().getFrenchAlertMessage()
                    : serviceOutage.getAlertMessage().getEnglishAlertMessage();
        }

        // TextUtils.isEmpty covers both null and the empty string. For example, a missing alert
        // message and an empty French text both fall back to the default string.
        String message = TextUtils.isEmpty(messageFromServiceOutage) ? activity.getString(R.string.service_outage_default_message) : messageFromServiceOutage;

        SimpleAlertFragment alert = new AlertFragmentFactory.Builder()
                .addTitle(activity.getString(R.string.service_outage_title))
                .addMessage(message)
                .addButton(R.id.left_button, R.string.service_outage_button_ok, 0)
                .addButton(R.id.right_button, R.string.service_outage_button_contact_us, 0)
                .create();

        // The same handler serves the OK button on the left and the contact-us button on the
        // right.
        SidePanelContactUsClickHandler clickHandler = new SidePanelContactUsClickHandler(alert, activity);

        alert.setLeftButtonListener(clickHandler);
        alert.setRightButtonListener(clickHandler);

        alert.show(activity.getSupportFragmentManager(), serviceOuttageTag);
    }

    public static SimpleAlertFragment showSingleErrorMessage(FragmentActivity activity, String message)
    {
        // Delegates unchanged to ErrorAlertFactory and returns its dialog.
        return ErrorAlertFactory.showSingleErrorMessage(activity, message);
    }
}
