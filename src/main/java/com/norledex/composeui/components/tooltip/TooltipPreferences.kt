package com.norledex.composeui.components.tooltip

/**
 * Key of the flag, in the VISIBLE_TOOLTIP_NAME preferences, that records the tooltip as seen. It
 * is the key MarkTooltipSeenAction writes, so both dismiss paths set the same flag.
 */
internal const val KEY_TOOLTIP_SEEN = "isVisibleTooltip"
