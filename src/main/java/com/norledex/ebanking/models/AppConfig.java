/*
 * Holds the app's remote configuration as Gson fills it from JSON, with each field bound to its
 * JSON key by @SerializedName so Java names can differ from the keys. After deserialization the
 * object is only read: each method returns its field as stored, except the mortgage renewal
 * campaign id, which picks one of two fields by whether the running config reports production.
 * Keys missing from the JSON leave reference fields null, numbers zero and booleans false, so
 * callers see those defaults rather than an error.
 */
package com.norledex.ebanking.models;

import androidx.annotation.Nullable;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.dtos.config.solutions.DynamicContentList;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Serializable lets a whole configuration go through Java serialization, which only succeeds when
 * every non-null nested value, such as the outage, agreement and content objects, is serializable
 * as well.
 */
public class AppConfig implements Serializable {

    @SerializedName("ebVersion")
    private String ebVersion;

    @SerializedName("liveChatWrapperURL")
    private String liveChatWrapperURL;

    // The live chat agents' hours, in English and French; null when the configuration has none.
    @SerializedName("omniChatAgentHoursMessage")
    private OmniChatAgentHoursMessage omniChatAgentHoursMessage;

    /**
     * The web view addresses below are kept as raw strings from the config; nothing here checks
     * that they are well formed, and any absent key yields null.
     */
    @SerializedName("webview_url_open_banking")
    private String webviewUrlOpenBanking;

    @SerializedName("webview_url_expedia")
    private String webviewUrlExpedia;

    @SerializedName("webview_url_open_account_v2")
    private String webviewUrlOpenAccountV2;

    @SerializedName("webview_url_refer_a_friend")
    private String webviewUrlReferAFriend;

    @SerializedName("webview_url_kyc")
    private String webviewUrlKyc;

    @SerializedName("webview_url_callback_scheduler")
    private String webviewUrlCallbackScheduler;

    @SerializedName("webview_url_change_statement_preferences")
    private String webviewUrlChangeStatementPreferences;

    @SerializedName("webview_url_void_cheque")
    private String webviewUrlVoidCheque;

    @SerializedName("webview_url_wire_transfer")
    private String webviewUrlWireTransfer;

    @SerializedName("webview_url_marketing_preference")
    private String webViewUrlMarketingPreferences;

    @SerializedName("webview_url_camlr")
    private String webviewUrlCamlr;

    /**
     * Session timing values arrive as plain integers with no unit conversion here; a missing key
     * gives zero, which callers receive unchanged.
     */
    @SerializedName("session_timeout_time")
    private int sessionTimeoutTime;

    /**
     * The JSON key and the Java name differ here, so renaming either side needs the annotation
     * kept in step.
     */
    @SerializedName("session_timeout_ie_additional_time")
    private int sessionTimeoutInvestorsEdgeTime;

    @SerializedName("session_extension_time")
    private int sessionExtensionTime;

    /**
     * Taken verbatim from the config; null rather than empty when the key is absent, and the
     * getter hands out this same list object, so changes made by a caller show up here.
     */
    @SerializedName("whitelistedLiveChatURLs")
    private ArrayList<String> whitelistedLiveChatURLs;

    @SerializedName("chatAnimationTimeout")
    private String chatAnimationTimeout;

    @SerializedName("tmxTimeOut")
    private int tmxTimeOut;

    @SerializedName("tenureDays")
    private int tenureDays;

    @SerializedName("EAA")
    private ElectronicAccessAgreement eaa;

    /**
     * These three flags and the OS version list are package-private, not private, so classes in
     * this package can read them directly as well as through the getters.
     */
    @SerializedName("CAHLoginOSVersions")
    ArrayList<CAHLoginOSVersion> CAHLoginOSVersion;

    @SerializedName("CAHLoginEnabled")
    boolean CAHLoginEnabled;

    @SerializedName("CAHGICLoginEnabled")
    boolean CAHGICLoginEnabled;

    @SerializedName("CAHFastAppLoginEnabled")
    boolean CAHFastAppLoginEnabled;

    @SerializedName("BottomNavTitles")
    private DynamicContentList bottomNavTitles;

    /**
     * Both the live and the development campaign ids are loaded; getMortgageRenewalOfferCampaignId
     * decides which one callers get.
     */
    @SerializedName("mortgageRenewalOfferCampaignId")
    private String mortgageRenewalOfferCampaignId;

    @SerializedName("mortgageRenewalOfferCampaignIdDevelop")
    private String mortgageRenewalOfferCampaignIdDevelop;

    @SerializedName("billPaymentProcessingInfo")
    private DynamicContent billPaymentProcessingInfo;

    @SerializedName("serviceOutage")
    private ServiceOutage serviceOutage;

