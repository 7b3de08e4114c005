package com.norledex.composeui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.norledex.composeui.R
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.theme.BankingTheme

/**
 * The masthead's message centre button: the envelope, with the unread [messageCount] in a badge
 * when there is any (capped as the message centre shows it), and the count read out in its
 * description. [callback] opens the message centre.
 */
@Composable
fun MessageCentre(
    modifier: Modifier = Modifier,
    messageCount: Int,
    callback: () -> Any?,
) {
    val helper = MessageCentreHelper()
    val showCount = helper.shouldShowNotificationCount(messageCount)
    val description = helper.getUnreadCountContentDescription(LocalContext.current, messageCount)
    IconButton(onClick = { callback() }, modifier = modifier) {
        Box {
            Icon(
                painter = painterResource(if (showCount) R.drawable.ic_envelope_notification else R.drawable.ic_envelope),
                contentDescription = description,
                tint = BankingTheme.colors.mastheadIcon,
            )
            if (showCount) {
                Text(
                    text = helper.getFormattedUnreadCount(messageCount),
                    style = BankingTheme.typography.captionSemiBold,
                    color = BankingTheme.colors.onPrimary,
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
        }
    }
}
