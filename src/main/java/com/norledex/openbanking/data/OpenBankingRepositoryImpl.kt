package com.norledex.openbanking.data

import com.norledex.openbanking.domain.OpenBankingRepository

/**
 * The app's OpenBankingRepository; it needs nothing from other components.
 */
class OpenBankingRepositoryImpl : OpenBankingRepository
