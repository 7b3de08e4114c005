package com.norledex.app.modules.accounts.rules

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountGroups
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities

/**
 * This class is responsible for the business rules
 * involving deposits and related.
 */
@StabilityInferred(parameters = 1)
class AccountDepositRules {
    /**
     * Only deposit-account groups are scanned. A null group list yields false rather than
     * throwing.
     */
    fun hasChequingAccountWithGPayCapability(accountGroups: AccountGroups): Boolean = accountGroups.groups
        ?.filter { it.type == AccountGroupType.DEPOSIT_ACCOUNTS }
        ?.flatMap { it.accounts }
        ?.any { it.hasCapability(Capabilities.G_PAY_DEBIT) && it.type == AccountType.CHEQUING }
        ?: false

    /**
     * Membership depends on account type alone; capabilities and feature flags are not consulted
     * here.
     */
    fun isMakePaymentWithPoints(account: Account) = account.type in setOf(
        AccountType.PLC,
        AccountType.LOAN,
        AccountType.MORTGAGE,
        AccountType.TAX_FREE_SAVINGS,
        AccountType.SAVINGS,
    )

    fun shouldShowAccountConversion(): Boolean = hasFeature("AccountTypeConversion", RolloutServices.Feature.JEDI)

    /**
     * Example: a savings account with the capability shows only when accountGroups is non-null and
     * holds no chequing account with it.
     */
    fun shouldShowGPayDebit(
        account: Account,
        enabled: Boolean,
        accountGroups: AccountGroups?
    ): Boolean {
        // Always returns false if the feature is toggled off
        if (!enabled) return false
        // Without the G_PAY_DEBIT capability the result is false whatever the account type.
        if (account.hasCapability(Capabilities.G_PAY_DEBIT)) {
            if (account.type == AccountType.CHEQUING) {
                return true // if the account itself is a chequing account with capability return true
            } else {
                // if the account isn't a chequing account, show it only when the known account groups
                // contain no chequing account with gpay debit capability
                return accountGroups != null && !hasChequingAccountWithGPayCapability(accountGroups)
            }
        }
        return false
    }

    fun shouldShowManageMyCard(account: Account): Boolean {
        // All four checks must pass: debit card capability, either MMC_MENU flag, and a customer
        // who is neither credit-only nor small business.
        return account.hasCapability(Capabilities.MANAGE_DEBIT_CARD) &&
                (hasFeature("manageDebit", RolloutServices.Feature.MMC_MENU)
                 || hasFeature("manageCredit", RolloutServices.Feature.MMC_MENU)) &&
                !SidePanelDrawerType.getCustomerRules().isCreditOnly &&
                !SidePanelDrawerType.getCustomerRules().isSmallBusiness
    }
}