    @SerializedName("billPaymentProactiveChat")
    private DynamicContent billPaymentProactiveChat;

    @SerializedName("interacRallaRenProactiveChat")
    private DynamicContent interacRallaRenProactiveChat;

    @SerializedName("installmentPaymentsTermsAndConditionsConsentLabel")
    private DynamicContent installmentPaymentsTermsAndConditionsConsentLabel;

    @SerializedName("costcoMastercardEconsentBannerContent")
    private DynamicContent costcoMastercardEconsentBannerContent;

    /**
     * Held as BigDecimal, so Gson parses the JSON number without the binary rounding that the
     * float fee fields below are subject to.
     */
    @SerializedName("maxRDCDeposit")
    private BigDecimal maxRDCDeposit;

    /**
     * Amount kept as text exactly as sent and mapped from a key whose name differs from the field;
     * callers parse it, and a missing key gives null, not zero.
     */
    @SerializedName("thresholdAmountForSendInterac")
    private String sendRallaRenThresholdAmount;

    /**
     * A missing key leaves this false, so isRequestRallaRenMemoFieldDisabled reports false unless
     * the config sets it.
     */
    @SerializedName("isMemoFieldDisabledForRequestInterac")
    private boolean isRequestRallaRenMemoFieldDisabled;

    @SerializedName("dividendCashbackMinimumThreshHold")
    private String dividendCashbackMinimumThreshHold;

    @SerializedName("rdcInfoEnglish")
    private String rdcInfoEnglish;

    @SerializedName("rdcInfoFrench")
    private String rdcInfoFrench;

    @SerializedName("rdcInfoEnglishHTML")
    private String rdcInfoEnglishHTML;

    @SerializedName("rdcInfoFrenchHTML")
    private String rdcInfoFrenchHTML;

    /**
     * Tier fees are strings passed through untouched, so any formatting or parsing is up to
     * callers.
     */
    @SerializedName("smartSavingFeeUnlimitedTxns")
    private String smartSavingFeeUnlimitedTxns;

    @SerializedName("smartSavingFee12To20Txns")
    private String smartSavingFee12To20Txns;

    @SerializedName("smartSavingFeeUpTo12Txns")
    private String smartSavingFeeUpTo12Txns;

    /**
     * These fees are floats; a missing key reads as 0.0f, which callers cannot tell apart from a
     * real zero fee.
     */
    @SerializedName("emtEAdvantageFee")
    private float emtEAdvantageFee;

    @SerializedName("emtServiceFee")
    private float emtServiceFee;

    @SerializedName("emtStopServiceFee")
    private float emtStopServiceFee;

    @SerializedName("adChoiceVersion")
    private int adChoiceVersion;

    /**
     * Feature names as strings; null when the key is absent, so callers must null-check before
     * searching it.
     */
    @SerializedName("featuresDisabled")
    private ArrayList<String> featuresDisabled;

    @SerializedName("DisabledAppVersions")
    private ArrayList<DisabledAppVersions> disabledAppVersions;

    @SerializedName("DisabledAppMessage")
    private String disabledAppMessage;

    @SerializedName("DisabledAppMessageTitle")
    private String disabledAppMessageTitle;

    /**
     * Exposed as getDisabledFeatures, so the getter name and the deprecatedFeatures key differ
     * while both refer to this one list.
     */
    @SerializedName("deprecatedFeatures")
    private ArrayList<DisabledFeature> deprecatedFeatures;

    @SerializedName("webview_url_digital_disputes")
    private String webViewDigitalDisputesUrl;

    @SerializedName("webview_url_digital_frm")
    private String webviewUrlDigitalFrm;

    public int getAdChoiceVersion() {
        return adChoiceVersion;
    }

    public ArrayList<String> getFeaturesDisabled() {
        return featuresDisabled;
    }

    public String getSmartSavingFee12To20Txns() {
        return smartSavingFee12To20Txns;
    }

    public String getSmartSavingFeeUnlimitedTxns() {
        return smartSavingFeeUnlimitedTxns;
    }

    public String getSmartSavingFeeUpTo12Txns() {
        return smartSavingFeeUpTo12Txns;
    }

    public float getEmtEAdvantageFee() {
        return emtEAdvantageFee;
    }

    public float getEmtServiceFee() {
        return emtServiceFee;
    }

    public float getEmtStopServiceFee() {
        return emtStopServiceFee;
    }

    public ElectronicAccessAgreement getEaa() {
        return eaa;
    }

    public int getTenureDays() {
        return tenureDays;
    }

    public boolean getCAHLoginEnabled() {
        return CAHLoginEnabled;
    }
    public boolean getCAHGICLoginEnabled() {
        return CAHGICLoginEnabled;
    }

