package com.norledex.billpayment.ui.views.screens.payabill

import com.norledex.billpayment.data.model.Payment

/*
 * What the pay-a-bill scaffold (PayABillScaffoldContent, PayABillBodyContent) hands to the forms'
 * callbacks, named as the scaffold names them; each is what the form composables it feeds
 * (PayASingleBillPhoneScreen, PayABillFormTabletPortraitScreen, PayABillFormLandscapeScreen) pass.
 */

/** The single payment with the account, payee or a detail just chosen. */
typealias PayeeSelectedEvent = Payment

/** A row of the several payments (its index, the payment) with a field just changed. */
typealias FieldChangedEvent = Pair<Int, Payment>

/** A row of the several payments (its index, the payment) to remove. */
typealias DateChangedEvent = Pair<Int, Payment>

/** Next was pressed: whether the form's fields are valid. */
typealias PayeeChangedEvent = Boolean

/** Link-to-pay was asked for: where the payee is linked. */
typealias BillingNavEvent = String
