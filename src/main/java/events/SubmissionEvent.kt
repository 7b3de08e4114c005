package events

import core.BaseEvent

/**
 * A live chat form sent by the visitor ("prechatSubmission", "unavailabilitySubmission"), passed
 * under the event name "data" with what was submitted.
 */
class SubmissionEvent(val submissionType: String, data: Any?) : BaseEvent("data", data) {
    /** The submission's kind (as the controller reads it). */
    val name: String get() = submissionType
}
