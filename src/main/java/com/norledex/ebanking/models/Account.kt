package com.norledex.ebanking.models

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.AccountOwnerType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.ProductType
import androidx.databinding.BaseObservable
import java.io.Serializable
import receivers.TransactionReceiver
import java.util.Locale

/**
 * One account of the signed-on client as the accounts service lists it (built by the accounts
 * converter), with the predicates screens use to decide what they offer for it.
 */
class Account(
    var accountId: String? = null,
    var formattedAccountId: String? = null,
    var number: String? = null,
    var bankNumber: String? = null,
    var displayNickName: String? = null,
    var currentBalance: Funds? = null,
    var displayBalance2: Funds? = null,
    var availableBalance: Funds? = null,
    var transit: String? = null,
    var formattedTransit: String? = null,
    var children: List<Account> = emptyList(),
    var product: AccountProduct? = null,
    var quickDetails: AccountQuickDetails? = null,
    var statusType: AccountStatusType? = null,
    var displayOrder: Int = 0,
    var ownerType: AccountOwnerType? = null,
    var type: AccountType? = null,
    var categorization: Categorization? = null,
    var capabilities: MutableList<Capabilities> = mutableListOf(),
    var accountGroupType: AccountGroupType? = null,
    var pendingTotal: Funds? = null,
    var isDefaultAccount: Boolean = false,
    var holderName: String? = null,
) : BaseObservable(), Serializable, TransactionReceiver {

    override val id: String?
        get() = accountId

    /**
     * The account number as shown (formatted by the service).
     */
    override val accountNumber: String?
        get() = formattedAccountId ?: number

    /**
     * The account number without separators.
     */
    val accNumber: String?
        get() = (number ?: formattedAccountId)?.replace(Regex("[^0-9A-Za-z]"), "")

    val nickname: String?
        get() = displayNickName

    val balance: Funds?
        get() = displayBalance2 ?: currentBalance

    val available: Funds?
        get() = availableBalance

    val details: AccountQuickDetails?
        get() = quickDetails

    val status: AccountStatusType?
        get() = statusType

    val currencyCode: String
        get() = balance?.currencyCode ?: availableBalance?.currencyCode ?: Funds.CAD

    override val displayName: String
        get() = SERVICES.format.getFormattedAccountDisplayName(this)

    val formattedBalance: CharSequence
        get() = SERVICES.format.getFormattedFundsNotAvailable(balance)

    val contentDescriptionName: String
        get() = SERVICES.format.getDescriptionAccountDisplayName(this)

    val contentDescriptionBalance: String
        get() = Funds.formatContentDescription(balance)

    val contentDescriptionAccountNumber: String
        get() = (accountNumber ?: "").toCharArray().joinToString(" ")

    /** The account as a screen reader reads it in short (its name and the end of its number). */
    val contentDescriptionShort: String
        get() = SERVICES.format.getDescriptionAccountShort(this)

    /** Name and number, as a list row's title shows them. */
    val displayAccount: String
        get() = com.norledex.ebanking.tools.AccountPresenter(this, SERVICES.format).displayAccount

    /** What is read for the account as a whole: its name, its number digit by digit, its balance. */
    val contentDescription: String
        get() = "$contentDescriptionName, $contentDescriptionAccountNumber, $contentDescriptionBalance"

    val groupType: AccountGroupType
        get() = accountGroupType ?: product?.groupType ?: if (ownerType == AccountOwnerType.EXTERNAL_ACCOUNT) {
            AccountGroupType.EXTERNAL
        } else when (type) {
            AccountType.CREDIT_CARD, AccountType.PLC, AccountType.LOAN, AccountType.MORTGAGE,
            AccountType.SECURED_BORROWING -> AccountGroupType.CREDIT
            AccountType.MUTUAL_FUND, AccountType.GIC, AccountType.INVESTMENT ->
                if (isRegistered()) AccountGroupType.REGISTERED_INVESTMENTS else AccountGroupType.NON_REGISTERED_INVESTMENTS
            else -> AccountGroupType.DEPOSIT_ACCOUNTS
        }

    fun hasCapability(capability: Capabilities): Boolean = capabilities.contains(capability)

    /** The same, by the capability's name ("TRANSFER_FROM"). */
    fun hasCapability(capability: String): Boolean = capabilities.any { it.name == capability }

    private fun taxPlan(): String = (categorization?.taxPlan ?: "").uppercase(Locale.ROOT)

    private fun codes(): String = ((product?.code ?: "") + "," + (product?.name ?: "")).uppercase(Locale.ROOT)

    private fun isRegistered(): Boolean = taxPlan().isNotEmpty() && taxPlan() != "NON_REGISTERED" && taxPlan() != "NONE"

    fun isCreditCard(): Boolean = type == AccountType.CREDIT_CARD

    val isMortgage: Boolean
        get() = type == AccountType.MORTGAGE

    val isPlcAccount: Boolean
        get() = type == AccountType.PLC

    val isSecuredBorrowingAccount: Boolean
        get() = type == AccountType.SECURED_BORROWING

    val isInvestment: Boolean
        get() = type == AccountType.MUTUAL_FUND || type == AccountType.GIC || type == AccountType.INVESTMENT

    val isDepositAccount: Boolean
        get() = groupType == AccountGroupType.DEPOSIT_ACCOUNTS ||
        groupType == AccountGroupType.DEPOSIT

    val isUSDAccount: Boolean
        get() = Funds.USD.equals(currencyCode, ignoreCase = true)

    /**
     * The features the bank lists for the account (each by its id, such as "bill-payments"); none
     * unless the service lists them.
     */
    var features: List<AccountFeature>? = null

    val isForeignAccount: Boolean
        get() = !Funds.CAD.equals(currencyCode, ignoreCase = true)

    val isTFSAAccount: Boolean
        get() = type == AccountType.TAX_FREE_SAVINGS || taxPlan() == "TFSA"

    val isRrifAccount: Boolean
        get() = taxPlan() == "RRIF" || codes().contains("RRIF")

    private fun isGic(): Boolean = type == AccountType.GIC || product?.productType == ProductType.GIC

    val isGicRegAccount: Boolean
        get() = isGic() && isRegistered() && !isTFSAAccount

    val isGicNonRegAccount: Boolean
        get() = isGic() && !isRegistered()

    val isGicTfsaAccount: Boolean
        get() = isGic() && isTFSAAccount

    /**
     * A market-linked GIC.
     */
    val isMLGICAccount: Boolean
        get() = isGic() && codes().contains("MLGIC")

    /**
     * An investment account (its details are the CIPS drill-down: cash, investments and totals).
     */
    val isCipsAccount: Boolean
        get() = type == AccountType.INVESTMENT

    val isSmartTierAccount: Boolean
        get() = codes().contains("SMART")

    val isDormantAccount: Boolean
        get() = statusType == AccountStatusType.DORMANT

    val isCreditCardBlocked: Boolean
        get() = isCreditCard() &&
        quickDetails?.creditCardStatus == AccountQuickDetails.CreditCardStatus.BLOCKED

    val isCreditCardReplaced: Boolean
        get() = isCreditCard() &&
        (quickDetails?.creditCardStatus == AccountQuickDetails.CreditCardStatus.REPLACED ||
            quickDetails?.creditCardStatus == AccountQuickDetails.CreditCardStatus.LOST_STOLEN)

    val isDefaultable: Boolean
        get() = hasCapability(Capabilities.DEFAULT_ACCOUNT) ||
        (isDepositAccount && ownerType != AccountOwnerType.EXTERNAL_ACCOUNT)

    val isAccountTypeConversionEligible: Boolean
        get() = hasCapability(Capabilities.ACCOUNT_TYPE_CONVERSION)

    fun canAutopayTo(): Boolean = hasCapability(Capabilities.AUTOPAY_TO)

    fun canTransferTo(): Boolean = hasCapability(Capabilities.TRANSFER_TO)

    fun canLinkAccount(): Boolean = hasCapability(Capabilities.LINK_ACCOUNT)

    fun canViewVoidCheque(): Boolean = hasCapability(Capabilities.VOID_CHEQUE)

    /** Whether the account's transactions can be listed, by month or by year. */
    fun hasTransactionHistory(): Boolean =
        hasCapability(Capabilities.VIEW_TRANSACTIONS_MONTHLY) || hasCapability(Capabilities.VIEW_TRANSACTIONS_YEARLY)

    /** Whether the account pays bills across the border: a US dollar account that can pay bills. */
    fun isCrossBorder(): Boolean = isUSDAccount && hasCapability(Capabilities.PAY_BILL)

    override fun equals(other: Any?): Boolean = other is Account && other.accountId == accountId

    override fun hashCode(): Int = accountId?.hashCode() ?: 0

    override fun toString(): String = "Account(id=$accountId, type=$type)"

    companion object {

        /**
         * An empty account, used where a screen needs one before the real one is known.
         */
        @JvmStatic
        fun createAccountDefault(): Account = Account(
            accountId = "",
            statusType = AccountStatusType.ACTIVE,
            ownerType = AccountOwnerType.INTERNAL_ACCOUNT,
            type = AccountType.OTHER,
        )

        /**
         * A copy that can be changed without touching the account kept by the accounts manager.
         */
        @JvmStatic
        fun createAccountCopy(account: Account): Account = Account(
            account.accountId, account.formattedAccountId, account.number, account.bankNumber,
            account.displayNickName, account.currentBalance, account.displayBalance2,
            account.availableBalance, account.transit, account.formattedTransit,
            account.children.toList(), account.product, account.quickDetails, account.statusType,
            account.displayOrder, account.ownerType, account.type, account.categorization,
            account.capabilities.toMutableList(), account.accountGroupType, account.pendingTotal,
            account.isDefaultAccount, account.holderName,
        )
    }
}
