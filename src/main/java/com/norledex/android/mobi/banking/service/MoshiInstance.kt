package com.norledex.android.mobi.banking.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The one Moshi of the service layer. Classes with a JsonAdapter of their own (the
 * `@JsonClass(generateAdapter = true)` models and their `...JsonAdapter` classes) use it; other
 * Kotlin classes are read by reflection.
 */
val moshi: Moshi = Moshi.Builder()
    .addLast(KotlinJsonAdapterFactory())
    .build()
