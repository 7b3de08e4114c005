package com.norledex.analytics.models.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The form a page belongs to and the step shown, sent as digitaldata.form.name,
 * digitaldata.form.stepname and digitaldata.form.stepnumber.
 *
 * Aliases of one stored value: name = formName, stepName = steps. When both names of a value are
 * passed, the first one wins. Read from the analytics JSON through Gson under "name" and
 * "stepname".
 */
class FormAnalyticsData(
    name: String? = null,
    stepName: String? = null,
    @SerializedName("stepnumber")
    var stepNumber: Int? = null,
    formName: String? = null,
    steps: String? = null,
) : Serializable {

    @SerializedName("name")
    var name: String? = name ?: formName

    @SerializedName("stepname")
    var stepName: String? = stepName ?: steps

    var formName: String?
        get() = name
        set(value) { name = value }

    var steps: String?
        get() = stepName
        set(value) { stepName = value }

    fun toContextData(): Map<String, String> = buildMap {
        name?.let { put("digitaldata.form.name", it) }
        stepName?.let { put("digitaldata.form.stepname", it) }
        stepNumber?.let { put("digitaldata.form.stepnumber", it.toString()) }
    }
}
