/*
 * Shows a Spanned value through HtmlText inside a top-start column.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import android.text.Spanned
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.HtmlText

class SpannedTextLambda(val text: Spanned) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // toString keeps only the characters, so any span styling on text is dropped before
            // HtmlText receives it.
            HtmlText(text = text.toString())
        }
    }
}
