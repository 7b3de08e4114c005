/*
 * Builds the display data for one low-balance alert row on the manage alerts page. A title
 * template from the shared formatter has its account name and account number placeholders filled
 * twice: once with display values for the visible title, and once with content-description values
 * for accessibility. The subtitle comes from the same formatter and is upper-cased. The action
 * icon text shows active or inactive, based on the subscription's selection and status. Each call
 * reads the user from the global banking session.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.formatters

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsFormatter
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping
import com.norledex.ebanking.tools.AccountPresenter
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.tools.basic.StringUtils

/**
 * Formats a [TitleSubtitleDescriptionActionIconData] from an [AlertSubscription].
 * This is used to map the data from low-balance alerts to the view holder in  manage alerts page.
 */
@StabilityInferred(parameters = 0)
class ManageAlertSubscriptionsLowBalanceAlertRowFormatter(alertSubscriptionsMapping: AlertSubscriptionsMapping, isEnglish : Boolean) {
    /**
     * This is created once per row formatter and reused for every row. It holds the mapping and
     * the language flag that the title and subtitle lookups depend on.
     */
    private val formatter: ManageAlertSubscriptionsFormatter =
        ManageAlertSubscriptionsFormatter(alertSubscriptionsMapping, isEnglish)

    /**
     * create TitleSubtitleDescriptionActionIconData Data from a  AlertSubscription
     */
    fun createRowData(
        context: Context,
        customId: Int,
        alertSubscription: AlertSubscription,
        accountPresenter : AccountPresenter
    ): TitleSubtitleDescriptionActionIconData {
        val purposeCode = alertSubscription.purposeCode
        val productCategory = alertSubscription.productCategory

        // The title is a template. For example, "<account name> ending <account number>" becomes
        // "Chequing ending 1234" after the two replacements below.
        val title = formatter.getCategoryRowTitle(purposeCode, productCategory)
            .toString()
        val accountName = accountPresenter.displayName
        var accountDescription = title.replace("<account name>", accountName)
        val accountNumber = accountPresenter.displayAccountNumber
        val accountTitle = accountDescription.replace("<account number>", accountNumber)

        // content description
        val accountNameContent = accountPresenter.contentDescriptionName
        // This starts again from the untouched title rather than the display-filled text, so the
        // accessibility description never mixes display values with content-description values.
        accountDescription = title.replace("<account name>", accountNameContent)
        val accountNumberContent = accountPresenter.contentDescriptionAccountNumber
        accountDescription = accountDescription.replace("<account number>", accountNumberContent)

        // The first argument to setTitle is the visible title, and the second is its content
        // description.
        val builder = TitleSubtitleDescriptionActionIconData.Builder()
            .setCustomId(customId)
            .setTitle(accountTitle, accountDescription)

        // This needs an active session, because the user is passed to the subtitle lookup.
        val user: User = BANKING.getSessionInfo().user
        val subtitle =
            StringUtils.toUpperCase(formatter.getRowSubtitle(context, user, alertSubscription, true, true))

        // An empty subtitle hides the view with GONE, so the row takes no space for it instead of
        // showing a blank line.
        if (StringUtils.isNotEmpty(subtitle)) {
            builder.setSubtitle(subtitle)
            builder.setSubtitleVisibility(View.VISIBLE)
        } else {
            builder.setSubtitleVisibility(View.GONE)
        }

        // The row shows active only when it is selected and its status matches the active status
        // text in any letter case. A selected row with any other status, or an unselected active
        // one, shows inactive.
        if (alertSubscription.isSelected
            && AlertSubscriptionStatus.ACTIVE_STATUS.status.equals(
                alertSubscription.status,
                ignoreCase = true
            )
        ) {
            builder.setActionIconText(R.string.alert_status_active)
        } else {
            builder.setActionIconText(R.string.alert_status_inactive)
        }

        return builder.build()
    }
}
