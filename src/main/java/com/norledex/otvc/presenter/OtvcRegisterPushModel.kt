package com.norledex.otvc.presenter

import com.norledex.android.mobi.banking.integration.utilities.Preferences

/** Whether the user has already been offered to register this device for push verification. */
class OtvcRegisterPushModel(private val preferences: Preferences) {

    fun hasSeenRegisterForPush(): Boolean = preferences.getBoolean(KEY_SEEN_REGISTER_FOR_PUSH, false)

    /** Recorded when the offer is closed, so it is not shown again. */
    fun setSeenRegisterForPush() {
        preferences.setBoolean(KEY_SEEN_REGISTER_FOR_PUSH, true)
    }

    companion object {
        const val KEY_SEEN_REGISTER_FOR_PUSH = "OTVC_SEEN_REGISTER_FOR_PUSH"
    }
}
