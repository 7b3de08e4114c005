package com.norledex.network

/**
 * The eBanking credit card account endpoints, relative to the eBanking base URL. Built by the
 * accounts module through ServiceClientFactory and read by AccountCreditCardRepository.
 */
interface AccountCreditCardService
