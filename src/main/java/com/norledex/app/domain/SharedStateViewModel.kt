package com.norledex.app.domain

import androidx.lifecycle.ViewModel
import com.norledex.services.utilities.tools.errors.ProblemData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State shared by the screens of the shared (Koin) features, one instance for the app: the global
 * error dialog that any of them raises.
 */
class SharedStateViewModel : ViewModel() {

    private val globalErrors = MutableStateFlow<List<ProblemData>?>(null)

    /** The problems the global error dialog shows; null while it is closed. */
    val globalErrorDialog: StateFlow<List<ProblemData>?> = globalErrors

    /** Opens the global error dialog with [problems] (an empty list shows the generic error). */
    fun showGlobalErrorDialog(problems: List<ProblemData>) {
        globalErrors.value = problems
    }

    /** The dialog was closed. */
    fun dismissGlobalErrorDialog() {
        globalErrors.value = null
    }
}
