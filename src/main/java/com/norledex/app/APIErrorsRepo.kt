/*
 * Turns an API error key into display text by reading a raw resource into a string map, caching
 * it, and reloading it when the device locale changes. getErrorMessage calls getErrors, which
 * clears the cache on a locale mismatch and reads and parses the resource on a miss. Locale and
 * map are stored together only after a parse that yields a map, so a failure leaves the cache
 * empty and the next call tries again. One instance is shared through getInstance.
 */
package com.norledex.app

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.norledex.tools.system.ResourceFactory
import com.pcfinancial.mobile.R

import dispatchers.DispatcherProvider

import errors.ErrorMessageProvider

import results.ResourceResult

import or.i_2

import java.util.HashMap
import java.util.Locale

import kotlin.jvm.Volatile

/**
 * Loads API error message mappings from R.raw.api_errors.
 * Currently supports extracting messages
 *
 */
class APIErrorsRepo private constructor(context: Context, dispatchers: DispatcherProvider) : ErrorMessageProvider {
    /**
     * Fetched once and reused by every currentLocale call.
     */
    private val config: Configuration by lazy {
        context.resources.configuration
    }
    private val resourceFactory = ResourceFactory(context.resources, dispatchers.io)
    private var locale: Locale? = null
    private var errors: HashMap<String, String>? = null

    @Suppress("DEPRECATION")
    private fun currentLocale(): Locale {
       // API 24 and up expose a locale list whose first entry is the primary locale; older
       // versions only have the single deprecated locale field.
       return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.locales[0]
        } else{
            config.locale
        }
    }

    private suspend fun getErrors(): HashMap<String, String>? {
        //discard errors map if locale did not match current
        if (locale != currentLocale())
            // The first call always lands here because locale starts null. Example: map loaded
            // under en-CA, device switched to fr-CA; the mismatch drops the map and the resource
            // is read again.
            errors = null

        errors?.let {
            //data aready loaded
            return it
        }

        val result = resourceFactory.readRawResource(R.raw.api_errors)

        val errorsMap = when (result) {
            is ResourceResult.Failure -> {
                null
            }
            is ResourceResult.Success -> {
                i_2().c<HashMap<String, String>>(result.value, ErrorsTypeToken().b)
            }
        }

        // A failed read or a null parse returns null without setting locale, so nothing is cached
        // and the next call retries.
        if (errorsMap == null) {
            return null
        }

        // Storing the locale with the map lets the check above compare against the locale this map
        // was loaded under.
        locale = currentLocale()
        errors = errorsMap
        return errors
    }

    /**
     * Falls back to the key itself when the map can't be loaded or has no entry: an unknown key
     * E42 returns E42.
     */
    override suspend fun getErrorMessage(errorKeys: String): String {
        return getErrors()?.let {
            it[errorKeys]
        } ?: errorKeys
    }

    companion object {
        @Volatile
        private var instance: APIErrorsRepo? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check stops two threads from both constructing. Later calls ignore the
         * context and dispatchers they pass.
         */
        fun getInstance(context: Context, dispatchers: DispatcherProvider): APIErrorsRepo =
            instance ?: synchronized(this) {
                instance ?: APIErrorsRepo(context, dispatchers).also { instance = it }
            }
    }
}
