/*
 * Renders an account details card from a nullable CipsContent, choosing between a stacked column
 * and a VerticalGrid according to useGrid. The caller supplies every shown value at construction
 * time, and invoking the object with a ColumnScope draws the card. Both layouts show four detail
 * rows in the same order: account number, account type, locked-in status and dealer. Each row
 * pairs a label from CipsContent with a caller-supplied text. The statement option line and its
 * view-and-edit link appear only when showViewAndEdit is true, and nothing renders when content is
 * null.
 */
package app.cips.accountdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.app.R
import com.norledex.composeui.components.AccountDetailsRow
import com.norledex.composeui.utils.VerticalGrid
import com.norledex.models.cips.CipsContent
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

/**
 * The modifier parameter is used only in the grid layout, where it goes to AccountDetailsContent;
 * the column layout builds its own padding from theme values.
 */
class AccountDetailsSectionCardLambda(
    private val content: CipsContent?,

    private val useGrid: Boolean,

    private val accountNumberText: String,
    private val accountTypeText: String,
    private val lockedInText: String,
    private val dealerText: String,

    private val showViewAndEdit: Boolean,

    private val textColor: Color,
    private val statementTextStyle: TextStyle,
    private val onViewAndEditClick: () -> Unit,
    private val viewAndEditTextStyle: TextStyle,

    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // A null content skips both layouts, so the receiving scope gets no children from this
        // call.
        content?.let { resolvedContent ->
            if (!useGrid) {
                // The spacedBy arrangement puts sizeRef16 between every pair of children,
                // including between the dealer row and the divider.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.horizontalPadding,
                            vertical = MaterialTheme.spacing.generic.sizeRef18
                        ),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
                ) {
                    // Only the account number row bolds both its label and its value; the type and
                    // locked-in rows bold the label only, and the dealer row bolds neither.
                    AccountDetailsRow(
                        rowTitle = resolvedContent.accountNumber,
                        rowDescription = accountNumberText,
                        isBoldTitle = true,
                        isBoldDescription = true
                    )

                    AccountDetailsRow(
                        rowTitle = resolvedContent.accountType,
                        rowDescription = accountTypeText,
                        isBoldTitle = true
                    )

                    AccountDetailsRow(
                        rowTitle = resolvedContent.lockedIn,
                        rowDescription = lockedInText,
                        isBoldTitle = true
                    )

                    AccountDetailsRow(
                        rowTitle = resolvedContent.dealer,
                        rowDescription = dealerText
                    )

                    // The divider, statement text and link form one optional block, so setting
                    // showViewAndEdit to false removes all three together.
                    if (showViewAndEdit) {
                        HorizontalDivider(
                            thickness = MaterialTheme.dividerThickness,
                            color = cibcSecureRefColorGrey
                        )

                        // SpaceBetween pins the statement text to the start and the link group to
                        // the end, while the padded Spacer keeps a gap between them when the
                        // statement text grows long.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = resolvedContent.statementOption,
                                color = textColor,
                                style = statementTextStyle
                            )

                            Spacer(
                                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef5)
                            )

                            // The click handler sits on the row that holds both the underlined
                            // text and the chevron, so a tap on either one calls
                            // onViewAndEditClick.
                            Row(
                                modifier = Modifier.clickable { onViewAndEditClick() }.focusable(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = resolvedContent.viewAndEdit,
                                    color = textColor,
                                    style = viewAndEditTextStyle,
                                    textDecoration = TextDecoration.Underline
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.ic_chevron),
                                    contentDescription = "",
                                    modifier = MaterialTheme.iconModifier
                                )
                            }
                        }
                    }
                }
            } else {
                // Each grid item is a lambda that builds a new row object and invokes it at once,
                // so every composition of an item reads the current resolvedContent and texts.
                VerticalGrid(
                    modifier = MaterialTheme.padding16,
                    items = listOf(
                        { AccountNumberRowLambda(accountNumberText, resolvedContent)() },
                        { AccountTypeColumn(accountTypeText, resolvedContent)() },
                        { LockedInRowLambda(lockedInText, resolvedContent)() },
                        { DealerRowLambda(dealerText, resolvedContent)() },
                        {
                            // The fifth item hands the statement line and link to
                            // AccountDetailsContent, passing showViewAndEdit as showLink rather
                            // than checking the flag here.
                            AccountDetailsContent(
                                content = resolvedContent,
                                showLink = showViewAndEdit,
                                modifier = modifier,
                                textColor = textColor,
                                textStyle = statementTextStyle,
                                onViewAndEditClick = onViewAndEditClick,
                                linkTextStyle = viewAndEditTextStyle
                            )()
                        }
                    )
                )
            }
        }
    }
}
