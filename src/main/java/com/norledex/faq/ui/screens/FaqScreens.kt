package com.norledex.faq.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norledex.faq.R
import com.norledex.faq.analytics.FaqScreenElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavController
import com.norledex.composeui.ChatBotState
import com.norledex.faq.ui.FAQUiState
import com.norledex.faq.ui.data.FaqType
import com.norledex.faq.ui.components.AnnotatedClickableText
import com.norledex.faq.ui.data.FaqCategory
import com.norledex.faq.ui.utils.WindowSize
import com.norledex.faq.ui.utils.windowSizeForWidth
import com.norledex.theme.BankingTheme
import java.util.Locale

/** Side padding of the FAQ screens for a window width. */
internal fun faqHorizontalPadding(windowSize: WindowSize) = when (windowSize) {
    WindowSize.Compact -> 16.dp
    WindowSize.Medium -> 24.dp
    WindowSize.Expanded -> 32.dp
}

/**
 * The load error with its retry button, or a note when the FAQ holds no category; else [content]
 * (which shows the loading indicator while the questions load: [LoadingScreenContent]).
 */
@Composable
internal fun FaqStateContent(
    uiState: FAQUiState,
    padding: PaddingValues,
    onRetry: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        when {
            uiState.isLoading -> content()
            uiState.isError -> Column(
                modifier = Modifier.align(Alignment.Center).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(text = stringResource(R.string.faq_load_error), style = BankingTheme.typography.body)
                TextButton(onClick = onRetry) { Text(text = stringResource(R.string.try_again)) }
            }
            uiState.categories.isEmpty() -> Text(
                text = stringResource(R.string.faq_empty),
                modifier = Modifier.align(Alignment.Center).padding(16.dp),
                style = BankingTheme.typography.body,
            )
            else -> content()
        }
    }
}

/**
 * The FAQ list inside [LoadingScreenContent]: the categories of [uiState]; a row gives its
 * position to [onSelect].
 */
@Composable
internal fun FaqListContent(
    uiState: FAQUiState,
    faqType: FaqType,
    host: NavController,
    onSelect: (String) -> Unit,
    expanded: Boolean,
    onNavigate: (String) -> Unit,
    chatBotState: ChatBotState,
) {
    val configuration = LocalConfiguration.current
    FaqListScreen(
        categories = uiState.categories,
        locale = configuration.locales[0],
        windowSize = if (expanded) WindowSize.Expanded else windowSizeForWidth(configuration.screenWidthDp),
        chatActive = chatBotState.isChatActive,
        onCategorySelected = { position -> onSelect(position.toString()) },
    )
}

/**
 * The questions inside [ExpandableLoadingScreenContent]: those of the first category of
 * [uiState] (the screen's category), each opening to its answer. A link or number of an answer
 * gives its label to [onAction] (tracking), then its target (an address, or `tel:` and the
 * number) to [onNavigate].
 */
@Composable
internal fun QuestionList(
    uiState: FAQUiState,
    chatBotState: ChatBotState,
    faqType: FaqType,
    onSelect: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onAction: (String) -> Unit,
    expanded: Boolean,
) {
    val category = uiState.categories.firstOrNull() ?: return
    val configuration = LocalConfiguration.current
    val follow: (FaqScreenElement) -> Unit = { element ->
        onAction(element.label)
        onNavigate(element.target)
    }
    QuestionsAndAnswersScreen(
        category = category,
        locale = configuration.locales[0],
        windowSize = if (expanded) WindowSize.Expanded else windowSizeForWidth(configuration.screenWidthDp),
        chatActive = chatBotState.isChatActive,
        onLinkClick = follow,
        onPhoneClick = follow,
    )
}

/** The categories of the FAQ, one row each; a row opens the category at its position. */
@Composable
internal fun FaqListScreen(
    categories: List<FaqCategory>,
    locale: Locale,
    windowSize: WindowSize,
    chatActive: Boolean,
    onCategorySelected: (Int) -> Unit,
) {
    val sidePadding = faqHorizontalPadding(windowSize)
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (chatActive) {
            item { ChatActiveNote(sidePadding) }
        }
        itemsIndexed(categories) { position, category ->
            Text(
                text = category.title?.getContent(locale).orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCategorySelected(position) }
                    .padding(horizontal = sidePadding, vertical = 16.dp),
                style = BankingTheme.typography.body,
            )
            Divider(modifier = Modifier.padding(horizontal = sidePadding))
        }
    }
}

/**
 * The questions of one category, each expanding to its answer on a click; the links of an answer
 * go to [onLinkClick] and [onPhoneClick].
 */
@Composable
internal fun QuestionsAndAnswersScreen(
    category: FaqCategory,
    locale: Locale,
    windowSize: WindowSize,
    chatActive: Boolean,
    onLinkClick: (FaqScreenElement) -> Unit,
    onPhoneClick: (FaqScreenElement) -> Unit,
) {
    val sidePadding = faqHorizontalPadding(windowSize)
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (chatActive) {
            item { ChatActiveNote(sidePadding) }
        }
        item {
            Text(
                text = category.title?.getContent(locale).orEmpty(),
                modifier = Modifier
                    .padding(horizontal = sidePadding, vertical = 16.dp)
                    .semantics { heading() },
                style = BankingTheme.typography.heading,
            )
        }
        itemsIndexed(category.questions.orEmpty()) { _, question ->
            var expanded by rememberSaveable { mutableStateOf(false) }
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = question.question?.getContent(locale).orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { expanded = !expanded }
                        .padding(horizontal = sidePadding, vertical = 16.dp),
                    style = BankingTheme.typography.body,
                )
                if (expanded) {
                    AnnotatedClickableText(
                        text = question.answer?.getContent(locale).orEmpty(),
                        onLinkClick = onLinkClick,
                        onPhoneClick = onPhoneClick,
                        modifier = Modifier.padding(start = sidePadding, end = sidePadding, bottom = 16.dp),
                    )
                }
                Divider(modifier = Modifier.padding(horizontal = sidePadding))
            }
        }
    }
}

@Composable
private fun ChatActiveNote(sidePadding: androidx.compose.ui.unit.Dp) {
    Text(
        text = stringResource(R.string.faq_chat_active),
        modifier = Modifier.padding(horizontal = sidePadding, vertical = 8.dp),
        style = BankingTheme.typography.bodySmall,
    )
}
