package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

/**
 * The texts of the account tiers (MiraTor) screens, from the content document: masthead, the
 * average balance card with its three tiers and nudges, the rebates card, the benefits and terms
 * sections. Nudges hold placeholders filled in order with replaceSequentialReplacements.
 */
@Serializable
data class MiraTorContentPresenter(
    val mastheadTitle: String = "",
    val summarySectionHeader: String = "",
    val summaryAverageBalance: String = "",
    val detailsButtonContentDescription: String = "",
    val accessibilityAverageBalanceInfo: String = "",
    val tierOneTitle: String = "",
    val tierTwoTitle: String = "",
    val tierThreeTitle: String = "",
    val nudgeWarm: String = "",
    val nudgeCool: String = "",
    val rebateHeader: String = "",
    val rebateTitle: String = "",
    val accessibilityRebateInfo: String = "",
    val associatedCard: String = "",
    val accessibilityAssociatedCardInfo: String = "",
    val benefitsSectionHeader: String = "",
    val termsTitle: String = "",
    val termsContent: String = "",
    val termsClickablePersonalService: String = "",
    val termsClickableImportantInfo: String = "",
    val termsClickableUrl: String = "",
    val fundAccountsTitle: String = "",
    val footerTitle: String = "",
) {
    /** The tier's display name for a tier code ("1", "2", "3"); the code itself otherwise. */
    fun tierName(tierCode: String?): String = when (tierCode) {
        AccountTierType.TIER1.type -> tierOneTitle
        AccountTierType.TIER2.type -> tierTwoTitle
        AccountTierType.TIER3.type -> tierThreeTitle
        else -> tierCode.orEmpty()
    }

    companion object {
        val EMPTY = MiraTorContentPresenter()
    }
}
