/*
 * Shows a not-refunded alert whose text is the formatted API error for code 5840. It has a dismiss
 * button and, when the device can dial, a call-us button. The click listener for that button
 * receives the activity and the interaction listener. The alert is built, its listeners are
 * attached, and then it is shown on the activity's support fragment manager. A null activity shows
 * nothing.
 */
package com.norledex.app.modules.accounts;

import app.listeners3.AlertDismissClickListener;
import app.listeners3.RefundCallUsClickListener;

import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;

public class InstallmentPaymentViewProvider {

    public static void showCallUsNotRefunded(FrameworkActivity context, InstallmentPaymentInteractionListener listener) {
        if (context != null) {
            String message = ErrorManager.Companion.getInstance().getFormattedApiError("5840");
            // Each occurrence of the code in the message is replaced by the output of
            // toNumbersReadIndividually. The result is used only as the content description, while
            // the visible text keeps the plain code.
            String accessibleMessage = message.replace("5840", AccessibilityUtils.toNumbersReadIndividually("5840"));

            AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                    .addTitle(null)
                    .addButton(R.id.positive, 2132020033, 0)
                    .addMessage(message)
                    .addMessageContentDescription(accessibleMessage);

            // The call-us button is added only when a phone dialer is available; the dismiss
            // button is always present.
            if (Utils.isPhoneDialerAvailable(context)) {
                builder.addButton(R.id.negative, R.string.dialog_refund_error_call_us_button, 0);
            }

            SimpleAlertFragment alert = builder.create();
            alert.setClickListener(R.id.positive, new AlertDismissClickListener(alert, 1));
            alert.setClickListener(R.id.negative, new RefundCallUsClickListener(alert, context, listener));

            alert.show(context.getSupportFragmentManager());
        }
    }
}
