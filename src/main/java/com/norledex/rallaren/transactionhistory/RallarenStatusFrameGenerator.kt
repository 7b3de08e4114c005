package com.norledex.rallaren.transactionhistory

import android.content.Context
import android.view.View
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType
import helpers.ButtonBarHelpers

/** The frames (title, header and buttons) of the e-Transfer status and stop/reclaim pages. */
class RallarenStatusFrameGenerator {

    /**
     * The status details of an e-Transfer: its status and reference number, and the action the
     * status still allows the client who sent it (stop a transfer that waits, reclaim one that
     * expired or was declined) beside the way back to the history. Received transfers and money
     * requests get only the way back; a page opened from a link goes back by closing the flow.
     */
    fun prepareSendStatusFrame(
        context: Context?,
        statusType: RallarenTransactionHistoryStatusType,
        flowGenerator: RallarenMoneyStatusFlowGenerator?,
        title: String,
        titleContentDescription: String,
        expiryDays: Int,
        isMoneyRequest: Boolean,
        isRecieveTab: Boolean,
        callback: () -> Unit,
        isDeepLink: Boolean
    ): BindingDialogHeaderIconModel {
        val back: View.OnClickListener = if (isDeepLink) {
            flowGenerator?.cancelFlow() ?: View.OnClickListener { callback() }
        } else {
            flowGenerator?.backToHistoryClickListener(callback) ?: View.OnClickListener { callback() }
        }
        val sentByClient = !isRecieveTab && !isMoneyRequest
        val action: Pair<Int, View.OnClickListener>? = when {
            flowGenerator == null || !sentByClient -> null
            statusType.isStoppable -> R.string.rallaren_status_button_stop to flowGenerator.showStatusStopConditionsClickListener()
            statusType.isReclaimable -> R.string.rallaren_status_button_reclaim to flowGenerator.showStatusReclaimClickListener()
            else -> null
        }
        return statusFrame(context, statusType, title, titleContentDescription, expiryDays, action, back)
    }

    /**
     * The status details of a money request: its status and reference number, cancelling a request
     * that still waits, and the way back. [isLaterTab] pages (requests not yet sent) offer no
     * cancelling.
     */
    fun prepareRequestStatusFrame(
        context: Context?,
        statusType: RallarenTransactionHistoryStatusType,
        flowGenerator: RallarenMoneyStatusFlowGenerator?,
        title: String,
        titleContentDescription: String,
        expiryDays: Int,
        isLaterTab: Boolean
    ): BindingDialogHeaderIconModel {
        val back = flowGenerator?.cancelFlow() ?: View.OnClickListener { }
        val action: Pair<Int, View.OnClickListener>? =
            if (flowGenerator != null && !isLaterTab && statusType == RallarenTransactionHistoryStatusType.PENDING) {
                R.string.rallaren_stop_request_verification_button to flowGenerator.showStatusCancelMoneyRequestClickListener()
            } else null
        return statusFrame(context, statusType, title, titleContentDescription, expiryDays, action, back)
    }

    private fun statusFrame(
        context: Context?,
        statusType: RallarenTransactionHistoryStatusType,
        title: String,
        titleContentDescription: String,
        expiryDays: Int,
        action: Pair<Int, View.OnClickListener>?,
        back: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        val header = BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_transaction_history_detail_title)
            .setHeaderTitle(statusType.labelRes)
            .setReferenceNumber(title)
            .setReferenceNumberContentDescription(titleContentDescription)
            .setHeaderIconRes(statusType.iconRes)
            .setNavigationType(MastheadNavigationType.BACK.id)
        if (statusType == RallarenTransactionHistoryStatusType.PENDING && expiryDays > 0 && context != null) {
            header.setSubtitleTitle(context.getString(R.string.rallaren_status_label_expires, expiryDays))
        }
        if (action == null) {
            val buttonBar = BindingButtonbarModelBuilder().setRightButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_status_button_back_to_history)
                    .setClickListener(back)
                    .create()
            )
            return header.setBindingButtonBar(buttonBar.create()).create()
        }
        return frame(header, action.first, action.second, R.string.rallaren_status_button_back_to_history, back)
    }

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
