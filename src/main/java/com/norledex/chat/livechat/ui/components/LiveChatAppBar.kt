/*
 * Draws the live chat masthead in Compose. LiveChatAppBar fills a generic AppBar row with an
 * optional navigation icon, a weighted title slot and the caller's actions. ActionLiveChatMinimize
 * and ActionLiveChatClose are the two white icon buttons that LiveChatActivity passes as those
 * actions. The buttons only report clicks, and the onClick each caller supplies decides what
 * minimizing or closing does.
 */
package com.norledex.chat.livechat.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pcfinancial.mobile.R

/**
 * The live chat screen's masthead: an optional navigation icon, the title and the chat's actions
 * (minimize and close) at the end.
 */
@Composable
fun LiveChatAppBar(
    text: String,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = 4.dp,
) {
    AppBar(
        backgroundColor = colorResource(R.color.live_chat_masthead),
        elevation = elevation,
        contentPadding = PaddingValues(horizontal = 4.dp),
        shape = RectangleShape,
    ) {
        if (navigationIcon != null) {
            navigationIcon()
        } else {
            // Without a navigation icon, a 12 dp spacer keeps the title off the edge. Together
            // with the 4 dp row padding, the title starts 16 dp in.
            androidx.compose.foundation.layout.Spacer(Modifier.width(12.dp))
        }
        // weight(1f) gives the title all the width left after the icon and the actions, so the
        // actions stay at the end and a long title is cut short.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            TitleTopBar(text)
        }
        // The actions run in the row's scope, so they sit after the title in the order the caller
        // emits them.
        actions()
    }
}

/** A masthead row of the given colour, elevation, padding and shape holding [content]. */
@Composable
fun AppBar(
    backgroundColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(color = backgroundColor, elevation = elevation, shape = shape) {
        // The row is fixed at 56 dp high and centres its children vertically, so icons and title
        // line up whatever their own sizes.
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/** The masthead's title, one line in white. */
@Composable
fun TitleTopBar(text: String) {
    // With one line and an ellipsis, a long title cannot grow the masthead's height or push the
    // actions off.
    Text(
        text = text,
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Minimize: the chat keeps running while the client goes back to banking. */
@Composable
fun ActionLiveChatMinimize(onClick: () -> Unit) {
    // IconButton gives the icon a touch target and ripple. The content description is what screen
    // readers announce.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_live_chat_minimize),
            contentDescription = stringResource(R.string.live_chat_minimize_description),
            tint = Color.White,
        )
    }
}

/** Close: asks the chat page to end the conversation. */
@Composable
fun ActionLiveChatClose(onClick: () -> Unit) {
    // This button has the same layout as the minimize button and differs only in its icon and
    // description.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_live_chat_close),
            contentDescription = stringResource(R.string.live_chat_close_description),
            tint = Color.White,
        )
    }
}
