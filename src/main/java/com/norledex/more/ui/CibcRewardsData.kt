package com.norledex.more.ui

/**
 * The rewards card of the More screen: its title and text, and its button, whose [Button.action]
 * says what it opens ("visit_rewards": the rewards site, "cibc_by_expedia": the travel site).
 */
data class CibcRewardsData(
    val title: String? = null,
    val description: String? = null,
    val button: Button = Button(),
) {
    /** The card's button: its label and the action it runs. */
    data class Button(
        val label: String? = null,
        val action: String? = null,
    )
}
