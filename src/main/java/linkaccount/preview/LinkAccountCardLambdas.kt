/*
 * Holds a composable lambda that stacks three LinkAccountSlotOption samples in a Column with fixed
 * text. The samples show the NONE, SUCCESS and INFORMATIONAL badge states.
 */
package linkaccount.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.linkaccount.ui.components.LinkAccountSlotOption
import com.norledex.theme.spacing

/**
 * The gap between items comes from the theme's sizeRef12 spacing token, not a literal size.
 */
val lambdaLinkAccountComponent: @Composable () -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12)
    ) {
        LinkAccountSlotOption(
            title = "Recommended Slot",
            status = BadgeIndicatorStatus.NONE,
            slotName = "Slot Name",
            accountName = "Account Name",
            accountNumber = "1234 1234"
        )
        LinkAccountSlotOption(
            title = "Successfully Linked",
            status = BadgeIndicatorStatus.SUCCESS,
            slotName = "Slot Name",
            accountName = "Account Name",
            accountNumber = "1234 1234"
        )
        // Only this sample passes isSlotAvailable = true. The other two use the parameter's
        // default.
        LinkAccountSlotOption(
            title = "Recommended Slot",
            status = BadgeIndicatorStatus.INFORMATIONAL,
            slotName = "Slot Name",
            accountName = "Account Name",
            accountNumber = "1234 1234",
            isSlotAvailable = true
        )
    }
}
