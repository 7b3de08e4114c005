/*
 * Renders a profile screen in Jetpack Compose with a toolbar, a header showing a photo or
 * initials, an optional KYC banner, an optional benefits entry, a contact card, an employment card
 * and a sign-out button pinned to the bottom. ProfileScreen collects the view model's uiState and
 * can re-attach the view model with the locale, month and year, then hands MyProfileScreenData to
 * MyProfileScreenContent, which turns user actions into ProfileScreenEvent values passed to
 * onEvent. The photo flow runs through ProfilePhotoName, ListDialogWithTitle, PhotoSelectorDialog
 * and getClickActionMap. The dialog's option labels also serve as the keys that pick each action.
 * Photo changes go to the card profiles manager from BANKING utilities, while the header reads the
 * photo URI from the session's card profile.
 */
package com.norledex.profile.ui.profilescreen

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.components.brazeCards.isCibc
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.utils.WindowSize
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters.KnowYourClientBannerPresenter
import com.norledex.models.BannerAction
import com.norledex.models.StatusInfoState
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.profile.R
import com.norledex.profile.data.models.MyProfileScreenData
import com.norledex.theme.AppFontFamily
import com.norledex.theme.BankingTheme
import com.norledex.theme.CibcSecureRefColorCibcLightGrey
import com.norledex.theme.spacing
import java.util.Calendar

/**
 * Entry composable for the screen; it reads state only from viewModel.uiState and reports every
 * user action through onEvent, so navigation and editing are handled by the caller.
 */
@Composable
fun ProfileScreen(
    viewModel: MyProfileViewModel,
    reload: Boolean,
    windowSize: WindowSize,
    onEvent: (ProfileScreenEvent) -> Unit,
) {
    // Language code of the first locale in the device configuration list, for example "en" or
    // "fr", read at composition time.
    val currentLocale = LocalConfiguration.current.locales.get(0).language
    // Recomposes the screen each time uiState emits a new value.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on reload, so the block runs on first composition and again only when reload changes
    // value. Going from false to true attaches the view model, while staying true across
    // recompositions does not attach it again.
    LaunchedEffect(reload) {
        if (reload) {
            // Calendar months are zero-based
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            // Month is 1 to 12 after the shift above, so March gives 2 + 1 = 3; the year is read
            // from a separate Calendar instance.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Loads profile data for the given language and month/year; results arrive through
            // uiState and trigger recomposition.
            viewModel.attachViewModel(currentLocale!!, month, year)
        }
    }

    // The Scaffold padding is passed to the content so that it is laid out below the top bar.
    Scaffold(
        topBar = {
            SetupToolbar(
                title = "",
                onBack = { onEvent(ProfileScreenEvent.Back) },
                onAction = {}
            )
        }
    ) { padding ->
        MyProfileScreenContent(
            modifier = Modifier.padding(padding),
            data = uiState.myProfileScreenData,
            state = uiState.knowYourClientBannerUiState,
            onEvent = onEvent,
            onMyBenefits = { onEvent(ProfileScreenEvent.MyBenefits) },
            onKycBannerClick = { onEvent(ProfileScreenEvent.KYCBannerClick) }
        )
    }
}

/**
 * Lays out every section from one MyProfileScreenData. ProfileScreen does not pass onEditPhoto, so
 * the photo link only opens the dialog. Text comes from data getters and from string resources,
 * and edit taps become ProfileScreenEvent values.
 */
