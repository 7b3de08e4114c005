package com.norledex.composeui.components.showkase

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** The second slot's content when a preview has only one variant: nothing. */
@JvmField
val defaultContent: @Composable () -> Unit = {}

/** The content a ShowKasePreview gets when it is given none. */
@JvmField
val previewContent: @Composable () -> Unit = {}

/**
 * The component-catalogue frame of a preview: the variants, in the order given, once in the CIBC
 * theme and once in the Simplii theme, each brand under its title.
 */
@Composable
fun ShowKasePreview(
    content: @Composable () -> Unit = previewContent,
    secondaryContent: @Composable () -> Unit = defaultContent,
) {
    Column {
        for (isCibc in listOf(true, false)) {
            BankingTheme(isCibc = isCibc) {
                BrandTitle(if (isCibc) "CIBC" else "Simplii")
                content()
                secondaryContent()
            }
        }
    }
}

/** The brand name above a brand's variants. */
@Composable
fun BrandTitle(brand: String) {
    Text(
        text = brand,
        style = BankingTheme.typography.headingSmall,
        color = BankingTheme.colors.textPrimary,
        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
    )
}
