/*
 * Maps the "inlineContent" object of the same inline error document used by MoveMoneyInlineErrors,
 * taking only the keys for contacts, receiving money, settings and the push-verification dialog.
 * RallarenErrorListViewModel reads it through RemoteContentRepository and localises each text for
 * its page. Each property defaults to an empty DynamicContentV2, so a missing key shows as an
 * empty string.
 */
package com.norledex.rallaren.models

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The inline error texts of the contact, receive money, settings and one-time verification pages,
 * read from the content document emt_inline_content.json (its "inlineContent" object).
 */
data class RallarenErrorList(
    @Json(name = "inlineContent") val inlineContent: RallarenInlineContent = RallarenInlineContent()
) : Serializable

/**
 * The addContact keys here have no second verb (addContactEnterPhone, for example), unlike those
 * in MoveMoneyInlineContent, so they are separate entries. The four otvcPushNotRegistered texts
 * are the title, message and both buttons of the dialog, and are always read together.
 */
data class RallarenInlineContent(
    @Json(name = "addContactContactAvailability") val addContactContactAvailability: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactEnterName") val addContactEnterName: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactSelectEmail") val addContactSelectEmail: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactEnterEmail") val addContactEnterEmail: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactSelectPhone") val addContactSelectPhone: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactEnterPhone") val addContactEnterPhone: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactEnterInstitution") val addContactEnterInstitution: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactEnterTransit") val addContactEnterTransit: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactEnterBankNumber") val addContactEnterBankNumber: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "addContactConfirmBankNumber") val addContactConfirmBankNumber: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "receiveMoneyChooseAccount") val receiveMoneyChooseAccount: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "settingsEnterNickname") val settingsEnterNickname: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "settingsEnterEmail") val settingsEnterEmail: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "settingsEnterMobile") val settingsEnterMobile: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "otvcPushNotRegisteredTitle") val otvcPushNotRegisteredTitle: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "otvcPushNotRegisteredMessage") val otvcPushNotRegisteredMessage: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "otvcPushNotRegisteredNegativeCta") val otvcPushNotRegisteredNegativeCta: DynamicContentV2 = DynamicContentV2(),
    @Json(name = "otvcPushNotRegisteredPositiveCta") val otvcPushNotRegisteredPositiveCta: DynamicContentV2 = DynamicContentV2()
) : Serializable
