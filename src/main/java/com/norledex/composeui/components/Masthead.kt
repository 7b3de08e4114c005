/*
 * Builds the top app bar used across screens and the buttons that usually sit inside it. Masthead
 * chooses between two layouts. A centred, non-blank title gets a Material 3 centred bar. Every
 * other case gets a Surface-based row that runs from start to end: a navigation slot, a weighted
 * title area, then an actions row. Both layouts draw the title through TitleTopBarHome, which
 * applies single-line marquee text, subtitle styling and accessibility semantics. The previews
 * compose Masthead in non-compact and compact pairs for the ShowKase catalogue, with ProfileIcon,
 * BackButton or ActionIcon as slot content.
 */
package com.norledex.composeui.components

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.norledex.composeui.R
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * title, isInverted and isCompact have no defaults, so every caller must pass them, even as null.
 * isInverted and isCompact are read only in the custom-row branch, and there a null value behaves
 * like false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Masthead(
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    title: String?,
    subtitle: @Composable (() -> Unit)? = null,
    titleAlignment: TitleAlignment = TitleAlignment.START,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = MaterialTheme.elevation(),
    isInverted: Boolean?,
    isCompact: Boolean?
) {
    // The container colour is read once from the theme and handed to whichever branch runs, so
    // both bar styles share the masthead background.
    val containerColor = BankingTheme.colors.mastheadBackground

    // Worked cases: CENTER with "Header Title" takes the Material 3 bar. CENTER with null takes
    // the custom row, whose centred Row draws an empty title; CENTER with "  " does the same but
    // passes the blank text through. START always takes the custom row, whatever the title.
    if (titleAlignment == TitleAlignment.CENTER && !title.isNullOrBlank()) {
        // This branch passes only the title, navigation icon, actions and container colour.
        // modifier, elevation, isInverted and isCompact are not read here, so changing them does
        // not alter a centred, titled masthead. The title lambda passes CENTER, so TitleTopBarHome
        // centres its column, and a null navigationIcon makes the navigation lambda draw nothing.
        CenterAlignedTopAppBar(
            title = { TitleTopBarHome(title, subtitle, titleAlignment) },
            navigationIcon = { navigationIcon?.invoke() },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors().copy(
                containerColor = containerColor
            )
        )
    } else {
        // The caller's modifier gains a minimum height of sizeRef64, and AppBar applies it to its
        // inner Row rather than to the Surface. The vertical padding of sizeRef10 and the theme
        // horizontal padding sit inside that Row. The shape is fixed to RectangleShape in this
        // call.
        AppBar(
            modifier = modifier.defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef64),
            containerColor = containerColor,
            elevation = elevation,
            padding = PaddingValues(
                horizontal = MaterialTheme.horizontalPadding(),
                vertical = MaterialTheme.spacing.generic.sizeRef10
            ),
            shape = RectangleShape,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(UiTestTags.TOP_APPBAR),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a null navigationIcon this Box has no content and takes no width, so
                    // the title area starts right at the bar's horizontal padding.
                    Box(contentAlignment = Alignment.CenterEnd) {
                        navigationIcon?.invoke()
                    }
                    // weight(1f) gives the title whatever width is left once the navigation box
                    // and the actions row are measured. This pushes the actions to the end edge
                    // and sets the width the marquee text scrolls within.
                    Box(
                        contentAlignment = Alignment.CenterStart,
                        modifier = Modifier.weight(1f)
                    ) {
                        when {
                            // This case is reached only when the title is null or blank, because a
                            // non-blank centred title took the Material 3 branch. The full-width
                            // Row with Arrangement.Center centres the title within the weighted
                            // area, not within the whole bar.
                            titleAlignment == TitleAlignment.CENTER -> Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                TitleTopBarHome(
                                    title = title ?: "",
                                    subtitle = subtitle,
                                    titleAlignment = titleAlignment
                                )
                            }

                            else -> TitleTopBarHome(
                                title = title ?: "",
                                subtitle = subtitle,
                                titleAlignment = titleAlignment
                            )
                        }
                    }
                    // The end padding of this actions Row is the only place that reads isInverted
                    // and isCompact.
                    Row(
                        modifier = Modifier.padding(
                            end = when {
                                // isInverted is tested first, so isInverted = true with isCompact
                                // = true still yields 0.dp. Only an explicit true matches; null
                                // falls through to the next case.
                                isInverted == true -> 0.dp
                                // A compact, non-inverted bar uses sizeRef12. When both flags are
                                // false or null, the padding is the theme horizontal padding,
                                // which AppBar also applies to the whole row. The two amounts
                                // therefore add up at the end edge.
                                isCompact == true -> MaterialTheme.spacing.generic.sizeRef12
                                else -> MaterialTheme.horizontalPadding()
                            }
                        ),
                        content = actions,
                    )
                }
            }
        )
    }
}

