package com.norledex.edesauthmobile.data

/** An error the host app forces onto the EDES screens. */
sealed class ForcedErrorScreen {
    /** No forced error. */
    data object None : ForcedErrorScreen()

    /** The error page for [code] replaces the current screen. */
    data class FullScreen(val code: String) : ForcedErrorScreen()

    /** The error pop-up for [code] shows over the current screen. */
    data class Dialog(val code: String) : ForcedErrorScreen()

    /** An error raised on the client, with its own texts when it has them. */
    data class ClientError(
        val errorCode: String,
        val errorData: FullScreenErrorData? = null,
    ) : ForcedErrorScreen()
}
