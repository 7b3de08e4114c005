package com.norledex.edesauthmobile.common

/** Braze (AppBoy) custom events the EDES screens log through the host; [eventName] is the event. */
enum class CAHAppBoyCampaignEvent(val eventName: String) {
    SIGN_ON_SCREEN_CAMPAIGN_EVENT("cah_sign_on_screen"),
    REGISTRATION_SCREEN_CAMPAIGN_EVENT("cah_registration_screen"),
    RESET_PASSWORD_SCREEN_CAMPAIGN_EVENT("cah_reset_password_screen"),
}
