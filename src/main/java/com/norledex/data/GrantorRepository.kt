package com.norledex.data

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Grantor
import com.norledex.ebanking.requests.GsonRequest
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.tools.core.Either
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The grantor a power-of-attorney user acts for: its details from the profile service. A failed
 * call, or an answer without a grantor, is a Left with the call's problems.
 */
class GrantorRepository @Inject constructor() {

    suspend fun getGrantorsDetail(): Either<Problems, Grantor> = withContext(Dispatchers.IO) {
        val response: Response = GsonRequest<Grantor>(RequestName.FETCH_GRANTORS, Grantor::class.java).perform()
        val grantor = response.result as? Grantor
        if (response.statusCode == Response.STATUS_SUCCESS && grantor != null) {
            Either.Right(grantor)
        } else {
            Either.Left(response.problems ?: Problems())
        }
    }
}
