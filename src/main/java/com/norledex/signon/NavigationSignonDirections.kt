package com.norledex.signon

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems

/**
 * The global actions of the sign-on graph (navigation/navigation_signon).
 */
class NavigationSignonDirections private constructor() {

    /** Opens the problem dialog for [problems]. */
    private data class ActionProblemDialog(val problems: Problems) : NavDirections {
        override val actionId: Int = R.id.action_problem_dialog

        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("problems", problems) }
    }

    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections = ActionProblemDialog(problems)
    }
}
