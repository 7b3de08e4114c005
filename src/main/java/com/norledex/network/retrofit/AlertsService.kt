package com.norledex.network.retrofit

/**
 * The alert endpoints, relative to the eBanking base URL. The app makes no call through it yet, so it declares
 * none; AlertsRetrofit is its implementation.
 */
interface AlertsService
