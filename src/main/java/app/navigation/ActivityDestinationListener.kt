/*
 * Responds to navigation destination changes for several activity types, with the variant choosing
 * the cast and the action. Variant 0 sets the title from the destination label and, if the action
 * bar's first image button holds accessibility focus, posts an action on it after 2250 ms. The
 * other variants post a callback built from the activity and the navigation arguments after 500
 * ms. An activity of the wrong type for its variant throws ClassCastException on the first
 * destination change.
 */
package app.navigation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.braze.ui.inappmessage.c_2
import com.norledex.android.mobi.banking.AppResources
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.tools.NavigationActivity
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.RallarenDelayedCallback
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity
import com.norledex.rallaren.settings.RallarenSettingsActivity

/** Destination listener; [variant] selects which kind of host [activity] it serves. */
class ActivityDestinationListener(
    @JvmField val activity: AppBoyActivity,
    @JvmField val variant: Int
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Every value other than 0 to 3 falls to the receive-money branch.
        when (variant) {
            0 -> {
                (activity as NavigationActivity).setTitle(destination.label)

                // If the action bar is missing or has no ImageButton child, the method returns
                // quietly. Only the first ImageButton found is used.
                val actionBar = activity.findViewById<ViewGroup>(AppResources.id.actionbar) ?: return
                val imageButton = actionBar.children.toList().firstOrNull { it is ImageButton } ?: return
                // The delayed action is posted only when the button already has accessibility
                // focus, so each destination change posts at most one.
                if (imageButton.isAccessibilityFocused) {
                    val viewActionRunnable = ViewActionRunnable(0, imageButton)
                    imageButton.postDelayed(viewActionRunnable, 2250L)
                }
            }

            // Posting through the main looper puts the callback on the main thread whatever thread
            // calls the listener. Null arguments are passed on as they are.
            1 -> Handler(Looper.getMainLooper()).postDelayed(
                RallarenDelayedCallback(activity as RallarenActivity, arguments),
                500L
            )

            // The no-argument Handler binds to the looper of the thread calling this listener, so
            // that thread must have one.
            2 -> Handler().postDelayed(
                c_2(6, arguments, activity as RallarenFulfillMoneyRequestActivity),
                500L
            )

            3 -> Handler().postDelayed(
                c_2(7, activity as RallarenSettingsActivity, arguments),
                500L
            )

            else -> Handler().postDelayed(
                c_2(12, arguments, activity as RallarenReceiveMoneyActivity),
                500L
            )
        }
    }
}
