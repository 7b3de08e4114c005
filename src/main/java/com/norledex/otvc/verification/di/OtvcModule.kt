package com.norledex.otvc.verification.di

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.ebanking.models.config.RolloutServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named

/**
 * The values of the one-time verification (OTVC) screens: the device as the push registration
 * names it, the SMS short code the codes come from, the call-us message and the push feature.
 */
@Module
@InstallIn(SingletonComponent::class)
object OtvcModule {

    /** The app's stored preferences. */
    @Provides
    fun provideAppPreferences(): Preferences = BANKING.getUtilities().preferenceManager

    /**
     * The device label the push registration shows: the manufacturer (first letter capitalised)
     * and the user-set device name, or the model when the name can't be read.
     */
    @Provides
    @Named("deviceName")
    fun provideDeviceName(): String {
        val context = BANKING.getApplicationContext()
        val name: String = try {
            Settings.Global.getString(context.contentResolver, "device_name") ?: Build.MODEL
        } catch (e: Exception) {
            Build.MODEL
        }
        val locale: Locale = context.resources.configuration.locales.get(0)
        val manufacturer = Build.MANUFACTURER.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
        }
        return "$manufacturer $name"
    }

    /** The short code the verification SMS are sent from (read by the SMS autofill). */
    @Provides
    @Named("smsShortCode")
    fun providesSmsShortCode(@ApplicationContext context: Context): String =
        context.getString(R.string.otvc_sms_short_code)

    /**
     * The number to call with error 5061 (no contact method to send a code to): the bank's
     * contact number.
     */
    @Provides
    @Named("callUs5061")
    fun provideCallUs5061(@ApplicationContext context: Context): String =
        context.getString(R.string.contact_us_number)

    /** Whether codes may be sent as push notifications in this session. */
    @Provides
    @Named("pushOtvcFeature")
    fun providePushOtvcFeature(): Boolean = hasFeature("PushOTVC", RolloutServices.Feature.PUSH_OTVC)
}
