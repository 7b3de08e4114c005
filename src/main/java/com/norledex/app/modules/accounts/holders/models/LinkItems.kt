package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import java.io.Serializable

/**
 * One help link of a transaction's questions: the text shown in the list and the page it opens,
 * both in English and French.
 */
data class LinkItems(
    val linkText: DynamicContent,
    val linkUrl: DynamicContent,
) : Serializable
