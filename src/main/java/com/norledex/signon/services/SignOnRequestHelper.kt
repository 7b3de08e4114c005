/*
 * Implements the sign-on calls on top of the request framework. Each fetch builds its request,
 * sets the progress flag and passes it to the shared AwaitingRequests with a request code and the
 * expected result class, then returns the Either that call yields. The framework's completion
 * callback forwards each outcome to that same object's complete.
 */
package com.norledex.signon.services

import com.norledex.aem.helpers.FeatureFlagsRequestHelper
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either

/**
 * [SignOnService] for an activity: the feature flags from the content server and the profile from
 * the eBanking service, each answered to the coroutine that asked for it.
 */
class SignOnRequestHelper : RequestHelper(), SignOnService {

    /**
     * Built with this helper, so the completions forwarded below reach the same instance that the
     * fetches wait on.
     */
    private val requests = AwaitingRequests(this)

    override suspend fun fetchFeatureFlags(): Either<Problems, FeatureFlags> {
        val request = FeatureFlagsRequestHelper.FetchFeatureFlagsRequest()
        request.setFlag(Request.FLAG_PROGRESS, false)
        return requests.awaitTask(request, REQUEST_CODE_FEATURE_FLAGS, FeatureFlags::class.java)
    }

    override suspend fun fetchUserProfile(includeBrazeId: Boolean): Either<Problems, UserProfile> {
        val request = SignonRequestHelper.FetchProfileRequest(includeBrazeId)
        request.setFlag(Request.FLAG_PROGRESS, true)
        // Unlike the feature flags request, this one sets FLAG_PROGRESS on and goes through await
        // instead of awaitTask.
        return requests.await(request, REQUEST_CODE_FETCH_PROFILE, UserProfile::class.java)
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        // The requestCode argument is not passed on; complete receives only the status code, the
        // request and the response.
        requests.complete(statusCode, request, response)
    }

    companion object {
        const val REQUEST_CODE_FEATURE_FLAGS = 7101
        const val REQUEST_CODE_FETCH_PROFILE = 7102
    }
}
