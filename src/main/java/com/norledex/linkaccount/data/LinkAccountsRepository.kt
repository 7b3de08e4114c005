package com.norledex.linkaccount.data

/**
 * The accounts the client may link, through [LinkAccountsService].
 */
interface LinkAccountsRepository
