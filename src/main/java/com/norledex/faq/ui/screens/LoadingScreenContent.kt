/*
 * Two composable wrappers turn FAQ state and callbacks into Scaffold content that takes
 * PaddingValues. Each passes uiState.isLoading and its content to LoadingScreen. The constructor
 * values go to a list composable without changes. ExpandableLoadingScreenContent uses
 * QuestionList. LoadingScreenContent uses FaqListContent, which also receives the NavController
 * for navigation. Because invoke takes PaddingValues, a caller can use an instance as scaffold
 * content by calling it with the inner padding.
 */
package com.norledex.faq.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.norledex.composeui.ChatBotState
import com.norledex.faq.ui.FAQUiState
import com.norledex.faq.ui.components.LoadingScreen
import com.norledex.faq.ui.data.FaqType

// Scaffold content of the expandable questions screen, wrapped in the loading indicator.
internal class ExpandableLoadingScreenContent(
    private val uiState: FAQUiState,
    private val chatBotState: ChatBotState,
    private val faqType: FaqType,
    private val onSelect: (String) -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onAction: (String) -> Unit,
    private val expanded: Boolean,
) {
    /**
     * Only the loading flag is read from uiState here. The state object goes on to QuestionList
     * unchanged.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {

        LoadingScreen(
            isLoading = uiState.isLoading,
        ) {
            // The state and all three callbacks are forwarded as given, together with the expanded
            // flag.
            QuestionList(
                uiState = uiState,
                chatBotState = chatBotState,
                faqType = faqType,
                onSelect = onSelect,
                onNavigate = onNavigate,
                onAction = onAction,
                expanded = expanded,
            )
        }
    }
}

// Scaffold content of the FAQ list screen, wrapped in the loading indicator.
internal class LoadingScreenContent(
    private val uiState: FAQUiState,
    private val faqType: FaqType,
    private val host: NavController,
    private val onSelect: (String) -> Unit,
    private val expanded: Boolean,
    private val onNavigate: (String) -> Unit,
    private val chatBotState: ChatBotState,
) {
    /**
     * The loading flag comes from the same uiState that FaqListContent renders, so both always see
     * one snapshot.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {

        LoadingScreen(
            isLoading = uiState.isLoading,
        ) {
            FaqListContent(
                uiState = uiState,
                faqType = faqType,
                host = host,
                onSelect = onSelect,
                expanded = expanded,
                onNavigate = onNavigate,
                chatBotState = chatBotState,
            )
        }
    }
}
