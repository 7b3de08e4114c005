package com.norledex.openbanking.domain

/**
 * Open banking data for the open banking screen.
 */
interface OpenBankingRepository
