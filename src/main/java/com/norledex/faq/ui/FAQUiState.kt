package com.norledex.faq.ui

import com.norledex.faq.ui.data.FaqCategory

/** What the FAQ screens show: loading, the loaded [categories], or a load error. */
data class FAQUiState(
    val isLoading: Boolean = false,
    val categories: List<FaqCategory> = emptyList(),
    val isError: Boolean = false,
)
