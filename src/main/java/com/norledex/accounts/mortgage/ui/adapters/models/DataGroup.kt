package com.norledex.accounts.mortgage.ui.adapters.models

import com.norledex.tools.basic.resources.StringResource

/**
 * One labelled value of the mortgage summary: its title, its value and, when the value reads
 * differently than it shows (amounts, durations), the text spoken for it.
 */
data class DataGroup(
    val title: StringResource,
    val value: StringResource,
    val description: StringResource? = null,
) {
    companion object {
        /**
         * The same group under the names the summary builder
         * (composeAccountMortgageSummaryData) gives its parts: label, text and accessibilityText.
         */
        operator fun invoke(label: StringResource, text: StringResource, accessibilityText: StringResource? = null): DataGroup =
            DataGroup(title = label, value = text, description = accessibilityText)
    }
}
