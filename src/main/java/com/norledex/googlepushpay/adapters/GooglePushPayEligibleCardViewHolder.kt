/*
 * Binds one payment card into an eligible-card row. It looks up the card's product in the card
 * product cache to get a localized name and image, and masks the card number. It then shows or
 * hides the add control, the set-default control and the status text from the card's token fields.
 * setupView must run first to fill the view fields. Every branch of onBind sets the visibility of
 * each view it toggles, so nothing carries over from an earlier card in a recycled row.
 */
package com.norledex.googlepushpay.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.googlepay.CardProduct
import com.norledex.ebanking.models.googlepay.CardProducts
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.ui.binding.DrawableHelper
import com.norledex.googlepushpay.R
import com.norledex.tools.basic.DrawingUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

class GooglePushPayEligibleCardViewHolder(parent: ViewGroup, layoutId: Int) : SimpleViewHolderImpl<PaymentCard>(parent, layoutId) {

    /**
     * Product matched on the latest bind; stays null when no product matches the card's type and
     * subtype.
     */
    private var cardProduct: CardProduct? = null

    private lateinit var creditCardImage: ImageView
    private lateinit var creditCardName: TextView
    private lateinit var creditCarSuffixNumber: TextView
    private lateinit var addCreditCardToGooglePayButton: ImageView
    private lateinit var creditCardStatusIndicator : TextView
    private lateinit var creditCardDefaultStatus : TextView
    private lateinit var setCardAsDefaultButton: PrimaryButtonComponent


    /**
     * Resolves each view once per holder; onBind and setClickListener read these lateinit fields
     * and throw if this has not run.
     */
    override fun setupView(view: View) {
        creditCardImage = view.findViewById(R.id.google_pay_credit_card_image)
        creditCardName = view.findViewById(R.id.google_pay_credit_card_name)
        creditCarSuffixNumber = view.findViewById(R.id.google_pay_credit_card_suffix)
        addCreditCardToGooglePayButton = view.findViewById(R.id.google_pay_add_card)
        creditCardStatusIndicator = view.findViewById(R.id.google_pay_status_indicator)
        creditCardDefaultStatus = view.findViewById(R.id.google_pay_default_card_status)
        setCardAsDefaultButton = view.findViewById(R.id.google_pay_set_as_default_button)
    }


