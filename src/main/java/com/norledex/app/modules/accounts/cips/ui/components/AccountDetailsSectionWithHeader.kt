/*
 * Wraps header-bearing account details in a rounded card with a grey border, capped at the theme's
 * maximum width. It then hands the info object, header text and header color to
 * AccountDetailsSectionWithHeaderContent. Unlike the plain section, the container color here is a
 * parameter and cipsContent must be non-null.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.borderWidth
import androidx.lifecycle.cardMaxWidth

import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.backgroundGray
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

/**
 * containerColor defaults to white and headerTextColor to backgroundGray. header is nullable with
 * an empty-string default, so callers may omit it or pass null.
 */
@Composable
fun AccountDetailsSectionWithHeader(modifier: Modifier,
                                    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
                                    containerColor: Color = Color.White,
                                    headerTextColor: Color = backgroundGray,
                                    cipsContent: CipsContent,
                                    header: String? = ""
) {
	// cardMaxWidth() gives the theme's maximum card width, borderWidth() the card border width
	Card(
		modifier
			.widthIn(max = MaterialTheme.cardMaxWidth()),
		shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12),
		colors = CardDefaults.cardColors(
			containerColor = containerColor
		),
		border = BorderStroke(width = MaterialTheme.borderWidth(), color = cibcSecureRefColorGrey)
	) {
		// The caller's modifier stays on the card and the content is called without one, so
		// padding or size given by the caller shapes only the card.
		AccountDetailsSectionWithHeaderContent(
			info = accountDetailsSectionWithHeaderInfo,
			headerTextColor = headerTextColor,
			header = header,
			cipsContent = cipsContent
		)
	}
}
