package com.norledex.app.modules.accounts.data

import javax.inject.Inject

/**
 * Whether the client's cards may be paid automatically (autopay), through
 * [AutopayEligibilityService].
 */
class AutopayEligibilityRepository @Inject constructor(
    private val service: AutopayEligibilityService,
)
