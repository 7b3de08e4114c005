package com.norledex.faq.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.compose.lambdas.ComposeContentLambda
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.faq.analytics.FaqAnalyticsTracking
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.screens.FrequentlyAskedQuestionsScreens
import com.norledex.faq.ui.utils.rememberWindowSizeClass
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The frequently asked questions (Compose): the categories of one FAQ set ([faqViewMode]) and the
 * questions of a category, in one navigation graph. The launch extras pick the set, the category
 * the graph opens on and whether the masthead closes the screen (see [Companion]).
 */
@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity() {

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    /** The controller of the graph; set by the graph's composition. */
    lateinit var navController: NavHostController

    val viewModel: BillPaymentFAQViewModel by viewModels()

    val analyticsTracking = FaqAnalyticsTracking()

    /** The FAQ set shown, from [EXTRA_FAQ_TYPE]. */
    val faqViewMode: FaqType by lazy { FaqType.fromName(intent.getStringExtra(EXTRA_FAQ_TYPE)) }

    /** True when the masthead shows a close button that ends the screen, false for a back arrow. */
    val navGraphFlag: Boolean by lazy { intent.getBooleanExtra(EXTRA_CLOSE_NAVIGATION, false) }

    /** The position of the category to open straight away ([EXTRA_CATEGORY]), null for the list. */
    private val startCategory: String? by lazy {
        intent.getIntExtra(EXTRA_CATEGORY, -1).takeIf { it >= 0 }?.toString()
    }

    /** The unread message count shown on the masthead's message centre button. */
    val messageCenterCount: MessageNotificationCounter
        get() {
            val counts = getSessionInfo().getFromSession(ParityActivity.KEY_MESSAGE_CENTRE_NOTIFICATION_COUNTS) as NotificationCounts?
            val unread = counts?.unreadMessageCount ?: 0
            val helper = MessageCentreHelper()
            return MessageNotificationCounter(
                unread,
                helper.getFormattedUnreadCount(unread),
                helper.getUnreadCountContentDescription(this, unread)
            )
        }

    override fun hasMessageCentre() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFaq(faqViewMode)
        setContent {
            val windowSize = rememberWindowSizeClass()
            val content = remember(windowSize) {
                ComposeContentLambda(this, 7, windowSize, startCategory) as @Composable () -> Unit
            }
            BankingTheme { content() }
        }
    }

    /** A link of an answer: opened in the browser; nothing when no browser can open it. */
    fun openLink(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: the link cannot be opened.
        }
    }

    /** A category of the list: the graph shows its questions. */
    fun openCategory(position: Int) {
        navController.navigate(FrequentlyAskedQuestionsScreens.ExpandableQuestionAndAnswersScreen.openDetailsFor(position))
    }

    /** Back in the graph: the previous FAQ screen, or out of the FAQ from its first screen. */
    fun onNavigateBack() {
        if (!navController.popBackStack()) finish()
    }

    companion object {
        const val EXTRA_FAQ_TYPE = "EXTRA_FAQ_TYPE"
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        const val EXTRA_CLOSE_NAVIGATION = "EXTRA_CLOSE_NAVIGATION"

        /** The FAQ of [type], opening on the category at [category] when given. */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, type: FaqType, category: Int? = null, closeNavigation: Boolean = false): Intent =
            Intent(context, FaqActivity::class.java)
                .putExtra(EXTRA_FAQ_TYPE, type.name)
                .putExtra(EXTRA_CATEGORY, category ?: -1)
                .putExtra(EXTRA_CLOSE_NAVIGATION, closeNavigation)
    }
}
