package com.norledex.connect.contactus.analytics

import tracking.AnalyticsTracking

/**
 * The contact us screens' hits: the landing page, the category picked, and the contact actions
 * (call, email, chat bot, social links, meeting booking).
 */
class ContactUsAnalyticsTracking : AnalyticsTracking(), ContactUsAnalytics {

    override fun trackContactUsLandingState() {
        trackState(PAGE_LANDING)
    }

    override fun trackContactUsCategory(category: String) {
        trackAction(ACTION_PREFIX + "category:" + getFormattedAnalyticsString(category))
    }

    override fun trackContactUsEmailAction() {
        trackAction(ACTION_PREFIX + "email")
    }

    /** The phone number is sent as context data; a null number is sent as an empty value. */
    override fun trackContactUsCallAction(phoneNumber: String?) {
        trackAction(ACTION_PREFIX + "call", mapOf(PHONE_NUMBER to phoneNumber.orEmpty()))
    }

    override fun trackContactUsChatBotAction() {
        trackAction(ACTION_PREFIX + "chatbot")
    }

    /** [type] is one of the social link names of [Constants]. */
    override fun trackContactUsSocialLinksAction(type: String) {
        trackAction(ACTION_PREFIX + "social:" + type)
    }

    override fun trackContactUsBookMeetingAction() {
        trackAction(ACTION_PREFIX + "book-meeting")
    }

    override fun trackContactUsCancelMeetingAction() {
        trackAction(ACTION_PREFIX + "cancel-meeting")
    }

    private companion object {
        const val PAGE_LANDING = "contact-us:landing"
        const val ACTION_PREFIX = "contact-us:"
        const val PHONE_NUMBER = "digitaldata.interaction.phone"
    }
}
