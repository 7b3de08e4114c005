/*
 * Renders an offer as a bordered card. The card has an image banner with an optional dismiss
 * control, then a title and subtitle, an optional legal link, and a bottom row that pairs a state
 * indicator with a description. CaptionedOfferCard handles tapping and accessibility merging and
 * passes everything else to CardContent. CardContent builds the layout and hands the state label
 * and icon to CardStateIndicator. One boolean passed into CardContent switches on a muted look:
 * grey background, grayscale image, and onSurfaceVariant text and icon tints. Every text input is
 * nullable and falls back to an empty string or a default resource.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import com.norledex.composeui.components.LinkOutText
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The card responds to taps only when highlighted is true and disabled is false. For example, the
 * first preview (true, false) is tappable, while the second (false, true) is not.
 */
@Composable
fun CaptionedOfferCard(
	modifier: Modifier = Modifier,
	imageUrl: String?,
	title: String?,
	subtitle: String?,
	description: String?,
	state: Pair<String, CaptionedOfferCardIcon>?,
	onClick: () -> Unit,
	onDismiss: () -> Unit,
	showDismiss: Boolean,
	highlighted: Boolean,
	disabled: Boolean,
	legalText: String?,
	legalUrl: String?,
	onLegalLinkClick: (url: String) -> Unit,
) {
	// With mergeDescendants set, a screen reader announces the card's texts as one node. The empty
	// properties block adds no label of its own.
	Card(
		modifier =
		modifier
			.wrapContentHeight()
			.fillMaxWidth()
			.clickable(enabled = highlighted && !disabled, onClick = { onClick() })
			.semantics(
				mergeDescendants = true,
				properties = {}
			),
		border = BorderStroke(MaterialTheme.cardBorderWidth, BankingTheme.colors.outlineVariant),
		elevation = MaterialTheme.spacing.card.noElevation
	) {
		// CardContent's highlighted argument is taken from disabled. So the muted styling appears
		// exactly when the card is disabled, as in the second preview.
		CardContent(
			imageUrl = imageUrl,
			title = title,
			subtitle = subtitle,
			description = description,
			state = state,
			onDismiss = onDismiss,
			showDismiss = showDismiss,
			highlighted = disabled,
			legalText = legalText,
			legalUrl = legalUrl,
			onLegalLinkClick = onLegalLinkClick
		)
	}
}

/**
 * Light-theme preview of a tappable card with a checked state, a dismiss icon and a legal link.
 */
@Composable
@Preview
fun CaptionedOfferCardPreview() {
	BankingTheme(isDarkMode = false) {
		CaptionedOfferCard(
			imageUrl = "",
			title = "Earn 0.50% cash backs",
			subtitle = "3% cash back on any purchase, on up to $500",
			description = "Earn 0.50% cash backs",
			state = "Checked" to CaptionedOfferCardIcon.CHECKED,
			onClick = {},
			onDismiss = {},
			showDismiss = true,
			highlighted = true,
			disabled = false,
			legalText = "legal",
			legalUrl = "legalUrl",
			onLegalLinkClick = {}
		)
	}
}

/**
 * Dark-theme preview that exercises null inputs. With legalUrl null the link block is skipped, and
 * disabled = true turns on the muted styling.
 */
@Composable
@Preview
fun CaptionedOfferCardPreviewWithNullLegalstuff() {
	BankingTheme(isDarkMode = true) {
		CaptionedOfferCard(
			imageUrl = null,
			title = "Earn 0.50% cash backs",
			subtitle = "3% cash back on any purchase, on up to $500",
			description = "Earn 0.50% cash backs",
			state = "Starred" to CaptionedOfferCardIcon.STAR,
			onClick = {},
			onDismiss = {},
			showDismiss = true,
			highlighted = false,
			disabled = true,
			legalText = null,
			legalUrl = null,
			onLegalLinkClick = {}
		)
	}
}

/**
 * Lays out the card body from top to bottom. Here highlighted is only the muted-style switch, and
 * every coloured child checks it separately.
 */
