package com.norledex.faq.data

/**
 * The FAQ content endpoints, relative to the eBanking base URL. The app makes no call through it
 * yet, so it declares none.
 */
interface FaqService
