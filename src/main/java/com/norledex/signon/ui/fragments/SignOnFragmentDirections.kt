/*
 * Forwards a Problems value to NavigationSignonDirections to build the problem-dialog action; the
 * private constructor allows no instances.
 */
package com.norledex.signon.ui.fragments

import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.signon.NavigationSignonDirections

class SignOnFragmentDirections private constructor() {
    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections = NavigationSignonDirections.actionProblemDialog(problems)
    }
}
