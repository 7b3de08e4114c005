package com.norledex.android.mobi.banking.main.helpers

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.norledex.ebanking.dtos.config.solutions.DynamicContentList
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.ServiceOutage

/**
 * The e-banking configuration downloaded at start, and the values screens read from it. Before the
 * download (or when a value is missing) each getter returns its documented fallback.
 */
object AppConfigHelper {

    @Volatile
    private var appConfig: AppConfig? = null

    @JvmStatic
    fun setAppConfig(config: AppConfig?) {
        appConfig = config
    }

    @JvmStatic
    fun getAppConfig(): AppConfig? = appConfig

    @JvmStatic
    fun isAppConfigDownloaded(): Boolean = appConfig != null

    /**
     * Milliseconds allowed for device profiling; 2000 when not configured.
     */
    @JvmStatic
    fun getTmxTimeOut(): Int = appConfig?.getTmxTimeOut()?.takeIf { it > 0 } ?: 2000

    /**
     * Cash back below this amount cannot be redeemed; 0 when not configured.
     */
    @JvmStatic
    fun getDividendCashbackMinimumThreshold(): Int =
        appConfig?.getDividendCashbackMinimumThreshHold()?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun getEAdvantageFee(): Float = appConfig?.getEmtEAdvantageFee() ?: 0f

    @JvmStatic
    fun getEmtServiceFee(): Float = appConfig?.getEmtServiceFee() ?: 0f

    /**
     * Money transfers above this amount need a message; 0 when not configured.
     */
    @JvmStatic
    fun getSendRallaRenThresholdAmount(): Double =
        appConfig?.getSendRallaRenThresholdAmount()?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun isRequestRallaRenMemoFieldDisabled(): Boolean = appConfig?.isRequestRallaRenMemoFieldDisabled() ?: false

    @JvmStatic
    fun getBottomNavTitles(): DynamicContentList = appConfig?.getBottomNavTitles() ?: DynamicContentList()

    @JvmStatic
    fun getBillPaymentProcessingInfo(): DynamicContent? = appConfig?.getBillPaymentProcessingInfo()

    @JvmStatic
    fun getServiceOutage(): ServiceOutage? = appConfig?.getServiceOutage()

    @JvmStatic
    fun getWebViewUrlForCAMLR(): String? = appConfig?.getWebViewUrlCAMLR()

    @JvmStatic
    fun getWebViewUrlForCibcExpedia(): String? = appConfig?.getWebViewUrlExpedia()

    @JvmStatic
    fun getWebViewUrlForDigitalFrm(): String = appConfig?.getWebViewUrlDigitalFrm() ?: ""

    @JvmStatic
    fun getWebViewUrlForReferAFriend(): String? = appConfig?.getWebviewUrlReferAFriend()

    @JvmStatic
    fun getWebViewUrlForVoidCheque(): String? = appConfig?.getWebviewUrlVoidCheque()

    /** The wire transfer page, for accounts whose details give no page of their own. */
    @JvmStatic
    fun getWebViewUrlForWireTransfer(): String? = appConfig?.getWebviewUrlWireTransfer()

    @JvmStatic
    fun getWebViewUrlMarketingPreferences(): String? = appConfig?.getWebViewUrlMarketingPreferences()

    @JvmStatic
    fun getWebviewUrlChangeStatementPreferences(): String? = appConfig?.getWebviewUrlChangeStatementPreferences()
}
