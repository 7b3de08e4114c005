/*
 * Turns a flat map of string analytics keys into nested HashMaps for an XDM event. Page details go
 * under web, and eVars, props, lists and hierarchies go under
 * _experience.analytics.customDimensions, next to the result of eventsMap under event1to100 and an
 * application block. mapToXDMSchema reads each key into a local and builds compound values,
 * joining page paths with '>' and other fields with ':'. Most entries are added only when their
 * value is non-empty. The isState flag chooses between a page-view event and a link-click event,
 * and the two stateless companion helpers strip marker segments and build the application block.
 */
package com.norledex.analytics

import com.norledex.tools.basic.StringUtils
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Maps analytics context data to the XDM schema.
 */
class XdmMapping {

    /**
     * Builds a new result map on each call and keeps no state between calls. A missing key reads
     * as null and is treated like an empty string almost everywhere below. With isState true the
     * result is a page-view event; with false it is a link-click event with webInteraction and,
     * when present, a marketing tracking code.
     */
    fun mapToXDMSchema(
        contextData: Map<String, String>,
        isState: Boolean,
    ): HashMap<String, Any> {
        // Extract core variables
        val applicationName = contextData["applicationName"]
        val applicationId = contextData["applicationId"]
        val brand = contextData["digitaldata.site.brand"]
        val hierarchy = contextData["digitaldata.page.hierarchy"]
        var pageName = contextData["digitaldata.page.name"]
        // Defaulting to "" gives stripUniqueMarkers a non-null value and lets eVar9 and prop9 rely
        // on a plain isNotEmpty check.
        val previousPage = contextData["digitaldata.page.previouspage"] ?: ""
        val appVersion = contextData["digitaldata.site.appVersion"]
        val lastBuildDate = contextData["digitaldata.site.lastbuilddate"]
        val siteName = contextData["digitaldata.site.name"] ?: ""
        val siteType = contextData["digitaldata.site.type"]
        val authState = contextData["digitaldata.user.authstate"]
        // Unauthenticated users get the type "na" whatever digitaldata.user.type holds; any other
        // authstate, including null, passes the stored type through.
        val userType = if ("not-authenticated" == authState) {
            "na"
        } else {
            contextData["digitaldata.user.type"]
        }
        val userRole = contextData["digitaldata.user.role"]
        // parseBoolean is true only for the text "true" in any letter case and false for null. So
        // a page view counts 1 only on a state call whose pageview flag says true.
        val pageViewValue =
            if (java.lang.Boolean.parseBoolean(contextData["digitaldata.events.pageview"]) && isState) 1 else 0

        // Built from the raw pageName before the marker check below nulls it, so markers reach
        // this string and are removed segment by segment later. Example: brand "b", site "",
        // hierarchy "x>y" and page "p" give "b>x>y>p".
        val fullPageName: String = Stream.of<String?>(brand, siteName, hierarchy, pageName)
            .filter { it: String? -> it != null && !it.isEmpty() }
            .collect(Collectors.joining(">"))

        // Blank hierarchies and hierarchies with the unique marker are left out of eVar10
        val pageHierarchy =
            if (hierarchy.isNullOrEmpty() || (!hierarchy.isBlank() && !hierarchy.contains("@unique-hierachy@"))) {
                hierarchy
            } else {
                null
            }
        val previousPageCleaned = stripUniqueMarkers(previousPage)
        // A page name containing either marker anywhere is dropped entirely. This only affects
        // eVar10, because fullPageName was already built.
        if (!pageName.isNullOrEmpty() && (pageName.contains("@unique-page-name@") || pageName.contains("@unique-hierachy@"))) {
            pageName = null
        }

        // pageViews.value is always written: 1 or 0 as computed above.
        val webPageViews = HashMap<String, Any>()
        webPageViews["value"] = pageViewValue

        val webPageDetails = HashMap<String, Any>()
        // A state call reports the full path with marker segments removed. A click call reports
        // the cleaned previous page instead, which may be empty.
        webPageDetails["name"] = if (isState) stripUniqueMarkers(fullPageName) else previousPageCleaned
        webPageDetails["pageViews"] = webPageViews
        if (siteName.isNotEmpty()) {
            webPageDetails["siteSection"] = siteName
        }

        // Joins with '>' after dropping nulls and empties. Example: brand "b", site "s", hierarchy
        // "x>y" and page "p" give "b>s>x>y>p"; with a marked hierarchy the result becomes "b>s>p".
        val eVar10 = listOfNotNull(brand, siteName, pageHierarchy, pageName)
            .filter { it.isNotEmpty() }
            .joinToString(">")

        // Only this value passes the brand through StringUtils.toUpperCase, while prop11 below
        // joins the same fields without the brand. Parts are joined with ':' in the order brand,
        // version, build date, site name, site type.
        val eVar11 = listOfNotNull(StringUtils.toUpperCase(brand), appVersion, lastBuildDate, siteName, siteType)
            .filter { it.isNotEmpty() }
            .joinToString(":")

        val pageLanguage = contextData["digitaldata.page.language"]
        val authType = contextData["digitaldata.user.authtype"]

        // Example: authstate "authenticated" with type "retail" and no role gives
        // "authenticated:retail". A not-authenticated user gives "not-authenticated:na" plus the
        // role, if one is set.
        val eVar19: String = Stream.of<String?>(authState, userType, userRole)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))

        // The id is kept only for the exact authstate "authenticated". prop20 below reads the same
        // key without this check.
        val userId = if ("authenticated" == authState) {
            contextData["digitaldata.user.id"]
        } else {
            null
        }

        val interactionName = contextData["digitaldata.interaction.name"]
        val fromCurrency = contextData["digitaldata.transaction.fromcurrency"]
        val toCurrency = contextData["digitaldata.transaction.tocurrency"]
        val formName = contextData["digitaldata.form.name"]
        val formStepName = contextData["digitaldata.form.stepname"]

        // Error handling
        val errorCode = contextData["digitaldata.errors.code"]
        val errorField = contextData["digitaldata.errors.field"]
        val errorType = contextData["digitaldata.errors.type"]
        // Error parts join as code:field:type, skipping missing ones. prop3 is built the same way
        // from the same three values.
        val eVar3: String? = Stream.of<String?>(errorCode, errorField, errorType)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))

        val formUniqueId = contextData["digitaldata.form.uniqueid"]
        val transactionId = contextData["digitaldata.transaction.id"]
        val downloadFileName = contextData["digitaldata.download.filename"]
        val downloadFileType = contextData["digitaldata.download.filetype"]
        val transactionFrom = contextData["digitaldata.transaction.from"]
        val transactionTo = contextData["digitaldata.transaction.to"]
        val transactionFrequency = contextData["digitaldata.transaction.frequency"]
        // File type comes before file name, so type "pdf" and name "statement" give
        // "pdf:statement".
        val eVar21: String? = Stream.of<String?>(downloadFileType, downloadFileName)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))

        val exitLinkURL = contextData["digitaldata.exit.linkurl"]
        val branchKeywords = contextData["digitaldata.search.branchkeywords"]
        val chatId = contextData["digitaldata.chat.id"]
        val chatType = contextData["digitaldata.chat.type"]
        val campaignsInternalCode = contextData["digitaldata.campaigns.internalCode"]
        val searchTerm = contextData["digitaldata.search.term"]
        val searchResults = contextData["digitaldata.search.results"]
        val searchFilter = contextData["digitaldata.search.filter"]
        val surveyID = contextData["digitaldata.survey.id"]
        val surveyType = contextData["digitaldata.survey.type"]
        val feedback = contextData["digitaldata.survey.feedbackid"]
        val originalProduct = contextData["digitaldata.originalproduct"]
        val infoMessageID = contextData["digitaldata.infoMessage.id"]
        val brazeUserID = contextData["digitaldata.user.braze"]
        val conversationId = contextData["digitaldata.conversation.id"]
        val consentId = contextData["digitaldata.user.consentID"]
        val consentTemplate = contextData["digitaldata.consent.template"]
        val consentGroups = contextData["digitaldata.consent.groups"]
        val intent = contextData["digitaldata.conversation.intent"]
        val conversationInteractionName = contextData["digitaldata.conversation.interactionName"]
        val interfaceType = contextData["digitaldata.conversation.interfaceType"]
        val interfaceName = contextData["digitaldata.conversation.interfaceName"]
        val brazeActivityName = contextData["digitaldata.braze.activityname"]
        val brazeLocation = contextData["digitaldata.braze.location"]
        val brazeType = contextData["digitaldata.braze.type"]

        // eVar122 joins intent with the conversation interaction name, and eVar123 joins interface
        // type with interface name. Each uses ':' and skips empty parts.
        val eVar122: String? = Stream.of<String?>(intent, conversationInteractionName)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))
        val eVar123: String? = Stream.of<String?>(interfaceType, interfaceName)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))

        // eVars
        val eVars = HashMap<String, Any>()
        if (eVar10.isNotEmpty()) {
            eVars["eVar10"] = eVar10
        }
        if (eVar11.isNotEmpty()) {
            eVars["eVar11"] = eVar11
        }

        // Unlike eVar10, a blank hierarchy is kept here
        val eVar14Hierarchy =
            if (!hierarchy.isNullOrEmpty() && hierarchy.contains("@unique-hierachy@")) null else hierarchy
        // Joining at most one value yields either that value or an empty string. A hierarchy
        // containing the marker anywhere yields nothing.
        val eVar14 = listOfNotNull(eVar14Hierarchy)
            .filter { it.isNotEmpty() }
            .joinToString(">")
        if (eVar14.isNotEmpty()) {
            eVars["eVar14"] = eVar14
        }
        if (!pageLanguage.isNullOrEmpty()) {
            eVars["eVar16"] = pageLanguage
        }
        if (!authType.isNullOrEmpty()) {
            eVars["eVar17"] = authType
        }
        if (eVar19.isNotEmpty()) {
            eVars["eVar19"] = eVar19
        }
        if (!userId.isNullOrEmpty()) {
            eVars["eVar20"] = userId
        }
        // eVar9 and prop9 both use the previous page with marker segments removed, so a previous
        // page made only of markers is left out.
        if (previousPageCleaned.isNotEmpty()) {
            eVars["eVar9"] = previousPageCleaned
        }
        if (!formName.isNullOrEmpty()) {
            eVars["eVar1"] = formName
        }
        if (!eVar3.isNullOrEmpty()) {
            eVars["eVar3"] = eVar3
        }
        if (!formStepName.isNullOrEmpty()) {
            eVars["eVar4"] = formStepName
        }
        if (!interactionName.isNullOrEmpty()) {
            eVars["eVar24"] = interactionName
        }
        if (!eVar21.isNullOrEmpty()) {
            eVars["eVar21"] = eVar21
        }
        if (!exitLinkURL.isNullOrEmpty()) {
            eVars["eVar22"] = exitLinkURL
        }
        if (!branchKeywords.isNullOrEmpty()) {
            eVars["eVar25"] = branchKeywords
        }
        if (!chatId.isNullOrEmpty()) {
            eVars["eVar26"] = chatId
        }
        if (!chatType.isNullOrEmpty()) {
            eVars["eVar27"] = chatType
        }
        if (!campaignsInternalCode.isNullOrEmpty()) {
            eVars["eVar35"] = campaignsInternalCode
        }
        if (!searchTerm.isNullOrEmpty()) {
            eVars["eVar51"] = searchTerm
        }
        if (!searchResults.isNullOrEmpty()) {
            eVars["eVar52"] = searchResults
        }
        if (!searchFilter.isNullOrEmpty()) {
            eVars["eVar53"] = searchFilter
        }
        if (!feedback.isNullOrEmpty()) {
            eVars["eVar56"] = feedback
        }
        if (!originalProduct.isNullOrEmpty()) {
            eVars["eVar85"] = originalProduct
        }
        if (!infoMessageID.isNullOrEmpty()) {
            eVars["eVar113"] = infoMessageID
        }
        if (!brazeUserID.isNullOrEmpty()) {
            eVars["eVar102"] = brazeUserID
        }
        if (!conversationId.isNullOrEmpty()) {
            eVars["eVar121"] = conversationId
        }
        if (!eVar122.isNullOrEmpty()) {
            eVars["eVar122"] = eVar122
        }
        if (!eVar123.isNullOrEmpty()) {
            eVars["eVar123"] = eVar123
        }
        if (!consentId.isNullOrEmpty()) {
            eVars["eVar105"] = consentId
        }
        if (!consentTemplate.isNullOrEmpty()) {
            eVars["eVar106"] = consentTemplate
        }
        if (!consentGroups.isNullOrEmpty()) {
            eVars["eVar107"] = consentGroups
        }

        // A transaction id takes precedence over the form unique id
        if (!formUniqueId.isNullOrEmpty()) {
            // The precedence comes only from write order, because the later write replaces the
            // earlier one. Swapping these two blocks would reverse it.
            eVars["eVar5"] = formUniqueId
        }
        if (!transactionId.isNullOrEmpty()) {
            eVars["eVar5"] = transactionId
        }

        // A missing part becomes "" when another part is present, and empty parts are filtered
        // before joining, so eVar41 is just the present parts joined with ':'. Example: from
        // "chq", no to and frequency "monthly" give "chq:monthly". Unlike the survey, currency and
        // Braze groups, no "na" placeholder is written here.
        if (!transactionFrom.isNullOrEmpty() || !transactionTo.isNullOrEmpty() || !transactionFrequency.isNullOrEmpty()) {
            val transactionFromValue =
                if (!transactionFrom.isNullOrEmpty() || (transactionTo.isNullOrEmpty() && transactionFrequency.isNullOrEmpty())) {
                    transactionFrom
                } else {
                    ""
                }

            val transactionToValue =
                if (!transactionTo.isNullOrEmpty() || (transactionFromValue.isNullOrEmpty() && transactionFrequency.isNullOrEmpty())) {
                    transactionTo
                } else {
                    ""
                }

            val transactionFrequencyValue =
                if (!transactionFrequency.isNullOrEmpty() || (transactionFromValue.isNullOrEmpty() && transactionToValue.isNullOrEmpty())) {
                    transactionFrequency
                } else {
                    ""
                }

            val eVar41Value = listOfNotNull(transactionFromValue, transactionToValue, transactionFrequencyValue)
                .filter { it.isNotEmpty() }
                .joinToString(":")
            if (eVar41Value.isNotEmpty()) {
                eVars["eVar41"] = eVar41Value
            }
        }

        // Missing survey parts are reported as "na"; these values are reused for prop55
        val surveyIDValue = if (!surveyID.isNullOrEmpty() || surveyType.isNullOrEmpty()) surveyID else "na"
        val surveyTypeValue = if (!surveyType.isNullOrEmpty() || surveyIDValue.isNullOrEmpty()) surveyType else "na"
        if (!surveyID.isNullOrEmpty() || !surveyType.isNullOrEmpty()) {
            val eVar55Value: String? = Stream.of<String?>(surveyIDValue, surveyTypeValue)
                .filter { it != null && !it.isEmpty() }
                .collect(Collectors.joining(":"))
            if (!eVar55Value.isNullOrEmpty()) {
                eVars["eVar55"] = eVar55Value
            }
        }

        // Follows the same pattern as the survey, so from "USD" with no target gives "USD:na".
        // eVar48 is written only when the currencyextransaction key exists, whatever its value,
        // even an empty one.
        if (!fromCurrency.isNullOrEmpty() || !toCurrency.isNullOrEmpty()) {
            val fromCurrencyValue = if (!fromCurrency.isNullOrEmpty() || toCurrency.isNullOrEmpty()) fromCurrency else "na"
            val toCurrencyValue = if (!toCurrency.isNullOrEmpty() || fromCurrencyValue.isNullOrEmpty()) toCurrency else "na"
            val eVar48Value: String? = Stream.of<String?>(fromCurrencyValue, toCurrencyValue)
                .filter { it != null && !it.isEmpty() }
                .collect(Collectors.joining(":"))
            if (!eVar48Value.isNullOrEmpty() && contextData.containsKey("digitaldata.events.currencyextransaction")) {
                eVars["eVar48"] = eVar48Value
            }
        }
        // Runs after the block above and replaces any eVar48 written there whenever the
        // currency.from key exists. Example: from "USD" gives "USD:CAD", and an empty from value
        // gives just "CAD".
        if (contextData.containsKey("digitaldata.currency.from")) {
            eVars["eVar48"] = Stream.of<String?>(contextData["digitaldata.currency.from"], "CAD")
                .filter { it != null && !it.isEmpty() }
                .collect(Collectors.joining(":"))
        }

        // Missing parts become "na" only when at least one other part is present. Example:
        // activity "a" alone gives "a:na:na", type "t" alone gives "na:na:t", and activity "a"
        // with type "t" gives "a:na:t".
        if (!brazeActivityName.isNullOrEmpty() || !brazeLocation.isNullOrEmpty() || !brazeType.isNullOrEmpty()) {
            val brazeActivityNameValue =
                if (!brazeActivityName.isNullOrEmpty() || (brazeLocation.isNullOrEmpty() && brazeType.isNullOrEmpty())) {
                    brazeActivityName
                } else {
                    "na"
                }

            val brazeLocationValue =
                if (!brazeLocation.isNullOrEmpty() || (brazeActivityNameValue.isNullOrEmpty() && brazeType.isNullOrEmpty())) {
                    brazeLocation
                } else {
                    "na"
                }

            val brazeTypeValue =
                if (!brazeType.isNullOrEmpty() || (brazeActivityNameValue.isNullOrEmpty() && brazeLocationValue.isNullOrEmpty())) {
                    brazeType
                } else {
                    "na"
                }

            val eVar112Value: String? = Stream.of<String?>(brazeActivityNameValue, brazeLocationValue, brazeTypeValue)
                .filter { it != null && !it.isEmpty() }
                .collect(Collectors.joining(":"))
            if (!eVar112Value.isNullOrEmpty()) {
                eVars["eVar112"] = eVar112Value
            }
        }

        // props
        val accessibilityTurnedOn = contextData["mobile-accessibility-turned-on"] ?: ""
        val accessibilityPage = contextData["digitaldata.page.accessibility"] ?: ""
        val accessibilityFontScale = contextData["digitaldata.accessibility.fontscale"]
        val accessibilityDevice = contextData["digitaldata.accessibility.device"]
        val propFormName = contextData["digitaldata.form.name"]
        val propFormStepName = contextData["digitaldata.form.stepname"]
        val prop3: String? = Stream.of<String?>(errorCode, errorField, errorType)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))
        val propConsentGroups = contextData["digitaldata.consent.groups"]
        // Uses the same fields as eVar11 minus the brand, joined with ':'.
        val prop11: String = Stream.of<String?>(appVersion, lastBuildDate, siteName, siteType)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))
        val prop12: String = Stream.of<String?>(accessibilityTurnedOn, accessibilityPage)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))
        val propPageLanguage = contextData["digitaldata.page.language"]
        val prop19: String = Stream.of<String?>(authState, userType, userRole)
            .filter { it != null && !it.isEmpty() }
            .collect(Collectors.joining(":"))
        // Read regardless of authstate, unlike eVar20, so an id sent with any authstate is still
        // reported in prop20.
        val propUserId = contextData["digitaldata.user.id"]
        val sdkVersion = contextData["digitaldata.site.sdk"]
        val propInteractionName = contextData["digitaldata.interaction.name"]
        val searchBranchId = contextData["digitaldata.search.branchid"]
        val searchBranchFilters = contextData["digitaldata.search.branchfilters"]
        val propChatType = contextData["digitaldata.chat.type"]
        val propSearchTerm = contextData["digitaldata.search.term"]
        val propSearchResults = contextData["digitaldata.search.results"]
        val propSearchFilter = contextData["digitaldata.search.filter"]
        val searchPage = contextData["digitaldata.search.page"]

        val props = HashMap<String, Any>()
        if (prop11.isNotEmpty()) {
            props["prop11"] = prop11
        }
        if (prop12.isNotEmpty()) {
            props["prop12"] = prop12
        }
        if (!propPageLanguage.isNullOrEmpty()) {
            props["prop16"] = propPageLanguage
        }
        if (prop19.isNotEmpty()) {
            props["prop19"] = prop19
        }
        if (!propUserId.isNullOrEmpty()) {
            props["prop20"] = propUserId
        }
        if (!sdkVersion.isNullOrEmpty()) {
            props["prop50"] = sdkVersion
        }
        if (previousPageCleaned.isNotEmpty()) {
            props["prop9"] = previousPageCleaned
        }
        if (!propInteractionName.isNullOrEmpty()) {
            props["prop24"] = propInteractionName
        }
        if (!propFormName.isNullOrEmpty()) {
            props["prop1"] = propFormName
        }
        if (!prop3.isNullOrEmpty()) {
            props["prop3"] = prop3
        }
        if (!propFormStepName.isNullOrEmpty()) {
            props["prop4"] = propFormStepName
        }
        if (!propConsentGroups.isNullOrEmpty()) {
            props["prop5"] = propConsentGroups
        }
        if (!searchBranchId.isNullOrEmpty()) {
            props["prop25"] = searchBranchId
        }
        if (!searchBranchFilters.isNullOrEmpty()) {
            props["prop26"] = searchBranchFilters
        }
        if (!propChatType.isNullOrEmpty()) {
            props["prop27"] = propChatType
        }
        if (!propSearchTerm.isNullOrEmpty()) {
            props["prop51"] = propSearchTerm
        }
        if (!propSearchResults.isNullOrEmpty()) {
            props["prop52"] = propSearchResults
        }
        if (!propSearchFilter.isNullOrEmpty()) {
            props["prop53"] = propSearchFilter
        }
        if (!searchPage.isNullOrEmpty()) {
            props["prop54"] = searchPage
        }
        // Device and font scale follow the "na" pattern: a device alone gives "device:na", and a
        // scale "1.3" alone gives "na:1.3".
        if (!accessibilityDevice.isNullOrEmpty() || !accessibilityFontScale.isNullOrEmpty()) {
            val accessibilityDeviceValue =
                if (!accessibilityDevice.isNullOrEmpty() || accessibilityFontScale.isNullOrEmpty()) accessibilityDevice else "na"
            val accessibilityFontScaleValue =
                if (!accessibilityFontScale.isNullOrEmpty() || accessibilityDeviceValue.isNullOrEmpty()) accessibilityFontScale else "na"
            val prop14: String? = Stream.of<String?>(accessibilityDeviceValue, accessibilityFontScaleValue)
                .filter { it != null && !it.isEmpty() }
                .collect(Collectors.joining(":"))
            if (!prop14.isNullOrEmpty()) {
                props["prop14"] = prop14
            }
        }
        // The survey values already carry their "na" placeholders and are either both filled or
        // both empty. Applying the pattern again leaves them unchanged, so prop55 matches eVar55.
        if (!surveyIDValue.isNullOrEmpty() || !surveyTypeValue.isNullOrEmpty()) {
            val surveyIDPropValue =
                if (!surveyIDValue.isNullOrEmpty() || surveyTypeValue.isNullOrEmpty()) surveyIDValue else "na"
            val surveyTypePropValue =
                if (!surveyTypeValue.isNullOrEmpty() || surveyIDPropValue.isNullOrEmpty()) surveyTypeValue else "na"
            val prop55: String? = Stream.of<String?>(surveyIDPropValue, surveyTypePropValue)
                .filter { it != null && !it.isEmpty() }
                .collect(Collectors.joining(":"))
            if (!prop55.isNullOrEmpty()) {
                props["prop55"] = prop55
            }
        }

        // lists
        val digitaldataPageAdvertising = contextData["digitaldata.page.advertising"]
        val digitaldataAdvertising = contextData["digitaldata.advertising"]
        // digitaldata.page.advertising wins over digitaldata.advertising when both are non-empty.
        // With neither, no list1 entry is made.
        val advertisingValue = if (!digitaldataPageAdvertising.isNullOrEmpty()) {
            digitaldataPageAdvertising
        } else if (!digitaldataAdvertising.isNullOrEmpty()) {
            digitaldataAdvertising
        } else {
            ""
        }

        val advertisingItem = HashMap<String, Any>()
        if (advertisingValue.isNotEmpty()) {
            advertisingItem["value"] = advertisingValue
        }

        val list1Items = ArrayList<HashMap<String, Any>>()
        if (advertisingItem.isNotEmpty()) {
            list1Items.add(advertisingItem)
        }

        val lists = HashMap<String, Any>()
        if (list1Items.isNotEmpty()) {
            // list1 has the shape {"list": [{"value": advertising}]}, a list holding one item.
            lists["list1"] = hashMapOf("list" to list1Items)
        }

        // hierarchies
        val hierarchyParts = hierarchy?.takeIf { it.isNotEmpty() }?.split(">")

        val hier1Item = HashMap<String, Any>()
        // This test looks for a whole segment equal to the marker, unlike the substring tests used
        // for eVar10 and eVar14. So a segment that merely contains the marker still lets the
        // hierarchy through here.
        if (hierarchyParts != null && !hierarchyParts.contains("@unique-hierachy@")) {
            if (hierarchyParts.isNotEmpty()) {
                hier1Item["values"] = hierarchyParts
            }
            hier1Item["delimiter"] = ">"
        }

        val hierarchies = HashMap<String, Any>()
        if (hier1Item.isNotEmpty()) {
            hierarchies["hier1"] = hier1Item
        }

        // customDimensions
        val customDimensions = HashMap<String, Any>()
        // eVars and props are always present, even as empty maps. lists and hierarchies appear
        // only when they hold something.
        customDimensions["eVars"] = eVars
        customDimensions["props"] = props
        if (lists.isNotEmpty()) {
            customDimensions["lists"] = lists
        }
        if (hierarchies.isNotEmpty()) {
            customDimensions["hierarchies"] = hierarchies
        }

        val analytics = HashMap<String, Any>()
        analytics["customDimensions"] = customDimensions
        // The whole context map goes to eventsMap, and its result is stored under event1to100
        // without further checks.
        analytics["event1to100"] = eventsMap(contextData)

        val experience = HashMap<String, Any>()
        experience["analytics"] = analytics

        // Build XDM object
        val web = HashMap<String, Any>()
        val xdmData = HashMap<String, Any>()
        web["webPageDetails"] = webPageDetails
        xdmData["web"] = web

        // Event type
        if (isState) {
            xdmData["eventType"] = "web.webpagedetails.pageViews"
        } else {
            xdmData["eventType"] = "web.webinteraction.linkClicks"

            val clickInteractionName = contextData["digitaldata.interaction.name"]
            val webInteraction = HashMap<String, Any>()
            // A null name is left out, but an empty name is kept, unlike most fields here. The
            // type is fixed to "other", and linkClicks counts one click per call.
            if (clickInteractionName != null) {
                webInteraction["name"] = clickInteractionName
            }
            webInteraction["type"] = "other"

            val linkClicks = HashMap<String, Any>()
            linkClicks["value"] = 1
            webInteraction["linkClicks"] = linkClicks

            web["webInteraction"] = webInteraction

            // Marketing tracking code
            val marketing = HashMap<String, Any?>()
            val externalCode = contextData["digitaldata.campaigns.externalCode"]
            // The tracking code is read again from the map and set only on click events with a
            // non-empty external code, so page views never carry marketing.
            if (!externalCode.isNullOrEmpty()) {
                marketing["trackingCode"] = contextData["digitaldata.campaigns.externalCode"]
                xdmData["marketing"] = marketing
            }
        }

        xdmData["_experience"] = experience
        // application is always present but can be an empty map when id, name and version are all
        // missing or unusable.
        xdmData["application"] = buildApplicationDetails(applicationName, applicationId, appVersion)
        return xdmData
    }

    /**
     * These helpers need no instance, and mapToXDMSchema calls both without qualification.
     */
    companion object {

        fun stripUniqueMarkers(value: String): String {
            return value.split(">")
                .filter {
                    it != "@unique-hierachy@" && it != "@unique-page-name@"
                }
                .joinToString(">")
        }

        /**
         * Each of id, name and version is added only when it is non-null and non-empty. The
         * version also needs both a leading semantic version and a bracketed build number.
         */
        fun buildApplicationDetails(
            applicationName: String?,
            applicationId: String?,
            appVersion: String?
        ): HashMap<String, String> {
            val application = HashMap<String, String>()

            // id
            if (applicationId != null) {
                applicationId.takeIf { it.isNotEmpty() }?.let {
                    application["id"] = it
                }
            }
            if (applicationName != null) {
                applicationName.takeIf { it.isNotEmpty() }?.let {
                    application["name"] = it
                }
            }

            // version
            if (appVersion != null) {
                appVersion.takeIf { it.isNotEmpty() }?.let { version ->
                    // Extract semantic version X.Y.Z (e.g., "7.0.0" from "7.0.0-SNAPSHOT8")
                    val semanticVersion = Regex("^\\d+.\\d+.\\d+").find(version)?.value

                    // Extract build number in brackets (e.g., "[1]" from "7.0.0-SNAPSHOT8 [1]")
                    val buildNumberMatch = Regex("\\[\\d+]").find(version)?.value
                    val buildNumber = buildNumberMatch?.replace("[", "(")?.replace("]", ")")

                    // Combine version parts if available
                    val appVersionValue = listOf(semanticVersion, buildNumber)
                        .takeIf { null !in it }  // Ensures no parts are null
                        ?.joinToString(" ")

                    // When either part is not found, no version is stored. So "7.0.0-SNAPSHOT8
                    // [1]" becomes "7.0.0 (1)", while "7.0.0" without a bracketed number adds
                    // nothing.
                    appVersionValue?.let { application["version"] = it }
                }
            }

            return application
        }
    }
}
