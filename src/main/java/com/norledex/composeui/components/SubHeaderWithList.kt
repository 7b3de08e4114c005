/*
 * Builds collapsible detail sections from label/value rows. SubHeaderWithList first resolves each
 * group of alias parameters to its first non-null member. It then composes an optional divider, a
 * title row, context lines and a maturity notice, then the rows while the saveable expanded flag
 * is true, and last an optional renew button. Each row is drawn by SubHeaderRow, which routes taps
 * on the info icon and on the rate link to the same resolved callback with different arguments.
 * SubHeaderWithChevron is a simpler fold-away section whose content is a list of composable
 * lambdas.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A titled section of label/value rows (account or certificate details).
 *
 * The title may be given as title, header or subHeader, the rows as rowItems, items or listItems.
 * subHeaderTitle and subHeaderDescription add a line of context under the title. topDivider draws
 * a divider above the section, showDivider one under each row (the default); verticalPadding pads
 * the section above and below.
 *
 * A row with an info icon hands its label and info text to the first of infoIconFunction,
 * linkOptionsCallback or onTracking when the icon is tapped; a row with view-rate-details shows a
 * link (labelled linkTrackingName, read as linkTextAccessibility) doing the same. A tap on a row
 * runs its rowClickAction.
 *
 * A certificate card passes onNavigateAction (a tap on the section), onLongPress, and when it can
 * be renewed (renewValue) primaryActionText with onNavigate for the renew button; an
 * about-to-mature certificate (aboutToMatureFlag) shows secondaryActionText as a notice.
 * onAction/onActionClick make the title a button. With onChangeExpandableState the title folds the
 * rows away and back, reporting the new expanded state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubHeaderWithList(
    modifier: Modifier = Modifier,
    title: String? = null,
    header: String? = null,
    subHeader: String? = null,
    rowItems: List<RowItem>? = null,
    items: List<RowItem>? = null,
    listItems: List<RowItem>? = null,
    subHeaderTitle: String? = null,
    subHeaderDescription: String? = null,
    showDivider: Boolean = true,
    topDivider: Boolean = false,
    verticalPadding: Boolean = true,
    addHeadingA11yFocus: Boolean = true,
    linkTrackingName: String? = null,
    linkTextAccessibility: String? = null,
    linkOptionsCallback: ((String, String) -> Unit)? = null,
    infoIconFunction: ((String, String) -> Unit)? = null,
    onTracking: ((String, String) -> Unit)? = null,
    tooltipRole: String? = null,
    actionTooltipDescription: String? = null,
    onAction: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    onChangeExpandableState: ((Boolean) -> Unit)? = null,
    renewValue: Boolean = false,
    aboutToMatureFlag: Boolean = false,
    primaryActionText: String? = null,
    secondaryActionText: String? = null,
    onNavigate: (() -> Unit)? = null,
    onNavigateAction: (() -> Unit)? = null,
    onLongPress: (() -> Unit)? = null,
) {
    // Aliases resolve by the first non-null one: title wins over header, and header over
    // subHeader; a null result means the section has no title row.
    val heading = title ?: header ?: subHeader
    // With no row list given the section still draws its title, notices and button, just with no
    // rows.
    val rows = rowItems ?: items ?: listItems ?: emptyList()
    // A single callback serves both the info icon and the rate link, with infoIconFunction
    // preferred over linkOptionsCallback and linkOptionsCallback over onTracking.
    val infoAction = infoIconFunction ?: linkOptionsCallback ?: onTracking
    val titleAction = onAction ?: onActionClick
    // The expanded flag starts true and is saved across recreation; only a title tap with
    // onChangeExpandableState set changes it, so without that callback the rows always show.
    var expanded by rememberSaveable { mutableStateOf(true) }
    val spacing = MaterialTheme.spacing.generic

    // The section becomes clickable only when one of the two callbacks is present; a null
    // onLongPress leaves long-press off while a tap still runs onNavigateAction.
    val sectionModifier = if (onNavigateAction != null || onLongPress != null) {
        modifier.combinedClickable(
            onClick = { onNavigateAction?.invoke() },
            onLongClick = onLongPress,
        )
    } else {
        modifier
    }
    Column(
        modifier = sectionModifier
            .fillMaxWidth()
            .padding(vertical = if (verticalPadding) spacing.sizeRef16 else spacing.sizeRef0),
    ) {
        // The top divider is drawn inside the vertical padding, so it sits below the section's top
        // inset.
        if (topDivider) Divider(color = BankingTheme.colors.outline)
        // With no heading there is no title row and no way to fold the rows.
        if (heading != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        when {
                            // Folding takes precedence: when onChangeExpandableState and a title
                            // action are both given, the title tap toggles expansion and the title
                            // action never runs.
                            onChangeExpandableState != null -> Modifier.clickable(role = Role.Button) {
                                expanded = !expanded
                                // The callback receives the value after the flip; starting
                                // expanded, the first tap reports false.
                                onChangeExpandableState(expanded)
                            }
                            titleAction != null -> Modifier.clickable(role = Role.Button, onClick = titleAction)
                            else -> Modifier
                        }
                    )
                    .padding(vertical = spacing.sizeRef8)
                    .semantics(mergeDescendants = true) {
                        // mergeDescendants folds the Text into this node, so the heading flag and
                        // descriptions below apply to the title as one element.
                        if (addHeadingA11yFocus) heading()
                        if (titleAction != null && actionTooltipDescription != null) {
                            // With a title action and a tooltip description, the announced text
                            // becomes both joined; for example "Rates" and "opens help" read as
                            // "Rates, opens help".
                            contentDescription = "$heading, $actionTooltipDescription"
                        }
                        // State is announced only for foldable titles, matching the chevron drawn
                        // below.
                        if (onChangeExpandableState != null) stateDescription = if (expanded) "expanded" else "collapsed"
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = heading,
                    style = BankingTheme.typography.headingSmall,
                    color = BankingTheme.colors.textPrimary,
                    modifier = Modifier.weight(1f),
                )
                // The chevron points right when collapsed and is turned 90 degrees when expanded.
                if (onChangeExpandableState != null) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = BankingTheme.colors.textPrimary,
                        modifier = Modifier.rotate(if (expanded) 90f else 0f),
                    )
                }
            }
        }
        // The context lines show whether or not a title is present, and stay visible when the rows
        // are folded away.
        subHeaderTitle?.let {
            Text(text = it, style = BankingTheme.typography.bodySemiBold, color = BankingTheme.colors.textPrimary)
        }
        subHeaderDescription?.let {
            Text(text = it, style = BankingTheme.typography.bodySmall, color = BankingTheme.colors.textSecondary)
        }
        // The notice needs both the flag and its text; either one alone shows nothing.
        if (aboutToMatureFlag && secondaryActionText != null) {
            Text(
                text = secondaryActionText,
                style = BankingTheme.typography.bodySmall,
                color = BankingTheme.colors.onWarning,
                modifier = Modifier.padding(vertical = spacing.sizeRef8),
            )
        }
        // The heading passed on becomes an empty string when the section has no title, so
        // rate-link callbacks then receive an empty first argument.
        if (expanded) {
            rows.forEach { row ->
                SubHeaderRow(
                    row = row,
                    infoAction = infoAction,
                    heading = heading.orEmpty(),
                    tooltipRole = tooltipRole,
                    linkText = linkTrackingName,
                    linkDescription = linkTextAccessibility,
                )
                // A divider follows every row, the last one included.
                if (showDivider) Divider(color = BankingTheme.colors.outline)
            }
        }
        // The renew button needs the flag, its label and its handler; if any is missing it is not
        // drawn.
        if (renewValue && primaryActionText != null && onNavigate != null) {
            CustomPrimaryButton(
                modifier = Modifier.padding(top = spacing.sizeRef16),
                text = primaryActionText,
                onClick = onNavigate,
            )
        }
    }
}

/**
 * Draws one detail row: the label with an optional info icon in the left half, the right-aligned
 * value in the right half, and an optional rate link underneath.
 */
