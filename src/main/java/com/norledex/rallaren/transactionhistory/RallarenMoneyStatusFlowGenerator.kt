/*
 * Builds View.OnClickListener objects for a status screen, each forwarding a click to one method
 * of the held RallarenStatusCallback. Each callback handler reads the listener property when
 * clicked rather than capturing the callback, so after destroy clears it, listeners handed out
 * earlier do nothing. All handlers but one are wrapped in DebouncedOnClickListener.
 */
package com.norledex.rallaren.transactionhistory

import android.view.View
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback

/**
 * RallarenMoneyStatusFlowGenerator
 * Generates the click listeners for an rallaRen Status flow
 *
 * @property listener rallaRen Status Callback, cleared by [destroy]
 */
class RallarenMoneyStatusFlowGenerator(
    listener: RallarenStatusCallback
) {

    /**
     * Holds the callback the handlers reach; the setter is private, so only destroy can change it,
     * and only to null.
     */
    var listener: RallarenStatusCallback? = listener
        private set

    /** The status callback the click handlers reach, the same as [listener]; null after [destroy]. */
    val statusCallback: RallarenStatusCallback?
        get() = listener

    fun cancelFlow(): View.OnClickListener =
        DebouncedOnClickListener {
            // The safe call makes a click after destroy do nothing instead of throwing; each
            // callback handler below does the same.
            listener?.onCancelClicked()
        }

    // Not debounced, unlike the other listeners
    fun cancelFlowWithRefresh(): View.OnClickListener =
        View.OnClickListener {
            listener?.onCancelWithRefreshClicked()
        }

    fun repeatTransfer(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onRepeatTransferClicked()
        }

    fun repeatMoneyRequest(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onRepeatMoneyRequestClicked()
        }

    fun sendReminderClickListener(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onSendReminderClicked()
        }

    fun sendRequestMoneyReminderClickListener(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onSendRequestMoneyReminderClicked()
        }

    fun showStatusStopConditionsClickListener(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onStopConditionsClicked()
        }

    fun showStatusReaddressClickListener(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onReAddressClicked()
        }

    fun showStatusCancelMoneyRequestClickListener(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onCancelMoneyRequestClicked()
        }

    fun showStatusReclaimClickListener(): View.OnClickListener =
        DebouncedOnClickListener {
            listener?.onReclaimMoneyRequestClicked()
        }

    /**
     * The back action comes from the caller's lambda, not the listener, so destroy does not
     * silence it.
     */
    fun backToHistoryClickListener(backButtonPressed: () -> Unit): View.OnClickListener {
        return DebouncedOnClickListener {
            backButtonPressed()
        }
    }

    /**
     * Drops the callback reference, and nothing can set a new one afterward.
     */
    fun destroy() {
        this.listener = null
    }
}
