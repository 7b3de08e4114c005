/*
 * Serves the account categories as a cold flow that emits Loading, then exactly one Success,
 * StepUpFailure or Failure. A Success comes from the cache or from the network, and the cache is
 * written only after a body decodes.
 */
package com.norledex.services.api.accounts

import com.norledex.services.api.accounts.models.Category
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.NetworkResultState
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The accounts service over the eBanking client ("api/v1/json/accounts/categories"), cached. */
class AccountsApiServiceImpl(
    private val requestBuilder: EbRequestBuilder,
    private val cache: AccountsApiCache,
) : AccountsApiService {

    override fun getCategories(refresh: Boolean): Flow<NetworkResultState<List<Category>>> = flow {
        val id = "accountCategories"
        emit(NetworkResultState.Loading(id))
        // Refresh skips the cache read, but a successful response still overwrites the cache; a
        // cached empty list is non-null, so it is served without a request.
        val cached = if (refresh) null else cache.categories
        if (cached != null) {
            emit(NetworkResultState.Success(id, cached))
            return@flow
        }
        val result: NetworkResultState<List<Category>> = try {
            val response = requestBuilder.get(CATEGORIES_PATH)
            // A non-2xx status is turned into a Failure carrying the response, rather than
            // decoding an error body as categories.
            if (!response.status.isSuccess()) throw NetworkErrorException("Categories: HTTP ${response.status.value}", response)
            NetworkResultState.Success(id, response.body<List<Category>>().also { cache.categories = it })
        } catch (e: CancellationException) {
            throw e
        } catch (e: StepUpException) {
            NetworkResultState.StepUpFailure(id, e)
        } catch (e: Exception) {
            NetworkResultState.Failure(id, e)
        }
        emit(result)
    }

    companion object {
        const val CATEGORIES_PATH = "api/v1/json/accounts/categories"
    }
}
