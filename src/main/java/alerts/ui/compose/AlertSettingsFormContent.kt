/*
 * A stateless alert-settings form, drawn as one vertical column from values and callbacks fixed at
 * construction. It shows a header, then an optional input field, and then, only while the header
 * is enabled, a spend-category row, a contact-methods title and a channel list. The class
 * implements Function0<Unit>, so an instance can be passed wherever a no-argument content lambda
 * is expected, and calling it emits the UI. User actions are only reported through the callbacks,
 * so the caller must build a new instance with updated arguments for the screen to change. The
 * checkbox list and the radio list share the same channels, labels and callbacks, and deliveryType
 * picks which one appears.
 */
package alerts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.dividerThickness
import com.norledex.alerts.R
import com.norledex.alerts.ui.components.AlertChannelHeaderSection
import com.norledex.alerts.ui.components.AlertInputFieldSection
import com.norledex.alerts.ui.components.AlertMultiDeliveryChannelCheckboxList
import com.norledex.alerts.ui.components.AlertSingleDeliveryChannelRadioButtonList
import com.norledex.alerts.ui.components.AlertSpendCategorySection
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * No property is ever reassigned, so checked flags, the input value and the channel list show
 * exactly what was passed in. The parameters are a mix of display strings, visibility flags and
 * callbacks.
 */
internal class AlertSettingsFormContent(
    private val modifier: Modifier,
    private val title: String,
    private val isHeaderVisible: Boolean,
    private val isHeaderEnabled: Boolean,
    private val isHeaderChecked: Boolean,
    private val onHeaderToggled: ((Boolean) -> Unit),
    private val subtitle: String,
    private val onHeaderClick: () -> Unit,
    private val inputValue: String?,
    private val isInputEnabled: Boolean,
    private val showInputField: Boolean,
    private val inputLabel: String,
    private val inputHint: String,
    private val onInputChanged: (String) -> Unit,
    private val showCheckboxes: Boolean,
    private val deliveryType: AlertSubscriptionNotificationType,
    private val channels: List<AlertChannelCheckboxItem>,
    private val allChannelsChecked: Boolean,
    private val primaryChannelLabel: String,
    private val secondaryChannelLabel: String,
    private val tertiaryChannelLabel: String,
    private val quaternaryChannelLabel: String,
    private val onChannelCheckedChange: (AlertChannelCheckboxItem, Int, Boolean) -> Unit,
    private val onSingleChannelSelected: (AlertChannelCheckboxItem) -> Unit,
    private val spendCategoryTitle: String,
    private val onSpendCategoryClick: () -> Unit
) : Function0<Unit> {

    @Composable
    override fun invoke() {
        // The caller's modifier gets only horizontal padding added here. The inner sections
        // receive a plain Modifier, so the outer padding applies once to the whole form.
        Column(
            modifier = modifier.padding(horizontal = MaterialTheme.mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header also receives inputValue and isInputEnabled. It gets these whether or not
            // the separate input field below is shown.
            AlertChannelHeaderSection(
                modifier = Modifier,
                title = title,
                isHeaderVisible = isHeaderVisible,
                isHeaderEnabled = isHeaderEnabled,
                isHeaderChecked = isHeaderChecked,
                subtitle = subtitle,
                inputValue = inputValue,
                isInputEnabled = isInputEnabled,
                onHeaderToggled = onHeaderToggled,
                onHeaderClick = onHeaderClick
            )

            // When showInputField is false, no input field appears even if inputValue is set. A
            // null inputValue shows as empty text.
            if (showInputField) {
                // The field's enabled flag comes from isHeaderEnabled, not isInputEnabled. Its
                // editability therefore follows the header state.
                AlertInputFieldSection(
                    value = inputValue ?: "",
                    label = inputLabel,
                    hint = inputHint,
                    enabled = isHeaderEnabled,
                    onValueChange = onInputChanged,
                    title = title
                )
            }

            // While isHeaderEnabled is false, nothing below this line is drawn. For example, with
            // isHeaderEnabled false and showCheckboxes true, neither the spend-category row nor
            // any channel list appears.
            if (isHeaderEnabled) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The spend-category row sits between two dividers. Bottom padding separates
                    // it from the contact-methods title.
                    if (showCheckboxes) {
                        Column(
                            modifier = Modifier.padding(bottom = MaterialTheme.mediumPadding()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Divider(
                                color = BankingTheme.colors.illustrationColor.greyShadow,
                                thickness = MaterialTheme.dividerThickness()
                            )
                            AlertSpendCategorySection(
                                title = spendCategoryTitle,
                                onClick = onSpendCategoryClick
                            )
                            Divider(
                                color = BankingTheme.colors.illustrationColor.greyShadow,
                                thickness = MaterialTheme.dividerThickness()
                            )
                        }
                    }
                    // The title gets sizeRef8 of top padding from this column plus mediumPadding
                    // on the Text itself. These two amounts add together.
                    Column(
                        modifier = Modifier.padding(
                            top = MaterialTheme.spacing.generic.sizeRef8,
                            bottom = MaterialTheme.mediumPadding()
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(top = MaterialTheme.mediumPadding()),
                            text = stringResource(R.string.alert_channels_contact_methods_list_title),
                            style = BankingTheme.typography.bodySemiBold
                        )
                        // The extra description line appears only for SINGLE_CHANNEL, not for
                        // MULTIPLE_CHANNELS.
                        if (deliveryType == AlertSubscriptionNotificationType.SINGLE_CHANNEL) {
                            Text(
                                text = stringResource(R.string.alert_channels_contact_methods_list_title_description),
                                color = BankingTheme.colors.onSurfaceVariant,
                                style = BankingTheme.typography.bodySmall
                            )
                        }
                    }
                    // This divider uses sizeRef2 for its thickness, while the spend-category
                    // dividers use dividerThickness().
                    Divider(
                        color = BankingTheme.colors.illustrationColor.greyShadow,
                        thickness = MaterialTheme.spacing.generic.sizeRef2
                    )
                    // For any deliveryType other than these two values, no list is drawn. The
                    // title and divider above still show.
                    if (deliveryType == AlertSubscriptionNotificationType.MULTIPLE_CHANNELS) {
                        AlertMultiDeliveryChannelCheckboxList(
                            modifier = Modifier,
                            channels = channels,
                            allChannelsChecked = allChannelsChecked,
                            primaryChannelLabel = primaryChannelLabel,
                            secondaryChannelLabel = secondaryChannelLabel,
                            tertiaryChannelLabel = tertiaryChannelLabel,
                            quaternaryChannelLabel = quaternaryChannelLabel,
                            onChannelCheckedChange = onChannelCheckedChange,
                            onSingleChannelSelected = onSingleChannelSelected
                        )
                    } else if (deliveryType == AlertSubscriptionNotificationType.SINGLE_CHANNEL) {
                        // Unlike the checkbox list, the radio list is not given
                        // allChannelsChecked. Both callbacks are still passed, as in the checkbox
                        // list.
                        AlertSingleDeliveryChannelRadioButtonList(
                            modifier = Modifier,
                            channels = channels,
                            primaryChannelLabel = primaryChannelLabel,
                            secondaryChannelLabel = secondaryChannelLabel,
                            tertiaryChannelLabel = tertiaryChannelLabel,
                            quaternaryChannelLabel = quaternaryChannelLabel,
                            onChannelCheckedChange = onChannelCheckedChange,
                            onSingleChannelSelected = onSingleChannelSelected
                        )
                    }
                }
            }
        }
    }
}