/**
 * The Material Surface supplies colour, shape and elevation. The caller's modifier goes on the
 * inner Row ahead of fillMaxWidth and padding, so a constraint such as Masthead's minimum height
 * measures the row including its padding.
 */
@Composable
private fun AppBar(
    modifier: Modifier,
    containerColor: Color,
    elevation: Dp,
    padding: PaddingValues,
    shape: Shape,
    content: @Composable () -> Unit
) {
    Surface(
        shape = shape,
        color = containerColor,
        elevation = elevation,
    ) {
        // Children are laid out horizontally and centred vertically. Masthead passes a single Row
        // as content, so in practice this Row holds one child.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .testTag(UiTestTags.TOP_APPBAR)
                .padding(padding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

/**
 * The modifier parameter is applied to the title Text, not to the Column, so callers can adjust
 * only the title text through it. An empty title still composes the Text and its semantics.
 */
@Composable
internal fun TitleTopBarHome(
    title: String,
    subtitle: @Composable (() -> Unit)?,
    titleAlignment: TitleAlignment,
    modifier: Modifier = Modifier
) {
    // This when has no else branch, so any new TitleAlignment value needs a case here before the
    // file compiles.
    val horizontalAlignment = when (titleAlignment) {
        TitleAlignment.START -> Alignment.Start
        TitleAlignment.CENTER -> Alignment.CenterHorizontally
    }
    // The column's semantics depend on whether a subtitle is present. With a subtitle, nothing
    // gets start padding or the heading role. Without one, the title column is padded and marked
    // as a heading.
    Column(modifier = if (subtitle != null) {
        // mergeDescendants makes accessibility services treat the title and subtitle as one node,
        // so they are read together.
        Modifier.semantics(mergeDescendants = true) {}
    } else {
        // Without a subtitle, the column gets the theme start padding. In the custom row this adds
        // to the bar's own padding and to the width of the navigation slot.
        Modifier
            .padding(start = MaterialTheme.horizontalPadding())
            .semantics { heading() }
    },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // With maxLines = 1 and MarqueeAnimationMode.Immediately, a title wider than its bounds
        // scrolls horizontally from the first frame instead of wrapping or waiting for focus. A
        // title that fits stays still.
        Text(
            text = title,
            style = BankingTheme.typography.heading,
            color = BankingTheme.colors.mastheadText,
            maxLines = 1,
            modifier = modifier.basicMarquee(
                animationMode = MarqueeAnimationMode.Immediately
            )
        )
        // The subtitle is a caller-supplied composable, not a string, so this code sets only the
        // text style around it. It never sets the subtitle's content.
        subtitle?.let { subtitleContent ->
            val subtitleStyle = BankingTheme.typography.bodySmall.copy(
                color = BankingTheme.colors.mastheadText
            )
            // Both the Material and Material 3 LocalTextStyle are given the same style: bodySmall,
            // recoloured to mastheadText. A subtitle built with either library's Text picks it up
            // without passing a style, and an explicit style argument inside the subtitle still
            // overrides it.
            CompositionLocalProvider(
                LocalTextStyle provides subtitleStyle,
                androidx.compose.material3.LocalTextStyle provides subtitleStyle
            ) {
                subtitleContent()
            }
        }
    }
}

/**
 * Stacks layers in one box: a clickable account-circle IconButton underneath, then either the
 * remote photo or the initials drawn on top. A non-null imageUrl picks the photo and leaves
 * initials unused. A null imageUrl draws the initials instead.
 */
@Composable
fun ProfileIcon(
    modifier: Modifier = Modifier,
    initials: String,
    imageUrl: String?,
    contentDescription: String?,
    onClick: () -> Unit
) {
    // With a photo, the 36-size icon behind the 32-size image is tinted to the background colour.
    // Without one, the icon takes the secondary colour and the initials are drawn over it.
    val iconColor: Color = if (imageUrl != null) {
        BankingTheme.colors.background
    } else {
        BankingTheme.colors.secondary
    }

    // remember keeps a single FocusRequester across recompositions. Without it, each recomposition
    // would create a new requester that the focus request might not match.
    val focusRequester = remember { FocusRequester() }
    // Padding is applied before size, so the start padding sits outside the sizeRef44 square. The
    // box's total width is the theme horizontal padding plus sizeRef44.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(start = MaterialTheme.horizontalPadding())
            .size(MaterialTheme.spacing.generic.sizeRef44)
    ) {

        // The same requester is attached both to the IconButton's modifier and to the Icon inside
        // it. Together with the LaunchedEffect, this makes the profile button ask for focus as
        // soon as it appears.
        IconButton(
            onClick = onClick,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_round_account_circle),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .focusRequester(focusRequester = focusRequester)
                        .focusable()
                        .size(MaterialTheme.spacing.generic.sizeRef36),
                    tint = iconColor
                )
                LaunchedEffect(Unit) {
                    // The effect is keyed on Unit, so it runs once each time the content enters
                    // composition and not on recomposition. Removing the icon and showing it again
                    // asks for focus again.
                    focusRequester.requestFocus()
                }
            },
            modifier = Modifier
                .align(Alignment.Center)
                .focusRequester(focusRequester = focusRequester)
                .focusable()
        )
        // Coil's rememberAsyncImagePainter loads imageUrl asynchronously. No placeholder is set,
        // so the tinted icon underneath stays visible until the image is drawn.
        if (imageUrl != null) {
            // A null contentDescription keeps the photo out of accessibility, leaving the button's
            // description to name the control. Crop combined with clip(CircleShape) fills the
            // 32-size circle, trimming the edges of a non-square image.
            Image(
                painter = rememberAsyncImagePainter(model = imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(MaterialTheme.spacing.generic.sizeRef32)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            // Initials keep a fixed font scale so they fit inside the circle
            CompositionLocalProvider(
                LocalDensity provides Density(
                    density = LocalDensity.current.density,
                    fontScale = MaterialTheme.spacing.fractions.floatRef1
                )
            ) {
                // Only the font scale is replaced. Density is copied from the current value, so dp
                // sizes such as the box and the icon are unaffected.
                Text(
                    text = initials,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .semantics {
                            // The accessibility description is the same initials string that is
                            // drawn, so an empty initials string gives an empty description.
                            this.contentDescription = initials
                        },
                    color = BankingTheme.colors.primary900,
                    style = BankingTheme.typography.labelRegular.base,
                )
            }
        }
    }
}


/**
 * A sizeRef44 IconButton showing the back arrow, with its description taken from a string
 * resource. Like ProfileIcon, it attaches one requester to the button and its icon and asks for
 * focus once on entering composition. The caller's modifier comes first, ahead of the focus
 * modifiers and the size.
 */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {

    val focusRequester = remember { FocusRequester() }
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = stringResource(R.string.master_back_arrow_content_description),
                modifier = Modifier
                    .focusRequester(focusRequester = focusRequester)
                    .focusable(),
                tint = BankingTheme.colors.neutral.neutralLight
            )
            LaunchedEffect(Unit) {
                // This runs once when the button first appears. Each button that follows this
                // pattern, ProfileIcon included, issues its own request when it is composed.
                focusRequester.requestFocus()
            }
        },
        modifier = modifier
            .focusRequester(focusRequester = focusRequester)
            .focusable()
            .size(MaterialTheme.spacing.generic.sizeRef44)
    )
}

