/*
 * Implements LinkAccountsRepository by holding the link-accounts service and the session's
 * AccountsManager, both supplied through injection.
 */
package com.norledex.linkaccount.data

import com.norledex.ebanking.managers.AccountsManager
import javax.inject.Inject

class LinkAccountsRepositoryImpl @Inject constructor(
    private val linkAccountsService: LinkAccountsService,
    private val accountsManager: AccountsManager,
) : LinkAccountsRepository