@Composable
private fun MyProfileScreenContent(
    modifier: Modifier = Modifier,
    data: MyProfileScreenData,
    state: KnowYourClientBannerUiState?,
    onEvent: (ProfileScreenEvent) -> Unit,
    onMyBenefits: () -> Unit,
    onKycBannerClick: () -> Unit = {},
    onEditPhoto: () -> Unit = {},
) {
    // The Box stacks the sign-out column over the scrolling column. The large bottom padding on
    // the employment card leaves room so the last content can scroll clear of the pinned button.
    Box(
        modifier = modifier.background(MaterialTheme.colors.background)
    ) {
        // Sign Out bottom, kept above the scrolling content
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .background(MaterialTheme.colors.background)
                .zIndex(1f)
        ) {
            // The divider and the background on this column separate the pinned button from
            // content scrolling beneath it, because zIndex 1f draws it on top.
            Divider(color = BankingTheme.colors.outline)
            // The click reads data.getOnSignOff() when tapped, so it calls whatever sign-off
            // callback the data holds at that moment.
            ButtonPrimary(
                Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
                data.getSignOffLabel(),
                onClick = { data.getOnSignOff().invoke() }
            )
        }

        // All sections below scroll together; rememberScrollState keeps the scroll offset across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Header
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BankingTheme.colors.secondary)
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef16,
                        top = MaterialTheme.spacing.generic.sizeRef30,
                        bottom = MaterialTheme.spacing.generic.sizeRef30,
                        end = MaterialTheme.spacing.generic.sizeRef8
                    ),
            ) {
                // The initials are passed as name and appear in the avatar circle only when there
                // is no stored photo.
                ProfilePhotoName(
                    name = data.getInitials(),
                    data = data,
                    onEdit = onEditPhoto
                )

                Text(
                    text = data.getName(),
                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef20),
                    color = Color.White,
                    style = BankingTheme.typography.headingLarge,
                )
            }

            // The KYC banner appears only when every nested check holds: the KYC_Review feature is
            // on, the brand check returns false, a session user exists and needs KYC, and the
            // banner state is non-null and not EMPTY. If any check fails, the section is skipped
            // and nothing takes its place.
            if (BANKING.getRules().hasFeature("KYC_Review")) {
                // A new use case instance is built and invoked on each composition of this block.
                if (!SimpliiBrandProviderUseCase().invoke()) {
                    val user = BANKING.getSessionInfo().getUser()
                    if (user != null) {
                        if (user.isKycRequired()) {
                            if (state != null && state.knowYourClientBannerPresenter != KnowYourClientBannerPresenter.EMPTY) {
                                val bannerState = state.knowYourClientBannerPresenter
                                Row(
                                    modifier = Modifier.padding(
                                        top = MaterialTheme.spacing.generic.sizeRef12,
                                        start = MaterialTheme.spacing.generic.sizeRef16,
                                        end = MaterialTheme.spacing.generic.sizeRef16,
                                        bottom = MaterialTheme.spacing.generic.sizeRef16
                                    )
                                ) {
                                    // The banner title and a single action come from the
                                    // presenter. The action's label is ctaText, and tapping it
                                    // calls onKycBannerClick, which ProfileScreen maps to
                                    // ProfileScreenEvent.KYCBannerClick.
                                    AlertGlobal(
                                        isCibc = isCibc(),
                                        statusInfoState = StatusInfoState(
                                            bannerState.bannerTitle,
                                            listOf(BannerAction(bannerState.ctaText, onKycBannerClick))
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Both the benefits heading and the benefits entry depend on this one flag.
            if (data.getProfileTierInfo().shouldShowEntryPoint) {
                Text(
                    stringResource(R.string.profile_my_benefit).uppercase(),
                    modifier = Modifier.padding(
                        top = MaterialTheme.spacing.generic.sizeRef8,
                        start = MaterialTheme.spacing.generic.sizeRef16
                    ),
                    color = BankingTheme.colors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    style = BankingTheme.typography.allCapsHeading,
                )

                // Receives the smart client tier from the same tier info; the click forwards to
                // onMyBenefits, which emits ProfileScreenEvent.MyBenefits.
                MyBenefits(
                    Modifier
                        .padding(MaterialTheme.spacing.generic.sizeRef16)
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.CenterStart),
                    data.getProfileTierInfo().getSmartClientTier(),
                    { onMyBenefits() }
                )
            }

            // Kotlin's uppercase() uses invariant case rules, so section titles are converted the
            // same way whatever the device locale.
            Text(
                data.getContactInfoTitle().uppercase(),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.generic.sizeRef20,
                    start = MaterialTheme.spacing.generic.sizeRef16
                ),
                color = BankingTheme.colors.textPrimary,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                style = BankingTheme.typography.allCapsHeading,
            )
            // Edit events from the contact rows are passed straight through to the screen's
            // onEvent.
            ContactInformation(
                Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
                data = data,
                onEvent = { event -> onEvent(event) }
            )

            Text(
                data.getEmploymentTitle().uppercase(),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.generic.sizeRef8,
                    start = MaterialTheme.spacing.generic.sizeRef16
                ),
                color = BankingTheme.colors.textPrimary,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                style = BankingTheme.typography.allCapsHeading,
            )
            // The trailing lambda is EmploymentInformation's onEdit; tapping the pencil emits
            // ProfileScreenEvent.EditOccupation.
            EmploymentInformation(
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.generic.sizeRef16,
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    end = MaterialTheme.spacing.generic.sizeRef16,
                    bottom = MaterialTheme.spacing.generic.sizeRef124
                ),
                data.getOccupation()
            ) {
                onEvent(ProfileScreenEvent.EditOccupation)
            }
        }
    }
}

/**
 * Shows the avatar and the add/edit photo link, and owns the open/closed state of the photo
 * dialog. openDialog uses remember rather than rememberSaveable, so an open dialog closes when the
 * activity is recreated.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ProfilePhotoName(
    modifier: Modifier = Modifier,
    name: String,
    data: MyProfileScreenData,
    onEdit: () -> Unit,
) {
    var openDialog by remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef56)
                .background(BankingTheme.colors.background, CircleShape)
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // A null or empty stored URI shows the initials; otherwise Glide loads the URI string
            // and crops it to fill the 56 circle.
            if (BANKING.getSessionInfo().getCardProfile().getPhotoUri().isNullOrEmpty()) {
                Text(
                    text = name,
                    color = BankingTheme.colors.secondary,
                    style = BankingTheme.typography.heading
                )
            } else {
                GlideImage(
                    model = BANKING.getSessionInfo().getCardProfile().getPhotoUri(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(MaterialTheme.spacing.generic.sizeRef56)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
            // Runs on every composition of this Box and writes the current option list into data.
            // ListDialogWithTitle reads the list back through getListItems, so the labels always
            // match whether a photo currently exists.
            data.setListItems(dialogItems())
        }

        Text(
            data.getAddEditProfilePhoto(),
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef8,
                    start = MaterialTheme.spacing.generic.sizeRef12,
                    bottom = MaterialTheme.spacing.generic.sizeRef8
                )
                .clickable {
                    // The dialog is opened first, then onEdit is notified; with the default
                    // onEdit, only the dialog opens.
                    openDialog = true
                    onEdit()
                },
            color = Color.White,
            fontWeight = FontWeight.Light,
            fontFamily = AppFontFamily,
            textDecoration = TextDecoration.Underline,
            style = BankingTheme.typography.bodySmall
        )

        // The dialog stays in composition while openDialog is true. Its onDismiss sets the flag
        // back to false, which removes the dialog and discards its remembered state.
        if (openDialog) {
            ListDialogWithTitle(
                title = data.getDialogTitle(),
                items = data.getListItems(),
                onDismiss = { openDialog = false },
            )
        }
    }
}

/**
 * Builds the labels shown in the photo dialog: take photo, choose photo, remove (only when a photo
 * exists) and cancel, in that order. For example, with a stored photo the list has 4 entries, and
 * without one it has 3. These strings are also the keys in getClickActionMap, so both must resolve
 * the same resources.
 */
@Composable
private fun dialogItems(): List<String> {
    val items = mutableListOf(
        stringResource(id = R.string.take_photo),
        stringResource(id = R.string.choose_photo)
    )
    val currentPhotoPath = BANKING.getSessionInfo().getCardProfile().getPhotoUri()
    if (!currentPhotoPath.isNullOrEmpty()) {
        items.add(stringResource(id = R.string.remove_current_thumbnail))
    }
    items.add(stringResource(id = R.string.cancel))
    return items
}

/**
 * Returns the edit-photo title when a photo URI is stored and the add-photo title when it is null
 * or empty.
 */
@Composable
private fun dialogTitle(): String {
    val currentPhotoPath = BANKING.getSessionInfo().getCardProfile().getPhotoUri()
    return if (!currentPhotoPath.isNullOrEmpty()) {
        stringResource(id = R.string.component_photoselector_edit_photo)
    } else {
        stringResource(id = R.string.component_photoselector_add_photo)
    }
}

/**
 * Returns the stored photo URI, or an empty string when it is null or empty, so callers never
 * receive null.
 */
@Composable
private fun photoURI(): String {
    val currentPhotoPath = BANKING.getSessionInfo().getCardProfile().getPhotoUri()
    return if (!currentPhotoPath.isNullOrEmpty()) {
        BANKING.getSessionInfo().getCardProfile().getPhotoUri()
    } else {
        ""
    }
}

/**
 * Hosts the photo dialog together with the three activity result launchers it needs. Each finished
 * action sets shouldDismissAlert, and that flag closes the dialog through onDismiss.
 */
@Composable
private fun ListDialogWithTitle(
    title: String,
    items: List<String>,
    onDismiss: () -> Unit,
) {
    // The manager that setPhoto and clearPhoto are called on for every photo change made from this
    // dialog.
    val cardProfilesManager = BANKING.getUtilities().getCardProfilesManager()
    // Shared between callbacks: the permission callback stores the new media entry here, and the
    // camera callback later reads the same entry to save or delete it.
    var imageUri by remember {
        mutableStateOf<Uri?>(null)
    }
    // Any true value makes the LaunchedEffect below call onDismiss; the cancel and remove actions
    // set it through setShouldDismiss.
    var shouldDismissAlert = remember { mutableStateOf(false) }
    val contentResolver = LocalContext.current.contentResolver
    // A null uri means the user left the picker without choosing; the photo is unchanged, but the
    // dialog still closes.
    val singlePhotoPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(), onResult = { uri ->
            imageUri = uri
            if (uri != null) {
                // Kept across restarts where the picker allows it; a picker that falls back to a
                // provider without persistable grants refuses, and the photo is stored all the same.
                try {
                    contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: SecurityException) {
                }
                // The picked content URI is stored as a string with the manager.
                cardProfilesManager.setPhoto(uri.toString())
            }
            shouldDismissAlert.value = true
        })

    // TakePicture reports only success or failure. The picture lands in the entry already stored
    // in imageUri. On failure or cancel that empty entry is deleted and the photo is left
    // unchanged, but the dialog still closes.
    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(), onResult = {
            if (it) {
                cardProfilesManager.setPhoto(imageUri?.toString())
            } else {
                imageUri?.let { uri -> contentResolver.delete(uri, null, null) }
            }
            shouldDismissAlert.value = true
        })
    // Take photo first asks for the CAMERA permission. If it is denied, no entry is created,
    // shouldDismissAlert stays false and the dialog stays open.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                // The camera writes the picture into a freshly created media entry
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                // Stored before launching so that the camera callback can find the entry after the
                // capture returns.
                imageUri = uri
                // insert can return null; in that case the camera is not launched and the dialog
                // stays open.
                if (uri != null) {
                    cameraLauncher.launch(uri)
                }
            }
        })

    // LaunchedEffect(Unit) calls onDismiss once while the flag is true. The parent then removes
    // this composable, so the next opening starts again with the flag false.
    if (shouldDismissAlert.value)
        LaunchedEffect(Unit) { onDismiss() }

    // The trailing lambda lets the click map set the dismiss flag for actions that finish at once,
    // namely remove and cancel.
    PhotoSelectorDialog(title, items, onDismiss, permissionLauncher, singlePhotoPickerLauncher) {
        shouldDismissAlert.value = it
    }
}

