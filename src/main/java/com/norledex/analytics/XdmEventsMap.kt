/*
 * Converts a flat map of analytics context values into a map of numbered event entries, each entry
 * being a small map with the single key "value". Flag keys under "digitaldata.events." become a
 * count of 1 only when their text reads as true. Transaction keys carry the amount, units or fee
 * parsed as a Double, and the confidence rating carries its raw text. Each candidate map is built
 * first and copied into the result under its event key only if it is not empty, so events that did
 * not fire are absent rather than zero.
 */
package com.norledex.analytics

/**
 * Builds a new HashMap on every call and hands back the nested candidate maps themselves, so
 * changing a nested entry changes the result. Map lookups are case-sensitive, so each key must
 * match its spelling below exactly.
 */
fun eventsMap(contextData: Map<String, String>): HashMap<String, Any> {
    val transactionId = contextData["digitaldata.transaction.id"]
    val formViewMap = HashMap<String, Any>()
    // String?.toBoolean is true only for "true" in any letter case, and false for null. So
    // formview=TRUE sets value 1, while formview=1, formview=yes or a missing key leave the map
    // empty.
    if (contextData.containsKey("digitaldata.events.formview")) {
        if (contextData["digitaldata.events.formview"].toBoolean()) {
            formViewMap["value"] = 1
        }
    }
    // Every flag below uses the same two-step check as the form view: a present key that reads as
    // true gives {"value": 1}, and anything else gives an empty map.
    var formSubmitMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.formsubmit")) {
        if (contextData["digitaldata.events.formsubmit"].toBoolean()) {
            formSubmitMap["value"] = 1
        }
    }
    var errorMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.error")) {
        if (contextData["digitaldata.events.error"].toBoolean()) {
            errorMap["value"] = 1
        }
    }
    var formStepMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.formstep")) {
        if (contextData["digitaldata.events.formstep"].toBoolean()) {
            formStepMap["value"] = 1
        }
    }
    var formQualifyMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.formqualify")) {
        if (contextData["digitaldata.events.formqualify"].toBoolean()) {
            formQualifyMap["value"] = 1
        }
    }
    var loginMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.login")) {
        if (contextData["digitaldata.events.login"].toBoolean()) {
            loginMap["value"] = 1
        }
    }
    var downloadMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.download")) {
        if (contextData["digitaldata.events.download"].toBoolean()) {
            downloadMap["value"] = 1
        }
    }
    var exitMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.exit")) {
        if (contextData["digitaldata.events.exit"].toBoolean()) {
            exitMap["value"] = 1
        }
    }
    var siteInteractionMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.siteinteraction")) {
        if (contextData["digitaldata.events.siteinteraction"].toBoolean()) {
            siteInteractionMap["value"] = 1
        }
    }
    var searchBranchMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.searchbranch")) {
        if (contextData["digitaldata.events.searchbranch"].toBoolean()) {
            searchBranchMap["value"] = 1
        }
    }
    // Same outcome as the other flags, written with takeIf: a missing key or a value not reading
    // as true gives null, and orEmpty turns that into an empty map, so the later isNotEmpty check
    // skips event26.
    val chatPopupMap: Map<String, Any> = contextData["digitaldata.events.chatPopup"]?.takeIf { it.toBoolean() }?.let {
        mapOf(
            "value" to 1,
        )
    }.orEmpty()
    var chatStartMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.chatstart")) {
        if (contextData["digitaldata.events.chatstart"].toBoolean()) {
            chatStartMap["value"] = 1
        }
    }
    var chatEndMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.chatend")) {
        if (contextData["digitaldata.events.chatend"].toBoolean()) {
            chatEndMap["value"] = 1
        }
    }
    var transactionMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.transactioncomplete")) {
        if (contextData["digitaldata.events.transactioncomplete"].toBoolean()) {
            transactionMap["value"] = 1
        }
    }
    var amountMap = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.amount")) {
        amountMap["value"] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    var unitsMap = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.units")) {
        unitsMap["value"] = contextData["digitaldata.transaction.units"]?.toDouble()
    }
    var feeMap = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.servicefee")) {
        feeMap["value"] = contextData["digitaldata.transaction.servicefee"]?.toDouble()
    }
    // The amount is also copied into a form-specific event. Reclaim needs the amount key, the
    // transaction id key, and a form name equal to one of three names compared exactly, so
    // "Stop-Payments" does not qualify.
    var reclaimAmountMap = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") && (contextData["digitaldata.form.name"] == "reclaim-etransfers" || contextData["digitaldata.form.name"] == "stop-payments" || contextData["digitaldata.form.name"] == "receive-payments")) {
        reclaimAmountMap["value"] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    // && binds tighter than ||, so this reads as (an isexternal key in either spelling, plus
    // amount and id) or (one of five send form names, plus amount and id); both branches need
    // amount and id. Only the presence of the isexternal key is checked, not its value. Because
    // the first branch ignores the form name, a context with isexternal, amount 40, an id and form
    // "new-transfers" fills this event46 and event47 below, and event42 also gets 40.0.
    var sendAmountMap = HashMap<String, Any?>()
    if (((contextData.containsKey("digitaldata.transaction.isexternal") || contextData.containsKey("digitalData.transaction.isexternal")) && contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id")) || (contextData["digitaldata.form.name"] == "send-etransfers" || contextData["digitaldata.form.name"] == "new-payments" || contextData["digitaldata.form.name"] == "setup-payments" || contextData["digitaldata.form.name"] == "send-rallaren-chatbot" || contextData["digitaldata.form.name"] == "bill-payment-chatbot") && contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id")) {
        sendAmountMap["value"] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    // Needs the amount and id keys plus one of five transfer form names, compared exactly; it can
    // fire together with event46 through the isexternal branch above.
    var newAmountMap = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.transaction.amount") && contextData.containsKey("digitaldata.transaction.id") && (contextData["digitaldata.form.name"] == "new-etransfers" || contextData["digitaldata.form.name"] == "new-transfers" || contextData["digitaldata.form.name"] == "quick-transfers-accounts" || contextData["digitaldata.form.name"] == "transfer-funds-chatbot" || contextData["digitaldata.form.name"] == "quick-transfers")) {
        newAmountMap["value"] = contextData["digitaldata.transaction.amount"]?.toDouble()
    }
    // Set when either the from or the to domicile equals one of four exact spellings, hyphen or
    // underscore in all-lower or all-upper case. Mixed case such as "Cross-Border" does not match,
    // and only the count 1 is recorded, never the domicile text.
    var crossBorderMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.transaction.fromdomicile") && (contextData["digitaldata.transaction.fromdomicile"] == "cross-border" || contextData["digitaldata.transaction.fromdomicile"] == "CROSS-BORDER" || contextData["digitaldata.transaction.fromdomicile"] == "cross_border" || contextData["digitaldata.transaction.fromdomicile"] == "CROSS_BORDER") || (contextData.containsKey("digitaldata.transaction.todomicile") && (contextData["digitaldata.transaction.todomicile"] == "cross-border" || contextData["digitaldata.transaction.todomicile"] == "CROSS-BORDER" || contextData["digitaldata.transaction.todomicile"] == "cross_border" || contextData["digitaldata.transaction.todomicile"] == "CROSS_BORDER"))
    ) {
        crossBorderMap["value"] = 1
    }
    var searchMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.search")) {
        if (contextData["digitaldata.events.search"].toBoolean()) {
            searchMap["value"] = 1
        }
    }
    var surveyViewMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveyview")) {
        if (contextData["digitaldata.events.surveyview"].toBoolean()) {
            surveyViewMap["value"] = 1
        }
    }
    var surveySubmitMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveysubmit")) {
        if (contextData["digitaldata.events.surveysubmit"].toBoolean()) {
            surveySubmitMap["value"] = 1
        }
    }
    var surveyInvitePromptMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveyinviteprompt")) {
        if (contextData["digitaldata.events.surveyinviteprompt"].toBoolean()) {
            surveyInvitePromptMap["value"] = 1
        }
    }
    var surveyInviteAcceptMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.surveyinviteaccept")) {
        if (contextData["digitaldata.events.surveyinviteaccept"].toBoolean()) {
            surveyInviteAcceptMap["value"] = 1
        }
    }
    var adImpressionMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.advertisingimpression")) {
        if (contextData["digitaldata.events.advertisingimpression"].toBoolean()) {
            adImpressionMap["value"] = 1
        }
    }
    var adClickMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.advertisingclick")) {
        if (contextData["digitaldata.events.advertisingclick"].toBoolean()) {
            adClickMap["value"] = 1
        }
    }
    var appCompleteMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.appcomplete")) {
        if (contextData["digitaldata.events.appcomplete"].toBoolean()) {
            appCompleteMap["value"] = 1
        }
    }
    var applicationConfirmationMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.applicationconfirmation")) {
        if (contextData["digitaldata.events.applicationconfirmation"].toBoolean()) {
            applicationConfirmationMap["value"] = 1
        }
    }
    var otvcPromptMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.otvcprompt")) {
        if (contextData["digitaldata.events.otvcprompt"].toBoolean()) {
            otvcPromptMap["value"] = 1
        }
    }
    var otvcSuccessMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.otvcsuccess")) {
        if (contextData["digitaldata.events.otvcsuccess"].toBoolean()) {
            otvcSuccessMap["value"] = 1
        }
    }
    var infoMessageViewMap = HashMap<String, Any>()
    // The info message and conversation keys use camel case ("infoMessageView",
    // "conversationStart"), unlike the all-lowercase keys above, and the lookup must match that
    // case.
    if (contextData.containsKey("digitaldata.events.infoMessageView")) {
        if (contextData["digitaldata.events.infoMessageView"].toBoolean()) {
            infoMessageViewMap["value"] = 1
        }
    }
    var conversationInteractionMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationInteraction")) {
        if (contextData["digitaldata.events.conversationInteraction"].toBoolean()) {
            conversationInteractionMap["value"] = 1
        }
    }
    var conversationStartMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationStart")) {
        if (contextData["digitaldata.events.conversationStart"].toBoolean()) {
            conversationStartMap["value"] = 1
        }
    }
    var conversationCompleteMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationComplete")) {
        if (contextData["digitaldata.events.conversationComplete"].toBoolean()) {
            conversationCompleteMap["value"] = 1
        }
    }
    var conversationIntentMap = HashMap<String, Any>()
    if (contextData.containsKey("digitaldata.events.conversationIntent")) {
        if (contextData["digitaldata.events.conversationIntent"].toBoolean()) {
            conversationIntentMap["value"] = 1
        }
    }

    // Unlike the other numeric fields, the confidence rating is stored as its original text
    // without parsing, so "0.8" reaches event125 as a String and a non-numeric rating never
    // throws.
    var confidenceRatingMap = HashMap<String, Any?>()
    if (contextData.containsKey("digitaldata.conversation.confidenceRating")) {
        confidenceRatingMap["value"] = contextData["digitaldata.conversation.confidenceRating"]
    }
    // Each non-empty candidate is stored under its fixed event key, and empty ones are skipped, so
    // only events that apply appear. The event numbers are not contiguous, and the order of the
    // puts has no effect because a HashMap keeps no insertion order.
    val eventsMap = HashMap<String, Any>()
    if (formViewMap.isNotEmpty()) {
        eventsMap["event1"] = formViewMap
    }
    if (formSubmitMap.isNotEmpty()) {
        eventsMap["event2"] = formSubmitMap
    }
    if (errorMap.isNotEmpty()) {
        eventsMap["event3"] = errorMap
    }
    if (formStepMap.isNotEmpty()) {
        eventsMap["event4"] = formStepMap
    }
    if (formQualifyMap.isNotEmpty()) {
        eventsMap["event5"] = formQualifyMap
    }
    if (loginMap.isNotEmpty()) {
        eventsMap["event19"] = loginMap
    }
    if (downloadMap.isNotEmpty()) {
        eventsMap["event21"] = downloadMap
    }
    if (exitMap.isNotEmpty()) {
        eventsMap["event22"] = exitMap
    }
    if (siteInteractionMap.isNotEmpty()) {
        eventsMap["event24"] = siteInteractionMap
    }
    if (searchBranchMap.isNotEmpty()) {
        eventsMap["event25"] = searchBranchMap
    }
    if (chatPopupMap.isNotEmpty()) {
        eventsMap["event26"] = chatPopupMap
    }
    if (chatStartMap.isNotEmpty()) {
        eventsMap["event27"] = chatStartMap
    }
    if (chatEndMap.isNotEmpty()) {
        eventsMap["event28"] = chatEndMap
    }
    if (transactionMap.isNotEmpty()) {
        eventsMap["event41"] = transactionMap
    }
    // event42 is set whenever the amount key exists, regardless of form name or transaction id, so
    // it overlaps with whichever of events 45 to 47 also fire.
    if (amountMap.isNotEmpty()) {
        eventsMap["event42"] = amountMap
    }
    if (unitsMap.isNotEmpty()) {
        eventsMap["event43"] = unitsMap
    }
    if (feeMap.isNotEmpty()) {
        eventsMap["event44"] = feeMap
    }
    if (reclaimAmountMap.isNotEmpty()) {
        eventsMap["event45"] = reclaimAmountMap
    }
    if (sendAmountMap.isNotEmpty()) {
        eventsMap["event46"] = sendAmountMap
    }
    if (newAmountMap.isNotEmpty()) {
        eventsMap["event47"] = newAmountMap
    }
    if (crossBorderMap.isNotEmpty()) {
        eventsMap["event48"] = crossBorderMap
    }
    if (searchMap.isNotEmpty()) {
        eventsMap["event51"] = searchMap
    }
    if (surveyViewMap.isNotEmpty()) {
        eventsMap["event55"] = surveyViewMap
    }
    if (surveySubmitMap.isNotEmpty()) {
        eventsMap["event56"] = surveySubmitMap
    }
    if (surveyInvitePromptMap.isNotEmpty()) {
        eventsMap["event57"] = surveyInvitePromptMap
    }
    if (surveyInviteAcceptMap.isNotEmpty()) {
        eventsMap["event58"] = surveyInviteAcceptMap
    }
    if (adImpressionMap.isNotEmpty()) {
        eventsMap["event76"] = adImpressionMap
    }
    if (adClickMap.isNotEmpty()) {
        eventsMap["event77"] = adClickMap
    }
    if (appCompleteMap.isNotEmpty()) {
        eventsMap["event82"] = appCompleteMap
    }
    if (applicationConfirmationMap.isNotEmpty()) {
        eventsMap["event96"] = applicationConfirmationMap
    }
    if (otvcPromptMap.isNotEmpty()) {
        eventsMap["event111"] = otvcPromptMap
    }
    if (otvcSuccessMap.isNotEmpty()) {
        eventsMap["event112"] = otvcSuccessMap
    }
    if (infoMessageViewMap.isNotEmpty()) {
        eventsMap["event113"] = infoMessageViewMap
    }
    if (conversationInteractionMap.isNotEmpty()) {
        eventsMap["event123"] = conversationInteractionMap
    }
    // event121 and event122 are added after event123; with a HashMap this makes no difference to
    // the result.
    if (conversationStartMap.isNotEmpty()) {
        eventsMap["event121"] = conversationStartMap
    }
    if (conversationCompleteMap.isNotEmpty()) {
        eventsMap["event122"] = conversationCompleteMap
    }
    if (conversationIntentMap.isNotEmpty()) {
        eventsMap["event124"] = conversationIntentMap
    }
    // event125 is present whenever the rating key exists, whatever its text.
    if (confidenceRatingMap.isNotEmpty()) {
        eventsMap["event125"] = confidenceRatingMap
    }
    // Each value in the returned map is a map with the single key "value". A context holding none
    // of the listed keys, or only flags not reading as true, returns an empty map.
    return eventsMap
}
