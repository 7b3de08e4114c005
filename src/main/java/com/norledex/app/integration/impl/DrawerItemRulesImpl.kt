/*
 * Decides which navigation drawer and side panel entries are shown to the signed-in user. Almost
 * every check starts from a named feature flag read through BANKING.rules.hasFeature, then narrows
 * it by the user's segment, client features or entitlements, the small-business role checks in
 * customerRules, or the rollout services held in BANKING.sessionInfo. hasSidePanelDrawerItem maps
 * item type strings onto these checks, and QuickActionRulesImpl calls several of them again. No
 * state is cached, so every answer reflects the session as it is at the moment of the call.
 */
package com.norledex.app.integration.impl

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.ClientFeatures
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments

/**
 * Declared open, so every override here can be replaced by a subclass. The helpers in the
 * companion object read the session each time they are used, which means results change as soon as
 * the session user changes.
 */
open class DrawerItemRulesImpl : DrawerItemRules {

    override fun hasAppsAndSites(): Boolean {
        return hasFeature("AppsAndSites")
    }

    override fun hasDocumentHub(): Boolean {
        // The flag alone is not enough: any of the four small-business roles hides the item, so
        // only users outside those roles get it.
        return hasFeature("DocumentHub")
                && !customerRules.isSmallBusinessSig()
                && !customerRules.isSmallBusinessCoSig()
                && !customerRules.isSmallBusinessDelegate()
                && !customerRules.isSmallBusinessUnknown()
    }

    override fun hasGoalPlanner(): Boolean {
        // Besides the flag, the customer must pass customerRules.isImperialService.
        return hasFeature("GoalPlanner")
                && customerRules.isImperialService()
    }

    override fun hasBankToBankTransfer(): Boolean {
        // Needs the flag and a configured brand name that matches one of two values, ignoring
        // case, so "PCF" passes as well as "pcf".
        return hasFeature("SimpliiFlinks")
                && (SERVICES.config.brandName.equals(
            "pcf",
            ignoreCase = true
        ) || SERVICES.config.brandName.equals("simplii", ignoreCase = true))
    }

    override fun hasEDepositFeature(): Boolean {
        // Same pattern as the transfer, bill payment and upcoming-transactions items: a global
        // flag, a user who is not credit-only, and the user's own client feature link. With no
        // user, hasUserClientFeature returns false.
        return hasFeature("EDeposit")
                && !isCreditOnly()
                && hasUserClientFeature(ClientFeatures.RDC_LINK)
    }

    override fun hasCreditScore(): Boolean {
        if (hasFeature("CreditScoreTransUnion")) {
            // The item shows only if the solution rules return at least one available item for the
            // drawer's credit score setting, the login state and the user's segment. An empty list
            // hides it even when the flag is on.
            return BANKING.rules.solutionRules.getAvailableItems(
                BANKING.sessionInfo.drawerCreditScore,
                BANKING.sessionInfo.isUserLoggedIn,
                currentUser?.segment
            ).isNotEmpty()
        }
        return false
    }

    override fun hasTargetedOffer(): Boolean {
        if (hasFeature("OffersAndProducts")) {
            // The flag gates the call, so targetedOfferRules is consulted only when offers are
            // enabled.
            return BANKING.rules.targetedOfferRules.showTargetedOffer()
        }
        return false
    }

    override fun hasSimpliiOffer(): Boolean {
        return hasFeature("SimpliiOffers")
    }

    override fun canRallaRenRegister(): Boolean {
        // The "== true" turns a missing user into false instead of null.
        return currentUser?.hasEntitlement(Entitlements.EMT_REGISTER) == true
    }

    override fun hasOpenBanking(): Boolean {
        return false
    }

    override fun hasJournieRewards(): Boolean {
        if (hasFeature("JournieRewards")) {
            return BANKING.rules.journieRewardsRules.showJournieRewards()
        }
        return false
    }

    override fun hasVisaFx(): Boolean {
        return hasFeature("travelTools")
    }

    override fun hasRallaRenFeature(): Boolean {
        return hasFeature("InteractTransfer")
                && !isCreditOnly()
                && hasUserClientFeature(ClientFeatures.EMT_LINK)
    }

