package com.norledex.signon.ui.viewmodels

import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.models.Problems

/**
 * What the sign-on screen hears once from its view model.
 */
sealed class SignOnEvent {

    /** The client signed on and their [profile] was read; [remember] keeps the card on the device. */
    data class Authenticated(val profile: UserProfile, val remember: Boolean) : SignOnEvent()

    /** A call failed with [problems]. */
    data class NetworkError(val problems: Problems) : SignOnEvent()

    /** The feature flags of the content server arrived. */
    data class FeatureFlagsDownloaded(val featureFlags: FeatureFlags) : SignOnEvent()
}
