/*
 * Maps the "inlineContent" object of the inline error document onto one flat set of localisable
 * texts for the move money pages, using Moshi. Each property is tied to its JSON key by its @Json
 * name, not by the property name, so a property can be renamed safely, but changing the
 * annotation's name breaks the mapping. Every property defaults to an empty DynamicContentV2, so a
 * key missing from the document yields an empty text instead of an error. RallarenErrorList reads
 * this same object for the other e-Transfer pages.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The inline error texts of the send and request money pages, read from the content document
 * emt_inline_content.json (its "inlineContent" object).
 */
data class MoveMoneyInlineErrors(
    @Json(name = "inlineContent") val inlineContent: MoveMoneyInlineContent = MoveMoneyInlineContent()
) : Serializable

/**
 * The keys are grouped by prefix: moveMoney for texts shared by send and request, then
 * requestMoney, sendMoney and addContact. The addContact keys here are different names from the
 * ones in RallarenInlineContent (addContactPhoneEnterPhone against addContactEnterPhone, for
 * example), so the two classes take separate entries of the same object. Moshi skips unknown keys
 * by default, so each class ignores the entries it does not declare. A property added here needs a
 * matching key in the document and in the bundled emt_inline_content resource, or it stays empty.
 */
data class MoveMoneyInlineContent(
    @Json(name = "moveMoneyAccountSelectAccount") val moveMoneyAccountSelectAccount: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "moveMoneyAmountEnterAmount") val moveMoneyAmountEnterAmount: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "moveMoneyContactSelectContact") val moveMoneyContactSelectContact: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "moveMoneyNotificationNotificationMethod") val moveMoneyNotificationNotificationMethod: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "moveMoneyTransferMethodSelectMethod") val moveMoneyTransferMethodSelectMethod: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "moveMoneyTransferMethodTransferAvailability") val moveMoneyTransferMethodTransferAvailability: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "requestMoneyAmountMessage") val requestMoneyAmountMessage: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "requestMoneyInvoiceExpiry") val requestMoneyInvoiceExpiry: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyAccountFee") val sendMoneyAccountFee: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyAccountNoFee") val sendMoneyAccountNoFee: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyEmailEnterEmail") val sendMoneyEmailEnterEmail: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyMessageMessage") val sendMoneyMessageMessage: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyNotificationCombinedNotification") val sendMoneyNotificationCombinedNotification: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyNotificationEmailNotification") val sendMoneyNotificationEmailNotification: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyNotificationNoNotification") val sendMoneyNotificationNoNotification: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyNotificationPhoneNotification") val sendMoneyNotificationPhoneNotification: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneyRecurringMessage") val sendMoneyRecurringMessage: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneySecurityAnswerCharacterLimit") val sendMoneySecurityAnswerCharacterLimit: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneySecurityAnswerConfirmAnswer") val sendMoneySecurityAnswerConfirmAnswer: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneySecurityAnswerEnterAnswer") val sendMoneySecurityAnswerEnterAnswer: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneySecurityQuestionCharacterLimit") val sendMoneySecurityQuestionCharacterLimit: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "sendMoneySecurityQuestionEnterQuestion") val sendMoneySecurityQuestionEnterQuestion: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactPhoneEnterPhone") val addContactPhoneEnterPhone: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactInstitutionEnterInstitution") val addContactInstitutionEnterInstitution: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactTransitEnterTransit") val addContactTransitEnterTransit: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactBankNumberEnterBankNumber") val addContactBankNumberEnterBankNumber: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactBankNumberConfirmBankNumber") val addContactBankNumberConfirmBankNumber: DynamicContentV2 = DynamicContentV2()
) : Serializable
