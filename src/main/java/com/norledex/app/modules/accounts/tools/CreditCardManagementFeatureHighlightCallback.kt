/*
 * Callback for highlighting the choose-PIN item at a list position.
 */
package com.norledex.app.modules.accounts.tools

import android.view.View

interface CreditCardManagementFeatureHighlightCallback {
    fun choosePinFeatureHighlight(position: Int, itemView: View)
}
