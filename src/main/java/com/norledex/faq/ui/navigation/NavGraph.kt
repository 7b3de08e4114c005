/*
 * Builds the FAQ scaffold: a masthead with back or close, an optional live chat status, smart
 * search and message centre actions, and a navigation host with two destinations. The view model's
 * state is collected once and shared by both destinations, which wrap their content in
 * FaqStateContent with a retry that forces a reload. Answer links and phone numbers pass through
 * the analytics tracker before the activity callbacks get the bare address or number. The details
 * destination reads the category position from its argument and passes on only that one category.
 */
package com.norledex.faq.ui.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.TopBarNavigationButton
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.R
import com.norledex.faq.analytics.FaqAnalyticsTracking
import com.norledex.faq.analytics.FaqScreenElement
import com.norledex.faq.ui.BillPaymentFAQViewModel
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.screens.CATEGORY_DETAILS
import com.norledex.faq.ui.screens.ExpandableLoadingScreenContent
import com.norledex.faq.ui.screens.LoadingScreenContent
import com.norledex.faq.ui.screens.FaqStateContent
import com.norledex.faq.ui.screens.FrequentlyAskedQuestionsScreens
import com.norledex.faq.ui.utils.WindowSize

/**
 * Hosts the FAQ screens: the list of the categories and the questions of one category. The graph
 * opens on the category at [startCategory] (its position) when given, else on the list.
 * [isCloseNavigation] puts a close button on the masthead instead of the back arrow; both run
 * [onBack]. The masthead offers the smart search when [smartSearch] is enabled, and the message
 * centre with its unread count.
 */
