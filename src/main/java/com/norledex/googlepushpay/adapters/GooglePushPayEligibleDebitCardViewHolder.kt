/*
 * Fills one reused list row for a debit card that can be added to Google Pay: product name, masked
 * suffix, card image, Visa and Interac add buttons, status indicators and default labels.
 * setupView looks up the child views into the lateinit fields. setClickListener routes the three
 * add buttons to the holder's own click handling. onBind writes the item's data into those fields,
 * so setupView has to run before either of the others. onBind first matches the card to a cached
 * CardProduct for the name and image path, then derives every visibility from the two token ids
 * and their statuses.
 */
package com.norledex.googlepushpay.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.collection.TextJoin

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.googlepay.CardProduct
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.ui.binding.DrawableHelper
import com.norledex.googlepushpay.GooglePushPayResources
import com.norledex.tools.basic.DrawingUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

/**
 * The item type is nullable, and onBind treats a null item as "leave the row as it is" rather than
 * clearing it.
 */
class GooglePushPayEligibleDebitCardViewHolder(parent: ViewGroup, layoutId: Int) :
    SimpleViewHolderImpl<GooglePayDebitCard?>(parent, layoutId) {
    lateinit var addVisaDebitCardToGooglePayButton: ImageView
    lateinit var addInteracDebitCardToGooglePayButton: ImageView
    lateinit var addMultiFlowDebitCardToGooglePayButton: ImageView
    lateinit var visaDebitCardStatusIndicator: TextView
    lateinit var interacDebitCardStatusIndicator: TextView
    lateinit var visaDebitCardDefaultStatus: TextView
    lateinit var interacDebitCardDefaultStatus: TextView
    lateinit var debitCardImage: ImageView
    lateinit var debitCardName: TextView
    lateinit var debitCarSuffixNumber: TextView
    /**
     * Holds the product matched by the latest onBind with a non-null item. It becomes null when no
     * DEBIT product lists the card's sub type, and it keeps the earlier match when onBind returns
     * early on a null item.
     */
    var selectedCardProduct: CardProduct? = null

    override fun onBind(debitCardItem: GooglePayDebitCard?) {
        // A null item returns before any view is written, so the row keeps whatever the previous
        // bind displayed. The lookup below dereferences CardProductsManager.cache with !!, so the
        // cache must be loaded before binding or a NullPointerException is thrown. For example, a
        // product whose cardSubType is "X, Y" matches a card with sub type "Y". Each split piece
        // is trimmed before the comparison, but the card's own value is compared as it is.
        if (debitCardItem == null) {
            return
        }
        // Find the debit card product whose comma separated sub types contain this card's sub type
        selectedCardProduct =
            CardProductsManager.cache!!.cardProducts.firstOrNull { cardProduct: CardProduct ->
                cardProduct.cardType == "DEBIT" && cardProduct.cardSubType.split(",")
                    .any { cardSubType -> cardSubType.trim() == debitCardItem.cardSubType }
            }
        debitCardItem.id
        // setting the card name
        debitCardName.text = Utils.formatHtmlText(selectedCardProduct?.localizedProductName ?: "")
        // The suffix text comes from a format string resource with cardSuffix as its argument. The
        // name above falls back to an empty string passed through Utils.formatHtmlText when no
        // product matched.
        debitCarSuffixNumber.text = resources.getString(
            GooglePushPayResources.string.google_push_pay_credit_card_mask,
            debitCardItem.cardSuffix
        )
        // Screen readers get twelve copies of the accessibility_star string, followed by the
        // suffix as converted by AccessibilityUtils.toNumbersReadIndividually. The announced
        // length therefore does not depend on how long the hidden part of the number really is.
        val masked: String = resources.getString(GooglePushPayResources.string.accessibility_star)
        debitCarSuffixNumber.contentDescription = masked.repeat(12) +
            AccessibilityUtils.toNumbersReadIndividually(debitCardItem.cardSuffix)
        // Load the image asynchronously through Glide. A load still running for the card this
        // row showed before is cleared first, so it cannot replace the image set below.
        Glide.with(context).clear(debitCardImage)
        // With a matched product, the image path also depends on the card's disclosure group. With
        // no match, the run block below shows the blank-card drawable instead.
        selectedCardProduct?.let { selectedCardProduct ->
            val localizedImagePath = selectedCardProduct.getLocalizedImagePath(
                debitCardItem.cardDisclosureGroup
            )
            // When StringUtils.isNotEmpty rejects the path, the row shows the blank-card drawable
            // and Glide is given nothing to load.
            if (StringUtils.isNotEmpty(localizedImagePath)) {
                // The address is the environment's eBanking base URL joined by TextJoin.join with
                // the google_pay_card_image_path string, then joined again with the localized
                // path. The GlideUrl also carries a "brand" header set to the configured brand
                // name, which Glide sends with the image request.
                val imageUrl = GlideUrl(
                    TextJoin.join(
                        TextJoin.join(
                            SERVICES.environment.eBankingBaseUrl,
                            resources.getString(
                                GooglePushPayResources.string.google_pay_card_image_path
                            )
                        ),
                        localizedImagePath
                    ),
                    LazyHeaders.Builder().addHeader("brand", SERVICES.config.brandName).build()
                )
                // The request applies centerInside and a RoundedCorners transformation whose
                // radius is read, in pixels, from a dimension resource. The result is delivered
                // into debitCardImage once loading finishes.
                Glide.with(context)
                    .load(imageUrl)
                    .centerInside()
                    .transform(
                        RoundedCorners(
                            resources.getDimensionPixelSize(
                                GooglePushPayResources.dimen.google_push_pay_card_image_corner_radius
                            )
                        )
                    )
                    .into(debitCardImage)
            } else {
                debitCardImage.setImageDrawable(
                    DrawableHelper.getDrawable(context, GooglePushPayResources.drawable.ic_blank_card)
                )
            }
        } ?: run {
            // Set a default drawable
            val drawable = DrawableHelper.getDrawable(
                context,
                GooglePushPayResources.drawable.ic_blank_card
            )
            debitCardImage.setImageDrawable(drawable)
        }
        // Handle visibility for add interac debit card to Google Pay button
        val visibilityForAddInteracButton = when {
            // Interac token already exists and is not in status 15003 or 1
            (debitCardItem.interacDebitTokenId != null) &&
                (debitCardItem.interacDebitTokenId!!.isNotBlank()) &&
                (debitCardItem.interacDebitTokenStatus != 15003) &&
                (debitCardItem.interacDebitTokenStatus != 1) -> View.GONE

            // Only shown when the Visa token exists and is not in status 15003 or 1
            (debitCardItem.visaDebitTokenId != null) &&
                (debitCardItem.visaDebitTokenId!!.isNotBlank()) &&
                (debitCardItem.visaDebitTokenStatus != 15003) &&
                (debitCardItem.visaDebitTokenStatus != 1) -> View.VISIBLE

            else -> {
                View.GONE
            }
        }
        // Worked case: a Visa token "v1" with status 5 and no Interac token skips the first branch
        // and matches the second, so the Interac add button is VISIBLE. A blank token id, or a
        // status of 15003 or 1, counts the same as having no token. With neither token counting,
        // the button is GONE, and an Interac token that counts always hides it.
        addInteracDebitCardToGooglePayButton.visibility = visibilityForAddInteracButton
        // Handle visibility for add visa debit card to Google Pay button
        val visibilityForAddVisaButton = when {
            // Visa token already exists and is not in status 15003 or 1
            (debitCardItem.visaDebitTokenId != null) &&
                (debitCardItem.visaDebitTokenId!!.isNotBlank()) &&
                (debitCardItem.visaDebitTokenStatus != 15003) &&
                (debitCardItem.visaDebitTokenStatus != 1) -> View.GONE

            // Only shown when the Interac token exists and is not in status 15003 or 1
            (debitCardItem.interacDebitTokenId != null) &&
                (debitCardItem.interacDebitTokenId!!.isNotBlank()) &&
                (debitCardItem.interacDebitTokenStatus != 15003) &&
                (debitCardItem.interacDebitTokenStatus != 1) -> View.VISIBLE

            else -> View.GONE
        }
        // This mirrors the Interac rule: the Visa add button appears only when the Interac token
        // counts and the Visa token does not. The two conditions exclude each other, so at most
        // one per-network add button is visible at a time.
        addVisaDebitCardToGooglePayButton.visibility = visibilityForAddVisaButton
        // Final handling of the Add Multi Flow Debit card to Google Play button visibility
        val visibilityForAddMultiFlowButton = when {
            // Hidden as soon as either token exists and is not in status 15003 or 1
            (debitCardItem.interacDebitTokenId != null) &&
                (debitCardItem.interacDebitTokenId!!.isNotBlank()) &&
                (debitCardItem.interacDebitTokenStatus != 15003) &&
                (debitCardItem.interacDebitTokenStatus != 1) -> View.GONE

            (debitCardItem.visaDebitTokenId != null) &&
                (debitCardItem.visaDebitTokenId!!.isNotBlank()) &&
                (debitCardItem.visaDebitTokenStatus != 15003) &&
                (debitCardItem.visaDebitTokenStatus != 1) -> View.GONE

            else -> View.VISIBLE
        }
        // The multi-flow button is visible exactly when neither token counts, so it never shows
        // together with a per-network add button. For example, two blank token ids, or tokens with
        // statuses 15003 and 1, leave it VISIBLE.
        addMultiFlowDebitCardToGooglePayButton.visibility = visibilityForAddMultiFlowButton
        // Detect if this card is already being sync'd ? Show the Sync in progress UI
        when {
            // Check if Save card is in progress for add VISA to Google Play button
            (debitCardItem.visaDebitTokenId != null) &&
                (debitCardItem.visaDebitTokenId!!.isNotBlank()) -> {
                // Unlike the add buttons, this block checks only that the token id is non-blank. A
                // token with status 15003 or 1 still enters it and, being neither 2 nor 5, hides
                // the indicator.
                if (debitCardItem.visaDebitTokenStatus == 2) {
                    val text = getString(
                        GooglePushPayResources.string.google_push_pay_card_pending_status_indicator
                    )
                    val confirmationCircleDrawablePending = resources.getDrawable(
                        GooglePushPayResources.drawable.ic_pending_circle_blue,
                        null
                    )
                    visaDebitCardStatusIndicator.text = text
                    visaDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        confirmationCircleDrawablePending,
                        null,
                        null,
                        null
                    )
                    visaDebitCardStatusIndicator.visibility = View.VISIBLE
                    val paddingBottom =
                        resources.getDimensionPixelSize(GooglePushPayResources.dimen.padding_layout_embedded)
                    // Bottom padding comes from padding_layout_embedded, converted to pixels, and
                    // only the status-2 style sets it.
                    visaDebitCardStatusIndicator.setPadding(0, 0, 0, paddingBottom)
                } else if (debitCardItem.visaDebitTokenStatus == 5) {
                    // Card is available - Add the green circle image and text
                    val text = getString(
                        GooglePushPayResources.string.google_push_pay_card_available_status_indicator
                    )
                    val confirmationCircleDrawable = resources.getDrawable(
                        GooglePushPayResources.drawable.ic_confirmation_circle_green,
                        null
                    )
                    visaDebitCardStatusIndicator.text = text
                    visaDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        confirmationCircleDrawable,
                        null,
                        null,
                        null
                    )
                    visaDebitCardStatusIndicator.visibility = View.VISIBLE
                    // Zero padding undoes any bottom padding a reused row kept from the status-2
                    // style of an earlier card.
                    visaDebitCardStatusIndicator.setPadding(0, 0, 0, 0)
                } else {
                    // Any other status hides the status indicator
                    visaDebitCardStatusIndicator.visibility = View.GONE
                }
            }
            else -> {
                visaDebitCardStatusIndicator.visibility = View.GONE
            }
        }
        when {
            // Check if Save card is in progress for Interac cards?
            (debitCardItem.interacDebitTokenId != null) &&
                (debitCardItem.interacDebitTokenId!!.isNotBlank()) -> {
                // This applies the same rules as the Visa indicator to the Interac token id and
                // status, writing to the Interac indicator.
                if (debitCardItem.interacDebitTokenStatus == 2) {
                    val text = getString(
                        GooglePushPayResources.string.google_push_pay_card_pending_status_indicator
                    )
                    val confirmationCircleDrawablePending = resources.getDrawable(
                        GooglePushPayResources.drawable.ic_pending_circle_blue,
                        null
                    )
                    interacDebitCardStatusIndicator.text = text
                    interacDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        confirmationCircleDrawablePending,
                        null,
                        null,
                        null
                    )
                    interacDebitCardStatusIndicator.visibility = View.VISIBLE
                    val paddingBottom =
                        resources.getDimensionPixelSize(GooglePushPayResources.dimen.padding_layout_embedded)
                    interacDebitCardStatusIndicator.setPadding(0, 0, 0, paddingBottom)
                } else if (debitCardItem.interacDebitTokenStatus == 5) {
                    // Card is available - Add the green circle image and text
                    val text = getString(
                        GooglePushPayResources.string.google_push_pay_card_available_status_indicator
                    )
                    val confirmationCircleDrawable = resources.getDrawable(
                        GooglePushPayResources.drawable.ic_confirmation_circle_green,
                        null
                    )
                    interacDebitCardStatusIndicator.text = text
                    interacDebitCardStatusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        confirmationCircleDrawable,
                        null,
                        null,
                        null
                    )
                    interacDebitCardStatusIndicator.visibility = View.VISIBLE
                    // This reset matters for the same reason as on the Visa side, since a reused
                    // row may still carry the status-2 bottom padding.
                    interacDebitCardStatusIndicator.setPadding(0, 0, 0, 0)
                } else {
                    // Any other status hides the status indicator
                    interacDebitCardStatusIndicator.visibility = View.GONE
                }
            }
            else -> {
                interacDebitCardStatusIndicator.visibility = View.GONE
            }
        }

        // Set visibility for Visa Debit Card Default status
        when {
            (debitCardItem.visaDebitTokenId != null) &&
                (debitCardItem.visaDebitTokenId!!.isNotBlank()) -> {
                // The label shows only for a non-blank token id with status 5 and
                // isVisaDebitDefault exactly true. A false or null flag, or any other status,
                // gives GONE. For example, status 2 with the flag true still hides the label.
                visaDebitCardDefaultStatus.visibility = if ((debitCardItem.visaDebitTokenStatus == 5) && debitCardItem.isVisaDebitDefault == true
                ) {
                    View.VISIBLE
                } else if ((debitCardItem.visaDebitTokenStatus == 5) && debitCardItem.isVisaDebitDefault == false
                ) {
                    View.GONE
                } else {
                    View.GONE
                }
            }
            else -> {
                visaDebitCardDefaultStatus.visibility = View.GONE
            }
        }

        // Set visibility for Interac Debit Card Default status
        when {
            (debitCardItem.interacDebitTokenId != null) &&
                (debitCardItem.interacDebitTokenId!!.isNotBlank()) -> {
                // The Interac default label uses the same test on the Interac status and
                // isInteracDebitDefault. A null flag is not equal to true, so it hides the label.
                interacDebitCardDefaultStatus.visibility = if ((debitCardItem.interacDebitTokenStatus == 5) && debitCardItem.isInteracDebitDefault == true
                ) {
                    View.VISIBLE
                } else if ((debitCardItem.interacDebitTokenStatus == 5) && debitCardItem.isInteracDebitDefault == false
                ) {
                    View.GONE
                } else {
                    View.GONE
                }
            }
            else -> {
                interacDebitCardDefaultStatus.visibility = View.GONE
            }
        }
    }

    /**
     * After super.setClickListener handles clickListener, the three add buttons send their clicks
     * to this holder as their View.OnClickListener. They are lateinit fields, so setupView must
     * have assigned them first, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)
        addVisaDebitCardToGooglePayButton.setOnClickListener(this)
        addInteracDebitCardToGooglePayButton.setOnClickListener(this)
        addMultiFlowDebitCardToGooglePayButton.setOnClickListener(this)
    }

    /**
     * This assigns every lateinit view field from the row layout by id. It must run before onBind
     * and setClickListener, which read these fields directly.
     */
    override fun setupView(view: View) {
        debitCardImage = view.findViewById(GooglePushPayResources.id.google_pay_debit_card_image)
        debitCardName = view.findViewById(GooglePushPayResources.id.google_pay_debit_card_name)
        debitCarSuffixNumber =
            view.findViewById(GooglePushPayResources.id.google_pay_debit_card_suffix)
        addVisaDebitCardToGooglePayButton =
            view.findViewById(GooglePushPayResources.id.google_pay_add_visa_debit_card)
        addInteracDebitCardToGooglePayButton =
            view.findViewById(GooglePushPayResources.id.google_pay_add_interac_debit_card)
        addMultiFlowDebitCardToGooglePayButton =
            view.findViewById(GooglePushPayResources.id.google_pay_add_multi_flow_debit_card)
        visaDebitCardStatusIndicator =
            view.findViewById(GooglePushPayResources.id.google_pay_visa_debit_status_indicator)
        interacDebitCardStatusIndicator =
            view.findViewById(GooglePushPayResources.id.google_pay_interac_debit_status_indicator)
        visaDebitCardDefaultStatus =
            view.findViewById(GooglePushPayResources.id.google_pay_visa_debit_default_card_status)
        interacDebitCardDefaultStatus =
            view.findViewById(GooglePushPayResources.id.google_pay_interac_debit_default_card_status)
    }
}