/**
 * Shows a plain list dialog in which each label is a clickable row. Its actions are looked up by
 * label text from getClickActionMap, using the launchers passed in by the caller.
 */
@Composable
fun PhotoSelectorDialog(
    title: String,
    items: List<String>,
    onDismiss: () -> Unit,
    permissionLauncher: ActivityResultLauncher<String>,
    singlePhotoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    setShouldDismiss: (Boolean) -> Unit
) {
    // Maps each label string to its action; the map is built before the dialog so every row can
    // look up its action.
    val map = getClickActionMap(permissionLauncher, singlePhotoPickerLauncher, setShouldDismiss)

    // With no confirm button, dismissing the dialog from outside calls onDismiss directly rather
    // than through the dismiss flag.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(text = title) },
        text = {
            Column {
                items.forEach {
                    // The lookup uses the row's own text, so a label with no matching key in the
                    // map does nothing when tapped.
                    Text(text = it, modifier = Modifier.clickable { map[it]?.invoke() })
                }
            }
        }
    )
}

/**
 * Resolves the four option labels from resources and pairs each one with its action. The map is
 * remembered with the manager instance as key, so the same lambdas and label keys are reused
 * across recompositions until that instance changes.
 */
@Composable
private fun getClickActionMap(
    permissionLauncher: ActivityResultLauncher<String>,
    singlePhotoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    setShouldDismiss: (Boolean) -> Unit
): Map<String, () -> Unit> {
    val cardProfilesManager = BANKING.getUtilities().getCardProfilesManager()
    val takePhoto = stringResource(id = R.string.take_photo)
    val choosePhoto = stringResource(id = R.string.choose_photo)
    val removeThumbnail = stringResource(id = R.string.remove_current_thumbnail)
    val cancel = stringResource(id = R.string.cancel)
    return remember(cardProfilesManager) {
        mapOf(
            takePhoto to { permissionLauncher.launch(Manifest.permission.CAMERA) },
            choosePhoto to {
                // Launches the system visual media picker with a default request; the result
                // reaches the picker callback in ListDialogWithTitle.
                singlePhotoPickerLauncher.launch(
                    PickVisualMediaRequest()
                )
            },
            removeThumbnail to { cardProfilesManager.clearPhoto(); setShouldDismiss(true) },
            cancel to { setShouldDismiss(true) }
        )
    }
}

