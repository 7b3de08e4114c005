package com.norledex.app.modules.accounts.data

import com.norledex.ebanking.models.AccountDetailsInvestment
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.MutualFundHolding
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The investment account rules of the investment details screen.
 */
class AccountInvestmentUseCase {

    /** One section of the details: its header and what it shows. */
    data class Section(val title: String, val info: AccountDetailsSectionWithHeaderInfo)

    /**
     * The sections of an investment account's details, in the order shown: its cash, each of its
     * holdings (Canadian, then US), then the totals. A holding's share of the portfolio is its
     * market value over the holdings' total; the unrealized gain or loss is the market value less
     * the book value. The exchange rate is shown only when the account holds US investments.
     */
    fun sections(detail: AccountDetailsInvestment, cashTitle: String, totalTitle: String, isTablet: Boolean): List<Section> {
        val holdings = detail.cadHoldingsMap.values.flatten() + detail.usdHoldingsMap.values.flatten()
        val totalMarket = detail.totalMarketValue?.amount ?: holdings.sumOf { it.marketValue?.amount ?: BigDecimal.ZERO }
        val sections = mutableListOf<Section>()
        detail.cash?.let { cash ->
            sections += Section(cashTitle, AccountDetailsSectionWithHeaderInfo(isCash = true, isTablet = isTablet, units = cash.formattedAmount))
        }
        holdings.forEach { holding ->
            sections += Section(holding.description.orEmpty(), holdingInfo(holding, totalMarket, isTablet))
        }
        val totalCost = detail.totalAverageCost
        val totalValue = detail.totalMarketValue
        val usd = detail.usdHoldingsMap.isNotEmpty()
        sections += Section(
            totalTitle,
            AccountDetailsSectionWithHeaderInfo(
                isTotal = true,
                isTablet = isTablet,
                bookValue = totalCost?.formattedAmount,
                marketValue = totalValue?.formattedAmount,
                unrealizedGainLoss = gainOrLoss(totalValue, totalCost),
                exchangeRate = detail.exchangeRate?.takeIf { usd }?.let { "USD 1.00 = CAD ${it.setScale(4, RoundingMode.HALF_UP).toPlainString()}" },
            ),
        )
        return sections
    }

    private fun holdingInfo(holding: MutualFundHolding, totalMarket: BigDecimal, isTablet: Boolean): AccountDetailsSectionWithHeaderInfo {
        val value = holding.marketValue?.amount
        val share = if (value != null && totalMarket.signum() > 0) {
            value.multiply(BigDecimal(100)).divide(totalMarket, 2, RoundingMode.HALF_UP).toPlainString() + "%"
        } else {
            null
        }
        return AccountDetailsSectionWithHeaderInfo(
            isInvestment = true,
            isTablet = isTablet,
            units = holding.units,
            bookValue = holding.averageCost?.formattedAmount,
            marketValue = holding.marketValue?.formattedAmount,
            percentageOfPortfolio = share,
            currentPriceUnit = holding.currentPricePerUnit?.formattedAmount,
            unrealizedGainLoss = gainOrLoss(holding.marketValue, holding.averageCost),
        )
    }

    /** The market value less the book value, signed ("-$85.00" for a loss); null without both. */
    private fun gainOrLoss(marketValue: Funds?, bookValue: Funds?): String? {
        val market = marketValue?.amount ?: return null
        val book = bookValue?.amount ?: return null
        val difference = Funds(marketValue.currencyCode, market.subtract(book))
        return if (difference.isNegative) "-" + difference.formattedAbsoluteAmount else difference.formattedAbsoluteAmount
    }
}
