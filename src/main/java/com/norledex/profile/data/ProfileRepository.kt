package com.norledex.profile.data

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.profile.data.models.Customer
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerAddresses
import com.norledex.profile.data.models.CustomerEmails
import com.norledex.profile.data.models.CustomerPhones
import com.norledex.profile.data.models.Employment
import com.norledex.profile.data.models.Occupations
import com.norledex.profile.data.models.SmsPin
import com.norledex.tools.core.Either
import javax.inject.Inject

/**
 * The customer's profile through [ProfileService]. The customer read last is kept in the session
 * (under [SESSION_KEY_CUSTOMER]), so other banking screens can read it without fetching again.
 */
class ProfileRepository @Inject constructor(
    private val profileService: ProfileService,
    private val sessionInfo: SessionInfo
) {

    suspend fun fetchCustomer(): Either<Problems, Customer> =
        when (val result = safeApiCall { profileService.fetchCustomer() }.asResult()) {
            is Either.Left -> result
            is Either.Right -> {
                val customer = result.value
                if (customer == null) {
                    Either.Left(Problems.GENERIC_ERROR)
                } else {
                    sessionInfo.addToSession(SESSION_KEY_CUSTOMER, customer)
                    Either.Right(customer)
                }
            }
        }

    suspend fun fetchOccupations(language: String): Either<Problems, Occupations> =
        when (val result = safeApiCall { profileService.fetchOccupations(language) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value ?: Occupations())
        }

    suspend fun validatePhoneSms(smsPin: SmsPin): Either<Problems, Unit> =
        when (val result = safeApiCall { profileService.validatePhoneSms(smsPin) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(Unit)
        }

    /**
     * The customer kept in the session by the last [fetchCustomer], or null before any. The
     * update calls below refresh it from the service once they succeed.
     */
    fun sessionCustomer(): Customer? = sessionInfo.getFromSession(SESSION_KEY_CUSTOMER) as? Customer

    suspend fun updateAddresses(addresses: CustomerAddresses): Either<Problems, Unit> =
        afterUpdate(safeApiCall { profileService.updateAddresses(addresses) }.asResult())

    /** The known addresses closest to [address] (empty when the records know none). */
    suspend fun validateAddress(address: CustomerAddress): Either<Problems, List<CustomerAddress>> =
        when (val result = safeApiCall { profileService.validateAddress(address) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value ?: emptyList())
        }

    suspend fun updatePhones(phones: CustomerPhones): Either<Problems, Unit> =
        afterUpdate(safeApiCall { profileService.updatePhones(phones) }.asResult())

    suspend fun updateEmails(emails: CustomerEmails): Either<Problems, Unit> =
        afterUpdate(safeApiCall { profileService.updateEmails(emails) }.asResult())

    suspend fun updateEmployment(employment: Employment): Either<Problems, Unit> =
        afterUpdate(safeApiCall { profileService.updateEmployment(employment) }.asResult())

    /** A successful update reads the customer again, so the session copy shows the change. */
    private suspend fun <T> afterUpdate(result: Either<Problems, T>): Either<Problems, Unit> =
        when (result) {
            is Either.Left -> Either.Left(result.error)
            is Either.Right -> {
                fetchCustomer()
                Either.Right(Unit)
            }
        }

    companion object {
        const val SESSION_KEY_CUSTOMER = "profile_customer"
    }
}
