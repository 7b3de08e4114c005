/*
 * Lists the statuses that choose a badge's text and background colours.
 */
package com.norledex.composeui.components

enum class BadgeIndicatorStatus {
    INFORMATIONAL, SUCCESS, NONE, ERROR, PROMO
}
