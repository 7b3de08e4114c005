package com.norledex.upcomingtransactions

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems

/** The actions every screen of the upcoming transactions graph can take. */
class NavigationUpcomingTransactionsDirections private constructor() {

    /** Opens the error dialog of the problems (its "problems" argument). */
    data class ActionProblemDialog(val problems: Problems) : NavDirections {
        override val actionId: Int = ResourceIds.id.action_problemDialog

        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("problems", problems) }
    }

    /**
     * Opens the bill payment flow to schedule a payment; [fromUpcomingTransactions] tells it it
     * was started from the upcoming transactions.
     */
    data class ActionStartSchedulePayment(val fromUpcomingTransactions: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_startSchedulePayment

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("EXTRA_FROM_UPCOMING_TRANSACTIONS", fromUpcomingTransactions) }
    }

    /** Opens the transfer form, to the account of [receiverAccountId] when one is given. */
    data class ActionStartNavTransfers(val receiverAccountId: String?) : NavDirections {
        override val actionId: Int = R.id.action_startNavTransfers

        override val arguments: Bundle
            get() = Bundle().apply { putString("receiverAccountId", receiverAccountId) }
    }

    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections = ActionProblemDialog(problems)

        fun actionStartSchedulePayment(fromUpcomingTransactions: Boolean): NavDirections =
            ActionStartSchedulePayment(fromUpcomingTransactions)

        fun actionStartNavTransfers(receiverAccountId: String?): NavDirections =
            ActionStartNavTransfers(receiverAccountId)

        /** Opens the Interac e-Transfer send form. */
        fun actionOpenRallarenForm(): NavDirections =
            ActionOnlyNavDirections(R.id.action_openRallarenForm)
    }
}
