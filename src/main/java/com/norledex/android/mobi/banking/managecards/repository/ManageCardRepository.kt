package com.norledex.android.mobi.banking.managecards.repository

import com.google.gson.JsonObject
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.managecards.service.ManageCardService
import com.norledex.ebanking.models.AccountQuickDetails
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The cards of the signed-on client and what can be done with them, read through the card
 * management service for the session's user; isCibcBrand tells which brand's card rules apply.
 * One repository for the app.
 */
class ManageCardRepository(
    private val manageCardService: ManageCardService,
    private val sessionInfo: SessionInfo,
    private val isCibcBrand: Boolean
) {

    /**
     * Locks ([AccountQuickDetails.CreditCardStatus.BLOCKED]) or unlocks (UNBLOCKED) the credit
     * card of the account; true when the bank took the change.
     */
    suspend fun updateCreditCardStatus(accountId: String, status: AccountQuickDetails.CreditCardStatus): Boolean {
        val details = JsonObject().apply { addProperty("creditCardStatus", status.name) }
        val account = JsonObject().apply {
            addProperty("accountId", accountId)
            add("details", details)
        }
        val body = account.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        return runCatching { manageCardService.updateAccountDetails(accountId, body).isSuccessful }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
    }
}