    public boolean getCAHFastAppLoginEnabled() {
        return CAHFastAppLoginEnabled;
    }

    public ArrayList<CAHLoginOSVersion> getCAHLoginOSVersions() {
        return CAHLoginOSVersion;
    }

    public DynamicContentList getBottomNavTitles() {
        return bottomNavTitles;
    }

    public ArrayList<DisabledAppVersions> getDisabledAppVersions() {
        return disabledAppVersions;
    }

    public String getDisabledAppMessage() {
        return disabledAppMessage;
    }

    public String getDisabledAppMessageTitle() {
        return disabledAppMessageTitle;
    }

    public ArrayList<DisabledFeature> getDisabledFeatures() {
        return deprecatedFeatures;
    }

    public int getTmxTimeOut() {
        return tmxTimeOut;
    }

    public String getebVersion() {
        return ebVersion;
    }

    public String getLiveChatWrapperUrl() {
        return liveChatWrapperURL;
    }

    public ArrayList<String> getWhitelistedLiveChatUrls() {
        return whitelistedLiveChatURLs;
    }

    public String getChatAnimationTimeout() {
        return chatAnimationTimeout;
    }

    public DynamicContent getCostcoMastercardEconsentBannerContent() {
        return costcoMastercardEconsentBannerContent;
    }

    @Nullable
    public String getWebviewUrlOpenBanking() {
        return webviewUrlOpenBanking;
    }

    @Nullable
    public String getWebviewUrlCallbackScheduler() {
        return webviewUrlCallbackScheduler;
    }

    public String getWebviewUrlReferAFriend() {
        return webviewUrlReferAFriend;
    }

    public String getWebViewUrlExpedia() {
        return webviewUrlExpedia;
    }

    public ServiceOutage getServiceOutage() {
        return serviceOutage;
    }

    public DynamicContent getBillPaymentProcessingInfo() {
        return billPaymentProcessingInfo;
    }

    public String getSendRallaRenThresholdAmount() {
        return sendRallaRenThresholdAmount;
    }

    public boolean isRequestRallaRenMemoFieldDisabled() {
        return isRequestRallaRenMemoFieldDisabled;
    }

    public DynamicContent getBillPaymentProactiveChat() {
        return billPaymentProactiveChat;
    }

    public DynamicContent getInteracRallaRenProactiveChat() {
        return interacRallaRenProactiveChat;
    }

    public DynamicContent getInstallmentPaymentsTermsAndConditionsConsentLabel() {
        return installmentPaymentsTermsAndConditionsConsentLabel;
    }

    public String getWebviewUrlVoidCheque() {
        return webviewUrlVoidCheque;
    }

    public String getWebviewUrlWireTransfer() {
        return webviewUrlWireTransfer;
    }

    public String getWebviewUrlChangeStatementPreferences() {
        return webviewUrlChangeStatementPreferences;
    }

    public String getWebViewUrlMarketingPreferences() {
        return webViewUrlMarketingPreferences;
    }

    public int getSessionTimeoutTime() {
        return sessionTimeoutTime;
    }

    public int getSessionExtensionTime() {
        return sessionExtensionTime;
    }

    public int getSessionTimeoutInvestorsEdgeTime() {
        return sessionTimeoutInvestorsEdgeTime;
    }

    public String getDividendCashbackMinimumThreshHold() {
        return dividendCashbackMinimumThreshHold;
    }

    public String getRdcInfoEnglish() {
        return rdcInfoEnglish;
    }

    public String getWebViewDigitalDisputesUrl() {
        return webViewDigitalDisputesUrl;
    }

    public String getWebViewUrlDigitalFrm() {
        return webviewUrlDigitalFrm;
    }

    public String getWebViewUrlOpenAccountV2() {
        return webviewUrlOpenAccountV2;
    }

    public String getWebviewUrlKyc() {
        return webviewUrlKyc;
    }

    public String getWebViewUrlCAMLR() {
        return webviewUrlCamlr;
    }

    /**
     * When SERVICES.getConfig().isProduction() is true the value read from
     * mortgageRenewalOfferCampaignId is returned, otherwise the one from
     * mortgageRenewalOfferCampaignIdDevelop; for example, when isProduction is false and only the
     * live key was present, the result is null. The environment is checked on every call, not
     * fixed at parse time.
     */
    @Nullable
    public String getMortgageRenewalOfferCampaignId() {
        return SERVICES.getConfig().isProduction() ? mortgageRenewalOfferCampaignId : mortgageRenewalOfferCampaignIdDevelop;
    }

    public OmniChatAgentHoursMessage getOmniChatAgentHoursMessage() {
        return omniChatAgentHoursMessage;
    }
}
