/*
 * Supplies app-wide configuration to the service and banking layers: fixed codes, a future date
 * limit, the installed app version, search history clearing and the side panel contents. The side
 * panel builder reads login state from BANKING's session info and customer rules. It then turns
 * each dynamic drawer link into a SidePanelDrawerItem keyed by a freshly generated view id. The
 * resource flag bvd_enabled decides which links go into a header group and in what order. The
 * companion's getResourceString resolves labels against BANKING's application context, and link
 * texts are compared against those labels. Subclasses must supply hasAkamaiBotSDK.
 */
package com.norledex.app.integration.impl

import android.content.pm.PackageManager
import android.provider.SearchRecentSuggestions
import android.util.SparseArray

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingConfigIntegration
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelConfig
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.app.R
import com.norledex.connect.findus.providers.BranchLocatorSearchSuggestionProvider
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.SupportUtils

import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseConfigIntegrationImpl : ServiceConfigIntegration, BankingConfigIntegration {

    /**
     * Result is the end of today plus five years, for example any time on a given day returns the
     * end of that same day five years later. Calendar.add clamps the day to fit the month, so Feb
     * 29 becomes Feb 28 in a non-leap target year.
     */
    override fun getMaxFutureTransactionDate(): Date {
        val calendar = Calendar.getInstance()
        DateUtils.setTimeToEndOfDay(calendar)
        calendar.add(Calendar.YEAR, 5)
        return calendar.time
    }

    override fun getDefaultNetworkErrorCode(): String {
        return "5073"
    }

    override fun getEBankingVersion(): String {
       return "1.2"
    }
    /**
     * Reads versionName from the package manager and keeps the text before the first hyphen, for
     * example "4.2.1-beta" gives "4.2.1". A null versionName gives "", and a missing package is
     * logged and also gives "".
     */
    override fun getAppVersion(): String {
        try {
            val versionName = BANKING.getApplicationContext().packageManager.getPackageInfo(
                BANKING.getApplicationContext().packageName,
                0).versionName
            // Keep only the part before the first "-" (e.g. build suffixes)
            val parts = versionName?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?: arrayOf("")
            return parts[0]
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
    }

    override fun getMaxTransactionsETransfers(): Int = 10

    override fun getSidepanelConfig(): SidePanelConfig {

        // Profile fields are only filled in when the session reports a logged-in user.
        val sessionInfo = BANKING.getSessionInfo()
        val isUserSignedIn = sessionInfo.isUserLoggedIn
        val sidePanelConfig = SidePanelConfig()

        sidePanelConfig.isUserSignedIn = isUserSignedIn

        if (sidePanelConfig.isUserSignedIn) {
            val customerRules = BANKING.getRules().customerRules

            // Small business profiles get the display name but never a photo. Personal profiles
            // get a photo only when the user is remembered.
            if (customerRules.isMyProfileSmallBusiness) {
                sidePanelConfig.setSmallBusiness(true)
                sidePanelConfig.profileName = sessionInfo.user?.customerDisplayName
            } else {
                sidePanelConfig.profileName = sessionInfo.user?.customerDisplayName
                if (sessionInfo.isUserRemembered) {
                    sidePanelConfig.profileImage = sessionInfo.cardProfile.photoUri
                }
            }
        }
        val links = BANKING.getSessionInfo().dynamicDrawerItems
        val drawerItems = SparseArray<SidePanelDrawerItem>()
        // Every link becomes a drawer item, including links that match none of the grouping
        // branches below. Those keep whatever defaults SidePanelDrawerItem's constructor sets.
        for (i in 0 until links.size) {
            val link = links[i]
            // The `!!` throws if a link has no localized URL.
            var url = link.linkUrl.localizedValue!!
            // A URL not starting with "http" (which includes https) is treated as relative and
            // gets a base URL prefix. For example "/x" on a link whose text equals the
            // sso_bank_accounts label becomes onlineBankingBaseUrl + "/x", and on any other link
            // mobileWebBaseUrl + "/x". This label match is case-sensitive, unlike the grouping
            // matches below.
            if (!url.startsWith("http"))
                url = (if (link.linkText.localizedValue.equals(getResourceString(R.string.sso_bank_accounts)))
                    ApiProfile.getInstance().onlineBankingBaseUrl
                else
                    ApiProfile.getInstance().mobileWebBaseUrl
                    ) + url
            val args = ArgsBuilder()
                .addTitle(link.linkText.localizedValue)
                .addUrl(url)
            // The internal name is the English text uppercased with Locale.ENGLISH, so it does not
            // change with the device locale.
            var tName = link.linkText.en
            tName = tName.uppercase(Locale.ENGLISH)
            // A new id is generated on every call and written back onto the session's link object,
            // so the link and its drawer item carry the same id until the next build.
            val viewId = SupportUtils.generateViewId()
            link.viewId = viewId
            val sidePanelDrawerItem = SidePanelDrawerItem(viewId, tName, args)
            // With bvd_enabled, every matched link goes into header_group_1 with order 1. The bank
            // accounts link is grouped only when it is visible. Checks run in order and the first
            // match wins.
            if (BANKING.getApplicationContext().resources.getBoolean(R.bool.bvd_enabled)) {
                if (link.linkText.localizedValue.equals(getResourceString(R.string.sso_services), ignoreCase = true)) {
                    sidePanelDrawerItem.groupId = R.id.header_group_1
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText = link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 1
                } else if (link.linkText.localizedValue.equals(getResourceString(R.string.sso_bank_accounts), ignoreCase = true) && link.isVisible) {
                    sidePanelDrawerItem.groupId = R.id.header_group_1
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText = link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 1
                } else if (link.linkText.localizedValue.equals(getResourceString(R.string.disclaimer_title), ignoreCase = true)) {
                    sidePanelDrawerItem.groupId = R.id.header_group_1
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText = link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 1
                } else if (link.isMatchingSolutionLink("GC", true)) {
                    sidePanelDrawerItem.groupId = R.id.header_group_1
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText = link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 1
                } else if (link.linkText.localizedValue.equals(getResourceString(R.string.drawer_item_boc_save_customer_service_chat), ignoreCase = true)) {
                    sidePanelDrawerItem.groupId = R.id.header_group_1
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText = link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 1
                }
            } else {
                // Without bvd_enabled, only the services link goes into header_group_1.
                // Disclaimer, the GC solution link, complaint and chat go into header_group_0 with
                // orders 4, 5, 5 and 5. The bank accounts link gets no grouping here.
                if (link.linkText.localizedValue.equals(getResourceString(R.string.sso_services), ignoreCase = true)) {
                    sidePanelDrawerItem.groupId = R.id.header_group_1
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText = link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 1
                } else if (link.linkText.localizedValue.equals(
                        getResourceString(R.string.disclaimer_title),
                        ignoreCase = true
                    )
                ) {
                    sidePanelDrawerItem.groupId = R.id.header_group_0
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText =
                        link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 4
                } else if (link.isMatchingSolutionLink(
                        "GC",
                        true
                    )
                ) {
                    sidePanelDrawerItem.groupId = R.id.header_group_0
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText =
                        link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 5
                } else if (link.linkText.localizedValue.equals(
                        getResourceString(R.string.MSC_File_A_Complaint),
                        ignoreCase = true
                    )
                ) {
                    sidePanelDrawerItem.groupId = R.id.header_group_0
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText =
                        link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 5
                } else if (link.linkText.localizedValue.equals(
                        getResourceString(R.string.drawer_item_boc_save_customer_service_chat),
                        ignoreCase = true
                    )
                ) {
                    sidePanelDrawerItem.groupId = R.id.header_group_0
                    sidePanelDrawerItem.localizedTitle = link.linkText.localizedValue
                    sidePanelDrawerItem.localizedAccessibilityText =
                        link.description.localizedValueContentDescription
                    sidePanelDrawerItem.order = 5
                }
            }
            // SparseArray.put replaces any existing entry with the same key, so items with
            // duplicate ids would keep only the last one.
            drawerItems.put(sidePanelDrawerItem.id, sidePanelDrawerItem)
        }
        sidePanelConfig.dynamicLinks = drawerItems
        // A new generator is attached on every build, together with the freshly built links.
        sidePanelConfig.generator = SidePanelGeneratorImpl()
        return sidePanelConfig
    }

    /**
     * Clears the saved queries of the branch locator suggestion provider. The mode passed to
     * SearchRecentSuggestions must match the mode the provider was set up with.
     */
    override fun clearRecentSearchQuery() {
        SearchRecentSuggestions(
            BANKING.getApplicationContext(),
            BranchLocatorSearchSuggestionProvider.AUTHORITY,
            1
        ).clearHistory()
    }

    override fun getRealBrandName(): String = "simplii".lowercase(Locale.getDefault())

    override fun getFileProvider() = "com.pcfinancial.mobile.provider.FileProvider"

    /**
     * Each concrete subclass decides this per build.
     */
    abstract fun hasAkamaiBotSDK(): Boolean

    companion object {
        /**
         * Resolves against the application context, so the text follows the app's current locale.
         * That is why it is used to match the localized link labels above.
         */
        fun getResourceString(id: Int): String {
            return BANKING.getApplicationContext().getString(id)
        }
    }

}
