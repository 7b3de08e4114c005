package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The event flags of an analytics hit, each sent as "true"/"false" under digitaldata.events.*.
 * A flag left null is not sent at all. Read from the analytics JSON through Gson under the
 * lowercase keys of the context data (formview, formstep, ...), or built in code by name.
 */
class EventsAnalyticsData(
    @SerializedName("formview")
    var formView: Boolean? = null,
    @SerializedName("formstep")
    var formStep: Boolean? = null,
    @SerializedName("formsubmit")
    var formSubmit: Boolean? = null,
    @SerializedName("siteinteraction")
    var siteInteraction: Boolean? = null,
    @SerializedName("currencyextransaction")
    var isCurrencyExTransaction: Boolean? = null,
    /** A new transaction was completed: digitaldata.events.transactioncomplete. */
    @SerializedName("transactioncomplete")
    var newTransaction: Boolean? = null,
    /** The feedback survey was shown: digitaldata.events.surveyview. */
    @SerializedName("surveyview")
    var isFeedbackSurveyView: Boolean? = null,
    @SerializedName("launch")
    var launch: Boolean? = null,
    @SerializedName("useraction")
    var userActionFlag: Boolean? = null,
    @SerializedName("usersuccess")
    var userSuccessFlag: Boolean? = null,
    @SerializedName("appdualsignon")
    var appDualSignOn: Boolean? = null,
) : Serializable {

    /** The set flags as context data. */
    fun toContextData(): Map<String, String> = buildMap {
        fun flag(key: String, value: Boolean?) {
            if (value != null) put("digitaldata.events.$key", value.toString())
        }
        flag("formview", formView)
        flag("formstep", formStep)
        flag("formsubmit", formSubmit)
        flag("siteinteraction", siteInteraction)
        flag("currencyextransaction", isCurrencyExTransaction)
        flag("transactioncomplete", newTransaction)
        flag("surveyview", isFeedbackSurveyView)
        flag("launch", launch)
        flag("useraction", userActionFlag)
        flag("usersuccess", userSuccessFlag)
        flag("appdualsignon", appDualSignOn)
    }
}
