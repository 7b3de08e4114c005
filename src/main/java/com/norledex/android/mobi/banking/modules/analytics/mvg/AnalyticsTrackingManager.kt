package com.norledex.android.mobi.banking.modules.analytics.mvg

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CAMLRCDCCAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsFeedbackAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DeeplinkCampaignAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DrawerMenuAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.TransactionGlossaryAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GetStartedAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GooglePayAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MicroMobileInsightsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.TravelToolsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ModelValidationAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PushNotificationImpressionAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRecipientAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenRequestMoneyAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenSendMoneyAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RealTimeTransactionAlertsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SecurityHubAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SettingsAndLegalAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SettingsFingerprintIDAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SettingsItcAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ShopWithPointsAlertsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking
import com.norledex.android.mobi.banking.modules.edes.analytics.EdesAuthAnalyticsTracking

/**
 * Hands out the analytics tracking package of each banking feature. Each package is created on
 * first use and kept for the life of the app.
 */
class AnalyticsTrackingManager {

    private val packages = HashMap<Class<*>, Any>()

    /**
     * The package of the given type, created with its no-argument constructor on first use.
     */
    @Synchronized
    fun <T : Any> getPackage(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return packages.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    val signOnPackage: SignOnAnalyticsTracking
        get() = getPackage(SignOnAnalyticsTracking::class.java)

    val transactionGlossaryPackage: TransactionGlossaryAnalyticsTracking
        get() = getPackage(TransactionGlossaryAnalyticsTracking::class.java)

    val drawerMenuPackage: DrawerMenuAnalyticsTracking
        get() = getPackage(DrawerMenuAnalyticsTracking::class.java)

    val manageAlertSubscriptionsPackage: ManageAlertSubscriptionsAnalyticsTracking
        get() = getPackage(ManageAlertSubscriptionsAnalyticsTracking::class.java)

    val realTimeTransactionAlertsPackage: RealTimeTransactionAlertsAnalyticsTracking
        get() = getPackage(RealTimeTransactionAlertsAnalyticsTracking::class.java)

    val shopWithPointsAlertsPackage: ShopWithPointsAlertsAnalyticsTracking
        get() = getPackage(ShopWithPointsAlertsAnalyticsTracking::class.java)

    val consolidatedAccountsFeedbackAnalyticsTracking: ConsolidatedAccountsFeedbackAnalyticsTracking
        get() = getPackage(ConsolidatedAccountsFeedbackAnalyticsTracking::class.java)

    val cAMLRCDCCAnalyticsTracking: CAMLRCDCCAnalyticsTracking
        @JvmName("getCAMLRCDCCAnalyticsTracking")
        get() = getPackage(CAMLRCDCCAnalyticsTracking::class.java)

    val modelValidationPackage: ModelValidationAnalyticsTracking
        get() = getPackage(ModelValidationAnalyticsTracking::class.java)

    val edesAuthAnalyticsTracking: EdesAuthAnalyticsTracking
        get() = getPackage(EdesAuthAnalyticsTracking::class.java)

    val pushNotificationImpressionPackage: PushNotificationImpressionAnalyticsTracking
        get() = getPackage(PushNotificationImpressionAnalyticsTracking::class.java)

    val rdcPackage: RdcAnalyticsTracking
        get() = getPackage(RdcAnalyticsTracking::class.java)

    val errorsPackage: ErrorsAnalyticsTracking
        get() = getPackage(ErrorsAnalyticsTracking::class.java)

    val deeplinkCampaignPackage: DeeplinkCampaignAnalyticsTracking
        get() = getPackage(DeeplinkCampaignAnalyticsTracking::class.java)

    val rallarenAnalyticsPackage: RallarenAnalyticsTracking
        get() = getPackage(RallarenAnalyticsTracking::class.java)

    val rallarenRecipientPackage: RallarenRecipientAnalyticsTracking
        get() = getPackage(RallarenRecipientAnalyticsTracking::class.java)

    val rallarenRequestMoneyPackage: RallarenRequestMoneyAnalyticsTracking
        get() = getPackage(RallarenRequestMoneyAnalyticsTracking::class.java)

    val rallarenSendMoneyPackage: RallarenSendMoneyAnalyticsTracking
        get() = getPackage(RallarenSendMoneyAnalyticsTracking::class.java)

    val microMobileInsightsPackage: MicroMobileInsightsAnalyticsTracking
        get() = getPackage(MicroMobileInsightsAnalyticsTracking::class.java)

    val googlePayPackage: GooglePayAnalyticsTracking
        get() = getPackage(GooglePayAnalyticsTracking::class.java)

    val startedPackage: GetStartedAnalyticsTracking
        get() = getPackage(GetStartedAnalyticsTracking::class.java)

    val settingsFingerprintIDPackage: SettingsFingerprintIDAnalyticsTracking
        get() = getPackage(SettingsFingerprintIDAnalyticsTracking::class.java)

    val settingsItcPackage: SettingsItcAnalyticsTracking
        get() = getPackage(SettingsItcAnalyticsTracking::class.java)

    val settingsAndLegalPackage: SettingsAndLegalAnalyticsTracking
        get() = getPackage(SettingsAndLegalAnalyticsTracking::class.java)

    val securityHubPackage: SecurityHubAnalyticsTracking
        get() = getPackage(SecurityHubAnalyticsTracking::class.java)

    val travelToolsPackage: TravelToolsAnalyticsTracking
        get() = getPackage(TravelToolsAnalyticsTracking::class.java)

    val myAccountDetailsPackage: MyAccountDetailsAnalyticsTracking
        get() = getPackage(MyAccountDetailsAnalyticsTracking::class.java)
}
