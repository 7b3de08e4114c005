/*
 * Registers the preview composable as one entry in the Showkase browser, under the group its
 * preview annotation names, with an empty KDoc and isDefaultStyle off.
 */
package com.norledex.composeui.components.tooltip

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val comcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltip: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "com.norledex.composeui.components.tooltip_null_cibc_PreviewAdvancedRichTooltip_0_null",
        group = "cibc",
        componentName = "PreviewAdvancedRichTooltip",
        componentKDoc = "",
        component = { PreviewAdvancedRichTooltip() },
        isDefaultStyle = false
    )
