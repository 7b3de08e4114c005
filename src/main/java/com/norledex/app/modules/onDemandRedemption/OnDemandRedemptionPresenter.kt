/*
 * Turns the view model's amounts and email address into display strings and visibility flags for
 * data binding, formatting amounts with CurrencyUtils. It keeps no copies and reads the model on
 * every call, so results follow the model's current values.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.app.R
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.SupportUtils
import java.math.BigDecimal

class OnDemandRedemptionPresenter(val model: OnDemandRedemptionViewModel) : BaseObservable() {

    var termsAndConditionsTextColour = R.color.cibc_redtwo

    private val errorCode = "0144"

    fun getTermsAndConditions(context: Context): CharSequence {
        return SupportUtils.convertHtml(context.resources.getString(R.string.redeem_cash_back_confirm_terms))
    }

    fun getEmailAddressVisibility(): Int {
        // The email row shows only when an address is present; GONE means an empty address takes
        // up no layout space.
        return if(StringUtils.isNotEmpty(model.emailAddress)){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getCashBackRedeemAmount(): String {
        return CurrencyUtils.formatCurrency(model.redeemAmount.value).toString()
    }

    fun getCashBackBalance(): String {
        val cashBackBalance = model.cashBackBalance.value

        // With no balance loaded, this returns the plain string "0" rather than a
        // currency-formatted zero.
        return if (cashBackBalance != null){
            CurrencyUtils.formatCurrency(cashBackBalance.toDouble()).toString()
        }else{
            "0"
        }

    }

    fun getCalculatedCashBackBalance(): String {
        val redeemAmount = model.redeemAmount.value
        // The new balance is the balance minus the redeem amount, e.g. 50.00 − 20.00 = 30.00. If
        // either value is null the result is null, and zero is formatted instead.
        val calculatedNewAmount = if (redeemAmount != null) model.cashBackBalance.value?.subtract(redeemAmount) else null

        val amountInCurrency = CurrencyUtils.formatCurrency(calculatedNewAmount?.toDouble() ?: BigDecimal(0).toDouble()).toString()
        return amountInCurrency
    }

    fun getNewCashBackBalance(): String {
        return CurrencyUtils.formatCurrency(model.newCashBackBalance).toString()
    }


    fun showTermsAndConditionsErrorDialog(activity: FragmentActivity) {
        ErrorAlertFactory.showSingleErrorMessage(activity, errorCode)
    }
}