@Composable
private fun SubHeaderRow(
    row: RowItem,
    infoAction: ((String, String) -> Unit)?,
    heading: String,
    tooltipRole: String?,
    linkText: String?,
    linkDescription: String?,
) {
    val spacing = MaterialTheme.spacing.generic
    // A tap anywhere on the row passes the row itself to its own rowClickAction.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { row.rowClickAction(row) }
            .padding(vertical = spacing.sizeRef12),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label side and the value share the width through equal weights, so each gets
            // half of the row.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Text(text = row.text.orEmpty(), style = BankingTheme.typography.body, color = BankingTheme.colors.textSecondary)
                // The icon is drawn only when the row asks for it and a callback exists; the
                // callback gets the row label and its info text, each null turned into an empty
                // string.
                if (row.hasInfoIcon && infoAction != null) {
                    // Only whether tooltipRole is present decides the button role; its text is
                    // used in the icon's description instead.
                    IconButton(
                        onClick = { infoAction(row.text.orEmpty(), row.infoIconText.orEmpty()) },
                        modifier = Modifier
                            .size(spacing.sizeRef32)
                            .semantics { tooltipRole?.let { role = Role.Button } },
                    ) {
                        // Non-null parts are joined with a comma: label "Interest rate" with
                        // tooltipRole "Tooltip" gives "Interest rate, Tooltip", and the label
                        // alone gives "Interest rate".
                        Icon(
                            painter = painterResource(R.drawable.ic_info_small),
                            contentDescription = listOfNotNull(row.text, tooltipRole).joinToString(", "),
                            tint = BankingTheme.colors.primary,
                        )
                    }
                }
            }
            // Null values show as empty text, so the row keeps its layout.
            Text(
                text = row.value.orEmpty(),
                style = BankingTheme.typography.bodySemiBold,
                color = BankingTheme.colors.textPrimary,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f),
            )
        }
        // Unlike the info icon, the link passes the section heading as its first argument and
        // falls back to the link text when the row has no info text.
        if (row.hasViewRateDetails && linkText != null && infoAction != null) {
            Text(
                text = linkText,
                style = BankingTheme.typography.bodyLink,
                color = BankingTheme.colors.primary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(top = spacing.sizeRef4)
                    .clickable(role = Role.Button) { infoAction(heading, row.infoIconText ?: linkText) }
                    .semantics { contentDescription = linkDescription ?: linkText },
            )
        }
    }
}

