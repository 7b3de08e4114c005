/*
 * Builds a value chosen by the index fixed at construction, as a zero-argument function object.
 * Most indices, and any index not listed, return Unit. Others construct fresh objects on each
 * call, such as Compose mutable states, a map serializer, a ProfileAnalyticsTracking, an
 * OkHttpClient or a device label string. invoke caches nothing, so repeated calls never share an
 * instance. Index 12 runs a V4 data migration and then initializes event history, returning null.
 */
package app.functions

import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.compose.runtime.mutableStateOf

import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.migration.V4Migrator
import com.adobe.marketing.mobile.services.Log
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.ebanking.tools.DateRange
import com.norledex.profile.analytics.ProfileAnalyticsTracking
import com.norledex.services.remoteresource.data.models.LocalizedText
import com.norledex.tools.basic.DateUtils

import java.util.Date
import java.util.Locale

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

import okhttp3.OkHttpClient

class StartupInitializer(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
    0 ->
        Unit

    1 ->
        Unit

    2 ->
        Unit

    3 -> {
        // Device label: capitalized manufacturer plus the user-set device name, falling back to the model
        val applicationContext: Context = BANKING.getApplicationContext()
        // A null setting is turned into an exception so that one catch handles both a missing name
        // and a failing lookup, falling back to Build.MODEL.
        val deviceName: String = try {
            Settings.Global.getString(applicationContext.contentResolver, "device_name")
                ?: throw RuntimeException("Device_name is null")
        } catch (e: Exception) {
            Build.MODEL
        }
        // The first configured locale drives the titlecasing below, so the capital letter follows
        // the user's language rules.
        val locale: Locale = applicationContext.resources.configuration.locales.get(0)
        // Only the first character changes: manufacturer "google" with no device name and model
        // "Pixel 7" gives "Google Pixel 7".
        val manufacturer = Build.MANUFACTURER.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
        }
        "$manufacturer $deviceName"
    }

    4 ->
        Unit

    5 ->
        Unit

    6 ->
        Unit

    7 ->
        mutableStateOf(false)

    8 ->
        MapSerializer(String.serializer(), LocalizedText.serializer())

    9 ->
        ProfileAnalyticsTracking(moshi = moshi)

    10 ->
        OkHttpClient()

    11 ->
        null

    12 -> {
        // Migrate pre-existing V4 SDK data
        try {
            // A failed migration is only logged and not rethrown, so event history is still
            // initialized afterwards.
            V4Migrator().migrate()
        } catch (e: Exception) {
            Log.error(
                "MobileCore",
                "MobileCore",
                "Migration from V4 SDK failed with error - ${e.localizedMessage}"
            )
        }

        // Load Event Hub history
        EventHub.shared.initializeEventHistory()
        // This branch is run only for its side effects, so it returns null.
        null
    }

    13 ->
        Unit

    14 ->
        Unit

    15 ->
        Unit

    16 ->
        Unit

    17 ->
        mutableStateOf<DateRange>(value = DateRange.FOUR_WEEKS)

    // Holds the date that DateUtils gives for the current moment shifted by -30 days.
    18 ->
        mutableStateOf(DateUtils.getDateWithOffsetDays(Date(), -30))

    19 ->
        mutableStateOf(Date())

    20 ->
        Unit

    21 ->
        Unit

    22 ->
        Unit

    23 ->
        Unit

    24 ->
        Unit

    25 ->
        Unit

    26 ->
        Unit

    27 ->
        mutableStateOf(false)

    28 ->
        Unit

    else ->
        Unit
    }
    }
}
