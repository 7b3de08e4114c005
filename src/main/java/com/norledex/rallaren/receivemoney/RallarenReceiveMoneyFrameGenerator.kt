package com.norledex.rallaren.receivemoney

import android.view.View
import bindingframes.FrameModelHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * Builds header and button-bar models for the receive-money verification and confirmation
 * screens. Every call starts from new builders, so nothing carries over between screens.
 */
class RallarenReceiveMoneyFrameGenerator {

    /**
     * Verification step: Back on the left; on the right Decline for a transfer being declined,
     * Accept otherwise (also while the choice is not known, isDeclined null). Back navigation in
     * the masthead.
     */
    fun prepareReceiveMoneyVerificationFrame(
        isDeclined: Boolean?,
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_title_verification)
            .setNavigationType(MastheadNavigationType.BACK.id)

        val leftButtonBuilder = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_back,
            leftButtonbarClickListener,
            BindingButtonbarModelBuilder(),
            4
        )
        val confirmText = if (isDeclined == true) {
            R.string.rallaren_receive_money_button_decline
        } else {
            R.string.rallaren_receive_money_button_accept
        }
        return FrameModelHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            confirmText,
            rightButtonBarClickListener,
            leftButtonBuilder,
            headerModelBuilder
        )
    }

    /**
     * Confirmation of a declined transfer: the decline title and the expired icon over the
     * reference number label; View transaction on the left, View history on the right.
     */
    fun prepareReceiveMoneyDeclineConfirmationFrame(
        label: String,
        labelContentDescription: String,
        leftButtonClickListener: View.OnClickListener,
        rightButtonClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = prepareConfirmationFrame(
        R.string.rallaren_receive_money_decline_header_title,
        R.drawable.ic_rallaren_status_expired_large,
        label,
        labelContentDescription,
        R.string.rallaren_receive_money_confirmation_button_view_transaction,
        leftButtonClickListener,
        R.string.rallaren_receive_money_confirmation_button_view_history,
        rightButtonClickListener
    )

    /**
     * Confirmation of a deposited transfer: the accept title and the completed icon over the
     * reference number label; Send an e-Transfer on the left, Done on the right.
     */
    fun prepareReceiveMoneyAcceptConfirmationFrame(
        label: String,
        labelContentDescription: String,
        leftButtonClickListener: View.OnClickListener,
        rightButtonClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = prepareConfirmationFrame(
        R.string.rallaren_receive_money_accept_title,
        R.drawable.ic_rallaren_status_completed_large,
        label,
        labelContentDescription,
        R.string.rallaren_receive_money_confirmation_button_send_another,
        leftButtonClickListener,
        R.string.done,
        rightButtonClickListener
    )

    /**
     * Both confirmations: the receive-money title in the masthead with drawer navigation, the
     * header and icon, and the label shown (and read) as the reference number.
     */
    private fun prepareConfirmationFrame(
        headerTitle: Int,
        headerIcon: Int,
        label: String,
        labelContentDescription: String,
        leftButtonText: Int,
        leftButtonClickListener: View.OnClickListener,
        rightButtonText: Int,
        rightButtonClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_receive_money_confirmation_title)
            .setHeaderTitle(headerTitle)
            .setReferenceNumber(label)
            .setReferenceNumberContentDescription(labelContentDescription)
            .setHeaderIconRes(headerIcon)
            .setNavigationType(MastheadNavigationType.DRAWER.id)

        val leftButtonBuilder = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            leftButtonText,
            leftButtonClickListener,
            BindingButtonbarModelBuilder(),
            4
        )
        return FrameModelHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            rightButtonText,
            rightButtonClickListener,
            leftButtonBuilder,
            headerModelBuilder
        )
    }
}
