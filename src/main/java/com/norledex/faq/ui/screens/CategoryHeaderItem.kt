/*
 * Renders one category header row in a lazy list: the category title in the caller's locale, then
 * a dark gray divider beneath it. The content and locale are fixed at construction, and the
 * extension invoke on LazyItemScope lets an item block draw the header by calling the instance
 * like a function.
 */
package com.norledex.faq.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.neighbourGap
import androidx.lifecycle.blockTopPadding
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.theme.styles
import java.util.Locale

internal class CategoryHeaderItem(
    private val content: LocalizedContent,
    private val locale: Locale?,
) {
    /**
     * Must run inside a LazyItemScope. The locale is non-null asserted, so an instance built with
     * a null locale throws a NullPointerException only when it is composed.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            text = content.getContent(locale!!),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.mediumPadding(),
                    top = MaterialTheme.blockTopPadding(),
                    end = MaterialTheme.mediumPadding(),
                    bottom = MaterialTheme.neighbourGap(),
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            style = MaterialTheme.styles.faqCategoryHeader,
        )
        // Its horizontal inset uses neighbourGap(), the same value as the text's bottom padding.
        Divider(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.neighbourGap(),
            ),
            color = Color.DarkGray,
        )
    }
}