@Composable
fun CardContent(
	imageUrl: String?,
	title: String?,
	subtitle: String?,
	description: String?,
	state: Pair<String, CaptionedOfferCardIcon>?,
	onDismiss: () -> Unit,
	showDismiss: Boolean,
	highlighted: Boolean,
	legalText: String?,
	legalUrl: String?,
	onLegalLinkClick: (String) -> Unit,
) {
	// A muted card uses the outline colour as its background. The Column paints it behind the
	// image and the text alike.
	val backgroundColor = if (highlighted) BankingTheme.colors.outline else BankingTheme.colors.background
	Column(
		modifier = Modifier.background(backgroundColor)
	) {
		Box(modifier = Modifier
			.wrapContentHeight()
			.fillMaxWidth()
			.padding(bottom = MaterialTheme.marginSuperCondensed02),
			contentAlignment = Alignment.TopStart) {
			// The image fills the box and is at least sizeRef154 tall, and Crop cuts off overflow
			// around the centre. In the matrix below, each of the first three rows weights R, G
			// and B equally, so all three channels come out the same. The last row passes alpha
			// through unchanged.
			Image(
				painter = rememberAsyncImagePainter(imageUrl),
				contentDescription = null,
				modifier =
				Modifier
					.fillMaxSize()
					.defaultMinSize(
						minHeight = MaterialTheme.spacing.generic.sizeRef154
					),
				alignment = Alignment.Center,
				contentScale = ContentScale.Crop,
				// Grayscale matrix
				colorFilter = if (highlighted) ColorFilter.colorMatrix(ColorMatrix(
					floatArrayOf(0.33f, 0.33f, 0.33f, 0f, 0f,
						0.33f, 0.33f, 0.33f, 0f, 0f,
						0.33f, 0.33f, 0.33f, 0f, 0f,
						0f, 0f, 0f, 1f, 0f)
				)) else null
			)
			// Box stacks its children, so the dismiss icon is drawn over the image's top-end
			// corner. Clickable and focusable let it be tapped or reached by focus navigation.
			// Because contentDescription is null, it has no spoken label.
			if (showDismiss) {
				Image(
					painter = painterResource(id = R.drawable.alert_dismiss),
					contentDescription = null,
					modifier = Modifier
						.align(Alignment.TopEnd)
						.padding(MaterialTheme.spacing.generic.sizeRef12)
						.clickable(onClick = { onDismiss() })
						.focusable(enabled = true),
				)
			}
		}

		// A null title or subtitle becomes an empty string, so both Text rows are still laid out.
		Column(
			modifier = Modifier
				.padding(
					start = MaterialTheme.spacing.generic.sizeRef15,
					end = MaterialTheme.marginTriple,
					bottom = MaterialTheme.spacing.generic.sizeRef25
				)
		) {
			Text(
				text = title ?: "",
				style = BankingTheme.typography.headingSmall,
				color = if (highlighted) BankingTheme.colors.onSurfaceVariant
				else Color.Unspecified
			)
			Text(
				text = subtitle ?: "",
				style = BankingTheme.typography.caption,
				color = if (highlighted) BankingTheme.colors.onSurfaceVariant
				else Color.Unspecified
			)
		}
		// The link is drawn only for a non-null, non-empty legalUrl. A null legalText falls back
		// to the default link text. The same displayText is inserted into the accessibility
		// string; for example, legalText "legal" is formatted into that resource.
		if (legalUrl != null && legalUrl.isNotEmpty()) {
			val displayText = legalText ?: stringResource(id = R.string.simplii_offers_legal_link_default_text)
			LinkOutText(
				modifier = Modifier
					.padding(
						start = MaterialTheme.spacing.generic.sizeRef15,
						end = MaterialTheme.marginTriple,
						bottom = MaterialTheme.spacing.generic.sizeRef25
					),
				text = displayText,
				linkIcon = painterResource(id = R.drawable.ic_open_link),
				url = legalUrl,
				contentDescription = stringResource(
					R.string.simplii_offers_legal_link_a11y_string,
					displayText
				),
				onClick = onLegalLinkClick
			)
		}
		// The bottom row uses the same start and end padding as the texts above, so its content
		// lines up with the title.
		Row(
			modifier = Modifier
				.padding(
					start = MaterialTheme.spacing.generic.sizeRef15,
					end = MaterialTheme.marginTriple,
					bottom = MaterialTheme.marginCondensed
				),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			// A null state gives empty text and a null icon. That reaches the else branch of
			// CardStateIndicator, which draws nothing.
			CardStateIndicator(
				stateText = state?.first ?: "",
				state?.second,
				highlighted)
			// The weighted spacer takes all spare width, pushing the description to the end of the
			// row.
			Spacer(Modifier.weight(1f))
			val detailsText = stringResource(id = R.string.simplii_offers_details)
			// Screen readers hear the description followed by the details string, for example
			// "Earn 0.50% cash backs, " plus that resource. A null description becomes ", "
			// followed by the details text.
			Text(
				text = description ?: "",
				style = BankingTheme.typography.caption,
				modifier = Modifier.semantics(properties = {
					contentDescription = "${description ?: ""}, $detailsText"
				}),
				color = if (highlighted) BankingTheme.colors.onSurfaceVariant else Color.Unspecified
			)
		}
	}
}

