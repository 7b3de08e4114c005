/*
 * Lays out a vertical section made of an optional semibold heading row, then a grey divider, then
 * the caller's row lambdas in list order. The three constructor values are read each time Content
 * composes, so only showHeader decides whether the title appears. Each entry in rows is invoked as
 * a child of the same Column, under the divider.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ScreenHelpers
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.spacing

/**
 * Render header content.
 *
 * @param showHeader whether or not to show the header view
 * @param title header title when header is applicable
 * @param rows sub header rows to be rendered
 */
class SubHeaderContent(
    private val showHeader: Boolean,
    private val title: String,
    private val rows: MutableList<@Composable () -> Unit>
) {

    /**
     * Main composable function for header rendering. Title and any number of rows can be added to the header.
     */
    @Composable
    fun Content() {
        // The outer Column takes its horizontal padding from ScreenHelpers.headerGap, so the
        // heading, divider and rows all share that inset and stack from the top-left.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = ScreenHelpers.headerGap(MaterialTheme))
        ) {
            // When showHeader is false, title is never shown and the divider becomes the Column's
            // first child.
            if (showHeader) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = ScreenHelpers.neighbourGap(MaterialTheme),
                            top = ScreenHelpers.neighbourGap(MaterialTheme),
                            end = ScreenHelpers.neighbourGap(MaterialTheme),
                            bottom = MaterialTheme.spacing.generic.sizeRef6
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The heading semantics let accessibility services announce the title as a
                    // heading. Its own top padding is added to the row's neighbourGap top padding.
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = secureSysLightColorSurfaceTextDefault,
                        modifier = Modifier
                            .semantics { heading() }
                            .padding(top = ScreenHelpers.neighbourGap(MaterialTheme))
                    )
                }
            }

            // The divider is drawn whether or not the header shows. Its horizontal padding reuses
            // the dividerThickness value, and startIndent of zero adds no extra leading gap.
            Divider(
                modifier = Modifier.padding(horizontal = ScreenHelpers.dividerThickness(MaterialTheme), vertical = MaterialTheme.spacing.generic.sizeRef4),
                color = secureSysLightColorMidGrey,
                thickness = ScreenHelpers.dividerThickness(MaterialTheme),
                startIndent = 0.dp,
            )

            // Rows render in list order. An empty list leaves only the divider and the optional
            // header. rows is a plain list, not Compose state, so later changes to it appear only
            // when Content composes again.
            rows.forEach { it() }
        }
    }
}
