package com.norledex.rallaren.transactionhistory

import android.view.View
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.rallaren.R
import helpers.ButtonBarHelpers

/** The frames (title, header and buttons) of the e-Transfer status and stop/reclaim pages. */
class RallarenStatusFrameGenerator {

    /** The details step of stopping or reclaiming a transfer: Cancel and Continue. */
    fun prepareStopReclaimTransferDetailFrame(
        flowType: RallarenStatusFlowType?,
        primaryActionListener: View.OnClickListener,
        secondaryActionListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = frame(
        BindingHeaderModelBuilder()
            .setHeaderTitle(titleOf(flowType))
            .setNavigationType(MastheadNavigationType.BACK.id),
        R.string.rallaren_button_cancel, secondaryActionListener,
        R.string.rallaren_button_continue, primaryActionListener
    )

    /**
     * The verification step: Back and the confirm button, which names what is confirmed (stopping
     * a transfer, reclaiming it, or cancelling a money request on the requested tab).
     */
    fun prepareStopReclaimTransferVerificationFrame(
        isRequestedTab: Boolean,
        flowType: RallarenStatusFlowType?,
        backClickListener: View.OnClickListener,
        confirmClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = frame(
        BindingHeaderModelBuilder()
            .setHeaderTitle(if (isRequestedTab) R.string.rallaren_stop_request_verification_title else titleOf(flowType))
            .setNavigationType(MastheadNavigationType.BACK.id),
        R.string.rallaren_button_back, backClickListener,
        when {
            isRequestedTab -> R.string.rallaren_stop_request_verification_button
            flowType == RallarenStatusFlowType.STOP_RALLAREN -> R.string.rallaren_stop_transfer_verification_button
            else -> R.string.rallaren_reclaim_transfer_verification_button
        },
        confirmClickListener
    )

    /** The confirmation: the reference of the stopped transfer and a way back to the accounts. */
    fun prepareStopReclaimTransferConfirmationFrame(
        flowType: RallarenStatusFlowType?,
        messageTitle: String,
        messageTitleContentDescription: String,
        debouncedOnClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        val header = BindingHeaderModelBuilder()
            .setActionBarTitle(titleOf(flowType))
            .setHeaderTitle(
                if (flowType == RallarenStatusFlowType.STOP_RALLAREN) R.string.rallaren_stop_transfer_confirmation_frame_title
                else R.string.rallaren_reclaim_transfer_confirmation_frame_title
            )
            .setReferenceNumber(messageTitle)
            .setReferenceNumberContentDescription(messageTitleContentDescription)
            .setHeaderIconRes(R.drawable.ic_rallaren_status_completed_large)
            .setNavigationType(MastheadNavigationType.DRAWER.id)
        val buttonBar = BindingButtonbarModelBuilder().setRightButtonModel(
            BindingButtonModelBuilder()
                .setText(R.string.rallaren_confirmation_button_my_accounts)
                .setClickListener(debouncedOnClickListener)
                .create()
        )
        return header.setBindingButtonBar(buttonBar.create()).create()
    }

    private fun titleOf(flowType: RallarenStatusFlowType?): Int =
        if (flowType == RallarenStatusFlowType.STOP_RALLAREN) R.string.rallaren_stop_transaction_title
        else R.string.rallaren_reclaim_transfer_title

    private fun frame(
        header: BindingHeaderModelBuilder,
        leftText: Int,
        leftClickListener: View.OnClickListener,
        rightText: Int,
        rightClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        val buttonBar = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(), leftText, leftClickListener, BindingButtonbarModelBuilder(), 4
        )
        return ButtonBarHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(), rightText, rightClickListener, buttonBar, header
        )
    }
}
