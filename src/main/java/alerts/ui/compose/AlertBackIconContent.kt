/*
 * Draws a tinted back-arrow icon with a spoken go-back label and forwards a tap to the callback
 * given at construction.
 */
package alerts.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

import androidx.lifecycle.neighbourGap
import linkaccount.preview.InvokeCallback

/**
 * onBackClick is never called directly; each tap wraps it in a new InvokeCallback with the number
 * 19 and invokes that.
 */
class AlertBackIconContent(val onBackClick: () -> Unit) {
  @Composable
  operator fun invoke() {
    // Padding comes before clickable, so the horizontal gap sits outside the touch target;
    // swapping the two would make the gap respond to taps.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back_actionbar),
        contentDescription =
            stringResource(id = R.string.accessibility_button_go_back),
        modifier =
            Modifier.padding(horizontal = MaterialTheme.neighbourGap(), vertical = 0.dp).clickable(
                onClick = { InvokeCallback(onBackClick, 19)() },
            ),
        tint = BankingTheme.colors.onSurfaceVariant,
    )
  }
}
