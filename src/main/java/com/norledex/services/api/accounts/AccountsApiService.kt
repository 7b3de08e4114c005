package com.norledex.services.api.accounts

import com.norledex.services.api.accounts.models.Category
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

/** The accounts service of the shared code: the client's account categories. */
interface AccountsApiService {
    fun getCategories(refresh: Boolean = false): Flow<NetworkResultState<List<Category>>>
}
