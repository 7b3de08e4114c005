package tracking

import androidx.annotation.RawRes
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration
import java.io.IOException

/**
 * Base of the analytics packages of the banking screens: reads a package's analytics data (page
 * and action names) from its raw JSON resource and sends state and action hits to Adobe Launch.
 */
open class AnalyticsTracking(
    private val adobeLaunch: AdobeLaunchIntegration = ANALYTICS.tracking.adobeLaunch,
) {

    /**
     * The raw JSON resource read into the type; null when it cannot be read or parsed.
     */
    fun <T> loadAnalyticsData(@RawRes resId: Int, type: Class<T>): T? =
        try {
            ANALYTICS.applicationContext.resources.openRawResource(resId).bufferedReader().use {
                Gson().fromJson(it, type)
            }
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }

    /** A page view, for example "accounts:details". */
    fun trackState(pageName: String, contextData: Map<String, String> = emptyMap()) {
        adobeLaunch.trackState(pageName, contextData + ("digitaldata.page.name" to pageName))
    }

    /** A user interaction, for example "drawer:sign-out". */
    fun trackAction(actionName: String, contextData: Map<String, String> = emptyMap()) {
        adobeLaunch.trackAction(actionName, contextData + ("digitaldata.interaction.name" to actionName))
    }

    /**
     * A name as analytics values are written: trimmed, lower case, runs of blanks as one hyphen
     * ("My Accounts" gives "my-accounts").
     */
    fun getFormattedAnalyticsString(value: String): String =
        value.trim().lowercase(java.util.Locale.ROOT).replace(Regex("\\s+"), "-")
}
