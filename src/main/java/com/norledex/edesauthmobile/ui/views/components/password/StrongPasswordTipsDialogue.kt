package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The tips for a strong password, in a dialog: a title, the tips (in [tipsStyle]), an optional
 * closing note, and the button that closes it ([onOkClick]). The close button in the corner reads
 * [closeContentDescription] to accessibility services and dismisses like a tap outside.
 */
@Composable
fun StrongPasswordTipsDialogue(
    title: String,
    tips: String,
    tipsStyle: TextStyle = TextStyle.Default,
    note: String = "",
    okButtonTitle: String,
    closeContentDescription: String = "",
    onOkClick: () -> Unit,
    onDismissRequest: () -> Unit = onOkClick,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                TextButton(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .align(Alignment.End)
                        .semantics { contentDescription = closeContentDescription },
                ) { Text("×") }
                Text(title, style = MaterialTheme.typography.h6)
                Text(tips, style = tipsStyle)
                if (note.isNotEmpty()) {
                    Text(note, style = MaterialTheme.typography.body2)
                }
                Button(onClick = onOkClick, modifier = Modifier.fillMaxWidth()) { Text(okButtonTitle) }
            }
        }
    }
}
