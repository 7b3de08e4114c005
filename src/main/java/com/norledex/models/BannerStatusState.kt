package com.norledex.models

/** A call to action of a status banner: its label and what a tap does. */
data class BannerAction(
    val title: String,
    val onClick: () -> Unit,
) {
    /** The label, as the banner buttons read it. */
    val text: String get() = title
}

/**
 * The message of a status banner or global alert, of one of four kinds (info, success, warning,
 * error), with the calls to action it offers.
 */
sealed class BannerStatusState {
    /** The message shown. */
    abstract val text: String

    /** The calls to action under the message, in order. */
    abstract val actions: List<BannerAction>
}

/** An informational message. */
data class StatusInfoState(
    val message: String,
    val listActions: List<BannerAction> = emptyList(),
) : BannerStatusState() {
    override val text: String get() = message
    override val actions: List<BannerAction> get() = listActions
}

/** A confirmation that something went well. */
data class StatusSuccessState(
    val message: String,
    val listActions: List<BannerAction> = emptyList(),
) : BannerStatusState() {
    override val text: String get() = message
    override val actions: List<BannerAction> get() = listActions
}

/**
 * A warning: the message (or, when there is none, the description), its calls to action, and
 * a secondary line under it.
 */
data class StatusWarningState(
    val message: String? = null,
    val listActions: List<BannerAction> = emptyList(),
    val description: String? = null,
    val secondaryText: String? = null,
) : BannerStatusState() {
    override val text: String get() = message ?: description.orEmpty()
    override val actions: List<BannerAction> get() = listActions
}

/** An error: its message and the error code shown under it. */
data class StatusErrorState(
    val errorBody: String,
    val errorCode: String? = null,
    val listActions: List<BannerAction> = emptyList(),
) : BannerStatusState() {
    override val text: String get() = errorBody
    override val actions: List<BannerAction> get() = listActions

    /** The error code, the line under the message. */
    val secondaryText: String? get() = errorCode
}
