package com.norledex.data.contact

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.tools.core.Either

/**
 * The client's financial advisor from the contact service, kept in the session data once fetched.
 */
class ContactRepository(
    private val contactService: ContactService,
    private val sessionBacking: SessionBacking,
) {

    /**
     * The advisor, or null when the client has none; a failed fetch gives the problem and is tried
     * again on the next call.
     */
    suspend fun fetchFinancialAdvisorInformation(): Either<Problems, FinancialAdvisorInfo?> {
        (sessionBacking.sessionData[KEY_ADVISOR] as? FinancialAdvisorInfo)?.let { return Either.Right(it) }
        return when (val result = safeApiCall { contactService.getFinancialAdvisorInformation() }.asResult()) {
            is Either.Left -> Either.Left(result.error)
            is Either.Right -> {
                val advisor: FinancialAdvisorInfo? = result.value
                if (advisor != null) sessionBacking.sessionData[KEY_ADVISOR] = advisor
                Either.Right(advisor)
            }
        }
    }

    private companion object {
        const val KEY_ADVISOR = "keyContactFinancialAdvisorInfo"
    }
}
