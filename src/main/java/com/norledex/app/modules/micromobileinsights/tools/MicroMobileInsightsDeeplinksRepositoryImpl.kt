/*
 * Resolves the map of deeplinks by asking the remote source first and, only when that request is
 * not successful, reading a bundled raw JSON resource and parsing it with Gson. The resource read
 * goes through a ResourceFactory built with the IO dispatcher from the provider. A failed resource
 * read or a JSON parse error on the fallback path ends in an empty map rather than an exception.
 */
package com.norledex.app.modules.micromobileinsights.tools

import android.content.res.Resources
import com.norledex.ebanking.models.mmi.MicroMobileInsightsDeeplink
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.tools.system.ResourceFactory
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.pcfinancial.mobile.R
import coroutines.CoroutineDispatcherProvider
import results.ResourceResult
import remote.MicroMobileInsightsRemoteSource
import repositories.MicroMobileInsightsDeeplinksRepository

class MicroMobileInsightsDeeplinksRepositoryImpl(
    resources: Resources,
    private val remoteSource: MicroMobileInsightsRemoteSource,
    coroutineDispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : MicroMobileInsightsDeeplinksRepository {
    /**
     * Built once per repository, so every fallback read uses the same resources and IO dispatcher.
     */
    private val resourceFactory = ResourceFactory(resources, coroutineDispatcherProvider.io)

    override suspend fun getMicroMobileInsightsDeeplinks(): Map<String, MicroMobileInsightsDeeplink> {
        val response = remoteSource.getDeeplinks()
        // Return the remote deeplinks if the request is successful
        if (response.isSuccess()) {
            return response.data as Map<String, MicroMobileInsightsDeeplink>
        }
        // A failed resource read becomes empty text, so control still reaches the parse step
        // instead of throwing here.
        val backupResponse = when (val result = resourceFactory.getString(R.raw.micro_mobile_insights_deeplinks)) {
            is ResourceResult.Success -> result.value
            is ResourceResult.Failure -> ""
        }
        // The subclassed TypeToken keeps the generic Map<String, MicroMobileInsightsDeeplink> type
        // at runtime, letting Gson build typed deeplink values instead of plain maps.
        val type = MicroMobileInsightsDeeplinksTypeToken().type

        // Only JsonParseException and its subclasses are caught; any other exception from parsing
        // propagates to the caller.
        return try {
            // Return the local deeplinks if they are parsed successfully
            Gson().fromJson<Map<String, MicroMobileInsightsDeeplink>>(backupResponse, type) ?: emptyMap()
        } catch (e: JsonParseException) {
            // Return an empty map if parsing fails
            emptyMap()
        }
    }

    private class MicroMobileInsightsDeeplinksTypeToken : TypeToken<Map<String, MicroMobileInsightsDeeplink>>()
}
