/*
 * Builds the state for a mortgage summary screen. fetchAccountDetails loads the mortgage details
 * once on the default dispatcher and pushes them into a replaying shared flow, and headerUiModel
 * maps each emission into a header model. The same call then clears the info banner and, depending
 * on two feature flags, builds a maturity banner from the loaded details, a renewal banner from
 * three more service calls, or both. It emits the maturity banner when both exist. Both sources
 * replay their last value, so collectors that subscribe late still get the current header and
 * banner.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.accounts.mortgage.ui.models.AccountDetailsMortgageHeaderUiModel
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageMaturityUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalOfferUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalStatusUiModel
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AccountDetailsMortgageSummaryViewModel(
    val accountDetailsService: AccountDetailsMortgageService,
    val account: Account,
    val hasFeature: (feature: String) -> Boolean,
    private val mortgageRenewalOfferId: String,
    val dispatcherProvider: CoroutineDispatcherProvider,
    val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase
) : ViewModel() {

    /**
     * With replay = 1 the last loaded details are kept: fetchAccountDetails reads replayCache to
     * skip the service on later calls, and new headerUiModel collectors receive the last value at
     * once.
     */
    private val accountDetailsSource = MutableSharedFlow<AccountDetailMortgage>(
        replay = 1,
    )
    /**
     * This is the same MutableSharedFlow instance, not a read-only view, so anything emitted
     * through it also lands in the replay cache that fetchAccountDetails reuses.
     */
    val accountDetails: MutableSharedFlow<AccountDetailMortgage> = accountDetailsSource

    /**
     * Rebuilt for every emitted details object. Balance comes from the constructor's account,
     * while dates and payment come from the mortgage. Missing mortgage values fall back to "-"
     * text, or to StringResource.EMPTY for the frequency description.
     */
    val headerUiModel: Flow<AccountDetailsMortgageHeaderUiModel> = accountDetails.transform { mortgage ->

        emit(
            AccountDetailsMortgageHeaderUiModel(
                // Simplii uses its own brand colour, otherwise the account group's colour
                backgroundColorId = if (simpliiBrandProviderUseCase()) {
                    R.color.account_header_brand_background
                } else {
                    // Falls back to 0 when the account has no groupType.
                    account.groupType?.associatedColorRes ?: 0
                },
                balance = account.balance,
                formattedAsOfDate = StringResource(
                    R.string.ai_CIBC_215,
                    mortgage.formattedDateAsOf ?: "-"
                ),
                summaryAmount = mortgage.paymentAmount,
                summaryFrequency = StringResource(
                    id = R.string.summary_frequency,
                    params = listOf(
                        mortgage.paymentFrequency?.let {
                            StringResource(it.resShortId)
                        } ?: "-"
                    )
                ),
                summaryFrequencyDescription = mortgage.paymentFrequency?.let {
                    StringResource(it.resShortContentDesc)
                } ?: StringResource.EMPTY,
                nextPaymentDate = StringResource(
                    R.string.ai_CIBC_216,
                    mortgage.formattedNextPaymentDate ?: "-"
                )
            )
        )
    }

    /**
     * The element type is nullable so that null can be emitted to mean no banner; replay = 1 hands
     * the latest banner, or null, to new collectors.
     */
    private val infoBannerSource = MutableSharedFlow<InfoBannerUiModel?>(
        replay = 1,
    )
    val infoBannerUiModel: Flow<InfoBannerUiModel?> = infoBannerSource

    /**
     * Each call launches a new coroutine. Calls made before the first result is cached each hit
     * the service. Once details are cached, a call re-emits them, which rebuilds the header and
     * runs the banner work again.
     */
    fun fetchAccountDetails() {

        viewModelScope.launch(
            context = dispatcherProvider.default,
        ) {

            // Reuse the cached details when available, otherwise fetch them
            val mortgage = accountDetailsSource.replayCache.firstOrNull() ?: suspend {
                // A failed fetch yields nothing, so nothing is emitted or cached and a later call
                // fetches again.
                when (val result = accountDetailsService.fetchAccountDetails(account = account)) {
                    is Either.Right -> result.value
                    is Either.Left -> null
                }
            }.invoke() ?: return@launch

            accountDetailsSource.emit(mortgage)
            // Clears any earlier banner before the renewal calls run, so collectors see no banner
            // rather than an old one while they are in progress.
            infoBannerSource.emit(null)

            val mortgageMaturityInfoBannerUiModel = if (hasFeature("OneClickMortgage")) {
                composeMortgageMaturityInfoBanner(mortgage = mortgage)
            } else {
                null
            }

            val mortgageRenewalInfoBannerUiModel = if (!hasFeature("MortgageRenewalOffer")) {
                null
            } else {
                fetchAndComposeMortgageRenewalInfoBanner()
            }

            // The maturity banner takes priority. For example, with both flags on and maturity 30
            // days away, the maturity banner is shown even if a renewal offer matched; the renewal
            // calls have still run.
            infoBannerSource.emit(
                mortgageMaturityInfoBannerUiModel ?: mortgageRenewalInfoBannerUiModel
            )
        }
    }

    /**
     * Returns null when maturityDate is null or when the day count from DateUtils.getDaysSince
     * falls outside the inclusive range 0..150. A count of 150 shows the banner and 151 does not.
     */
    private fun composeMortgageMaturityInfoBanner(mortgage: AccountDetailMortgage): InfoBannerUiModel? = mortgage.maturityDate?.let { maturityDate ->

        val daysToMaturity = DateUtils.getDaysSince(
            Date(),
            maturityDate
        )

        if (daysToMaturity in 0..150) {
            MortgageMaturityUiModel(
                iconResId = R.drawable.ic_info_blue,
                iconTintResId = R.color.bgColour10,
                description = StringResource(
                    R.string.ai_CIBC_3417,
                    mortgage.getFormattedMaturityDate(true),
                ),
                backgroundColorId = R.color.bgColour16,
            )
        } else {
            null
        }
    }

    private suspend fun fetchAndComposeMortgageRenewalInfoBanner(): InfoBannerUiModel? {

        // The three service calls run one after another. rightOrNull turns a failure into null, so
        // a failed call leaves out its part of the banner instead of ending the coroutine.
        val mortgageProductOfferListPayload = accountDetailsService.fetchMortgageProductOffers().rightOrNull()

        val mortgageRateProductCodesById = accountDetailsService.fetchMortgageProducts(
            locale = LocaleUtils.getLocale(),
        ).rightOrNull()

        val mortgageRenewalStatus = accountDetailsService.fetchMortgageRenewalStatus(
            account = account,
        ).rightOrNull()

        // Looks up the rate/product model keyed by rateCode + productCode. The result is null when
        // the status or the product map is missing, or when no entry matches.
        val rateProductCodes = mortgageRenewalStatus?.let {
            mortgageRateProductCodesById?.get(
                key = mortgageRenewalStatus.rateCode + mortgageRenewalStatus.productCode,
            )
        }

        // Each flag requires the ones before it to be false, so at most one is true, in the
        // priority renewed, then processing, then awaiting signature. For example, renewed = true
        // with processing = true gives only hasRenewed. A missing status leaves all three false.
        val hasRenewed = mortgageRenewalStatus?.renewed ?: false
        val isRenewalInProcess = !hasRenewed && (mortgageRenewalStatus?.processing ?: false)
        val isRenewalOfferAwaitingSignature = !hasRenewed &&
                !isRenewalInProcess &&
                (mortgageRenewalStatus?.awaitingSignature ?: false)

        // Only an offer whose campaignId equals mortgageRenewalOfferId counts, and the first match
        // wins.
        val mortgageRenewalOffer = mortgageProductOfferListPayload?.offers?.firstOrNull { offer ->
            offer.campaignId == mortgageRenewalOfferId
        }

        // The offer banner needs a matching offer and no status flag set. If the status is missing
        // and no offer matches, the result is null.
        return when {
            !hasRenewed &&
                    !isRenewalInProcess &&
                    !isRenewalOfferAwaitingSignature &&
                    mortgageRenewalOffer != null -> {

                MortgageRenewalOfferUiModel(
                    offer = checkNotNull(mortgageRenewalOffer) { "Offer should not be null" },
                    imageId = R.drawable.ic_speaker_blue,
                    imageTintId = R.color.bgColour8,
                    title = StringResource(
                        id = R.string.ai_CIBC_3387,
                    ),
                    description = StringResource(
                        id = R.string.ai_CIBC_3386,
                    ),
                    backgroundColorId = R.color.bgColour9,

                    )
            }

            // A status flag can only be true when mortgageRenewalStatus is non-null, so this
            // checkNotNull and the two below hold. The three status banners share image, title and
            // background and differ only in description text.
            isRenewalOfferAwaitingSignature -> MortgageRenewalStatusUiModel(
                renewalStatus = checkNotNull(mortgageRenewalStatus) { "RenewalStatus should not be null" },
                rateProductModel = rateProductCodes,
                imageId = R.drawable.ic_lock_circular,
                title = StringResource(
                    id = R.string.ai_CIBC_3360,
                ),
                description = StringResource(
                    id = R.string.ai_CIBC_3359,
                ),
                backgroundColorId = R.color.bgColour11,
            )

            isRenewalInProcess -> MortgageRenewalStatusUiModel(
                renewalStatus = checkNotNull(mortgageRenewalStatus) { "RenewalStatus should not be null" },
                rateProductModel = rateProductCodes,
                imageId = R.drawable.ic_lock_circular,
                title = StringResource(
                    id = R.string.ai_CIBC_3360,
                ),
                description = StringResource(
                    id = R.string.ai_CIBC_3361,
                ),
                backgroundColorId = R.color.bgColour11,
            )

            hasRenewed -> MortgageRenewalStatusUiModel(
                renewalStatus = checkNotNull(mortgageRenewalStatus) { "RenewalStatus should not be null" },
                rateProductModel = rateProductCodes,
                imageId = R.drawable.ic_lock_circular,
                title = StringResource(
                    id = R.string.ai_CIBC_3360,
                ),
                description = StringResource(
                    id = R.string.ai_CIBC_3362,
                ),
                backgroundColorId = R.color.bgColour11,
            )

            else -> null
        }
    }
}
