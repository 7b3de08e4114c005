package com.norledex.app.modules.accounts.data

/**
 * The eBanking investment account endpoints, relative to the eBanking base URL. Built by
 * AccountModule through ServiceClientFactory.
 */
interface AccountInvestmentService
