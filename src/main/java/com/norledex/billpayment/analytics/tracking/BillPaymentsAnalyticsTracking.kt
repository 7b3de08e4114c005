/*
 * Records bill-payment screen states and user actions for analytics. Each public method builds one
 * AnalyticsStateData or AnalyticsActionData payload, hands it to the globalTracking package, and
 * then calls trackState or trackAction, always adding the payload before the track call. State
 * payloads carry a page title with a fixed hierarchy path. The form flows add a form name constant
 * from the companion file, a step number and, in most cases, the "pay_bill" conversion product.
 * Two private helpers decide whether transaction and conversion data are attached at all.
 */
package com.norledex.billpayment.analytics.tracking

import com.norledex.analytics.data.AnalyticsData.AnalyticsActionData
import com.norledex.analytics.data.AnalyticsData.AnalyticsStateData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.models.generic.kt.TransactionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.tools.basic.StringUtils

/**
 * Without an argument each tracker gets its own new GlobalAnalyticsTrackingPackage; pass one in to
 * share it across trackers.
 */
class BillPaymentsAnalyticsTracking(
    val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {
    /**
     * Click actions go into the global map, not the action map used by trackActionLinkToPay, and
     * carry only the interaction name; trackBillPaymentAction builds the identical payload.
     */
    fun trackContextualInsightsClickAction(name: String) {
        val eventAction = AnalyticsActionData(
            interactionAnalyticsData = InteractionAnalyticsData(
                interactionName = name
            )
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = eventAction
        )
        globalTracking.trackAction()
    }

    /**
     * A bare page view: only the title and the optional hierarchy are set here, with no event,
     * form, transaction or conversion data passed.
     */
    fun trackBillPaymentState(
        name: String,
        hierarchy: String? = null
    ) {
        val event = AnalyticsStateData(
            pageInfoData = PageAnalyticsData(
                pageTitle = name,
                hierarchy = hierarchy
            )
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            event
        )
        globalTracking.trackState()
    }

    // region Landing + Edit Payee analytics
    fun trackBillPaymentLandingAndEditPayeeDetailsState(
        name: String?,
        hierarchy: String?
    ) {
        // Same page info as trackBillPaymentState, but always tagged with the "pay_bill"
        // conversion product, and either argument may be null.
        val event = AnalyticsStateData(
            pageInfoData = PageAnalyticsData(
                pageTitle = name,
                hierarchy = hierarchy
            ),
            eventData = null,
            formAnalyticsData = null,
            transactionAnalyticsData = null,
            conversionAnalyticsData = ConversionAnalyticsData(
                conversionProduct = CONVERSION_PRODUCT_VALUE
            )
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = event
        )
        globalTracking.trackState()
    }
    // endregion

    // region Mobile billpay analytics
    fun trackBillPaymentNewPaymentStateData(
        name: String?,
        isFormView: Boolean? = null,
        isFormSubmit: Boolean? = null,
        isTransactionComplete: Boolean? = null,
        stepNumber: Int,
        id: String? = null,
        from: String? = null,
        to: String? = null,
        serviceFee: Double? = null,
        amount: Double? = null,
        units: Int? = null,
        frequency: String? = null,
        isExternal: Boolean? = null,
        eventName: String,
    ) {
        // The hierarchy is fixed to "payments>new" and both user flags are always true; the step
        // title doubles as the form step name. Transaction data is attached only when
        // StringUtils.isNotEmpty accepts id, and conversion data only when it accepts eventName.
        // So a plain step view can pass "" for eventName and omit id.
        val event = AnalyticsStateData(
            pageInfoData = PageAnalyticsData(pageTitle = name, hierarchy = "payments>new"),
            eventData = EventsAnalyticsData(
                userActionFlag = true,
                userSuccessFlag = true,
                formView = isFormView,
                formSubmit = isFormSubmit,
                newTransaction = isTransactionComplete
            ),
            transactionAnalyticsData = getTransactionAnalyticsData(
                    transactionId = id,
                    from = from,
                    to = to,
                    fee = serviceFee,
                    totalAmount = amount,
                    quantity = units,
                    type = frequency,
                    local = isExternal
                ),
            formAnalyticsData = FormAnalyticsData(
                formName = NEW_PAYMENTS_FORM,
                steps = name,
                stepNumber = stepNumber
            ),
            conversionAnalyticsData = getConversionAnalyticsData(eventName)
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = event
        )
        globalTracking.trackState()
    }

    /**
     * Turns the event name directly into the conversion product; a name that
     * StringUtils.isNotEmpty rejects yields null, so the payload goes without conversion data
     * rather than with an empty product.
     */
    private fun getConversionAnalyticsData(conversionEvent: String): ConversionAnalyticsData? {
        return if (StringUtils.isNotEmpty(conversionEvent)) {
            ConversionAnalyticsData(conversionProduct = conversionEvent)
        } else {
            null
        }
    }

    /**
     * Only transactionId decides whether anything is returned. With id null and totalAmount 25.0
     * the result is null, and the amount, fee and parties are dropped too. When an id is present
     * every field is copied across, nulls included.
     */
    private fun getTransactionAnalyticsData(
        transactionId: String? = null,
        from: String? = null,
        to: String? = null,
        fee: Double? = null,
        totalAmount: Double? = null,
        quantity: Int? = null,
        type: String? = null,
        local: Boolean? = null,
    ): TransactionAnalyticsData? {
        return if (StringUtils.isNotEmpty(transactionId)) {
            TransactionAnalyticsData(
                transactionId = transactionId,
                from = from,
                to = to,
                fee = fee,
                totalAmount = totalAmount,
                quantity = quantity,
                type = type,
                local = local
            )
        } else {
            null
        }
    }

    /**
     * The add-payee step [name] as step [step] of the form; [isSuccess] marks the step that
     * submits the form (the confirmation).
     */
    fun trackAddPayeeState(name: String?, isSuccess: Boolean? = null, step: Int) =
        trackAddPayeeState(name, isFormView = null, isFormSubmit = isSuccess, stepNumber = step)

    /**
     * Add-payee steps sit under "payments>payees>add" with the ADD_PAYMENTS_FORM name and a fixed
     * "pay_bill" conversion; no transaction data is sent. The short overload above always passes
     * isFormView as null, so only direct callers of this one can flag a form view.
     */
    fun trackAddPayeeState(
        name: String?,
        isFormView: Boolean? = null,
        isFormSubmit: Boolean? = null,
        stepNumber: Int,
    ) {
        val event = AnalyticsStateData(
            pageInfoData = PageAnalyticsData(pageTitle = name, hierarchy = "payments>payees>add"),
            eventData = EventsAnalyticsData(
                userActionFlag = true,
                userSuccessFlag = true,
                formView = isFormView,
                formSubmit = isFormSubmit,
            ),
            formAnalyticsData = FormAnalyticsData(
                formName = ADD_PAYMENTS_FORM,
                steps = name,
                stepNumber = stepNumber
            ),
            transactionAnalyticsData = null,
            conversionAnalyticsData = ConversionAnalyticsData(
                conversionProduct = CONVERSION_PRODUCT_VALUE
            )
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = event
        )
        globalTracking.trackState()
    }

    /**
     * The delete-payee step [name]: the verification ([DELETE_STATE_VERIFICATION], step 1, a form
     * view) or the confirmation (step 2, the form submitted).
     */
    fun trackDeletePayeeState(name: String) =
        if (name == DELETE_STATE_VERIFICATION) {
            trackDeletePayeeState(name, isFormView = true, isFormSubmit = null, stepNumber = 1)
        } else {
            // Every name other than an exact, case-sensitive match of DELETE_STATE_VERIFICATION
            // lands here, so any spelling variant is recorded as the submitted step 2.
            trackDeletePayeeState(name, isFormView = null, isFormSubmit = true, stepNumber = 2)
        }

    /**
     * Mirrors the add-payee payload with "payments>payees>remove" and REMOVE_PAYMENTS_FORM;
     * deleting a payment uses a different form name, DELETE_PAYMENTS_FORM, below.
     */
    fun trackDeletePayeeState(
        name: String?,
        isFormView: Boolean? = null,
        isFormSubmit: Boolean? = null,
        stepNumber: Int,
    ) {
        val event = AnalyticsStateData(
            pageInfoData = PageAnalyticsData(pageTitle = name, hierarchy = "payments>payees>remove"),
            eventData = EventsAnalyticsData(
                userActionFlag = true,
                userSuccessFlag = true,
                formView = isFormView,
                formSubmit = isFormSubmit,
            ),
            formAnalyticsData = FormAnalyticsData(
                formName = REMOVE_PAYMENTS_FORM,
                steps = name,
                stepNumber = stepNumber
            ),
            transactionAnalyticsData = null,
            conversionAnalyticsData = ConversionAnalyticsData(
                conversionProduct = CONVERSION_PRODUCT_VALUE
            )
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = event
        )
        globalTracking.trackState()
    }

    /** STATE - DELETE PAYMENTS VERIFICATION PAGE **/
    fun trackDeletePaymentVerificationAndConfirmationState(
        name: String?,
        stepNumber: Int
    ) {
        // Unlike the other form steps, userActionFlag is not set and formView is true for both
        // verification and confirmation, so only stepNumber and the title tell the two pages
        // apart.
        val event = AnalyticsStateData(
            pageInfoData = PageAnalyticsData(pageTitle = name, hierarchy = "payments>delete"),
            eventData = EventsAnalyticsData(
                userSuccessFlag = true,
                formView = true
            ),
            formAnalyticsData = FormAnalyticsData(
                formName = DELETE_PAYMENTS_FORM,
                steps = name,
                stepNumber = stepNumber
            ),
            transactionAnalyticsData = null,
            conversionAnalyticsData = ConversionAnalyticsData(
                conversionProduct = CONVERSION_PRODUCT_VALUE
            )
        )
        globalTracking.addAnalyticsPayloadToStateMap(
            payload = event
        )
        globalTracking.trackState()
    }
    // endregion

    fun trackBillPaymentAction(
        interactionName: String
    ) {
        val eventAction = AnalyticsActionData(
            interactionAnalyticsData = InteractionAnalyticsData(
                interactionName = interactionName
            )
        )
        globalTracking.addAnalyticsPayloadToGlobalMap(
            payload = eventAction
        )
        globalTracking.trackAction()
    }

    /**
     * The link-to-pay action also sets appDualSignOn and, unlike the other actions here, is added
     * through the action map before trackAction fires.
     */
    fun trackActionLinkToPay(){
        val eventAction = AnalyticsActionData(
            interactionAnalyticsData = InteractionAnalyticsData(
                interactionName = LINK_TO_PAY
            ),
            eventsAnalyticsData = EventsAnalyticsData(
                appDualSignOn = true
            )
        )
        globalTracking.addAnalyticsPayloadToActionMap(
            payload = eventAction
        )
        globalTracking.trackAction()
    }

    /**
     * Public so screens can pass the exact verification name that trackDeletePayeeState(name)
     * compares against.
     */
    companion object {
        /** The delete-payee verification step. */
        const val DELETE_STATE_VERIFICATION = "verification"
    }
}
