/*
 * Maps an integer index to one analytics setup action and returns its result as Any?, so callers
 * must know what each index yields and cast it. Indices not matched, such as 1 to 16, 24 and 25,
 * return Unit.
 */
package app.analytics.setup

import androidx.compose.runtime.mutableStateOf

import com.norledex.analytics.api.AdobeConsentApiService
import com.norledex.analytics.api.RetrofitClient
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.tools.basic.Utils
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AnalyticsSetupFunction(@JvmField val index: Int) : () -> Any? {
  override fun invoke(): Any? =
      when (index) {
        0 ->
            Utils.loadResourceFile(
                ANALYTICS.applicationContext, R.raw.analytics_otvc_register_push)
        // Indices 17 and 19 fire the same replace-device event with false and with true, while 18
        // and 20 both fire the remove event.
        17 -> otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceVerification(false)
        18 -> otvcRegisterPushAnalytics.trackOtvcRegisterPushRemoveDeviceVerificationState()
        19 -> otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceVerification(true)
        20 -> otvcRegisterPushAnalytics.trackOtvcRegisterPushRemoveDeviceVerificationState()
        21 -> otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceVerificationState()
        // Indices 22 and 23 construct a new tracker on each call, so no tracker is shared between
        // calls.
        22 -> TransferFundsAnalyticsTracking()
        23 -> LiveChatAnalyticsTracking()
        // Builds a fresh Retrofit client with a Moshi converter on every call, and Retrofit
        // requires the base URL to end in a slash.
        26 -> {
          Retrofit
              .Builder()
              .baseUrl("https://dcs.adobedc.net/")
              .addConverterFactory(MoshiConverterFactory.create())
              .build()
        }
        // Uses the shared RetrofitClient instance, not the client that index 26 builds.
        27 -> RetrofitClient.retrofit.create(AdobeConsentApiService::class.java)
        // Returns a new state starting at false, so a caller must keep this result to observe
        // later changes.
        28 -> mutableStateOf(false)
        else -> Unit
      }
}
