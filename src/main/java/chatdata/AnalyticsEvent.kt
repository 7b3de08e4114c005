package chatdata

import messages.EventParams

/** A live chat event to track by name, with the count of a form's fields where it is about a form. */
class AnalyticsEvent(name: String) : EventParams(name) {

    var fieldsCount: String?
        get() = params["fieldsCount"] as String?
        set(value) = put("fieldsCount", value)
}
