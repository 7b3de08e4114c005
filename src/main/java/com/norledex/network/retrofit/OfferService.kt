package com.norledex.network.retrofit

/**
 * The offer endpoints, relative to the eBanking base URL. The app makes no call through it yet, so it declares
 * none; OfferRetrofit is its implementation.
 */
interface OfferService