    override fun hasGmtEnabled(): Boolean {
        // The reverse of the transfer checks: only credit-only users qualify, and only when the
        // session's dynamic drawer items include one with id "GMT".
        return isCreditOnly() && BANKING.sessionInfo.dynamicDrawerItems.any({ it.id == "GMT" })
    }

    override fun isRallaRenRegistered(): Boolean {
        return currentUser?.hasEntitlement(Entitlements.EMT_REGISTERED) == true
    }

    override fun hasCustomerServices(): Boolean {
        // Hidden for the delegate and unknown small-business segments, which are read from the
        // user's segment rather than from customerRules.
        return hasFeature("CustomerServices") && !isSmallBusinessDelegateOrUnknown()
    }

    override fun hasContactUs(): Boolean {
        return hasFeature("ContactUs")
    }

    override fun hasEnterpriseLiveChat(): Boolean {
        return hasFeature("EnterpriseLiveChat")
    }

    override fun hasChat(): Boolean {
        return false
    }

    override fun hasManageAlerts(): Boolean {
        return false
    }

    override fun hasTransferFundsFeature(): Boolean {
        return hasFeature("TransferFunds")
                && !isCreditOnly()
                && hasUserClientFeature(ClientFeatures.TRANSFER_FUNDS_LINK)
    }

    override fun hasForgotPassword(): Boolean {
        return hasFeature("ForgotPassword")
    }

    override fun hasBillPaymentFeature(): Boolean {
        return hasFeature("PayABill")
                && !isCreditOnly()
                && hasUserClientFeature(ClientFeatures.BILL_PAYMENTS_LINK)
    }

    override fun hasOpenAccount(): Boolean {
        return hasFeature("OpenAccount") && !customerRules.isSmallBusiness()
    }

    override fun hasExploreProducts(): Boolean {
        // Shown only to credit-only users, which is the opposite of the money-movement items
        // above.
        return hasFeature("ProductSelector") && isCreditOnly()
    }

    override fun hasFAQ(): Boolean {
        return hasFeature("FAQ")
    }

    override fun hasFindUs(): Boolean {
        return hasFeature("FindUs")
    }

    override fun hasRegister(): Boolean {
        return hasFeature("Register")
    }

    override fun hasRewardsHub(): Boolean {
        return false
    }

    override fun hasActivateCreditCard(): Boolean {
        // Requires the flag, a rollout that shows ACTIVATE_CREDIT_CARD, and a customer who is not
        // small business.
        return hasFeature("ActivateCreditCard")
                && BANKING.sessionInfo.rolloutServices.isFeatureShown(RolloutServices.Feature.ACTIVATE_CREDIT_CARD)
                && customerRules.isSmallBusiness().not()
    }

    override fun hasManageMyCard(): Boolean {
        return false
    }

    override fun hasMicroMobileInsightsFeature(): Boolean {
        // The user's MICRO_MOBILE_INSIGHTS client feature alone is enough. Otherwise the flag and
        // the rollout must both be true.
        return (hasFeature("MicroMobileInsights")
                && BANKING.sessionInfo.rolloutServices.isFeatureShown(RolloutServices.Feature.MICRO_MOBILE_INSIGHTS))
                || hasUserClientFeature(ClientFeatures.MICRO_MOBILE_INSIGHTS)
    }

    override fun hasTravelBookingEnabled(): Boolean {
        return false
    }

    override fun hasCIBCByExpediaEnabled(): Boolean {
        return false
    }

    override fun hasIgniteFeature(): Boolean {
        return false
    }

    override fun hasMoreServicesFeature(): Boolean {
        return hasFeature("MoreServices")
    }

    override fun hasPrivacyAndLegal(): Boolean {
        return hasFeature("PrivacyAndLegal")
    }

    override fun hasReferAFriend(): Boolean {
        return hasFeature("ReferAFriend")
    }

    override fun hasRequestCentre(): Boolean {
        // Uses the "RequestCentre" flag together with the STATUS_HUB rollout feature. The side
        // panel reaches it through the "StatusHub" type.
        return isFeatureEnabledForRollout("RequestCentre", RolloutServices.Feature.STATUS_HUB)
    }

    override fun hasSettings(): Boolean {
        return hasFeature("Settings")
    }

    override fun hasSettingsPostLogin(): Boolean {
        return hasFeature("SettingsPostLogin")
    }