/**
 * Builds one bordered card with rows in a fixed order: address, a divider, home phone, mobile,
 * business phone, another divider, then email. Only the address, mobile and email rows show an
 * edit icon, and each emits its own edit event.
 */
@Composable
private fun ContactInformation(
    modifier: Modifier,
    data: MyProfileScreenData,
    onEvent: (ProfileScreenEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .border(
                BorderStroke(MaterialTheme.spacing.generic.sizeRef1, CibcSecureRefColorCibcLightGrey),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .background(CibcSecureRefColorCibcLightGrey, RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
    ) {

        // primary = true gives this row 16 vertical padding instead of 10, which sets the address
        // and email rows apart from the phone rows.
        ContactInfoData(
            modifier = Modifier.fillMaxWidth(),
            primary = true,
            title = data.getHomeAddressTitle(),
            value = data.addressInfo(),
            secondaryValue = "",
            showEdit = true,
            onEdit = { onEvent(ProfileScreenEvent.EditAddress) }
        )
        HorizontalDivider(
            MaterialTheme.spacing.generic.sizeRef1,
            Modifier.padding(
                start = MaterialTheme.spacing.generic.sizeRef12,
                end = MaterialTheme.spacing.generic.sizeRef12
            )
        )
        // The home phone row is display only; showEdit is false, so onEdit is never reachable.
        ContactInfoData(
            modifier = Modifier.fillMaxWidth(),
            title = data.getHomePhoneTitle(),
            value = data.getHomePhoneNumber(),
            secondaryValue = "",
            showEdit = false,
            onEdit = {}
        )
        ContactInfoData(
            modifier = Modifier.fillMaxWidth(),
            title = data.getMobilePhoneTitle(),
            value = data.getMobileNumber(),
            secondaryValue = "",
            showEdit = true,
            onEdit = { onEvent(ProfileScreenEvent.EditMobile) }
        )
        // The extension appears as a second line under the business number only when
        // getExtension() is non-empty.
        ContactInfoData(
            modifier = Modifier.fillMaxWidth(),
            title = data.getBusinessPhoneTitle(),
            value = data.getWorkNumber(),
            secondaryValue = data.getExtension(),
            showEdit = false,
            onEdit = {}
        )

        HorizontalDivider(
            MaterialTheme.spacing.generic.sizeRef1,
            Modifier.padding(
                start = MaterialTheme.spacing.generic.sizeRef12,
                end = MaterialTheme.spacing.generic.sizeRef12
            )
        )
        ContactInfoData(
            modifier = Modifier.fillMaxWidth(),
            primary = true,
            title = data.getEmailAddressTitle(),
            value = data.getEmailAddress(),
            secondaryValue = "",
            showEdit = true,
            onEdit = { onEvent(ProfileScreenEvent.EditEmail) }
        )
    }
}


/**
 * Shows the occupation category, the description and, when present, the detailed description, with
 * a pencil icon that calls onEdit.
 */
@Composable
private fun EmploymentInformation(
    modifier: Modifier,
    occupation: MyProfileScreenData.Occupation,
    onEdit: () -> Unit,
) {
    Column(
        modifier = modifier
            .border(
                BorderStroke(MaterialTheme.spacing.generic.sizeRef1, CibcSecureRefColorCibcLightGrey),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .background(CibcSecureRefColorCibcLightGrey, RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
        ) {
            Column(
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    stringResource(id = R.string.profile_title_occupation_category),
                    color = BankingTheme.colors.textSecondary,
                    style = BankingTheme.typography.bodySmall
                )
                Text(
                    text = occupation.getCategory(),
                    modifier = Modifier.wrapContentWidth(),
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.bodySmallSemiBold
                )
                Text(
                    stringResource(id = R.string.profile_title_occupation_description),
                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef16),
                    color = BankingTheme.colors.textSecondary,
                    style = BankingTheme.typography.bodySmall
                )
                Text(
                    text = occupation.getDescription(),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = MaterialTheme.spacing.generic.sizeRef8),
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.bodySmallSemiBold
                )
                // isNotBlank hides the detailed section for an empty or whitespace-only value, so
                // a value of "  " shows neither label nor text.
                if (occupation.getDetailedDescription().isNotBlank()) {
                    Text(
                        stringResource(id = R.string.profile_title_occupation_detailed_description),
                        modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef16),
                        color = BankingTheme.colors.textSecondary,
                        style = BankingTheme.typography.bodySmall
                    )
                    Text(
                        text = occupation.getDetailedDescription(),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(end = MaterialTheme.spacing.generic.sizeRef8),
                        color = BankingTheme.colors.textPrimary,
                        style = BankingTheme.typography.bodySmallSemiBold
                    )
                }
            }

            // Drawn after the column inside the Box, so it overlaps the text area at the
            // center-right edge; only the icon is clickable, not the whole card.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit_pencil),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef16,
                        end = MaterialTheme.spacing.generic.sizeRef16
                    )
                    .clickable { onEdit() }
            )
        }
    }
}

