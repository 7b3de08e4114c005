package com.norledex.profile.data

import com.norledex.profile.data.models.Customer
import com.norledex.profile.data.models.Occupations
import com.norledex.profile.data.models.SmsPin
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.data.models.CustomerAddresses
import com.norledex.profile.data.models.CustomerEmails
import com.norledex.profile.data.models.CustomerPhones
import com.norledex.profile.data.models.Employment
import retrofit2.http.Query

/**
 * The customer profile endpoints of the eBanking server, relative to the eBanking base URL.
 */
interface ProfileService {

    /** The signed-on customer: names, addresses, phones, e-mails and employment. */
    @GET("api/v1/json/customer")
    suspend fun fetchCustomer(): Response<Customer>

    /** The occupation list in the language given ("en" or "fr"). */
    @GET("api/v1/json/customer/occupations")
    suspend fun fetchOccupations(@Query("language") language: String): Response<Occupations>

    /** Confirms a phone change with the code the customer received by SMS. */
    @POST("api/v1/json/customer/phones/smsValidation")
    suspend fun validatePhoneSms(@Body smsPin: SmsPin): Response<Unit>

    /** Replaces the customer's addresses: the main home address and the others. */
    @PUT("api/v1/json/customer/addresses")
    suspend fun updateAddresses(@Body addresses: CustomerAddresses): Response<Unit>

    /** Replaces the customer's phones; a changed mobile phone is then confirmed by SMS. */
    @PUT("api/v1/json/customer/phones")
    suspend fun updatePhones(@Body phones: CustomerPhones): Response<Unit>

    /** Replaces the customer's e-mail addresses. */
    @PUT("api/v1/json/customer/emails")
    suspend fun updateEmails(@Body emails: CustomerEmails): Response<Unit>

    /** Replaces the customer's employment (the occupation code). */
    @PUT("api/v1/json/customer/employment")
    suspend fun updateEmployment(@Body employment: Employment): Response<Unit>

    /**
     * Matches an address against the postal records: the known addresses closest to it, the
     * same one first when it is known.
     */
    @POST("api/v1/json/customer/addresses/validation")
    suspend fun validateAddress(@Body address: CustomerAddress): Response<List<CustomerAddress>>
}
