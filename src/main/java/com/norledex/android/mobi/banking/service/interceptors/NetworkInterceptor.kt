package com.norledex.android.mobi.banking.service.interceptors

import okhttp3.Interceptor

/**
 * An interceptor that works on the request as it goes on the wire (headers, cookies): added with
 * OkHttpClient.Builder.addNetworkInterceptor, so it runs again for each redirect.
 */
interface NetworkInterceptor : Interceptor
