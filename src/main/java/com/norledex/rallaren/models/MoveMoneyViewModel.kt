/*
 * Builds the three entry-point lists of a money-movement screen from banking feature rules and the
 * session's dynamic drawer items, and holds them in an immutable screen state. The view model
 * starts from an all-empty default state. Its init block builds each list once, in a fixed order,
 * and dispatches it as an event. The curried reducer handed to the base class answers each event
 * by copying the state with only the matching list replaced, so the three dispatches touch
 * separate fields. Each entry bundles string and drawable resource ids with a drawer route and,
 * for session-driven links, the link's localized value.
 */
package com.norledex.rallaren.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.rallaren.R.drawable
import com.norledex.rallaren.R.string
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * bankingRules supplies the feature and customer checks, and sessionInfo supplies the dynamic
 * drawer items searched for link-based entries. In this class both are read only while the init
 * block runs.
 */
@HiltViewModel
class MoveMoneyViewModel @Inject constructor(
    private val bankingRules: BankingRulesIntegration,
    private val sessionInfo: SessionInfo,
) : ComposeViewModel<MoveMoneyViewModel.MoveMoneyScreenState, MoveMoneyViewModel.MoveMoneyScreenEvents>(
    MoveMoneyScreenState.default, updateMoreScreenState
) {

    /**
     * The reducer takes an event and returns a function from old state to new state. The when is
     * used as an expression over a sealed interface, so it must be exhaustive: adding an event
     * type without a branch here fails to compile.
     */
    companion object {
        // Maps each event to the update of the matching list in the screen state
        val updateMoreScreenState: (MoveMoneyScreenEvents) -> (MoveMoneyScreenState) -> MoveMoneyScreenState =
            { event ->
                { moveMoneyScreenState ->
                    when (event) {
                        is MoveMoneyScreenEvents.ShowRallaRenEntryPoint ->
                            moveMoneyScreenState.copy(everyDayBankingList = event.list)
                        is MoveMoneyScreenEvents.ShowManageMoneyEntryPoint ->
                            moveMoneyScreenState.copy(manageMoneyList = event.list)
                        is MoveMoneyScreenEvents.ShowTransactionsEntryPoint ->
                            moveMoneyScreenState.copy(transactionsList = event.list)
                    }
                }
            }
    }

    /**
     * Each event carries a complete list that replaces its state field rather than adding to it.
     */
    sealed interface MoveMoneyScreenEvents {
        data class ShowRallaRenEntryPoint(val list: List<MoveMoneyEntryPoint>) :
            MoveMoneyScreenEvents

        data class ShowManageMoneyEntryPoint(val list: List<MoveMoneyEntryPoint>) :
            MoveMoneyScreenEvents

        data class ShowTransactionsEntryPoint(val list: List<MoveMoneyEntryPoint>) :
            MoveMoneyScreenEvents
    }

    /**
     * The fields are read-only lists, so a change is made by copying the state, as the reducer
     * does.
     */
    data class MoveMoneyScreenState(
        val everyDayBankingList: List<MoveMoneyEntryPoint>,
        val manageMoneyList: List<MoveMoneyEntryPoint>,
        val transactionsList: List<MoveMoneyEntryPoint>
    ) {
        companion object {
            /**
             * This is the state before any dispatch. A builder whose checks all fail dispatches an
             * empty list, so its field stays empty.
             */
            val default = MoveMoneyScreenState(emptyList(), emptyList(), emptyList())
        }
    }



    init {
        // Everyday banking: rallaRen, Transfer funds, Bill Payment, eDeposit
        val rallaren = ArrayList<MoveMoneyEntryPoint>().apply {
            // Both inner branches use the same label and icon. A registered user gets the
            // accessibility label and the E_TRANSFER route. Otherwise the entry routes to the
            // registration type and accessibilityLabel keeps its null default.
            if (bankingRules.drawerItemRules.hasRallaRenFeature()) {
                if (bankingRules.drawerItemRules.isRallaRenRegistered) {
                    add(
                        MoveMoneyEntryPoint(
                            label = string.interac_e_transfer,
                            accessibilityLabel = string.interac_e_transfer_accesibility,
                            icon = drawable.e_transfer,
                        route = SidePanelDrawerType.E_TRANSFER
                        )
                    )
                } else {
                    add(
                        MoveMoneyEntryPoint(
                            label = string.interac_e_transfer,
                            icon = drawable.e_transfer,
                            route = SidePanelDrawerType.E_TRANSFER_REGISTER_MOVE_MONEY
                        )
                    )
                }
            }

            /**
             * Add Transfer Funds item
             */
            if (bankingRules.drawerItemRules.hasTransferFundsFeature()) {
                add(
                    MoveMoneyEntryPoint(
                        label = string.transfer_funds,
                        icon = drawable.transfer,
                        route = SidePanelDrawerType.TRANSFER_FUNDS_MOVE_MONEY
                    )
                )
            }

            /**
             * Add Bill Payments item if eligible
             */
            if (bankingRules.drawerItemRules.hasBillPaymentFeature()) {
                add(
                    MoveMoneyEntryPoint(
                        label = string.bill_payments,
                        icon = drawable.bill,
                        route = SidePanelDrawerType.BILL_PAYMENTS_MOVE_MONEY
                    )
                )
            }


            /**
             * Add eDeposit if eligible
             */
            if (bankingRules.drawerItemRules.hasEDepositFeature()) {
                add(
                    MoveMoneyEntryPoint(
                        label = string.edeposit,
                        accessibilityLabel = string.edeposit_accesibility,
                        icon = drawable.e_deposit,
                        route = SidePanelDrawerType.E_DEPOSIT
                    )
                )
            }
        }

        // Dispatched before the next list is built. The order of the three dispatches does not
        // change the final state, because each one replaces a different field.
        dispatchEvent(MoveMoneyScreenEvents.ShowRallaRenEntryPoint(rallaren))

        val manageMoneyList = ArrayList<MoveMoneyEntryPoint>().apply {

            /**
             * Add Manage Transactions
             */
            if (bankingRules.drawerItemRules.hasUpcomingTransactionsFeature()) {
                add(
                    MoveMoneyEntryPoint(
                        label = string.manage_transactions,
                        icon = drawable.upcoming_payments,
                        route = SidePanelDrawerType.UPCOMING_TRANSACTIONS_MOVE_MONEY
                    )
                )
            }

            /**
             * Add Investments if eligible
             */
            val investment = sessionInfo.dynamicDrawerItems
                .find { it.isMatchingSolutionLink("investorsedge", false) }
            // find returns the first item that matches, or null. When it is null the let block is
            // skipped and no investing entry is added. The entry's data holds the matched item's
            // localized link value.
            investment?.let {
                add(
                    MoveMoneyEntryPoint(
                        label = string.investing,
                        icon = drawable.financial_growth,
                        route = SidePanelDrawerItem(0, "investorsedge", null, "investing"),
                        data = it.linkUrl.localizedValue
                    )
                )
            }


            /**
             * Add Tax-Free Savings Accounts if eligible
             */
            val customerRules = bankingRules.customerRules
            // The two TFSA entries are added together or not at all. For example, isCreditOnly
            // being true drops both. The list then holds at most two entries: manage transactions
            // and investing.
            if (!customerRules.isSmallBusiness && !customerRules.isCreditOnly && !customerRules.isDefault) {
                add(
                    MoveMoneyEntryPoint(
                        label = string.contribute_to_a_tfsa,
                        icon = drawable.tfsa_contribute,
                        route = SidePanelDrawerItem(0, "CONTRIBUTE_TFSA", null, "contribute-tfsa")
                    )
                )
                add(
                    MoveMoneyEntryPoint(
                        label = string.withdraw_from_a_tfsa,
                        icon = drawable.tfsa_move_money,
                        route = SidePanelDrawerItem(0, "WITHDRAW_TFSA", null, "withdraw-tfsa")
                    )
                )
            }
        }

        // manageMoneyList holds zero to four entries, in this order: manage transactions,
        // investing, TFSA contribute, TFSA withdraw.
        dispatchEvent(MoveMoneyScreenEvents.ShowManageMoneyEntryPoint(manageMoneyList))

        // Each of the three lookups scans dynamicDrawerItems on its own. This list therefore holds
        // zero to three entries, in the order GMT, foreign cash, metals. With no matching items it
        // is dispatched empty.
        val transactions = ArrayList<MoveMoneyEntryPoint>().apply {
            // Global money transfer
            val gmt = sessionInfo.dynamicDrawerItems
                .find { it.isMatchingSolutionLink("GMT", false) }
            gmt?.let {
                add(
                    MoveMoneyEntryPoint(
                        label = string.global_money_transfer,
                        icon = drawable.multi_language,
                        route = SidePanelDrawerItem(0, "GMT", null, "global-money-transfer"),
                        data = it.linkUrl.localizedValue
                    )
                )
            }

            // Order foreign cash
            val orderForeignCash = sessionInfo.dynamicDrawerItems
                .find { it.isMatchingSolutionLink("foreigncash", false) }
            orderForeignCash?.let {
                add(
                    MoveMoneyEntryPoint(
                        label = string.order_foreign_cash,
                        icon = drawable.foreign_exchange,
                        route = SidePanelDrawerItem(0, "foreigncash", null, "order-foreign-cash"),
                        data = it.linkUrl.localizedValue
                    )
                )
            }

            // Buy Gold and Silver
            val goldSilver = sessionInfo.dynamicDrawerItems
                .find { it.isMatchingSolutionLink("metals", false) }
            goldSilver?.let {
                add(
                    MoveMoneyEntryPoint(
                        label = string.buy_gold_and_silver,
                        icon = drawable.gold_and_silver,
                        route = SidePanelDrawerItem(0, "metals", null, "buy-gold-silver"),
                        data = it.linkUrl.localizedValue
                    )
                )
            }
        }

        // This is the last dispatch. Because each event replaces only its own field, the resulting
        // state holds all three lists built above.
        dispatchEvent(MoveMoneyScreenEvents.ShowTransactionsEntryPoint(transactions))
    }

    /**
     * label is the only required resource id. trailingIcon is never set in this class. data is
     * typed Any? and is set here only to linkUrl.localizedValue from a matched dynamic item. It
     * stays null for rule-based entries.
     */
    data class MoveMoneyEntryPoint(
        @StringRes val label: Int,
        @StringRes val accessibilityLabel: Int? = null,
        @DrawableRes val icon: Int? = null,
        @DrawableRes val trailingIcon: Int? = null,
        val route: SidePanelDrawerItem,
        val data: Any? = null
    )
}
