package com.norledex.linkaccount.data

/**
 * The eBanking endpoints for linking accounts, relative to the eBanking base URL.
 */
interface LinkAccountsService
