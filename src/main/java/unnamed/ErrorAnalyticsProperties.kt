package unnamed

import com.norledex.services.adobe.EventsAnalyticsData
import com.norledex.services.adobe.PageAnalyticsData
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.utilities.tools.errors.ProblemData

/**
 * The analytics properties sent when a problem is shown: as an interaction (an error message
 * inside a screen) or as a state (a full-page error).
 */
object ErrorAnalyticsProperties {

    /** The error reported: its code, type and the form field it concerns. */
    data class ErrorAnalyticsData(
        val code: String = "",
        val type: String = "",
        val field: String = "",
    )

    /** The interaction an error action is reported as. */
    data class InteractionAnalyticsData(val name: String)

    data class ErrorActionProperties(
        val interactionAnalyticsData: InteractionAnalyticsData,
        val errorAnalyticsData: ErrorAnalyticsData?,
        val eventsAnalyticsData: EventsAnalyticsData?,
    )

    data class ErrorStateProperties(
        val pageAnalyticsData: PageAnalyticsData,
        val errorAnalyticsData: ErrorAnalyticsData,
        val eventsAnalyticsData: EventsAnalyticsData,
    )

    private fun errorData(problemData: ProblemData) = ErrorAnalyticsData(
        code = problemData.code,
        type = problemData.type ?: "",
        field = problemData.field ?: "",
    )

    /**
     * An error shown inside a screen, named after the brand's error interaction.
     */
    fun createErrorActionProperties(configuration: Configuration, problemData: ProblemData) = ErrorActionProperties(
        interactionAnalyticsData = InteractionAnalyticsData(name = "${configuration.brand}:error:${problemData.code}"),
        errorAnalyticsData = errorData(problemData),
        eventsAnalyticsData = EventsAnalyticsData(error = problemData.code),
    )

    /**
     * A full-page error: the error page named after the problem code.
     */
    fun createErrorStateProperties(problemData: ProblemData) = ErrorStateProperties(
        pageAnalyticsData = PageAnalyticsData(name = "error:${problemData.code}", hierarchy = "error"),
        errorAnalyticsData = errorData(problemData),
        eventsAnalyticsData = EventsAnalyticsData(error = problemData.code),
    )
}
