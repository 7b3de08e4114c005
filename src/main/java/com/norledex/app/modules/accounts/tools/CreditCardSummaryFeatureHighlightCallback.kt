/*
 * Callback for highlighting the manage-my-card item at a list position.
 */
package com.norledex.app.modules.accounts.tools

import android.view.View

interface CreditCardSummaryFeatureHighlightCallback {
    fun manageMyCardFeatureHighlight(position: Int, itemView: View)
}