    /**
     * Routes taps on the add button and on the set-default button to this holder's own click
     * handling.
     */
    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)
        addCreditCardToGooglePayButton.setOnClickListener(this)
        setCardAsDefaultButton.setOnClickListener(this)
    }

    override fun onBind(paymentCardItem: PaymentCard?) {
        // A null item returns at once, so the row keeps whatever it showed before.
        if(paymentCardItem == null)return
        // The cast needs the cache to hold a CardProducts; any other value, or null, makes it
        // throw.
        val cardProducts = CardProductsManager.getCache() as CardProducts
        // The first product wins whose type equals the card's and whose comma-separated subtype
        // list holds the card's subtype. For example, "GOLD, PLATINUM" splits to "GOLD" and "
        // PLATINUM", and the trim lets subtype "PLATINUM" match.
        cardProduct = cardProducts.cardProducts.find { product ->
            product.cardType == paymentCardItem.cardType && product.cardSubType.split(",").find {
                it.trim() == paymentCardItem.cardSubType
            } != null
        }

        paymentCardItem.id
        creditCardName.text = Utils.formatHtmlText(cardProduct?.localizedProductName?:"")
        val creditCardMask = resources.getString(R.string.google_push_pay_credit_card_mask, paymentCardItem.cardSuffix)
        creditCarSuffixNumber.text = creditCardMask
        val starDescription = resources.getString(R.string.accessibility_star)
        // Screen readers hear twelve star words and then the suffix digit by digit, so suffix 1234
        // reads as twelve stars then 1, 2, 3, 4 instead of the visual mask.
        creditCarSuffixNumber.contentDescription = starDescription.repeat(12) + AccessibilityUtils.toNumbersReadIndividually(paymentCardItem.cardSuffix)

        // Without a matching product the blank-card image is shown. A matching product with a null
        // or empty image path also shows the blank-card image.
        Glide.with(context).clear(creditCardImage)
        // The clear just above cancels any image load still pending from an earlier bind of this
        // recycled view, so a late image cannot replace the placeholder set here.
        creditCardImage.setImageDrawable(DrawableHelper.getDrawable(context, R.drawable.ic_blank_card))
        if (cardProduct != null) {
            cardProduct?.getLocalizedImagePath(paymentCardItem.cardDisclosureGroup)?.let {
                if (StringUtils.isNotEmpty(it)) {
                    val baseUrl = resources.getString(R.string.google_pay_card_image_path)
                    // The image URL is the environment's eBanking base URL, then the path string
                    // resource, then the product's image path, joined with no separator added.
                    val url = SERVICES.environment.eBankingBaseUrl + baseUrl + it
                    val glideUrl = GlideUrl(url, LazyHeaders.Builder().addHeader("brand", SERVICES.config.brandName).build())

                    Glide.with(context).load(glideUrl).centerInside().transform(
                        RoundedCorners(resources.getDimensionPixelSize(R.dimen.google_push_pay_card_image_corner_radius))
                    ).into(creditCardImage)

                }
            }
        } else {
            creditCardImage.setImageDrawable(DrawableHelper.getDrawable(context, R.drawable.ic_blank_card))
        }

        // The add button shows when tokenId is null or blank, or when tokenStatus is 15003 or 1.
        // For example, tokenId "t1" with status 5 hides it.
        val actionVisibility = (paymentCardItem.tokenId == null || paymentCardItem.tokenId?.isBlank() == true || paymentCardItem.tokenStatus == 15003 || paymentCardItem.tokenStatus == 1).let { if(it) View.VISIBLE else View.GONE }
        addCreditCardToGooglePayButton.visibility = actionVisibility

        // This is true only for a non-null, non-blank tokenId. A null tokenId gives null, not
        // false, and falls to the else branch, which hides all three status views.
        if(paymentCardItem.tokenId?.isBlank() == false)
        {
            // Token status 2 is shown as pending, 5 as available
            when (paymentCardItem.tokenStatus) {

                2 -> {
                    val statusText = getString(R.string.google_push_pay_card_pending_status_indicator)
                    val statusIcon = resources.getDrawable(R.drawable.ic_pending_circle_blue, null)
                    creditCardStatusIndicator.text = statusText
                    creditCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(statusIcon,null,null,null)
                    creditCardStatusIndicator.visibility = View.VISIBLE
                    val padding = resources.getDimensionPixelSize(R.dimen.padding_layout_embedded)
                    // Only the pending state adds bottom padding; the available branch resets it
                    // to zero so a recycled row does not keep it.
                    creditCardStatusIndicator.setPadding(0,0,0,padding)
                } 5 -> {
                val statusText = getString(R.string.google_push_pay_card_available_status_indicator)
                val statusIcon = resources.getDrawable(R.drawable.ic_confirmation_circle_green, null)
                creditCardStatusIndicator.text = statusText
                creditCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(statusIcon,null,null,null)
                creditCardStatusIndicator.visibility = View.VISIBLE
                creditCardStatusIndicator.setPadding(0,0,0,0)
            }
                else -> {
                    creditCardStatusIndicator.visibility = View.GONE
                }
            }

            // The default label and the set-default button show only for status 5; a null
            // isCardDefault, like any other status, hides both.
            if(paymentCardItem.tokenStatus == 5 && paymentCardItem.isCardDefault == true)
            {
                creditCardDefaultStatus.visibility = View.VISIBLE
                setCardAsDefaultButton.visibility = View.GONE

            }else if(paymentCardItem.tokenStatus == 5 && paymentCardItem.isCardDefault == false)
            {
                creditCardDefaultStatus.visibility = View.GONE
                setCardAsDefaultButton.visibility = View.VISIBLE
            }else{
                creditCardDefaultStatus.visibility = View.GONE
                setCardAsDefaultButton.visibility = View.GONE
            }

        }else {
            creditCardStatusIndicator.visibility = View.GONE
            creditCardDefaultStatus.visibility = View.GONE
            setCardAsDefaultButton.visibility = View.GONE
        }

    }
}
