package com.norledex.app.modules.accounts.data

/**
 * The autopay eligibility endpoints, relative to the eBanking base URL. The app makes no call
 * through it yet, so it declares none.
 */
interface AutopayEligibilityService
