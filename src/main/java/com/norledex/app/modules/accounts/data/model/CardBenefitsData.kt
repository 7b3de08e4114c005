package com.norledex.app.modules.accounts.data.model

import java.io.Serializable

/**
 * The texts and links of a credit card's benefits section on its summary (the card benefits
 * content document). Every field may be missing; the summary then shows its own default.
 */
data class CardBenefitsData(
    val cardBenefitsHeader: String? = null,
    val viewBenefitsTitle: String? = null,
    val aeroPlanTitle: String? = null,
    val aeroplanLinkUrl: String? = null,
    val cibcByExpediaTitle: String? = null,
    val cibcRewardsTitle: String? = null,
    val journieRewardsTitle: String? = null,
) : Serializable
