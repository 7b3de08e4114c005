/*
 * Shows a full-screen page, built in Compose and hosted by a Fragment, that asks the client to
 * allow notifications. In onAttach the fragment takes its host activity as Callback and reads its
 * brand flag from a boolean resource. It creates a ComposeView in onCreateView and sets its
 * content in onViewCreated, wrapping the screen in BankingTheme. NotificationPermsScreen splits
 * the height between a brand-coloured illustration area and WinbackActions, which places the allow
 * and deny buttons side by side in landscape or stacked in portrait. Each click records an
 * analytics event and then reports the answer through the callback; the file-level opt-in covers
 * LocalMinimumTouchTargetEnforcement, which is marked ExperimentalMaterialApi.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.norledex.welcome.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.borderWidth
import androidx.lifecycle.largeSpacing
import androidx.lifecycle.mediumSpacing
import androidx.lifecycle.smallSpacing
import com.norledex.accountstiers.ui.landing.getFractionFloat
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.backgroundLightRed
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.spacing
import com.norledex.welcome.R
import com.norledex.welcome.analytics.WelcomeAnalyticsTracking

/**
 * The page shown after sign-on, before the system prompt, when the client should be told why the
 * app wants to post notifications. The host activity implements Callback and gets the answer.
 */
class NotificationPermissionFragment : Fragment() {

    /**
     * Implementers only have to supply onNotificationPermissionGranted; the two click methods are
     * default methods that forward true or false to it, and the composables below call only those
     * two.
     */
    interface Callback {
        /** The client answered the page: true to go on to the system prompt. */
        fun onNotificationPermissionGranted(userAnswer: Boolean)

        fun onAllowClicked() = onNotificationPermissionGranted(true)

        fun onDenyClicked() = onNotificationPermissionGranted(false)
    }

    /**
     * Set from the host context in onAttach and cleared in onDetach. It stays null when the host
     * activity does not implement Callback; the buttons then still record analytics but report no
     * answer.
     */
    @JvmField
    var callback: Callback? = null

    /** The CIBC brand (the default build variant) shows its own illustration and colours. */
    @JvmField
    var isDefaultBrand: Boolean = true

    /**
     * One tracker per fragment instance, created with the fragment and passed down to the
     * composables, which call it on each button click.
     */
    @JvmField
    val analytics: WelcomeAnalyticsTracking = WelcomeAnalyticsTracking()

    /**
     * Masks out the night bits of uiMode and compares them with UI_MODE_NIGHT_YES, so this is true
     * only when the configuration is in night mode. Fragment.resources needs an attached fragment,
     * so read this only while attached.
     */
    val isDarkTheme: Boolean
        get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null rather than throwing when the host does not implement Callback.
        callback = context as? Callback
        // Read here rather than at construction because a Context is needed to reach the
        // resources.
        isDefaultBrand = context.resources.getBoolean(R.bool.build_variant_cibc)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which for a
            // fragment follows its view, so the composition does not outlive the view when the
            // fragment goes to the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            BankingTheme(isCibc = isDefaultBrand, darkTheme = isDarkTheme) {
                NotificationPermsScreen(callback, isDefaultBrand, analytics)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity so the fragment does not keep it after detaching;
        // onAttach sets it again on the next attach.
        callback = null
    }
}

/**
 * Main content of the Winback screen that asks the user to enable Notifications.
 */
