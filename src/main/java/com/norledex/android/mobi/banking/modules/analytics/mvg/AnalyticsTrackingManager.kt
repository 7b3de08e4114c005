/*
 * Keeps one tracking object per feature class and hands each out through a typed property. Every
 * property getter calls getPackage with its class. getPackage looks the class up in a map and, on
 * a miss, builds an instance by reflection, stores it and returns it, so repeated reads of one
 * property return the same object for as long as this manager is kept. Some properties share an
 * object: webMessagePackage returns the modelValidationPackage instance, and
 * cibcAppsAndSitesPackage is keyed by the concrete CIBCAppsAndSitesAnalyticsTracking class while
 * being typed as its interface. Asking getPackage for an interface type directly would fail,
 * because an interface has no constructor to call.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MessageCentreAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountCVAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.KycAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.UserProfilePhotoAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CAMLRCDCCAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CIBCAppsAndSitesAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.CIBCAppsAndSitesAnalytics
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsFeedbackAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DeeplinkCampaignAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DrawerMenuAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.TransactionGlossaryAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GetStartedAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GlobalSearchAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.GooglePayAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MicroMobileInsightsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.TravelToolsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PrivacyAndLegalAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ModelValidationAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDSRAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ActivateCardAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.DormantAccountAnalyticsTracking
import com.norledex.app.modules.managedebitcard.analytics.ManageDebitAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.InstallmentPaymentAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsCardOnFileAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MyAccountDetailsReplaceLostStolenCardAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.WireTransferAnalyticsTracking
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

    /**
     * Maps the Class that was asked for to the one instance built for it. Only getPackage reads or
     * writes this map, and getPackage is synchronized, so a plain HashMap is used and two threads
     * asking for the same class cannot each build and store their own instance.
     */
    private val packages = HashMap<Class<*>, Any>()

    /**
     * The package of the given type, created with its no-argument constructor on first use.
     */
    @Synchronized
    fun <T : Any> getPackage(type: Class<T>): T {
        // getOrPut returns Any, so a cast is needed. The cast holds because the only value ever
        // stored under a key is built from that same class. If the class has no no-argument
        // constructor, getDeclaredConstructor throws NoSuchMethodException. newInstance throws if
        // the class is abstract or the constructor is not accessible, and wraps anything the
        // constructor throws. In each of these cases nothing is put into the map, so the next call
        // tries to build the object again.
        @Suppress("UNCHECKED_CAST")
        return packages.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    /**
     * None of these accessors needs a setup call first. The first read builds the package, and
     * later reads take the lock only long enough to find it in the map.
     */
    val signOnPackage: SignOnAnalyticsTracking
        get() = getPackage(SignOnAnalyticsTracking::class.java)

    val myAccountCVPackage: MyAccountCVAnalyticsTracking
        get() = getPackage(MyAccountCVAnalyticsTracking::class.java)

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

    /**
     * This name ends in AnalyticsTracking rather than Package, but it is cached and returned like
     * the others.
     */
    val consolidatedAccountsFeedbackAnalyticsTracking: ConsolidatedAccountsFeedbackAnalyticsTracking
        get() = getPackage(ConsolidatedAccountsFeedbackAnalyticsTracking::class.java)

    val cAMLRCDCCAnalyticsTracking: CAMLRCDCCAnalyticsTracking
        /**
         * Fixes the getter name that Java callers see to getCAMLRCDCCAnalyticsTracking, so that
         * name stays the same even if the Kotlin property is renamed.
         */
        @JvmName("getCAMLRCDCCAnalyticsTracking")
        get() = getPackage(CAMLRCDCCAnalyticsTracking::class.java)

    /**
     * This instance is also returned by webMessagePackage. Any state held by the object is
     * therefore shared by both properties.
     */
    val modelValidationPackage: ModelValidationAnalyticsTracking
        get() = getPackage(ModelValidationAnalyticsTracking::class.java)

    /**
     * The class is imported from the edes analytics package, but it goes into the same map. Like
     * every class cached here, it must have a no-argument constructor.
     */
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

    /**
     * The four Rallaren properties use four separate classes, so each gets its own instance and
     * key in the map. They do not share one object.
     */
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

    /**
     * This name ends in AnalyticsTracking but behaves the same: built on first read, then reused.
     */
    val kycAnalyticsTracking: KycAnalyticsTracking
        get() = getPackage(KycAnalyticsTracking::class.java)

    val userProfilePhotoPackage: UserProfilePhotoAnalyticsTracking
        get() = getPackage(UserProfilePhotoAnalyticsTracking::class.java)

    /**
     * The property name leaves out "Get", but it returns the cached GetStartedAnalyticsTracking
     * instance.
     */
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

    val installmentPaymentPackage: InstallmentPaymentAnalyticsTracking
        get() = getPackage(InstallmentPaymentAnalyticsTracking::class.java)

    val myAccountDetailsCardOnFilePackage: MyAccountDetailsCardOnFileAnalyticsTracking
        get() = getPackage(MyAccountDetailsCardOnFileAnalyticsTracking::class.java)

    /**
     * The property is named globalsSearchPackage and is backed by GlobalSearchAnalyticsTracking.
     * Callers must use that name as it stands.
     */
    val globalsSearchPackage: GlobalSearchAnalyticsTracking
        get() = getPackage(GlobalSearchAnalyticsTracking::class.java)

    val myAccountDetailsReplaceLostStolenCardPackage: MyAccountDetailsReplaceLostStolenCardAnalyticsTracking
        get() = getPackage(MyAccountDetailsReplaceLostStolenCardAnalyticsTracking::class.java)

    /**
     * This instance is built and cached exactly like the Package-named properties, despite the
     * different naming pattern.
     */
    val wireTransferAnalyticsTracking: WireTransferAnalyticsTracking
        get() = getPackage(WireTransferAnalyticsTracking::class.java)

    val dormantAccountPackage: DormantAccountAnalyticsTracking
        get() = getPackage(DormantAccountAnalyticsTracking::class.java)

    val myAccountDsrPackage: MyAccountDSRAnalyticsTracking
        get() = getPackage(MyAccountDSRAnalyticsTracking::class.java)

    val activateCardPackage: ActivateCardAnalyticsTracking
        get() = getPackage(ActivateCardAnalyticsTracking::class.java)

    /**
     * ManageDebitAnalyticsTracking comes from the managedebitcard module, outside this package
     * tree. It is still built here through its no-argument constructor and kept in the same map.
     */
    val manageDebitPackage: ManageDebitAnalyticsTracking
        get() = getPackage(ManageDebitAnalyticsTracking::class.java)

    /** The tracking that hands the visitor's id to the web pages opened from messages. */
    val webMessagePackage: ModelValidationAnalyticsTracking
        get() = modelValidationPackage

    /**
     * The order in which properties are declared or read has no effect, because each one is keyed
     * only by its own class.
     */
    val privacyAndLegalPackage: PrivacyAndLegalAnalyticsTracking
        get() = getPackage(PrivacyAndLegalAnalyticsTracking::class.java)

    /**
     * Reading this for the first time builds MessageCentreAnalyticsTracking under the lock. Later
     * reads return that same object.
     */
    val messageCentrePackage: MessageCentreAnalyticsTracking
        get() = getPackage(MessageCentreAnalyticsTracking::class.java)

    /** The CIBC apps and sites (solutions) screen's hits. */
    val cibcAppsAndSitesPackage: CIBCAppsAndSitesAnalytics
        get() = getPackage(CIBCAppsAndSitesAnalyticsTracking::class.java)
}
