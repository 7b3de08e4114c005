/*
 * Shows a fixed-length code as a row of single characters drawn over the real text field, which
 * stays invisible so it still takes focus and typing. OtvcValidateCodeTextField uses invoke as its
 * decoration box and passes the current input, so each recomposition rebuilds the row from that
 * string.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import com.norledex.edesauthmobile.theme.EdesTheme

class OtvcCodeDecorator(private val code: String) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier.background(EdesTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // The real text field stays invisible; the digits are drawn below
            Box(
                modifier = Modifier.alpha(0.0f),
                contentAlignment = Alignment.Center
            ) {
                // BasicTextField expects its decoration box to place innerTextField, so it is
                // still laid out here, only hidden.
                innerTextField()
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Positions past the input show "_", and input beyond OTVC_CODE_LENGTH is never
                // drawn. For example, "12" shows 1 2 _ _ _ _, and "12345678" shows only 1 to 6.
                for (i in 0 until OTVC_CODE_LENGTH) {
                    val char = if (i >= code.length) "_" else "${code[i]}"
                    Text(
                        text = char,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = EdesTheme.typography.body
                    )
                    // A spacer follows every slot, including the last one.
                    Spacer(modifier = Modifier.width(EdesTheme.spacing.padding3Xs))
                }
            }
        }
    }
}
