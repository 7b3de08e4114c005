/*
 * Holds the content and colors for HeaderIconDescription. tierType decides whether the title or
 * the inline info icon appears, and leaving description2 or infoText null drops the second
 * paragraph or empties the popup message.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.backgroundGray

data class HeaderIconDescriptionData(
    val backgroundColor: Color = backgroundGray,
    val painterResource: Painter,
    val header: String = "",
    val title: String,
    val tierType: AccountTierType,
    val description1: String,
    val description2: String? = null,
    val infoText: String? = null,
    val infoTextContentDescription: String? = null
)