/**
 * A section title with a chevron that folds the section's content (each of [functions], in order)
 * away and back. With isEnabled false the title has no chevron and the content always shows. The
 * content may also be passed as listFunction.
 */
@Composable
fun SubHeaderWithChevron(
    text: String,
    functions: List<@Composable () -> Unit>? = null,
    isEnabled: Boolean = true,
    listFunction: List<@Composable () -> Unit>? = null,
    modifier: Modifier = Modifier,
) {
    // Expansion starts true and survives recreation; it is only changed while isEnabled is true.
    var expanded by rememberSaveable { mutableStateOf(true) }
    // functions takes priority over listFunction; with neither, the section shows just its title.
    val content = functions ?: listFunction ?: emptyList()
    Column(modifier = modifier.fillMaxWidth()) {
        // The title becomes clickable only when folding is enabled; otherwise it is a plain
        // heading.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (isEnabled) Modifier.clickable(role = Role.Button) { expanded = !expanded } else Modifier)
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                .semantics(mergeDescendants = true) {
                    heading()
                    // Folding state is announced only when the title can change it.
                    if (isEnabled) stateDescription = if (expanded) "expanded" else "collapsed"
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = text,
                style = BankingTheme.typography.headingSmall,
                color = BankingTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            if (isEnabled) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = BankingTheme.colors.textPrimary,
                    modifier = Modifier.rotate(if (expanded) 90f else 0f),
                )
            }
        }
        // Turning isEnabled off while collapsed still shows the content, because expanded is then
        // ignored rather than reset.
        if (expanded || !isEnabled) content.forEach { it() }
    }
}
