/*
 * Draws a back-arrow icon in the theme's primary color and calls the supplied callback when it is
 * tapped. The instance is itself the composable to place in a slot.
 */
package mirator.landing.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.norledex.accountstiers.ui.R
import com.norledex.theme.BankingTheme

class BackNavigationIcon(private val onBackClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description comes from a string resource so that screen readers can announce
        // the icon. Remembering the click lambda keyed on onBackClick keeps the same lambda across
        // recompositions until a new callback is passed.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_back_button),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier.clickable(onClick = remember(onBackClick) { { onBackClick() } }),
            tint = BankingTheme.colors.primary
        )
    }
}
