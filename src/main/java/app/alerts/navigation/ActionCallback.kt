/*
 * Packs several small UI callbacks into one no-argument function object. Each constructor fills a
 * variant number, a boolean and two untyped slots. invoke picks a branch by the variant and tests
 * the boolean, then casts the slots back to the types that branch needs before calling them.
 */
package app.alerts.navigation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.app.R
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.linkaccount.data.models.LinkAccountContent

/**
 * Callback whose work is selected by [variant]: 0 runs the close action or finishes the activity,
 * 1 tracks hiding the live chat before running the callback, 2 opens the GIC certificates overlay
 * and 3 passes the localized fee link path of the link account content on.
 */
internal class ActionCallback private constructor(
    private val variant: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val extra: Any?,
) : () -> Unit {

    /**
     * Reorders its arguments into the private slots. This is the only way to build variants 0 and
     * 2, so the caller must pass target and extra objects of the types invoke will cast them to.
     */
    constructor(target: Any?, variant: Int, extra: Any?, flag: Boolean) : this(variant, flag, target, extra)

    /**
     * Stored as variant 3, which lands in the else branch; any variant other than 0, 1 or 2 does
     * the same.
     */
    constructor(
        callback: (String) -> Unit,
        content: LinkAccountContent?,
        localeFlag: Boolean,
    ) : this(3, localeFlag, callback, content)

    /**
     * hasMessage becomes the flag, so tracking happens only when it is true, while the callback
     * runs either way.
     */
    constructor(
        hasMessage: Boolean,
        trackAction: LiveChatAnalyticsTracking,
        callback: () -> Unit,
    ) : this(1, hasMessage, callback, trackAction)

    /**
     * Nothing checks the slot types at construction, so a slot of the wrong type fails only here,
     * with a ClassCastException when the callback is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                if (flag) {
                    (target as () -> Unit)()
                } else {
                    (extra as Activity).finish()
                }
            }
            1 -> {
                if (flag) {
                    (extra as LiveChatAnalyticsTracking).trackLiveChatAction(
                        userActionValue = "chat:chat-hide",
                    )
                }
                (target as () -> Unit)()
            }
            2 -> {
                if (!flag) {
                    val bundle = Bundle()
                    bundle.putString("gicOverlayRoute", GicOverlayRoute.CERTIFICATES.routeName)
                    // navigation destination id
                    (target as NavController).navigate(R.id.accountDetailsGicScreensRoutes, bundle)
                } else {
                    val routeName = GicOverlayRoute.CERTIFICATES.routeName
                    (extra as NavHostController).navigate(routeName)
                }
            }
            else -> {
                // A null content, or a null anywhere along this chain, yields an empty string, so
                // the callback is still called.
                val content = extra as LinkAccountContent?
                val localizedPath = content?.accordianWhyLinkCard?.notes?.feeLink?.url?.getLocalizedPath(flag)
                (target as (String) -> Unit)(localizedPath ?: "")
            }
        }
    }
}
