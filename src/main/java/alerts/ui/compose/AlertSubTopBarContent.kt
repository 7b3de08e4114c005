/*
 * Shows the given text as a full-width, centred caption, resolving it through
 * annotatedStringResource and attaching semantics to the text node.
 */
package alerts.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme

import app.callbacks2.SwitchLambda

class AlertSubTopBarContent(val text: String) {
  @Composable
  operator fun invoke() {
    Text(
        text = annotatedStringResource(text),
        modifier =
            Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
              // The semantics receiver is handed to SwitchLambda(10); with mergeDescendants false,
              // this node keeps its own semantics instead of absorbing its children's.
              SwitchLambda(10)(this)
            },
        textAlign = TextAlign.Center,
        style = BankingTheme.typography.caption)
  }
}
