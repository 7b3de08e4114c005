/*
 * Serves as a two-argument callback with two roles, chosen by `branch`. Branches 0 and 1 treat the
 * arguments as an info title and subtext. They record a help interaction built from the UI state's
 * subtype and account type, then open the GIC info destination with both strings in a `Bundle`.
 * Any other `branch` treats the arguments as a Ktor `URLBuilder` and `HttpRequestBuilder` and
 * prepares the tier-info request: its path, session token and body. Constructor slots are untyped
 * and cast per branch, so mismatched values throw a cast exception.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.services.api.mirator.models.TierInfoRequestData
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.path
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

/**
 * Opens the GIC info screen with tracking (branches 0 and 1), or configures the
 * tier-info request (other branches).
 */
class GicInfoNavigationFunction(
    val primary: Any?,
    val branch: Int,
    val secondary: Any?,
    val tertiary: Any?,
) : Function2<Any?, Any?, Unit> {
    /**
     * The opt-in is required because the null-body path assigns `body` and `bodyType` directly,
     * which Ktor marks as internal API.
     */
    @OptIn(InternalAPI::class)
    override fun invoke(first: Any?, second: Any?) {
        when (branch) {
            0 -> {
                val title = first as String
                val subtext = second as String
                // This is true only for the `GicRrif` subtype.
                val isGicRRIF =
                    (secondary as AccountDetailsGicViewModel.UiState).accountGicSubtype == GicSubtype.GicRrif

                // `toString` runs on the nullable chain, so missing details yield the text "null";
                // an account type "ABC" yields "abc".
                val accountType =
                    (secondary as AccountDetailsGicViewModel.UiState).accountDetails?.accountTypeInfo?.accountType?.lowercase()
                        .toString()
                val analytics = primary as GicAnalyticsTracking
                // Only spaces are replaced in the title, so "Interest Rate" becomes
                // "interest-rate". The suffix passed is "-help".
                analytics.gicInteraction(
                    analytics.trackInteraction(
                        isGicRRIF,
                        accountType,
                        title.lowercase().replace(" ","-"),
                        "-help"
                    )
                )
                // The title and subtext travel under the keys "gicInfoTitle" and
                // "gicInfoSubtitle".
                val infoBundle = Bundle().apply {
                    putString("gicInfoTitle", title)
                    putString("gicInfoSubtitle", subtext)
                }
                (tertiary as NavController).navigate(R.id.alertDetailsGicFragment, infoBundle)
            }

            // This case runs the same steps with the same destination as branch 0.
            1 -> {
                val title = first as String
                val subtext = second as String
                val isGicRRIF =
                    (secondary as AccountDetailsGicViewModel.UiState).accountGicSubtype == GicSubtype.GicRrif

                val accountType =
                    (secondary as AccountDetailsGicViewModel.UiState).accountDetails?.accountTypeInfo?.accountType?.lowercase()
                        .toString()
                val analytics = primary as GicAnalyticsTracking
                analytics.gicInteraction(
                    analytics.trackInteraction(
                        isGicRRIF,
                        accountType,
                        title.lowercase().replace(" ","-"),
                        "-help"
                    )
                )
                val infoBundle = Bundle().apply {
                    putString("gicInfoTitle", title)
                    putString("gicInfoSubtitle", subtext)
                }
                (tertiary as NavController).navigate(R.id.alertDetailsGicFragment, infoBundle)
            }

            else -> {
                (first as URLBuilder).path("/ebm-anp/api/v1/json/tier-info")
                // `appendSessionToken` is an extension available only inside the
                // `GlobalCallbackRequestBuilder` scope, hence the `with` block.
                val requestBuilder = secondary as HttpRequestBuilder
                with(primary as GlobalCallbackRequestBuilder) { requestBuilder.appendSessionToken() }

                (tertiary as TierInfoRequestData?)?.let {
                    // Present request data is serialized through `setBody`, which also records its
                    // type.
                    requestBuilder.setBody(it)
                } ?: run {
                    // With no request data, the body is set to `NullBody` while `bodyType` still
                    // names `TierInfoRequestData`, the same type `setBody` would have recorded.
                    requestBuilder.body = NullBody
                    requestBuilder.bodyType = typeInfo<TierInfoRequestData>()
                }
            }
        }

    }
}
