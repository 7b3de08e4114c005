package com.norledex.network.retrofit

/**
 * The PayPro offer endpoints of the manage-card screens, relative to the eBanking base URL. The app makes no call through it yet, so it declares
 * none; PayProRetrofit is its implementation.
 */
interface PayProService
