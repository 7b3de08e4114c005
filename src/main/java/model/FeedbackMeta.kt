package model

/**
 * What a bot answer knows of its feedback: whether the client may rate it, the rating given
 * ("positive"/"negative", null while none is) and whether the rating prompt shows.
 */
class FeedbackMeta @JvmOverloads constructor(
    @JvmField var isFeedbackCandidate: Boolean = false,
    isFeedbackPosted: String? = null,
) {
    /** The rating given. */
    @JvmField
    var value: String? = isFeedbackPosted

    @JvmField
    var visible: Boolean = false

    /** The rating the client selected: the same value. */
    var selectedType: String?
        get() = value
        set(type) {
            value = type
        }
}
