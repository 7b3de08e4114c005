package com.norledex.profile.analytics

import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.service.moshi
import com.squareup.moshi.Moshi
import tracking.AnalyticsTracking

/**
 * Profile screen hits: the profile details page, the confirmation after an edit, and the page
 * offering alternate addresses. [moshi] writes the hierarchy sent with each page as JSON.
 */
class ProfileAnalyticsTracking(private val moshi: Moshi) : AnalyticsTracking() {

    fun trackUserProfileDetailsState() {
        trackProfileState(PAGE_DETAILS)
    }

    fun trackUserProfileEditConfirmationState() {
        trackProfileState("$PAGE_DETAILS:edit:confirmation")
    }

    fun trackUserProfileAlternateAddressState() {
        trackProfileState("$PAGE_DETAILS:address:alternate-address")
    }

    private fun trackProfileState(pageName: String) {
        val hierarchy = moshi.adapter(List::class.java).toJson(pageName.split(":"))
        trackState(pageName, mapOf(HIERARCHY_KEY to hierarchy))
    }

    private companion object {
        const val HIERARCHY_KEY = "digitaldata.page.hierarchy"
        const val PAGE_DETAILS = "profile:details"
    }
}

/** One tracking instance for all profile screens, made on first use. */
private val profileAnalyticsTracking by lazy { ProfileAnalyticsTracking(moshi = moshi) }

/** The profile analytics of the app, for the profile screens. */
fun Fragment.getProfileAnalyticsTracking(): ProfileAnalyticsTracking = profileAnalyticsTracking
