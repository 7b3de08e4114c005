package com.norledex.network.model

/**
 * The alert the client opened: the alert, the category it was opened from and that category's
 * metadata (null when none was loaded).
 */
data class IndividualAlertData(
    val mergedAlert: MergedAlert,
    val alertCategory: AlertCategories,
    val alertMetaData: AlertMetaData?,
)
