package com.norledex.network.retrofit

/**
 * The grantor endpoints, relative to the eBanking base URL. The app makes no call through it yet, so it declares
 * none; GrantorRetrofit is its implementation.
 */
interface GrantorService
