package com.norledex.android.mobi.banking.managecards.repository

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.managecards.service.ManageCardService

/**
 * The cards of the signed-on client and what can be done with them, read through the card
 * management service for the session's user; isCibcBrand tells which brand's card rules apply.
 * One repository for the app.
 */
class ManageCardRepository(
    private val manageCardService: ManageCardService,
    private val sessionInfo: SessionInfo,
    private val isCibcBrand: Boolean
)
