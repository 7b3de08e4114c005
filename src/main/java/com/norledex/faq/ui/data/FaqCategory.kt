package com.norledex.faq.ui.data

/** One question of the FAQ with its [answer] (text that may hold `<a href>` links). */
data class FaqQuestion(
    val question: LocalizedContent? = null,
    val answer: LocalizedContent? = null,
)

/** A category of the FAQ: its [title] and its [questions]. */
data class FaqCategory(
    val title: LocalizedContent? = null,
    val questions: List<FaqQuestion>? = null,
)

/** The FAQ content of one [FaqType], as the content service returns it. */
data class FaqContent(
    val categories: List<FaqCategory>? = null,
)
