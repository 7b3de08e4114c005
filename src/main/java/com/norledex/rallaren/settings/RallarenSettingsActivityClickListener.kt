/*
 * Routes taps from the settings activity's views to one of several exits, picked by an integer
 * code fixed at construction. The tapped view is never read; each branch uses only the activity's
 * own action and requestId state. Code 0 closes with an OK result or falls back to the activity's
 * back handling. Code 1 opens a money screen for the pending request, code 2 moves to the next
 * screen, code 3 opens one with a null argument, and any other code acts like back.
 */
package com.norledex.rallaren.settings

import android.app.Activity
import android.view.View
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity
import com.norledex.tools.basic.StringUtils
import kotlin.jvm.functions.Function1

// The action to run is selected by its index.
class RallarenSettingsActivityClickListener(
    val activity: RallarenSettingsActivity,
    val actionType: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.run {
            when (actionType) {
                0 -> {
                    // A null action and the SETTINGS_USER action both end with RESULT_OK and
                    // finish; any other action goes to superOnBackPressed instead.
                    action?.let {
                        if (it != "com.norledex.mobi.android.SETTINGS_USER") {
                            superOnBackPressed()
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } ?: run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                1 -> {
                    // The requestId!! calls below are reached only after this check has passed.
                    if (StringUtils.isNotEmpty(requestId) && StringUtils.isNotEmpty(action)) {
                        when (action) {
                            "com.norledex.mobi.android.E_TRANSFER_RECEIVE" -> {
                                val intent =
                                    RallarenReceiveMoneyActivity.createIntent(activity, requestId!!)
                                // Finishing before starting the target removes the settings screen
                                // from the back stack, so backing out of the money screen does not
                                // return here.
                                finish()
                                startActivity(intent)

                            }
                            "com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST" -> {
                                val intent = RallarenFulfillMoneyRequestActivity.createIntent(
                                    activity,
                                    requestId!!
                                )
                                finish()
                                startActivity(intent)
                            }
                            else -> {
                                // An action that is set but matches neither transfer screen is
                                // handled the same as a missing request.
                                openNextScreen()
                            }
                        }
                    } else {
                        openNextScreen()
                    }
                }
                2 -> {
                    openNextScreen()
                }
                3 -> {
                    openWithArg(null)
                }
                else -> superOnBackPressed()
            }
        }
    }
}