@Composable
fun NotificationPermsScreen(
    callback: NotificationPermissionFragment.Callback?,
    isCibc: Boolean,
    welcomeAnalyticsTracking: WelcomeAnalyticsTracking
) {
    // Reads the current configuration, so a rotation recomposes the screen and switches both the
    // width fraction and the button layout.
    val landscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Width fraction shared by both surfaces and by the header texts and button column in
    // WinbackActions; landscape and portrait each take their own fraction from the theme.
    val maxWidth = if (landscape) {
        MaterialTheme.spacing.fractions.floatRef0_75
    } else {
        MaterialTheme.spacing.fractions.floatRef1
    }

    // rememberSaveable keeps the value across rotation and activity recreation. It starts as null,
    // meaning no change has been reported yet, and only the handleCheckBoxChanged lambda below
    // writes it.
    var checkboxState by rememberSaveable { mutableStateOf<Boolean?>(null) }

    // Arrangement.Bottom keeps the children packed at the foot of the screen when they do not fill
    // it.
    Column(
        modifier = Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this surface the height left after the unweighted actions surface is
        // measured, so the illustration area shrinks as the actions grow, for example with larger
        // system font sizes.
        Surface(
            modifier = Modifier
                .fillMaxWidth(
                    maxWidth
                )
                .weight(1f),
            color = if (isCibc) backgroundLightRed else backgroundLightBlue
        ) {
            if (isCibc) {
                // contentDescription is null so screen readers skip the illustration; the texts
                // below carry the message.
                Image(
                    painter = painterResource(R.drawable.img_notification),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.img_notification),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
        // Without a weight this surface takes the height its content needs, up to the space the
        // column has.
        Surface(
            modifier = Modifier
                .fillMaxWidth(
                    maxWidth
                )
        ) {
            // The lambda stores the reported value in checkboxState, which rememberSaveable
            // restores after rotation.
            WinbackActions(callback, isCibc, maxWidth, landscape, welcomeAnalyticsTracking, handleCheckBoxChanged = { isChecked ->
                checkboxState = when(isChecked) {
                    true -> true
                    false -> false
                    else -> null
                }
            })
        }
    }
}

/**
 * Lays out the header texts, the allow and deny buttons and a row pairing brand content with the
 * don't-show-again label, choosing the arrangement by orientation. Clicks go to the tracker first
 * and then to callback, which may be null; handleCheckBoxChanged is passed unchanged to the
 * content composables.
 */
@Composable
fun WinbackActions(
    callback: NotificationPermissionFragment.Callback?,
    isCibc: Boolean,
    maxWidth: Float,
    landscape: Boolean,
    welcomeAnalyticsTracking: WelcomeAnalyticsTracking,
    handleCheckBoxChanged: ((Boolean) -> Unit)?
) {
    // verticalScroll lets the actions scroll when they are taller than the space the parent leaves
    // them, which is likeliest in landscape where the screen is short.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // header section
        Column(
            modifier = Modifier.padding(
                vertical = MaterialTheme.spacing.generic.sizeRef50,
                horizontal = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 2 cuts off any header that wraps past two lines; textAlign centres each
            // line within the fraction-width box.
            Text(
                text = stringResource(id = R.string.notification_header),
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef50,
                        end = MaterialTheme.spacing.generic.sizeRef50,
                        bottom = smallSpacing(MaterialTheme)
                    )
                    .fillMaxWidth(maxWidth),
                fontSize = 34.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )

            // Same treatment as the header, but up to three lines with a 24sp line height.
            Text(
                text = stringResource(id = R.string.notification_sub_header),
                modifier = Modifier
                    .padding(
                        horizontal = mediumSpacing(MaterialTheme),
                    )
                    .fillMaxWidth(maxWidth),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                maxLines = 3,
            )
        }

        // The width fraction and bottom padding here apply to both button layouts below.
        Column(
            modifier = Modifier
                .fillMaxWidth(maxWidth)
                .padding(
                    bottom = largeSpacing(MaterialTheme)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Landscape puts both buttons in one row with deny first; portrait stacks them with
            // allow on top. Each branch also uses a different content composable and a different
            // label font size, 14sp here and 16sp below.
            if (landscape) {

                // buttons side by side, "no" first
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Labels are resolved here because stringResource is composable and cannot be
                    // called inside the semantics lambda, which sets the same text as
                    // contentDescription.
                    val labelNo = stringResource(R.string.notification_no_accessibility)
                    val labelYes =
                        stringResource(R.string.notification_yes_accessibility)

                    // Both buttons take their weight from the same getFractionFloat call, so each
                    // gets an equal share of the row width. Deny passes isCibc to the tracker
                    // while allow passes nothing, and the event is recorded even when callback is
                    // null.
                    Button(
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        onClick = {
                            welcomeAnalyticsTracking.trackNotificationPermissionDeny(isCibc)
                            callback?.onDenyClicked()
                        },
                        border = BorderStroke(
                            borderWidth(MaterialTheme), MaterialTheme.colors.primary
                        ),
                        modifier = Modifier
                            .weight(
                                getFractionFloat(MaterialTheme)
                            )
                            .padding(
                                start = mediumSpacing(MaterialTheme),
                                end = mediumSpacing(MaterialTheme)
                            )
                            .semantics(properties = {
                                contentDescription =
                                    labelNo
                            }
                            ),
                    ) {
                        Text(text = labelNo)
                    }
                    // Allow is filled with colorCoreBanking, while deny is white with a border in
                    // the theme's primary colour.
                    Button(
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorCoreBanking),
                        onClick = {
                            welcomeAnalyticsTracking.trackNotificationPermissionAllow()
                            callback?.onAllowClicked()
                        },
                        modifier = Modifier
                            .weight(
                                getFractionFloat(MaterialTheme)
                            )
                            .padding(
                                end = mediumSpacing(MaterialTheme)
                            )
                            .semantics(properties = {
                                contentDescription =
                                    labelYes
                            }
                            ),
                    ) {
                        Text(text = labelYes)
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = largeSpacing(MaterialTheme)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Turns off Material's minimum touch-target padding for the content inside, so
                    // it keeps its own size beside the label; this local is the experimental API
                    // that the file-level opt-in covers.
                    CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                        DontShowAgainCibcContent(isCibc, handleCheckBoxChanged)
                    }
                    // The label sits beside the content with a small vertical padding; it uses
                    // 14sp here and 16sp in portrait.
                    Text(
                        text = stringResource(id = R.string.notification_dont_show_again),
                        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef6),
                        fontSize = 14.sp
                    )
                }
            } else {
                // buttons stacked, "yes" first
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val labelNo = stringResource(R.string.notification_no_accessibility)
                    val labelYes =
                        stringResource(R.string.notification_yes_accessibility)

                    // fillMaxWidth makes each stacked button span the column, and the bottom
                    // padding separates allow from deny below it.
                    Button(
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorCoreBanking),
                        onClick = {
                            welcomeAnalyticsTracking.trackNotificationPermissionAllow()
                            callback?.onAllowClicked()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = smallSpacing(MaterialTheme),
                                end = smallSpacing(MaterialTheme),
                                bottom = mediumSpacing(MaterialTheme)
                            )
                            .semantics(properties = {
                                contentDescription =
                                    labelYes
                            }
                            ),
                    ) {
                        Text(text = labelYes)
                    }
                    // Same colours, border, tracking and callback as the landscape deny button;
                    // only the width and padding differ.
                    Button(
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        onClick = {
                            welcomeAnalyticsTracking.trackNotificationPermissionDeny(isCibc)
                            callback?.onDenyClicked()
                        },
                        border = BorderStroke(
                            borderWidth(MaterialTheme), MaterialTheme.colors.primary
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = smallSpacing(MaterialTheme),
                                end = smallSpacing(MaterialTheme)
                            )
                            .semantics(properties = {
                                contentDescription =
                                    labelNo
                            }
                            ),
                    ) {
                        Text(text = labelNo)
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = largeSpacing(MaterialTheme)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same touch-target override as in the landscape row.
                    CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                        DontShowAgainSimpliiContent(isCibc, handleCheckBoxChanged)
                    }
                    Text(
                        text = stringResource(id = R.string.notification_dont_show_again),
                        modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef6),
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * Previews pass a null callback, so a click in the preview reaches only the tracker, and the
 * screen is rendered without BankingTheme around it.
 */
@Preview
@Composable
fun NotificationScreenCIBCPreview() {
    NotificationPermsScreen(null, true, WelcomeAnalyticsTracking())
}

@Preview
@Composable
fun NotificationScreenSimpliiPreview() {
    // isCibc false takes the other branch of each brand check, such as the backgroundLightBlue
    // surface.
    NotificationPermsScreen(null, false, WelcomeAnalyticsTracking())
}
