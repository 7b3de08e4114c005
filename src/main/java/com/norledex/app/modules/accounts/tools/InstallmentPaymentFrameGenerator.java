package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;

/**
* Generates the binding dialog frame models for the messages.
*/
public class InstallmentPaymentFrameGenerator {

    /**
     * @function prepareCancelConfirmationsFrame
     * 
     * This method will prepare the cancellation confirmation frame model.
     * If phone dialer is not available, a single button button bar will be displayed.
     * 
     * @param context interface for  application-specific resources.
     * @param retainPaymentListener will be trigger when retain payment button is clicked.
     * @param callButtonListener will be trigger when call button is clicked.
     * @param isRemainingInstallment indicates if the call button should be offered.
     * @return the dialog model.
     */
    public BindingDialogHeaderIconModel prepareCancelConfirmationsFrame(@NonNull Context context, View.OnClickListener retainPaymentListener,
                                                                        View.OnClickListener callButtonListener, boolean isRemainingInstallment) {

        // Title, subtitle and icon are fixed; only the button bar varies with the branch below.
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setHeaderTitle(2132020014)
                .setSubtitleTitle(2132020013)
                .setHeaderIconRes(2131231146);


            // The retain button is the right button in both layouts, so its position does not
            // change when the call button is added.
            BindingButtonModel fixPaymentButton = new BindingButtonModelBuilder()
                    .setText(2132020030)
                    .setClickListener(retainPaymentListener)
                    .create();

        // The call button is offered only when installments remain and the device can dial.
        // Otherwise a one-button bar is used. Layout type 4 goes with two buttons and 8 with one,
        // as elsewhere in this class.
        if (isRemainingInstallment && Utils.isPhoneDialerAvailable(context)) {

                BindingButtonModel callButton = new BindingButtonModelBuilder()
                        .setText(2132020020)
                        .setClickListener(callButtonListener)
                        .create();

                builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setRightButtonModel(fixPaymentButton)
                        .setLeftButtonModel(callButton)
                        .setLayoutType(4)
                        .create());
        } else {
                builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setRightButtonModel(fixPaymentButton)
                        .setLayoutType(8)
                        .create());
        }

        return builder.create();
    }

    /**
     * @function prepareConfirmationFrame
     * 
     *  This method will prepare the confirmation frame model.
     * 
     * @param context Interface for  application-specific resources.
     * @param retainPaymentListener will be trigger when retain payment button is clicked.
     *
     * @return the dialog model.
     */
    public BindingDialogHeaderIconModel prepareConfirmationFrame(@NonNull Context context, View.OnClickListener retainPaymentListener) {
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setHeaderTitle(2132019981)
                .setDescriptionTitle(context.getString(2132019981))
                .setHeaderTitle(2132020032)
                .setSubtitleTitle(context.getString(2132020051))
                .setHeaderIconRes(2131231146);


            BindingButtonModel fixPaymentButton = new BindingButtonModelBuilder()
                    .setText(2132020030)
                    .setClickListener(retainPaymentListener)
                    .create();


                // A single right-hand retain button, using the one-button layout type 8.
                builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setRightButtonModel(fixPaymentButton)
                        .setLayoutType(8)
                        .create());

        return builder.create();
    }

    /**
     * @function prepareDetailsFrame
     * 
     * This method will  prepare the details page frame model.
     * 
     * @param context application resource provider.
     * @param cardName model name
     * @param accountName account name/nickname.
     * @param backButtonListener will be trigger when back button is clicked.
     * @param installmentPayment the model of all the information of the installment.
     * @param navigationButtonListener will handle event when navigation button is clicked.
     * @param cancelInstallmentListener will handle event when cancel installment is clicked.
     * @return the dialog model.
     */
    public BindingDialogHeaderIconModel prepareDetailsFrame(@NonNull Context context, String cardName, String accountName,
                                                            View.OnClickListener backButtonListener, InstallmentPaymentHistory installmentPayment,
                                                            View.OnClickListener navigationButtonListener, View.OnClickListener cancelInstallmentListener) {

        // The visible subtitle is the plain account name. The subtitle description passes it
        // through AccessibilityUtils.toCharactersReadIndividually.
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setHeaderTitle(cardName)
                .setSubtitleTitle(accountName)
                .setSubtitleDescription(context.getString(2132017247, AccessibilityUtils.toCharactersReadIndividually(accountName)))
                .setDescriptionTitle(context.getString(2132020037))
                .useNavigationBackButton(backButtonListener)
                .useNavigationCustomInfoButton(context.getString(2132019968),
                        2131231642, navigationButtonListener);

        // installmentPayment must be non-null. If cancelling is not allowed, no button bar is set
        // at all.
        if (installmentPayment.isAllowCancel()) {
            builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                    .setRightButtonModel(new BindingButtonModelBuilder()
                            .setText(2132020036)
                            .setClickListener(cancelInstallmentListener).create())
                    .setLayoutType(8)
                    .create());
        }

        return builder.create();
    }

    /**
     * @function prepareFrame
     * 
     * This method will prepare the main frame model.
     * 
     * @param context application resource provider.
     * @param showDescription shows the disclaimer/terms and condition.
     * @param detailBackButtonListener handles the event when the back button is clicked.
     * @param activeInstallmentListener handles the event when the active installment listener is clicked.
     * @param navigationButtonListener handles the event when the info button is clicked.
     * @return the dialog model.
     */
    public BindingDialogHeaderIconModel prepareFrame(@NonNull Context context, boolean showDescription,
                                                     View.OnClickListener detailBackButtonListener, View.OnClickListener activeInstallmentListener,
                                                     View.OnClickListener navigationButtonListener) {

        // detailBackButtonListener serves both the back navigation and the left bar button, so
        // both take the same action. Button texts are resolved to strings here rather than passed
        // as ids.
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setHeaderTitle(2132019981)
                .setDescriptionTitle(context.getString(2132019981))
                .setDescriptionVisible(showDescription)
                .useNavigationBackButton(detailBackButtonListener)
                .useNavigationCustomInfoButton(context.getString(2132019982),
                        2131231642, navigationButtonListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                .setText(context.getString(2132019974))
                                .setClickListener(detailBackButtonListener).create())
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(context.getString(2132019975))
                                .setClickListener(activeInstallmentListener).create())
                        .setLayoutType(4)
                        .create());
        // the left navigation starts hidden
        builder.getModel().leftNavigation.isVisible = false;

        return builder.create();
    }

    /**
     * @function prepareHistoryFrame
     * 
     * This method will prepare the history frame model.
     * 
     * @param context interface for  application-specific environment.
     * @param cardName credit card Name.
     * @param accountName credit card account name/nickname.
     * @param backButtonDetailListener the open the details activity of the account.
     * @param navigationButtonPlainListener will handle the event for navigation button.
     * @return the frame model.
     */
    public BindingDialogHeaderIconModel prepareHistoryFrame(@NonNull Context context, String cardName, String accountName,
                                                            View.OnClickListener backButtonDetailListener, View.OnClickListener navigationButtonPlainListener) {

        // No button bar here. The info button label reuses the description string.
        return new BindingHeaderModelBuilder()
                .setHeaderTitle(cardName)
                .setSubtitleTitle(accountName)
                .setSubtitleDescription(context.getString(2132017247, AccessibilityUtils.toCharactersReadIndividually(accountName)))
                .setDescriptionTitle(context.getString(2132019968))
                .useNavigationBackButton(backButtonDetailListener)
                .useNavigationCustomInfoButton(context.getString(2132019968),
                        2131231642, navigationButtonPlainListener)
                .create();
    }
}