/**
 * Same structure as BackButton, with the menu icon. The parameter order is reversed here: with
 * onClick last, a call can pass it as a trailing lambda, which BackButton's order does not allow.
 */
@Composable
fun HamburgerMenuButton(modifier: Modifier = Modifier, onClick: () -> Unit) {

    val focusRequester = remember { FocusRequester() }
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_menu),
                contentDescription = stringResource(R.string.composeui_menu_hamburger_content_description),
                modifier = Modifier
                    .focusRequester(focusRequester = focusRequester)
                    .focusable(),
                tint = BankingTheme.colors.neutral.neutralLight
            )
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        },
        modifier = modifier
            .focusRequester(focusRequester = focusRequester)
            .focusable()
            .size(MaterialTheme.spacing.generic.sizeRef44)
    )
}

/**
 * Has no FocusRequester, so it can take focus but never requests it. The start padding sits
 * outside the sizeRef44 size and spaces consecutive actions apart in the actions Row. With a null
 * contentDescription, as in the previews, the icon has no spoken label.
 */
@Composable
fun ActionIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                tint = BankingTheme.colors.neutral.neutralLight
            )
        },
        modifier = modifier
            .padding(start = MaterialTheme.horizontalPadding())
            .size(MaterialTheme.spacing.generic.sizeRef44)
            .focusable()
    )
}

