package com.norledex.signon.services

import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

/**
 * The calls of the sign-on screen around the sign-on itself: the feature flags it needs before
 * sign-on and the client's profile after it.
 */
interface SignOnService {

    /** The feature flags the content server publishes. */
    suspend fun fetchFeatureFlags(): Either<Problems, FeatureFlags>

    /** The signed-in client's profile; [includeBrazeId] asks for the client's Braze id too. */
    suspend fun fetchUserProfile(includeBrazeId: Boolean): Either<Problems, UserProfile>
}
