package com.norledex.android.mobi.banking.service.interceptors

import okhttp3.Interceptor

/**
 * An interceptor that sees one call as the app made it and its final answer (after redirects and
 * retries): added with OkHttpClient.Builder.addInterceptor. It may send the call again.
 */
interface ApplicationInterceptor : Interceptor
