package com.norledex.connect.findus.analytics

import tracking.AnalyticsTracking

/**
 * The find us screens' hits: the branch details tabs, the location prompt, and the branch actions
 * (filter, directions, add to contacts, email, call).
 */
class FindUsAnalyticsTracking : AnalyticsTracking(), FindUsAnalytics {

    override fun trackFindUsContactState(branchId: String?) {
        trackState(PAGE_PREFIX + "branch-details:contact", mapOf(BRANCH_ID to branchId.orEmpty()))
    }

    override fun trackFindUsFeatureState(branchId: String?) {
        trackState(PAGE_PREFIX + "branch-details:features", mapOf(BRANCH_ID to branchId.orEmpty()))
    }

    override fun trackFindUsLocationServiceState() {
        trackState(PAGE_PREFIX + "location-services")
    }

    override fun trackFindUsBranchFilteredAction() {
        trackAction(ACTION_PREFIX + "filter")
    }

    override fun trackFindUsDirectionAction() {
        trackAction(ACTION_PREFIX + "directions")
    }

    override fun trackFindUsAddBranchAction() {
        trackAction(ACTION_PREFIX + "add-to-contacts")
    }

    override fun trackFindUsEmailAction() {
        trackAction(ACTION_PREFIX + "email")
    }

    /** The phone number is sent as context data; a null number is sent as an empty value. */
    override fun trackFindUsCallAction(phoneNumber: String?) {
        trackAction(ACTION_PREFIX + "call", mapOf(PHONE_NUMBER to phoneNumber.orEmpty()))
    }

    private companion object {
        const val PAGE_PREFIX = "find-us:"
        const val ACTION_PREFIX = "find-us:"
        const val BRANCH_ID = "digitaldata.page.branch"
        const val PHONE_NUMBER = "digitaldata.interaction.phone"
    }
}
