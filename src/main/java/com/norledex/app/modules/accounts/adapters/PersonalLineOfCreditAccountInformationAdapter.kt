/*
 * Builds the rows of a personal line of credit account information list for a factory-driven
 * recycler adapter that uses PersonalLineOfCreditInformationViewHolderFactory. prepare refills the
 * caller's cell list from the account and from the line-of-credit details set through
 * setPersonalLineOfCreditDetails. Resource booleans and the banking account rules decide which
 * sections appear. Each row is a ViewHolderModelImpl, and each numeric code goes with one kind of
 * data: 400 and 404 with TitleSubtitleButtonHeaderData, and 403 with TitleSubtitleValueData. The
 * details should be set before prepare runs, because every value row reads them at that moment.
 */
package com.norledex.app.modules.accounts.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.app.R
import com.norledex.app.modules.accounts.holders.factories.PersonalLineOfCreditInformationViewHolderFactory
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailPLC
import com.norledex.ebanking.models.Funds
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import java.lang.ref.WeakReference
import java.math.BigDecimal

class PersonalLineOfCreditAccountInformationAdapter @SuppressLint("ResourceType") constructor(fragmentContext: Context,

                                                                                              account: Account?) : BaseFactoryRecyclerAdapter() {
    private val context: Context = fragmentContext
    private val account: Account? = account
    /**
     * Both colors are resolved once, here. valueColor styles the detail rows, and accentColor
     * styles only the designation row.
     */
    private val valueColor: Int = ContextCompat.getColor(fragmentContext, R.color.value_account_detail)
    private val accentColor: Int = ContextCompat.getColor(fragmentContext, R.color.value_account_detail_white)
    /**
     * This stays null until setPersonalLineOfCreditDetails runs. Rows built before then pass null
     * amounts and dates to the formatters and builders.
     */
    private var details: AccountDetailPLC? = null
    private val isTablet: Boolean
    private val contextReference: WeakReference<Context> = WeakReference(fragmentContext)

    init {
        factory = PersonalLineOfCreditInformationViewHolderFactory()
        // The device size is read only once, so the tablet title row follows the size at
        // construction.
        isTablet = DisplayUtils(fragmentContext).isTabletOrLarger
    }

    override fun prepare(cells: MutableList<ViewHolderModel>) {
        // With a null account the method returns without clearing, so the list keeps its previous
        // cells.
        account?.let { account ->
            cells.clear()

            // On tablets a title row comes first, ahead of the header.
            if (isTablet) {
                cells.add(ViewHolderModelImpl(402, R.string.account_details_info_title))
            }

            val accountInformationHeaderData: TitleSubtitleButtonHeaderData =
                TitleSubtitleButtonHeaderData.Builder()
                    .setTitle(R.string.account_details_info)
                    .setBottomDividerVisibility(View.VISIBLE)
                    .build()

            cells.add(
                ViewHolderModelImpl(400,
                    R.string.account_details_info,
                    accountInformationHeaderData))

            // The detail rows appear only when this resource flag is true. They are added in a
            // fixed order, with the credit limit first and the date opened last.
            if(context.resources.getBoolean(R.bool.segmentation_show_account_details_details)) {

                val creditLimitData = TitleSubtitleValueData.Builder()
                    .setTitle(R.string.account_details_credit_limit)
                    .setValue(Funds.format(details?.creditLimitAmount), Funds.formatContentDescription(details?.creditLimitAmount))
                    .setValueColor(valueColor)
                    .build()

                cells.add(ViewHolderModelImpl(403,
                    creditLimitData))

                val nextPayDateData = TitleSubtitleValueData.Builder()
                    .setTitle(R.string.account_details_date_of_next_payment)
                    .setValue(details?.formattedNextPaymentDate)
                    .setValueColor(valueColor)
                    .build()
                cells.add(ViewHolderModelImpl(403,
                    nextPayDateData))

                val minimumAmountDueData = TitleSubtitleValueData.Builder()
                    .setTitle(R.string.account_details_minimum_due)
                    .setValue(Funds.format(details?.minimumPaymentDueAmount),Funds.formatContentDescription(details?.minimumPaymentDueAmount))
                    .setValueColor(valueColor)
                    .build()
                cells.add(ViewHolderModelImpl(403,
                    minimumAmountDueData))

                // A present payout balance is wrapped in a BigDecimal and formatted as an amount.
                // When it is absent, both the shown value and its content description fall back to
                // data_not_available.
                val payoutBalance = if (details?.plcPayoutBalance != null) {
                    SERVICES.getFormat().getFormattedAmount(BigDecimal(details?.plcPayoutBalance))
                } else {
                    context.getString(R.string.data_not_available)
                }

                // The content description carries the raw balance, not the formatted amount.
                val payoutContentDescription = if (details?.plcPayoutBalance != null) {
                    details?.plcPayoutBalance
                } else {
                    context.getString(R.string.data_not_available)
                }

                val payOffBalanceData = TitleSubtitleValueData.Builder()
                    .setTitle(R.string.account_details_payoff_amount)
                    .setValue(payoutBalance, payoutContentDescription)
                    .setInfoButtonVisibility(View.VISIBLE)
                    .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.faro_activity_title_payoff_detail))
                    .setValueColor(valueColor)
                    .build()

                // Unlike the other value rows, this row carries the payOffAmount id and an info
                // button with the payoff-detail title.
                cells.add(ViewHolderModelImpl(403,
                    R.id.payOffAmount, payOffBalanceData))

                // The interest-rate row is added only while the weak reference still returns a
                // context. The rate is inserted into a format string.
                contextReference.get()?.let {
                    val interestRateData = TitleSubtitleValueData.Builder()
                        .setTitle(R.string.account_details_interest_rate)
                        .setValue(it.getString(R.string.account_dashboard_interest_rate, details?.interestRate))
                        .setValueColor(valueColor)
                        .build()

                    cells.add(ViewHolderModelImpl(403,
                        interestRateData))
                }



                // The value is the formatted last payment date. Its content description is derived
                // from that same text through details.
                val lastPayDateData = TitleSubtitleValueData.Builder()
                    .setTitle(R.string.account_details_date_last_payment)
                    .setValue(details?.formattedLastPaymentDate,details?.getFormattedContentDescription(details?.formattedLastPaymentDate))
                    .setValueColor(valueColor)
                    .build()
                cells.add(ViewHolderModelImpl(403,
                    lastPayDateData))

                val dateOpenedData = TitleSubtitleValueData.Builder()
                    .setTitle(R.string.account_details_date_opened)
                    .setValue(details?.formattedActivationDate,details?.getFormattedContentDescription(details?.formattedActivationDate))
                    .setValueColor(valueColor)
                    .build()
                cells.add(ViewHolderModelImpl(403,
                    dateOpenedData))

            }

            // The designation row needs both the resource flag and the bank-card designation rule.
            // Its value comes from the account's own details, not from the line-of-credit details.
            if (context.resources.getBoolean(R.bool.segmentation_show_account_details_designation)) {
                val accountRules: AccountRules = BANKING.getRules().getAccountRules()
                if (accountRules.hasBankCardDesignation()) {
                    val designationData = TitleSubtitleValueData.Builder()
                        .setCustomId(R.id.designationData)
                        .setTitle(R.string.account_details_designation)
                        .setValue(account.details?.designation)
                        .setValueColor(accentColor)
                        .build()

                    cells.add(ViewHolderModelImpl(403,
                        R.id.designationData,
                        designationData))
                }
            }

            // The builder is created every time, so the e-statement header row is always added
            // last, with or without its subtitle and button.
            val eStatementHeaderData = TitleSubtitleButtonHeaderData.Builder()

            // E-statement visibility is decided in three steps. Missing account details give
            // false. With consent-based access on, a false statementConsent also gives false.
            // Otherwise the account rules decide. For example, with details present, the flag on
            // and consent true, the result comes from canShowEStatement(account).
            val canShowEStatement = if (account.details != null) {
                if (context.resources != null && context.resources.getBoolean(R.bool.segmentation_show_statement_consent_based_access)) {
                    if(account.details!!.statementConsent) {
                        BANKING.getRules().getAccountRules().canShowEStatement(account)
                    } else {
                        false
                    }
                } else {
                    BANKING.getRules().getAccountRules().canShowEStatement(account)
                }
            } else {
                false
            }

            // The statement date subtitle, the button text and the button visibility are set only
            // here.
            if (canShowEStatement) {
                eStatementHeaderData.setSubtitle(details?.formattedStatementDate)
                    .setButtonText(R.string.faro_eStatement_button_title)
                    .setButtonVisibility(View.VISIBLE)
            }

            cells.add(
                ViewHolderModelImpl(404,
                    R.id.eStatement,
                    eStatementHeaderData.build()))
        }
    }

    /**
     * This only stores the details, so the cells change on the next prepare call.
     */
    fun setPersonalLineOfCreditDetails(details: AccountDetailPLC) {
        this.details = details
    }
}
