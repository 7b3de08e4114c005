/*
 * One composable lambda class serves four screen pieces, chosen by caseIndex: a live chat minimise
 * action, a manage payees loading screen, scam warning content and a bottom navigation item.
 * subject and payload hold objects typed as Any, and each case casts them back when invoked. A
 * caller must therefore pass the pair that matches its caseIndex, or a cast fails during
 * composition. The meaning of flag also depends on the case.
 */
package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

import app.alerts.navigation.ActionCallback

import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.ClickHandler
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.chat.livechat.ui.components.ActionLiveChatMinimize
import com.norledex.composeui.components.ScamWarningScreenContent
import com.norledex.composeui.components.ScamWarningScreenData
import com.norledex.composeui.components.bottomnavbar.CustomBottomNavigationItemContent
import com.norledex.composeui.screens.LoadingScreen

class ScreenContentLambda {
	// p1 is the lambda's own argument: a row scope, padding values or an animated float, depending on caseIndex.
	@Suppress("UNCHECKED_CAST")
	@Composable
	operator fun invoke(p1: Any?) {
		when (this.caseIndex) {
			0 -> {
				val liveChatAnalyticsTracking = this.subject as LiveChatAnalyticsTracking
				val onMinimizeClicked = this.payload as () -> Unit
				// The callback is remembered with its three inputs as keys, so it is rebuilt only
				// when one of them changes, not on every recomposition.
				val onClick = remember(flag, liveChatAnalyticsTracking, onMinimizeClicked) {
					ActionCallback(flag, liveChatAnalyticsTracking, onMinimizeClicked)
				}
				ActionLiveChatMinimize(onClick)
			}
			1 -> {
				val viewModel = this.subject as ManagePayeesViewModel
				val navigateBack = this.payload as () -> Unit
				// Collecting editPayeeState subscribes this composition to it, so a change in
				// loading recomposes the screen. The trailing lambda builds a fresh ClickHandler
				// on each call and runs it.
				LoadingScreen(viewModel.editPayeeState.collectAsState().value.loading) {
					ClickHandler(viewModel, navigateBack, flag)()
				}
			}
			2 -> {
				// Here p1 is the padding supplied by the surrounding layout, and it is passed on
				// with the flag, modifier and screen data.
				ScamWarningScreenContent(this.flag, p1 as PaddingValues, this.subject as Modifier, this.payload as ScamWarningScreenData)
			}
			else -> {
				// Taking p1 as a Number accepts any numeric animated value. When flag is true,
				// alpha is fixed at 1.0; otherwise it follows the value, so 0.4 gives an alpha of
				// 0.4.
				val floatValue = (p1 as Number).toFloat()
				val alpha = if (this.flag) 1.0f else floatValue
				CustomBottomNavigationItemContent(this.subject as @Composable () -> Unit, this.payload as ComposableLambda, alpha)
			}
		}
	}

	constructor(
		viewModel: ManagePayeesViewModel,
		navigateBack: () -> Unit,
		navigateToBillPayFlow: Boolean) {
		// This constructor fixes caseIndex at 1 for the manage payees case and stores
		// navigateToBillPayFlow as flag.
		this.caseIndex = 1
		this.subject = viewModel
		this.payload = navigateBack
		this.flag = navigateToBillPayFlow
	}

	constructor(
		subject: Any?,
		caseIndex: Int,
		payload: Any?,
		flag: Boolean) {
		this.caseIndex = caseIndex
		this.flag = flag
		this.subject = subject
		this.payload = payload
	}

	val caseIndex: Int

	val subject: Any?

	val payload: Any?

	val flag: Boolean

}
