/*
 * Extension factories that wrap an activity or fragment in a LazyAppBoy. They pass through hooks
 * that run before an in-app message shows and after its view closes.
 */
package com.norledex.android.mobi.banking.modules.appboy

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.norledex.android.mobi.banking.main.activities.BankingActivity

/**
 * The receiver is cast to BankingActivity, so calling this from any other activity throws
 * ClassCastException. By default, messages display now.
 */
@MainThread
fun AppCompatActivity.appBoyLogger(
    beforeInAppMessageDisplayedHook: (IInAppMessage) -> InAppMessageOperation = {
        InAppMessageOperation.DISPLAY_NOW
    },
    afterInAppMessageViewClosedHook: (IInAppMessage) -> Unit = {}

) = LazyAppBoy(
    activity = this as BankingActivity,
    beforeInAppMessageDisplayedHook = beforeInAppMessageDisplayedHook,
    afterInAppMessageViewClosedHook = afterInAppMessageViewClosedHook
)

/**
 * Fragments default to DISPLAY_LATER, and their host activity is resolved only on the first read
 * of the lazy value.
 */
@MainThread
fun Fragment.appBoyLogger(
    beforeInAppMessageDisplayedHook: (IInAppMessage) -> InAppMessageOperation = {
        InAppMessageOperation.DISPLAY_LATER
    },
    afterInAppMessageViewClosedHook: (IInAppMessage) -> Unit = {}
) = LazyAppBoy(
    fragment = this,
    beforeInAppMessageDisplayedHook = beforeInAppMessageDisplayedHook,
    afterInAppMessageViewClosedHook = afterInAppMessageViewClosedHook
)
