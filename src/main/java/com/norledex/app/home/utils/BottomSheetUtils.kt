/*
 * Maps the option held in the second element of a pair to the title text and the icon for an
 * account or card action; both functions ignore the pair's first element. Unlisted options fall
 * back to an empty title and to an icon id of 0.
 */
package com.norledex.app.home.utils

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norledex.app.R
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCardTertiaryOptions.*

import kotlin.Pair

/**
 * Uses stringResource, so it must be called from composition. Any option without a branch here
 * yields an empty string, so callers should expect an empty title for those options.
 */
@Composable
fun setTitleText(item: Pair<String, AccountCardTertiaryOptions>): String {
    return when (item.second) {
        TransferFundsTo -> stringResource(R.string.create_preauthorized_agreement_withdraw_title)
        // Both transfer directions deliberately resolve to the same withdraw title string.
        TransferFundsFrom -> stringResource(R.string.create_preauthorized_agreement_withdraw_title)
        SendMoney -> stringResource(R.string.interac_e_transfer)
        PayBills -> stringResource(R.string.pay_a_bill)
        EDeposit -> stringResource(R.string.report_deposit_button)
        GlobalTransfer -> stringResource(R.string.global_transfer)
        LockCard -> stringResource(R.string.lock_card)
        UnlockCard -> stringResource(R.string.unlock_card)
        ReportLostStolen -> stringResource(R.string.report_as_lost_stolen)
        CreditCardProductSwitch -> stringResource(R.string.credit_product_switch)
        ReplaceDamage -> stringResource(R.string.report_as_damage)
        ChoosePin -> stringResource(R.string.set_pin)
        ManageMyCard -> stringResource(R.string.manage_my_card)
        else -> ""
    }
}

/**
 * Not composable, so it can be called outside composition. It returns a drawable resource id, or 0
 * for unlisted options, and 0 is never a valid resource id.
 */
@DrawableRes
fun setIcon(item: Pair<String, AccountCardTertiaryOptions>): Int {
    return when (item.second) {
        TransferFundsTo -> R.drawable.icon_transfer_outline_line
        TransferFundsFrom -> R.drawable.icon_transfer_outline_line
        SendMoney -> R.drawable.icon_transfer_outline_line
        PayBills -> R.drawable.icon_pay_bills_line
        EDeposit -> R.drawable.icon_cheque_outline_line
        GlobalTransfer -> R.drawable.icon_global_line
        LockCard -> R.drawable.icon_lock_outline_line
        UnlockCard -> R.drawable.icon_unlock_outline_line
        ReportLostStolen -> R.drawable.icon_document_question_mark_line
        CreditCardProductSwitch -> R.drawable.icon_stack_money_line
        ReplaceDamage -> R.drawable.icon_warning_triangle_line
        ChoosePin -> R.drawable.icon_key_line
        // ChoosePin and ManageMyCard share the key icon, just as the three transfer options share
        // the transfer icon.
        ManageMyCard -> R.drawable.icon_key_line
        else -> 0
    }
}
