package com.norledex.models

/**
 * The quick-action tiles shown together in one section of a screen, in display order.
 */
data class QuickActionSection(
    val quickActions: List<QuickActions>,
)