/**
 * Renders one contact row as a title, a value and an optional second value, with an optional edit
 * icon aligned to the right.
 */
@Composable
private fun ContactInfoData(
    modifier: Modifier,
    primary: Boolean = false,
    title: String,
    value: String,
    secondaryValue: String,
    showEdit: Boolean,
    onEdit: () -> Unit,
) {
    Box(modifier = modifier) {
        // Vertical padding is 16 for primary rows and 10 otherwise; horizontal padding is always
        // 16.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                    vertical = if (primary) MaterialTheme.spacing.generic.sizeRef16 else MaterialTheme.spacing.generic.sizeRef10
                )
        ) {
            Text(
                title,
                color = BankingTheme.colors.textSecondary,
                style = BankingTheme.typography.bodySmall
            )
            Text(
                text = value,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = MaterialTheme.spacing.generic.sizeRef10),
                color = BankingTheme.colors.textPrimary,
                style = BankingTheme.typography.bodySmallSemiBold
            )
            // Checks isNotEmpty rather than isNotBlank, so a whitespace-only secondaryValue still
            // adds an (empty-looking) line.
            if (secondaryValue.isNotEmpty()) {
                Text(
                    text = secondaryValue,
                    modifier = Modifier.wrapContentWidth(),
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.bodySmallSemiBold
                )
            }
        }
        // Without showEdit no icon is drawn, so onEdit cannot fire for that row.
        if (showEdit) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit_pencil),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        start = MaterialTheme.spacing.generic.sizeRef16,
                        end = MaterialTheme.spacing.generic.sizeRef16
                    )
                    .clickable {
                        onEdit()
                    }
            )
        }
    }
}

/**
 * Applies the caller's modifier first, so the padding set by ContactInformation insets the
 * full-width line by 12 on each side.
 */
@Composable
private fun HorizontalDivider(
    thickness: Dp,
    modifier: Modifier
) {
    Divider(
        modifier = modifier.fillMaxWidth(),
        thickness = thickness
    )
}

/**
 * Builds the top bar with a back icon that calls onBack and an edit icon that calls onAction. The
 * title is centered by filling the width and then wrapping to the text width. ProfileScreen passes
 * an empty title and a no-op onAction, so the edit icon has no effect there.
 */
@Composable
private fun SetupToolbar(
    modifier: Modifier = Modifier,
    title: String,
    onBack: () -> Unit,
    onAction: () -> Unit
) {
    // Uses the theme background so the bar matches the screen body below it.
    val background = MaterialTheme.colors.background
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentWidth(align = Alignment.CenterHorizontally)
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                    contentDescription = null
                )
            }
        },
        actions = {
            IconButton(onClick = onAction) {
                Icon(
                    imageVector = Icons.Outlined.Edit,
                    contentDescription = null
                )
            }
        },
        backgroundColor = background
    )
}
