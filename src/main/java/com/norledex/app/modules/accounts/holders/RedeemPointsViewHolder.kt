/*
 * Shows the rewards points or cash back balance of a credit account and, depending on the points
 * type and the feature rules, a redeem action. setupView looks up the views once, onBind fills
 * them from an AccountDetailCredit, and setup applies the colour field to the two balance texts.
 * Cash back types use the cash back text and other types use the points text. The when on the
 * points type picks which redeem control appears and which listener handles its click.
 */
package com.norledex.app.modules.accounts.holders

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.norledex.android.mobi.banking.extensions.isRewardsHubEnabled
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.CreditPointsType
import com.norledex.framework.viewholders.BaseViewHolder
import com.norledex.tools.ui.ButtonHelper

class RedeemPointsViewHolder(
    itemView: View,
    listener: ListHeaderViewHolderListener
): BaseViewHolder<AccountDetailCredit>(itemView){

    /**
     * Exposed as a plain field for Java callers; it receives the cash back redeem click.
     */
    @JvmField
    internal val listHeaderViewHolderListener: ListHeaderViewHolderListener = listener

    private lateinit var redeemPointsGroup: View
    private lateinit var availablePointsLabel: TextView
    private lateinit var cashBackValue: TextView
    private lateinit var redeemPoints: TextView
    private lateinit var redeemPointsAdapta: TextView
    private lateinit var pointsValue: TextView
    private lateinit var redeemPointsBalanceInfo: ImageView

    /**
     * Text colour for both balance views; it only takes effect when setup is called after it is
     * assigned.
     */
    var colour = 0

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun onBind(item: AccountDetailCredit) {

        // Without points nothing is touched, so a reused holder keeps whatever visibility the
        // group had from its previous item.
        if (item.isHasPoints) {
            redeemPointsGroup.visibility = View.VISIBLE
            val type = CreditPointsType.find(item.creditPointType)
            availablePointsLabel.setText(type.title)
            // Both cash back variants share the cash back view; for example, a COSTCO_CASHBACK
            // type hides pointsValue and writes formattedCreditPoints into cashBackValue.
            val isCashBackType: Boolean = (CreditPointsType.CASH_BACK == type ||
                    CreditPointsType.COSTCO_CASHBACK == type)
            pointsValue.visibility = if (isCashBackType) View.GONE else View.VISIBLE
            cashBackValue.visibility = if (isCashBackType) View.VISIBLE else View.GONE
            if(!isCashBackType) {
                pointsValue.text = item.formattedCreditPoints
                pointsValue.contentDescription = item.formattedCashBackContentDescription
            } else {
                cashBackValue.text = item.formattedCreditPoints
                cashBackValue.contentDescription = item.formattedCashBackContentDescription
            }
            when(type) {
                CreditPointsType.CASH_BACK -> {
                   // Needs both the RedeemCashBack rule and the rollout flag; if either is
                   // missing, the redeem text and the info icon are left as they were.
                   if (BANKING.rules.hasFeature("RedeemCashBack") &&
                       BANKING.sessionInfo.rolloutServices.isFeatureShown(RolloutServices.Feature.REDEEM_CASH_BACK)) {
                       redeemPoints.visibility = if (type.hasRedeemPointsButton) View.VISIBLE else View.GONE
                       redeemPoints.visibility = View.VISIBLE
                       val text = resources.getString(type.buttonText)
                       val content = SpannableString(text)
                       // Underlines the whole label, from index 0 to its length.
                       content.setSpan(UnderlineSpan(), 0, content.length, 0)
                       redeemPoints.text = content
                       redeemPointsBalanceInfo.visibility = View.VISIBLE
                       redeemPointsBalanceInfo.contentDescription = getString(R.string.a11y_button_accessibility_description)

                       val buttonHelper = ButtonHelper(redeemPoints)
                       // Hands the bound item to the listener so the redeem flow starts for this
                       // account.
                       buttonHelper.setClickListener(View.OnClickListener {
                           listHeaderViewHolderListener.startCreditCardRedeemFlow(item)
                       })
                   }
                }
                CreditPointsType.COSTCO_CASHBACK -> {
                    if (BANKING.rules.hasFeature("RedeemCashBack") &&
                        BANKING.sessionInfo.rolloutServices.isFeatureShown(RolloutServices.Feature.REDEEM_CASH_BACK)) {
                        // With the gift certificate feature only the info icon is shown; without
                        // it both the icon and the redeem text are hidden.
                        if(BANKING.rules.hasFeature("CostcoGiftCertificate")) {
                            redeemPointsBalanceInfo.visibility = View.VISIBLE
                        } else {
                            redeemPointsBalanceInfo.visibility = View.GONE
                            redeemPointsBalanceInfo.contentDescription = getString(R.string.a11y_button_accessibility_description)
                            redeemPoints.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    // Other credit point types have the Redeem Points feature flagged
                    if (BANKING.rules.hasFeature("RedeemWithPoints")) {
                        // Null when the item has no account id, and the == true check below then
                        // treats it as not enabled.
                        val isRewardsHubEnabled = item.accountId?.let {
                            AccountsManager.getInstance().getAccount(it).isRewardsHubEnabled()
                        }

                        if (isRewardsHubEnabled == true) {
                            // Rewards hub accounts use the separate redeemPointsAdapta control
                            // with index 0; the others use the underlined redeemPoints text with
                            // index 1, shown only if the type has a redeem button.
                            val bh = ButtonHelper(redeemPointsAdapta)
                            bh.setClickListener(RedeemPointsClickListener(this, 0))

                            redeemPointsAdapta.visibility = View.VISIBLE
                        } else {
                            val text = resources.getString(type.buttonText)
                            val content = SpannableString(text)
                            content.setSpan(UnderlineSpan(), 0, content.length, 0)
                            redeemPoints.text = content

                            val buttonHelper = ButtonHelper(redeemPoints)
                            buttonHelper.setClickListener(RedeemPointsClickListener(this, 1))
                            redeemPoints.visibility = if (type.hasRedeemPointsButton) View.VISIBLE else View.GONE
                        }
                    } else {
                        // Without the RedeemWithPoints feature the whole points group is hidden,
                        // balance included.
                        redeemPointsGroup.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun setup() {
        // Applies to both views, whichever one onBind made visible.
        pointsValue.setTextColor(colour)
        cashBackValue.setTextColor(colour)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun setupView(view: View) {
        redeemPointsGroup = view.findViewById(R.id.redeem_points_group)
        availablePointsLabel = view.findViewById(R.id.available_points_label)
        // The cash back view id comes from the banking main ui R class, not from this module's.
        cashBackValue = view.findViewById(com.norledex.android.mobi.banking.main.ui.R.id.cashback_value)
        pointsValue = view.findViewById(R.id.points_value)
        redeemPoints = view.findViewById(R.id.redeem_points)
        redeemPointsAdapta = view.findViewById(R.id.redeem_points_adapter)
        redeemPointsBalanceInfo = view.findViewById(R.id.redeem_points_balance_info)
    }
}
