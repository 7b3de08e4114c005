/*
 * Builds the flat cell list for one alert category screen from alertSubscriptionRows, and
 * alertType decides how that list is laid out. For the ignite type it adds an accounts-and-cards
 * heading and then the rows tagged with the ignite category name. After those it adds a spend
 * categories heading, but only when the summary view model reports two features, and then the rows
 * tagged with the insights category name. The insights type shows every row with no heading, and
 * any other type gets one heading built from headerTitleResourceId followed by every row. Callers
 * replace alertSubscriptionRows and then call notifyContentRowsChanged to rebuild the cells.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.AlertSubscriptionsViewHolderFactory
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.tools.models.ValueGetter

@StabilityInferred(parameters = 0)
class ManageAlertSubscriptionsCategoryListAdapter(
    private val headerTitleResourceId: Int,
    private val alertType: AlertType,
    var alertSubscriptionRows: ArrayList<TitleSubtitleDescriptionActionIconData>?
) : BaseFactoryRecyclerAdapter() {
    companion object {
        /**
         * Passed as the id of the heading cell in the default branch, while subscription rows
         * carry their own customId in that position.
         */
        const val HEADER_ID = -1
    }

    /**
     * Created here with its no-argument constructor, and in this adapter it is read only by the
     * two feature checks in the ignite branch.
     */
    val manageAlertSubscriptionsSummaryViewModel: ManageAlertSubscriptionsSummaryViewModel = ManageAlertSubscriptionsSummaryViewModel()

    init {
        // Sets the inherited factory so the cells built in prepare are turned into views by the
        // alert subscriptions holder factory.
        factory = AlertSubscriptionsViewHolderFactory()
    }

    fun notifyContentRowsChanged() {
        // prepare only appends, so without this clear every refresh would add a second copy of
        // every cell.
        cells.clear()
        prepare(cells)
        notifyDataSetChanged()
    }

    override fun prepare(cells: MutableList<ViewHolderModel>) {
        when(alertType) {
            AlertType.ALERT_TYPE_IGNITE -> {
                // Alerts on your Accounts and Cards
                cells.add(
                    ViewHolderModelImpl(
                        103,
                        ManageAlertSubscriptionsMessageData(
                            ValueGetter.TextGetterImpl(R.string.manageAlertSubscriptions_subCategory_alertsOnYourAccountsAndCards),
                            false,
                            null
                        )
                    )
                )

                // When alertSubscriptionRows is null, the safe calls skip both row loops and only
                // the headings remain. A row whose subCategoryAlertType matches neither the ignite
                // nor the insights category name is never shown in this branch.
                alertSubscriptionRows?.filter { it.subCategoryAlertType == AlertType.ALERT_TYPE_IGNITE.categoryName }
                    ?.forEach { model ->
                        cells.add(
                            ViewHolderModelImpl(
                                400,
                                model.customId,
                                model,
                            )
                        )
                    }

                //Alerts on your Spend Categories
                val spendCategoriesMessage = ManageAlertSubscriptionsMessageData(
                    ValueGetter.TextGetterImpl(R.string.manageAlertSubscriptions_subCategory_alertsOnYourSpendCategories),
                    false,
                    null
                )
                // Spend category header is only shown when both features are available
                if (manageAlertSubscriptionsSummaryViewModel.hasIgniteFeature() && manageAlertSubscriptionsSummaryViewModel.hasMicroMobileInsightsFeature()) {
                    // When either feature is missing, the heading is skipped but the insights rows
                    // below are still added. They then follow the accounts-and-cards rows directly
                    // with nothing between them.
                    cells.add(
                        ViewHolderModelImpl(
                            103,
                            spendCategoriesMessage
                        )
                    )
                }

                alertSubscriptionRows?.filter { it.subCategoryAlertType == AlertType.ALERT_TYPE_INSIGHTS.categoryName }
                    ?.forEach { model ->
                        cells.add(
                            ViewHolderModelImpl(
                                400,
                                model.customId,
                                model,
                            )
                        )
                    }
            }
            // Insights screens list every row unfiltered and with no heading cell, and a null list
            // gives an empty screen.
            AlertType.ALERT_TYPE_INSIGHTS -> {
                alertSubscriptionRows?.forEach { model ->
                    cells.add(
                        ViewHolderModelImpl(
                            400,
                            model.customId,
                            model,
                        )
                    )
                }
            }
            else -> {
                // The second argument is true only for ALERT_TYPE_FRAUD. The fraud-alert text is
                // passed for every type in this branch, so for other types that text comes with a
                // false flag.
                cells.add(
                    ViewHolderModelImpl(
                        103,
                        HEADER_ID,
                        ManageAlertSubscriptionsMessageData(
                            ValueGetter.TextGetterImpl(headerTitleResourceId),
                            alertType == AlertType.ALERT_TYPE_FRAUD,
                            ValueGetter.TextGetterImpl(R.string.manageAlertSubscriptions_beFirstToReceive_fraudAlerts)
                        )
                    )
                )

                // Rows keep the order of the list, and each one is identified by its own customId.
                alertSubscriptionRows?.forEach { model ->
                    cells.add(
                        ViewHolderModelImpl(
                            400,
                            model.customId,
                            model,
                        )
                    )
                }
            }
        }

    }
}