@Composable
fun SetupNavGraph(
    navController: NavHostController,
    viewModel: BillPaymentFAQViewModel,
    onLinkClick: (String) -> Unit,
    faqType: FaqType,
    messageCenterCount: MessageNotificationCounter,
    onBack: () -> Unit,
    onMessageCentre: () -> Unit,
    analyticsTracking: FaqAnalyticsTracking,
    onPhoneClick: (String) -> Unit,
    onCategorySelected: (Int) -> Unit,
    windowSize: WindowSize,
    chatBotState: ChatBotState,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    isCloseNavigation: Boolean,
    startCategory: String?,
    smartSearch: Pair<Boolean, () -> Unit>,
) {
    // Recomposes on each new FAQUiState, so loading, error and the loaded categories reach both
    // destinations through this one value.
    val uiState by viewModel.uiState.collectAsState()
    // Null until the LiveData holds a value; the status icon is left out of the masthead until
    // then.
    val liveChatState by liveChatEvent.observeAsState()
    // The first configured locale picks the French or English title through
    // LocalizedContent.getContent.
    val locale = LocalConfiguration.current.locales[0]
    // force = true skips the guard in loadFaq that ignores a reload once categories are present; a
    // load already running still blocks it.
    val onRetry = { viewModel.loadFaq(faqType, force = true) }
    // Every link of an answer is tracked by its label before it is followed.
    val onAnswerLink: (FaqScreenElement) -> Unit = { element ->
        analyticsTracking.trackElementClick(element)
        onLinkClick(element.value)
    }
    // Tracked like links; element.value drops the tel: prefix, so "tel:5550100" reaches the
    // callback as "5550100".
    val onAnswerPhone: (FaqScreenElement) -> Unit = { element ->
        analyticsTracking.trackElementClick(element)
        onPhoneClick(element.value)
    }

    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = stringResource(R.string.faq_screen_title),
                navigationIcon = {
                    TopBarNavigationButton(
                        navigationType = if (isCloseNavigation) MastheadNavigationType.CLOSE else MastheadNavigationType.BACK,
                        action = onBack,
                    )
                },
                actions = {
                    liveChatState?.let { state ->
                        Icon(
                            painter = painterResource(id = state.liveChatStatusIcon),
                            contentDescription = stringResource(id = state.liveChatStatusIconDescription),
                        )
                    }
                    if (smartSearch.first) {
                        // The button exists only while smartSearch.first is true, so the action
                        // cannot run when search is disabled.
                        IconButton(onClick = smartSearch.second) {
                            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.faq_search_content_description))
                        }
                    }
                    IconButton(onClick = onMessageCentre) {
                        Row {
                            Icon(
                                Icons.Filled.Email,
                                contentDescription = stringResource(R.string.faq_message_centre_content_description, messageCenterCount.description),
                            )
                            // The count text appears only for a positive unread count, while the
                            // content description always carries the description.
                            if (messageCenterCount.count > 0) Text(text = messageCenterCount.countFormatted)
                        }
                    }
                },
            )
        },
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = if (startCategory != null) {
                // With a start category the graph opens straight on the details route, and the
                // argument default below supplies the position, so the back stack holds only the
                // details screen.
                FrequentlyAskedQuestionsScreens.ExpandableQuestionAndAnswersScreen.route
            } else {
                FrequentlyAskedQuestionsScreens.FaqListScreen.route
            },
        ) {
            composable(FrequentlyAskedQuestionsScreens.FaqListScreen.route) {
                // Keyed on Unit, so the list is tracked once each time this destination enters the
                // composition, not on every recomposition.
                LaunchedEffect(Unit) { analyticsTracking.trackFaqListState() }
                FaqStateContent(uiState, padding, onRetry) {
                    // LoadingScreenContent returns a composable that takes the padding, invoked at
                    // once with the scaffold padding.
                    LoadingScreenContent(
                        uiState = uiState,
                        faqType = faqType,
                        host = navController,
                        onSelect = { position -> onCategorySelected(position.toInt()) },
                        expanded = windowSize == WindowSize.Expanded,
                        onNavigate = { route -> navController.navigate(route) },
                        chatBotState = chatBotState,
                    )(padding)
                }
            }
            composable(
                FrequentlyAskedQuestionsScreens.ExpandableQuestionAndAnswersScreen.route,
                arguments = listOf(navArgument(CATEGORY_DETAILS) {
                    type = NavType.StringType
                    nullable = true
                    // A navigation without the argument, as the start destination, falls back to
                    // startCategory; a null or non-numeric value becomes position 0 through
                    // toIntOrNull, and "2" opens the third category.
                    defaultValue = startCategory
                }),
            ) { entry ->
                val position = entry.arguments?.getString(CATEGORY_DETAILS)?.toIntOrNull() ?: 0
                FaqStateContent(uiState, padding, onRetry) {
                    // getOrNull gives null for a position past the end, as position 5 with three
                    // loaded categories.
                    val category = uiState.categories.getOrNull(position)
                    // While loading, the content is shown without a category; once loaded, an
                    // unknown position shows nothing.
                    if (category != null || uiState.isLoading) {
                        val title = category?.title?.getContent(locale).orEmpty()
                        // Keyed on the title and only for an existing category, so each category
                        // view is tracked once and the empty title of the loading state never is.
                        if (category != null) LaunchedEffect(title) { analyticsTracking.paymentCategory(title, null) }
                        // A plain local, not remembered: onAction stores the label of the clicked
                        // element and onNavigate uses it to name the element, else the target
                        // itself; each recomposition resets it to null.
                        var followed: String? = null
                        // The state copy holds only this category, or none, so the content shows
                        // just one category whatever the full list contains.
                        ExpandableLoadingScreenContent(
                            uiState = uiState.copy(categories = listOfNotNull(category)),
                            chatBotState = chatBotState,
                            faqType = faqType,
                            onSelect = {},
                            onNavigate = { target ->
                                val element = FaqScreenElement(followed ?: target, target)
                                if (element.isPhoneNumber) onAnswerPhone(element) else onAnswerLink(element)
                            },
                            onAction = { label -> followed = label },
                            expanded = windowSize == WindowSize.Expanded,
                        )(padding)
                    }
                }
            }
        }
    }
}
