/*
 * Renders an advisor contact card as a callable object: the constructor captures every value and
 * callback, and invoke() lays them out from top to bottom. A header row shows a round initials
 * badge beside advisorName and a fixed subtitle. A divider and a contact row with a phone icon and
 * linkText follow, and that text is tappable only when showLink is set. When showDivider is true,
 * a second divider and a full-width tappable goal-planner row are added, and that row calls
 * onClick.
 */
package com.norledex.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.borderWidth
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.neighbourGap

import com.norledex.composeui.components.brazeCards.isCibc
import com.norledex.data.contact.FinancialAdvisorInfo
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

import java.util.Locale

/**
 * Holds the inputs for one card. linkText must be non-null whenever invoke runs, because both
 * branches of the contact row assert it with !!. interactionSource goes to the goal-planner row's
 * clickable, so the caller can watch that row's press state.
 */
class AdvisorWidgetContentLambda(
  val modifier: Modifier,
  val dividerColor: Color,
  val showDivider: Boolean,
  val interactionSource: MutableInteractionSource,
  val onClick: () -> Unit,
  val backgroundColor: Color,
  val advisorInfo: FinancialAdvisorInfo,
  val advisorName: String,
  val showLink: Boolean,
  val onLinkClick: (String) -> Unit,
  val linkTag: String,
  val linkText: String?
) {
  @Composable
  operator fun invoke() {
    // The caller's modifier is applied here and again to most nested children, so any size or
    // padding it carries repeats at each level. Only the dividers, the link text, the badge circle
    // and the spacers start from a fresh Modifier.
    Column(modifier = modifier.padding(top = MaterialTheme.mediumPadding()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row(modifier = modifier.padding(horizontal = MaterialTheme.mediumPadding()), horizontalArrangement = Arrangement.spacedBy(MaterialTheme.neighbourGap(), Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        // The background drawable and the initials text are both centred in this fixed-size box,
        // so the letters sit on top of the drawable.
        Box(modifier = modifier.size(MaterialTheme.spacing.generic.sizeRef44).semantics(mergeDescendants = false, properties = ContentCardActionListener(4)), contentAlignment = Alignment.TopStart) {
          // Initials: first letter of the first name followed by first letter of the last name
          val userInitial: String = "${advisorInfo.personalInfo?.firstName?.firstOrNull() ?: ""}${advisorInfo.personalInfo?.lastName?.firstOrNull() ?: ""}"
          // A missing first or last name adds nothing, so the initials can be one letter or none.
          // contentDescription gets them before uppercasing: firstName "ana" and lastName "lee"
          // give "al" here but "AL" on screen.
          Icon(painter = painterResource(com.norledex.composeui.R.drawable.ic_segment_based_background), contentDescription = userInitial, modifier = modifier.align(Alignment.Center).semantics(mergeDescendants = false, properties = ContentCardActionListener(5)), tint = BankingTheme.colors.secondary)
          // The same isCibc() check sets both the text style and the colour below, so the initials
          // are white caption text or onSurface bodySmallSemiBold.
          val textStyle: TextStyle = if (isCibc()) BankingTheme.typography.caption else BankingTheme.typography.bodySmallSemiBold
          val color: Color = if (isCibc()) Color.White else BankingTheme.colors.onSurface
          // Locale.ROOT makes the uppercasing independent of the device locale. For example, a
          // Turkish locale would otherwise turn "i" into a dotted capital.
          Text(text = userInitial.uppercase(Locale.ROOT), modifier = modifier.align(Alignment.Center).semantics(mergeDescendants = false, properties = ContentCardActionListener(6)), color = color, style = textStyle)
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          Text(text = advisorName, color = BankingTheme.colors.onSurface, style = BankingTheme.typography.body)
          // The subtitle comes from a string resource, so it is the same for every advisor.
          Text(text = stringResource(com.norledex.home.R.string.advisor_sub_title), color = BankingTheme.colors.onSurfaceVariant, style = BankingTheme.typography.bodySmall)
        }
      }
      // This padding applies on all four sides, unlike the lower divider, which has none at the
      // bottom.
      Divider(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16), color = dividerColor, thickness = MaterialTheme.borderWidth())
      Row(modifier = modifier.wrapContentHeight(Alignment.CenterVertically).padding(horizontal = MaterialTheme.mediumPadding()), horizontalArrangement = Arrangement.spacedBy(MaterialTheme.neighbourGap(), Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(com.norledex.home.R.drawable.ic_phone_contact_icon), contentDescription = null, modifier = modifier.align(Alignment.CenterVertically).size(MaterialTheme.spacing.generic.sizeRef44), contentScale = ContentScale.Inside)
        // With showLink, a tap passes linkTag to onLinkClick, and the callback decides what the
        // tag means. buildAnnotatedString adds no spans here; the underline comes only from
        // textDecoration.
        if (showLink) {
          Text(
            text = buildAnnotatedString { append(linkText!!) },
            modifier = Modifier.clickable(onClick = { onLinkClick(linkTag) }),
            color = BankingTheme.colors.onSurface,
            textDecoration = TextDecoration.Underline,
            style = BankingTheme.typography.bodyLink
          )
        } else {
          // Without showLink, the same linkText shows as plain body text that does not respond to
          // taps.
          Text(text = linkText!!, color = BankingTheme.colors.onSurface, style = BankingTheme.typography.body)
        }
      }
      // showDivider controls both this divider and the whole goal-planner row, so hiding the
      // divider also hides the row.
      if (showDivider) {
        Divider(modifier = Modifier.padding(start = MaterialTheme.mediumPadding(), top = MaterialTheme.mediumPadding(), end = MaterialTheme.mediumPadding()), color = dividerColor, thickness = MaterialTheme.borderWidth())
        // clip comes before clickable and background, so the ripple and the fill are both cut to
        // the rounded corners. mergeDescendants = true makes the row's icon and label read as one
        // accessibility node.
        Row(modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner)).clickable(interactionSource = interactionSource, indication = ripple(bounded = true, color = Color.Black), onClick = { onClick() }).background(color = backgroundColor).semantics(mergeDescendants = true, properties = ContentCardActionListener(7)), horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12), verticalAlignment = Alignment.CenterVertically) {
          Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef4))
          // The circle clip and surfaceVariant fill give the target icon a round backdrop the same
          // size as the initials badge.
          Box(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef44).clip(CircleShape).background(color = BankingTheme.colors.surfaceVariant), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(com.norledex.home.R.drawable.ic_target), contentDescription = null, tint = BankingTheme.colors.primary)
          }
          Text(text = stringResource(com.norledex.home.R.string.systemaccess_goal_planner_drawer), modifier = modifier.align(Alignment.CenterVertically).padding(top = MaterialTheme.mediumPadding(), end = MaterialTheme.mediumPadding(), bottom = MaterialTheme.mediumPadding()), color = BankingTheme.colors.onSurface, style = BankingTheme.typography.body)
          // The weighted spacer takes all leftover width, which pushes the chevron to the right
          // edge.
          Spacer(modifier = Modifier.weight(1.0f))
          Image(painter = painterResource(com.norledex.home.R.drawable.ic_chevron_2), contentDescription = null, modifier = modifier.align(Alignment.CenterVertically), contentScale = ContentScale.Inside)
          // This spacer's height sets the row's minimum height at sizeRef76, and its width leaves
          // a margin after the chevron.
          Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef16).height(MaterialTheme.spacing.generic.sizeRef76))
        }
      }
    }
  }
}
