/*
 * Renders the phone layout of the same verification prompt. It shows a bold title marked as an
 * accessibility heading, the HTML message, and a right-aligned row of No and Yes text-style
 * buttons. invoke() builds everything from the constructor values and routes taps to onNoClick and
 * onYesClick. A remembered flag disables the Yes button after its first tap. The No button can be
 * tapped any number of times.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.norledex.theme.CibcSecureRefColorCibcCharcoal
import com.norledex.theme.SecureSysLightColorSurfaceTextSecondary
import com.norledex.transferfunds.R

class TransferFundsVerificationContent(
    private val htmlText: String,
    private val htmlContentDescription: String?,
    private val onNoClick: () -> Unit,
    private val onYesClick: () -> Unit) {

    @Composable
    operator fun invoke() {
        // Padding comes after the white background, so the padded area is white too. Top and
        // horizontal insets use spacingDefault(), and there is no bottom inset.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = MaterialTheme.spacingDefault())
                .padding(top = MaterialTheme.spacingDefault()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Kept across recompositions. Nothing in this composable sets it back to true.
            val active = remember { mutableStateOf(true) }
            Text(
                text = stringResource(id = R.string.subtitle_verification),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacingExtraSmall())
                    .semantics(mergeDescendants = false, properties = {
                        this.heading()
                    }))
            com.norledex.composeui.components.HtmlText(
                htmlText = htmlText,
                contentDescription = htmlContentDescription
            )
            // Arrangement.End pushes both buttons to the trailing edge, with No placed before Yes.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The transparent container makes these look like text buttons. Only the content
                // colour differs between No and Yes.
                Button(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacingSmall(),vertical = 0.dp),
                    onClick = { onNoClick() },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = CibcSecureRefColorCibcCharcoal,
                    ),
                ) {
                    Text(text = stringResource(id = R.string.label_no))
                }
                Button(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacingSmall(),vertical = 0.dp),
                    onClick = {
                        active.value = false
                        onYesClick()
                    },
                    enabled = active.value,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = SecureSysLightColorSurfaceTextSecondary,
                    ),
                ) {
                    Text(text = stringResource(id = R.string.label_yes))
                }
            }
        }
    }
}
