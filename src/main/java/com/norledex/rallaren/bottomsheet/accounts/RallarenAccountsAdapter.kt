/*
 * Builds one bottom-sheet row per account, in list order, from its name, number and formatted
 * balance. The row whose id matches selectedAccount is marked as selected, so that field must be
 * set before prepare runs. A fee notice is added only to E_ADVANTAGE accounts, and only when the
 * move-money type is SEND_MONEY. A null type never shows the notice.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.content.Context
import android.view.View
import com.norledex.android.mobi.banking.AppResources
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.ProductInstance
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenAccountsAdapter(
    private val context: Context,
    private val accountsList: List<Account>,
    private val moveMoneyType: RallarenMoveMoneyType?,
) : BaseFactoryRecyclerAdapter() {

    /**
     * Compared by id in prepare. While it is null, only an account whose own id is also null would
     * be marked.
     */
    var selectedAccount: Account? = null

    init {
        // Set in init, so every row this adapter prepares is built by the bottom-sheet options
        // factory.
        factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<ViewHolderModel>) {
        // An empty list adds no cells, which leaves the sheet without rows.
        if (accountsList.isNotEmpty()) {
            for (account in accountsList) {
                // Matches the product instance code without regard to case. An account with no
                // product compares against null and so counts as not eAdvantage.
                val isEAdvantage: Boolean = ProductInstance.E_ADVANTAGE.getCode().equals(
                    account.product?.productInstance, ignoreCase = true
                )
                // The eAdvantage fee notice only applies when sending money
                val showEAdvantageFee: Boolean = RallarenMoveMoneyType.SEND_MONEY == moveMoneyType
                // Formatted for every account, even when it is not shown. The eAdvantage fee fills
                // the first placeholder and the service fee the second.
                val eAdvantageFeeText: String =
                    context.getString(
                        AppResources.string.rallaren_message_eadvantage_saving_fee,
                        AppConfigHelper.getEAdvantageFee(),
                        AppConfigHelper.getEmtServiceFee()
                    )

                val data: TitleSubtitleValueData =
                    TitleSubtitleValueData.Builder(
                        FRAMEWORK.getFormat().getDescriptionNotAvailable(),
                        account.contentDescriptionBalance,
                        BANKING.getRules().getAccountRules().getConsolidatedAccountMessage(
                            context, account
                        )
                    )
                        .setSelected(account.id == selectedAccount?.id)
                        .setTitle(account.displayName)
                        .setSubtitle(account.accountNumber)
                        .setSubtitleVisibility(View.VISIBLE)
                        .setValue(account.formattedBalance)
                        .setInfoButtonVisibility(View.GONE)
                        .setDividerVisibility(View.GONE)
                        .setInfoText(if (isEAdvantage && showEAdvantageFee) eAdvantageFeeText else null)
                        .setInfoTextVisibility(if (isEAdvantage && showEAdvantageFee) View.VISIBLE else View.GONE)
                        .build()
                // Every row gets the same view type, so the factory receives one type for the
                // whole list.
                cells.add(
                    ViewHolderModelImpl(
                        401, data
                    )
                )
            }
        }
    }
}
