package com.norledex.upcomingtransactions

import android.os.Bundle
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

    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections = ActionProblemDialog(problems)
    }
}
