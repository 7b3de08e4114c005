package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.norledex.component.ComponentState
import com.norledex.framework.services.models.Problems
import com.norledex.framework.ui.views.state.State
import com.norledex.framework.ui.views.state.StateComponent

/**
 * Navigates by [directions] only while the page shown still has that action: a second tap that
 * arrives after the first one already left the page does nothing.
 */
fun NavController.safelyNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

/** Shows [message] as the one state of the component, as work in progress. */
fun StateComponent.goInProgress(message: String) {
    stateList = listOf(State(message, ComponentState.INFO))
}

/**
 * The error the bank last answered to the stop/reclaim pages, kept until the client moves on
 * (to the accounts sheet, say), where it no longer applies.
 */
object AppUtil {
    var errorResponse: Problems? = null
        private set

    fun setErrorResponse(problems: Problems?) {
        errorResponse = problems
    }

    fun clearErrorResponse() {
        errorResponse = null
    }
}
