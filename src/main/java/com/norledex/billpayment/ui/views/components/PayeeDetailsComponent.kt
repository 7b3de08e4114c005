/*
 * Renders a payee block as one column: the label always, then the bold title and the plain
 * subtitle, each only when it is non-null and non-empty.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.spacing
import com.norledex.theme.styles

/** The payee of a bill payment: the [label] ("Payee"), its name ([title]) and account number ([subTitle]). */
@Composable
fun PayeeDetailsComponent(
    modifier: Modifier = Modifier,
    label: String,
    title: String?,
    subTitle: String?,
) {
    // Merging descendants with an empty property block lets a screen reader announce label, title
    // and subtitle as one element instead of three separate stops.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef10)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = label, style = MaterialTheme.styles.labelText)
        // isNullOrEmpty skips the line entirely, so title = "" leaves no blank bold row, and the
        // smart cast after the check lets title pass as a non-null String.
        if (!title.isNullOrEmpty()) {
            Text(text = title, fontWeight = FontWeight.Bold)
        }
        if (!subTitle.isNullOrEmpty()) {
            Text(text = subTitle)
        }
    }
}

@Preview
@Composable
fun PayeeDetailsComponentPreview() {
    PayeeDetailsComponent(label = "Payee", title = "Hydro", subTitle = "123456789")
}