    override fun hasSecurityGuarantee(): Boolean {
        return hasFeature("SecurityGuarantee")
    }

    override fun hasSidePanelDrawerItem(type: String?): Boolean {
        // Item types are matched exactly and are case-sensitive. An empty type, or any type not
        // listed, is shown unconditionally. For example, "Global Money Transfer" goes to
        // hasGmtEnabled, but "global money transfer" falls to else and returns true.
        return when (type) {
            "PrivacyAndLegal" -> hasPrivacyAndLegal()
            "PayABill" -> hasBillPaymentFeature()
            "TransferFunds" -> hasTransferFundsFeature()
            "EDeposit" -> hasEDepositFeature()
            "DocumentHub" -> hasDocumentHub()
            "CreditScoreTransUnion" -> hasCreditScore()
            "Register" -> hasRegister()
            "SimpliiFlinks" -> hasBankToBankTransfer()
            "ForgotPassword" -> hasForgotPassword()
            "SettingsPostLogin" -> hasSettingsPostLogin()
            "Settings" -> hasSettings()
            "travelTools" -> hasVisaFx()
            "ContactUs" -> hasContactUs()
            "Stories" -> hasStories()
            "StatusHub" -> hasRequestCentre()

            "CustomerServices" -> hasCustomerServices()
            "FAQ" -> hasFAQ()
            "" -> true
            "OpenAccount" -> hasOpenAccount()
            "MicroMobileInsights" -> hasMicroMobileInsightsFeature()
            "MoreServices" -> hasMoreServicesFeature()
            "Global Money Transfer" -> hasGmtEnabled()
            "InteractTransfer" -> hasRallaRenFeature()
            "ExploreProducts" -> hasExploreProducts()
            "UpcomingTransactions" -> hasUpcomingTransactionsFeature()
            "ReferAFriend" -> hasReferAFriend()
            "AppsAndSites" -> hasAppsAndSites()
            "GoalPlanner" -> hasGoalPlanner()
            else -> true
        }
    }

    override fun hasStories(): Boolean {
        return isFeatureEnabledForRollout("Stories", RolloutServices.Feature.STORIES)
    }

    override fun hasProductSelector(): Boolean {
        return hasFeature("ProductSelector")
    }

    override fun hasUpcomingTransactionsFeature(): Boolean {
        return hasFeature("UpcomingTransactions")
                && !isCreditOnly()
                && hasUserClientFeature(ClientFeatures.UPCOMING_TRANSACTIONS_LINK)
    }

    override fun isCreditOnly(): Boolean {
        // Constant-first comparison, so a null user or segment gives false.
        return Segments.CREDIT_ONLY == currentUser?.segment
    }

    override fun isSmallBusinessDelegateOrUnknown(): Boolean {
        return currentUser?.segment == Segments.SMALL_BUSINESS_DELEGATE || currentUser?.segment == Segments.SMALL_BUSINESS_UNKNOWN
    }

    @Deprecated("")
    override fun isSmallBusiness(): Boolean {
        return customerRules.isSmallBusiness()
    }

    fun hasFeature(featureName: String?): Boolean {
        // All feature flag checks in this class pass through this single function.
        return BANKING.rules.hasFeature(featureName)
    }

    // The rollout check only applies when rollout services are available.
    fun isFeatureEnabledForRollout(
        feature: String,
        featureRollout: RolloutServices.Feature
    ): Boolean {
        // Example: with the flag on and no rollout services, the result is true. With rollout
        // services present, isFeatureShown must also return true.
        var status = hasFeature(feature)
        if (BANKING.sessionInfo.rolloutServices != null) {
            status = status && BANKING.sessionInfo.rolloutServices.isFeatureShown(featureRollout)
        }
        return status
    }

    companion object {

        /**
         * Copies the property into a local so that the null check and the call both use the same
         * user instance.
         */
        private fun hasUserClientFeature(features: ClientFeatures?): Boolean {
            val currentUser = currentUser
            return currentUser != null && currentUser.hasClientFeature(features)
        }

        /**
         * Re-read from the session on every access.
         */
        private val currentUser: User? get() = BANKING.sessionInfo.user

        /**
         * Fetched from BANKING.rules on every access.
         */
        private val customerRules: CustomerRules get() = BANKING.rules.customerRules
    }
}