/**
 * Draws a label followed by an icon chosen by the enum value. The branches differ only in the
 * drawable and in the text colour when not highlighted: CHECKED uses onSuccess, CLOSE uses
 * onError, ARROW uses the inherited colour, and STAR uses primary. When highlighted, both text and
 * icon switch to onSurfaceVariant.
 */
@Composable
fun CardStateIndicator(
	stateText: String,
	icon: CaptionedOfferCardIcon?,
	highlighted: Boolean
) {
	Row(
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		when (icon) {
			CaptionedOfferCardIcon.CHECKED -> {
				Text(
					text = stateText,
					style = BankingTheme.typography.bodySmall,
					color = if (highlighted) BankingTheme.colors.onSurfaceVariant
					else BankingTheme.colors.onSuccess,
					textAlign = TextAlign.Center,
				)
				// Vertical centring overrides the row's Top alignment for this icon alone, and the
				// start padding separates it from the label. The same pattern repeats in every
				// branch.
				Image(
					painter = painterResource(id = R.drawable.ic_offer_checked),
					contentDescription = null,
					modifier = Modifier
						.align(Alignment.CenterVertically)
						.padding(start = MaterialTheme.spacing.generic.sizeRef06),
					colorFilter = if (highlighted) ColorFilter.tint(BankingTheme.colors.onSurfaceVariant) else null
				)
			}

			CaptionedOfferCardIcon.CLOSE -> {
				Text(
					text = stateText,
					style = BankingTheme.typography.bodySmall,
					color = if (highlighted) BankingTheme.colors.onSurfaceVariant
					else BankingTheme.colors.onError,
					textAlign = TextAlign.Center,
				)
				Image(
					painter = painterResource(id = R.drawable.ic_offer_close),
					contentDescription = null,
					modifier = Modifier
						.align(Alignment.CenterVertically)
						.padding(start = MaterialTheme.spacing.generic.sizeRef06),
					colorFilter = if (highlighted) ColorFilter.tint(BankingTheme.colors.onSurfaceVariant) else null
				)
			}

			CaptionedOfferCardIcon.ARROW -> {
				Text(
					text = stateText,
					style = BankingTheme.typography.bodySmall,
					color = if (highlighted) BankingTheme.colors.onSurfaceVariant
					else Color.Unspecified,
					textAlign = TextAlign.Center
				)
				Image(
					painter = painterResource(id = R.drawable.ic_chevron_with_circle_big),
					contentDescription = null,
					modifier = Modifier
						.align(Alignment.CenterVertically)
						.padding(start = MaterialTheme.spacing.generic.sizeRef06),
					colorFilter = if (highlighted) ColorFilter.tint(BankingTheme.colors.onSurfaceVariant) else null
				)
			}
			CaptionedOfferCardIcon.STAR ->{
				Text(
					text = stateText,
					style = BankingTheme.typography.bodySmall,
					color = if (highlighted) BankingTheme.colors.onSurfaceVariant
						else BankingTheme.colors.primary,
					textAlign = TextAlign.Center
				)
				Image(
					painter = painterResource(id = R.drawable.offer_highstar),
					contentDescription = null,
					modifier = Modifier
						.align(Alignment.CenterVertically)
						.padding(start = MaterialTheme.spacing.generic.sizeRef06),
					colorFilter = if(highlighted) ColorFilter.tint(BankingTheme.colors.onSurfaceVariant) else null
				)
			}
			else -> {}
		}
	}
}
