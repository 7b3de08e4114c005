/*
 * Builds the header and button-bar models for four send-money screens: details, one-time recipient
 * security questions, verification and confirmation. Every method follows the same path. A
 * BindingHeaderModelBuilder gets a title and a masthead navigation type, and
 * MiraTorLandingUtils.buildButtonBar makes a button bar with the left label and listener. The
 * right button and its listener are then added, and the parts are combined into a
 * BindingDialogHeaderIconModel. Three methods hand this last step to
 * ButtonBarHelpers.buildHeaderWithButton, while the verification method chains it inline. The
 * class holds no state, so each call builds a new model from its arguments.
 */
package com.norledex.rallaren.sendmoney

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import helpers.ButtonBarHelpers

/**
 * Generates the frame models for the send money fragments.
 */
class RallarenSendMoneyFrameGenerator {

    /**
     * Prepare UI for Send Money Details fragment.
     */
    fun prepareSendMoneyDetailsFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // The header is passed on as a builder rather than a finished model, so the helper below
        // can still combine it with the button bar.
        val builder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_send_money_landing)
            .setNavigationType(MastheadNavigationType.BACK.id)
        // The left button gets the cancel label and the caller's left listener. The trailing 4 is
        // passed through unchanged, and every screen in this class uses the same value.
        val bindingButtonBar = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_cancel,
            leftButtonBarClickListener,
            BindingButtonbarModelBuilder(),
            4
        )
        // The right button gets the continue label and the caller's right listener, and is joined
        // with the left-button bar and the header into one model.
        return ButtonBarHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_continue,
            rightButtonBarClickListener,
            bindingButtonBar,
            builder
        )
    }
    /**
     * Prepares the frame for the one time recipient security questions screen.
     * @param  leftButtonbarClickListener Click handler
     * @param  rightButtonBarClickListener Click handler
     * @return The model that represents the security questions screen.
     */
    fun prepareSendMoneyOneTimeRecipientSecurityQuestionsFrame(
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // This header uses the same back navigation as the details frame, but takes the plain
        // send-money title rather than the landing one.
        val builder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_send_money)
            .setNavigationType(MastheadNavigationType.BACK.id)
        // Here the left button is labelled as a back step within the security questions rather
        // than as a cancel.
        val bindingButtonBar = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            R.string.rallaren_security_question_button_back,
            leftButtonbarClickListener,
            BindingButtonbarModelBuilder(),
            4
        )
        // Confirm goes on the right and pairs with the second listener, so callers must pass their
        // handlers in left-then-right order to match the labels.
        return ButtonBarHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_security_question_button_confirm,
            rightButtonBarClickListener,
            bindingButtonBar,
            builder
        )
    }

    /**
     * Prepares the frame for the "Send Money Verification" screen.
     * @param  confirmButtonText The text displayed on the "Confirm" button
     * @param  leftButtonbarClickListener Click handler
     * @param  rightButtonBarClickListener Click handler
     * @return The "Send Money verification" UI model.
     */
    fun prepareSendMoneyVerificationFrame(@StringRes confirmButtonText: Int,
                                          leftButtonbarClickListener: View.OnClickListener,
                                          rightButtonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel {
        // Unlike the other screens, the confirm label comes from the caller as a string resource
        // id. The right button is therefore set on the builder that buildButtonBar returns, and
        // the bar and header are created inline instead of through ButtonBarHelpers.
        return BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.rallaren_title_verification)
                .setNavigationType(MastheadNavigationType.BACK.id)
                .setBindingButtonBar(
                        MiraTorLandingUtils.buildButtonBar(
                                BindingButtonModelBuilder(),
                                R.string.rallaren_button_back,
                                leftButtonbarClickListener,
                                BindingButtonbarModelBuilder(),
                                4)
                                .setRightButtonModel(BindingButtonModelBuilder()
                                        .setText(confirmButtonText)
                                        .setClickListener(rightButtonBarClickListener)
                                        .create())
                                .create())
                .create()

    }


    /**
     * Configures the header and buttons of the send money confirmation screen.
     * @param  leftButtonBarClickListener Click handler
     * @param  rightButtonBarClickListener Click handler
     * @return A model that specifies the header, header icon, and buttons of the
     *             confirmation screen.
     */
    fun prepareSendMoneyConfirmationFrame(referenceNumber: String,
                                          referenceNumberContentDescription: String,
                                          @DrawableRes headerIcon: Int,
                                          subtitleText: String,
                                          leftButtonBarClickListener: View.OnClickListener,
                                          rightButtonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel {

        // Only this screen sets an action-bar title, a subtitle, a reference number with its own
        // content description and a header icon. It also uses DRAWER navigation where the other
        // three screens use BACK.
        val subtitleModel = BindingHeaderModelBuilder()
                .setActionBarTitle(R.string.rallaren_send_money)
                .setHeaderTitle(R.string.rallaren_send_money_confirmation_header_title_confirmation)
                .setSubtitleTitle(subtitleText)
                .setReferenceNumber(referenceNumber)
                .setReferenceNumberContentDescription(referenceNumberContentDescription)
                .setHeaderIconRes(headerIcon)
                .setNavigationType(MastheadNavigationType.DRAWER.id)


        // The left button shows the my-accounts label and uses the caller's left listener.
        val bindingButtonBar = MiraTorLandingUtils.buildButtonBar(
                BindingButtonModelBuilder(),
                R.string.rallaren_confirmation_button_my_accounts,
                leftButtonBarClickListener,
                BindingButtonbarModelBuilder(),
                4)

        // The new-transfer label goes on the right button, joined with subtitleModel, which still
        // carries all the confirmation details set above.
        return ButtonBarHelpers.buildHeaderWithButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_send_money_confirmation_button_new_transfer,
                rightButtonBarClickListener,
                bindingButtonBar,
                subtitleModel)

    }

}