/**
 * Each preview hands ShowKasePreview two Masthead variants that differ only in isCompact. With
 * START alignment and isInverted false, the only visible change is the actions' end padding: the
 * theme horizontal padding versus sizeRef12.
 */
@Preview(
    name = "Masthead Default",
    group = "Masthead"
)
@Composable
fun MastheadShowkasePreview() {
    val context = LocalContext.current
    // The captured context is used only so the click lambdas can show a Toast; the lambdas do
    // nothing else.
    ShowKasePreview(
        {
            Masthead(
                title = "Account Services",
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Account Services",
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * Passes the same Masthead arguments as the default preview, only with the named arguments in a
 * different order, so the bars render the same. The navigation slot holds ProfileIcon.
 */
@Preview(
    name = "Masthead No Hamburger Menu",
    group = "Masthead"
)
@Composable
fun MastheadShowkaseNoHamburgerMenuPreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * actions = {} leaves the actions Row with no children, but its end padding is still applied. In
 * the non-compact variant, an empty box one horizontal padding wide still sits before the bar's
 * own end padding.
 */
@Preview(
    name = "Masthead No Action Icons",
    group = "Masthead"
)
@Composable
fun MastheadShowkaseNoActionIconsPreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {},
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {},
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * Exactly one bell ActionIcon with a null description, next to the ProfileIcon navigation slot.
 */
@Preview(
    name = "Masthead One Action Icon",
    group = "Masthead"
)
@Composable
fun MastheadShowkaseOneActionIconPreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * Passes the same Masthead arguments as the default preview; nothing in these calls selects a
 * different colour set.
 */
@Preview(
    name = "Masthead Imperial",
    group = "Masthead"
)
@Composable
fun MastheadShowkaseImperialPreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * Same Masthead arguments as the default preview, in both the non-compact and the compact variant.
 */
@Preview(
    name = "Masthead Private Wealth",
    group = "Masthead"
)
@Composable
fun MastheadShowkasePrivateWealthPreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * CENTER with the non-blank "Header Title" takes the Material 3 branch, which does not read
 * isCompact or isInverted. The two variants therefore receive identical bar settings.
 */
@Preview(
    name = "Masthead with back button and centred title",
    group = "Masthead"
)
@Composable
fun MastheadShowKaseBackButtonCentredTitlePreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Header Title",
                titleAlignment = TitleAlignment.CENTER,
                actions = {},
                navigationIcon = {
                    BackButton(
                        onClick = {
                            Toast.makeText(context, "Back clicked", Toast.LENGTH_SHORT).show()
                        }
                    )
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Header Title",
                titleAlignment = TitleAlignment.CENTER,
                actions = {},
                navigationIcon = {
                    BackButton(
                        onClick = {
                            Toast.makeText(context, "Back clicked", Toast.LENGTH_SHORT).show()
                        }
                    )
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * A non-null subtitle makes TitleTopBarHome merge semantics and drop the heading role. The
 * subtitle's Text takes bodySmall in the masthead text colour from the provided LocalTextStyle.
 */
@Preview(
    name = "Masthead with back button, centred title and secondary title, and action button",
    group = "Masthead"
)
@Composable
fun MastheadShowKaseBackButtonCentredTitleAndSecondaryTitleOneActionPreview() {
    val context = LocalContext.current
    // Declared once with a RowScope receiver so both variants can pass the same lambda as
    // Masthead's actions parameter.
    val actions: @Composable RowScope.() -> Unit = {
        ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
            Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
        }
    }
    ShowKasePreview(
        {
            Masthead(
                title = "Header Title",
                subtitle = { Text(text = "Header Subtitle") },
                titleAlignment = TitleAlignment.CENTER,
                actions = actions,
                navigationIcon = {
                    BackButton(
                        onClick = {
                            Toast.makeText(context, "Back clicked", Toast.LENGTH_SHORT).show()
                        }
                    )
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Header Title",
                subtitle = { Text(text = "Header Subtitle") },
                titleAlignment = TitleAlignment.CENTER,
                actions = actions,
                navigationIcon = {
                    BackButton(
                        onClick = {
                            Toast.makeText(context, "Back clicked", Toast.LENGTH_SHORT).show()
                        }
                    )
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * Also takes the Material 3 branch, so CenterAlignedTopAppBar positions the bell action instead of
 * the padded custom Row, and the end padding set by isCompact is not applied.
 */
@Preview(
    name = "Masthead with back button, centred title, and action button",
    group = "Masthead"
)
@Composable
fun MastheadShowKaseBackButtonCentredTitleOneActionPreview() {
    val context = LocalContext.current
    val actions: @Composable RowScope.() -> Unit = {
        ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
            Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
        }
    }
    ShowKasePreview(
        {
            Masthead(
                title = "Header Title",
                titleAlignment = TitleAlignment.CENTER,
                actions = actions,
                navigationIcon = {
                    BackButton(
                        onClick = {
                            Toast.makeText(context, "Back clicked", Toast.LENGTH_SHORT).show()
                        }
                    )
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Header Title",
                titleAlignment = TitleAlignment.CENTER,
                actions = actions,
                navigationIcon = {
                    BackButton(
                        onClick = {
                            Toast.makeText(context, "Back clicked", Toast.LENGTH_SHORT).show()
                        }
                    )
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * The title stays on one line. Whether it scrolls as a marquee depends on the width left after the
 * profile slot and the bell action.
 */
@Preview(
    name = "Masthead Long Title",
    group = "Masthead"
)
@Composable
fun MastheadShowkaseLongTitlePreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "<room> for improvement</room>",
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "<room> for improvement</room>",
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                navigationIcon = {
                    ProfileIcon(initials = "AB", imageUrl = null, contentDescription = "") {
                        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}

/**
 * navigationIcon = {} is non-null but empty, so the navigation Box is composed with no content.
 * ProfileIcon is not used here at all, so its image and initials paths are not exercised.
 */
@Preview(
    name = "Masthead Without Profile Image and Initials",
    group = "Masthead"
)
@Composable
fun MastheadShowkaseImageAndInitialsBeingNullPreview() {
    val context = LocalContext.current
    ShowKasePreview(
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {},
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = false,
                isInverted = false
            )
        },
        {
            Masthead(
                title = "Account Services",
                navigationIcon = {},
                actions = {
                    ActionIcon(iconRes = R.drawable.ic_bell, contentDescription = null) {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    }
                },
                isCompact = true,
                isInverted = false
            )
        }
    )
}
