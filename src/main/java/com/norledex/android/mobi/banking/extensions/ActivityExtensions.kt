package com.norledex.android.mobi.banking.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.component.masthead.MastheadNavigationType

/**
 * The intent that opens the screen of a launcher action inside this app, carrying the bundle.
 */
fun Activity.navigateLauncherActionIntent(action: String, bundle: Bundle? = null): Intent {
    val intent = Intent(action)
    bundle?.let { intent.putExtras(it) }
    SidePanelDrawerController().resolveLauncher(this, intent)
    return intent
}

/**
 * Opens the screen of a launcher action, with the bundle as its extras. A request code above 0
 * starts it for a result.
 */
fun Activity.navigateLauncherAction(action: String, bundle: Bundle? = null, requestCode: Int = 0) {
    val intent = navigateLauncherActionIntent(action, bundle)
    if (requestCode > 0) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

/**
 * As [Activity.navigateLauncherAction], for callers that hold the activity (web page callbacks).
 */
@JvmName("navigateLauncherActionFrom")
fun navigateLauncherAction(context: Activity, action: String, bundle: Bundle? = null, requestCode: Int = 0) {
    context.navigateLauncherAction(action, bundle, requestCode)
}

/**
 * Opens the launch screen (for example sign-on or My Accounts) so that it continues to the deep
 * link's screen: the deep link's extras travel along and its action goes in "EXTRA_DEEP_LINK".
 */
fun Activity.navigateLauncherIntent(bundle: Bundle?, requestCode: Int, deepLinkIntent: Intent, launchIntent: Intent) {
    deepLinkIntent.extras?.let { launchIntent.putExtras(it) }
    bundle?.let { launchIntent.putExtras(it) }
    deepLinkIntent.action?.let { launchIntent.putExtra("EXTRA_DEEP_LINK", it) }
    SidePanelDrawerController().resolveLauncher(this, launchIntent)
    if (requestCode > 0) {
        startActivityForResult(launchIntent, requestCode)
    } else {
        startActivity(launchIntent)
    }
}

/**
 * The fragment's host as a banking screen; fails when the fragment is not attached to one.
 */
fun Fragment.requireBankingActivity(): BankingActivity =
    requireActivity() as? BankingActivity
        ?: throw IllegalStateException("Fragment $this is not attached to a BankingActivity")

/**
 * As [Fragment.requireBankingActivity], for callers that hold the fragment: its host as a banking
 * screen; fails when the fragment is not attached to one.
 */
@JvmName("requireBankingActivityOf")
fun requireBankingActivity(fragment: Fragment): BankingActivity = fragment.requireBankingActivity()

/**
 * The masthead toolbar of the screen's layout (id actionbar), or null when the layout has none.
 */
private fun BankingActivity.mastheadToolbar(): Toolbar? = findViewById(R.id.actionbar)

/**
 * Makes the layout's masthead toolbar the support action bar, showing the title (none when null)
 * and the navigation button of the type. The button runs onNavigate; without one it does what the
 * type says: DRAWER toggles the side panel, BACK goes back through onBackNavigate, CLOSE closes
 * the screen. NONE shows no button.
 */
private fun BankingActivity.setupMasthead(
    title: CharSequence?,
    navigationType: MastheadNavigationType,
    onNavigate: ((View) -> Unit)?
): ActionBar? {
    val toolbar = mastheadToolbar()
    if (toolbar != null) {
        setSupportActionBar(toolbar)
    }
    val actionBar = supportActionBar ?: return null
    actionBar.setDisplayShowTitleEnabled(title != null)
    actionBar.title = title
    when (navigationType) {
        MastheadNavigationType.DRAWER -> {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu)
            actionBar.setHomeActionContentDescription(R.string.drawer_open)
        }
        MastheadNavigationType.BACK -> {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            actionBar.setHomeActionContentDescription(R.string.accessibility_button_go_back)
        }
        MastheadNavigationType.CLOSE -> {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
            actionBar.setHomeActionContentDescription(R.string.close_button_content_description)
        }
        MastheadNavigationType.NONE -> actionBar.setDisplayHomeAsUpEnabled(false)
    }
    // Set after setSupportActionBar, which installs its own navigation listener.
    toolbar?.setNavigationOnClickListener { view ->
        if (onNavigate != null) {
            onNavigate(view)
        } else {
            when (navigationType) {
                MastheadNavigationType.DRAWER -> drawerController?.togglePanel()
                MastheadNavigationType.BACK -> onBackNavigate(view)
                MastheadNavigationType.CLOSE -> finish()
                MastheadNavigationType.NONE -> Unit
            }
        }
    }
    return actionBar
}

/**
 * Sets up the masthead with the title and the navigation button of the type; onClick (when given)
 * replaces the button's default action. An icon resource replaces the button's icon. The
 * knowledge (help) icon is shown in the masthead only when asked for and present in the layout.
 */
@JvmOverloads
fun BankingActivity.setupSupportActionbar(
    title: CharSequence? = null,
    onClick: View.OnClickListener? = null,
    navigationType: MastheadNavigationType = MastheadNavigationType.DRAWER,
    @DrawableRes iconResource: Int? = null,
    showKnowledgeIcon: Boolean = false
): ActionBar? {
    val actionBar = setupMasthead(title, navigationType, onClick?.let { listener -> { view: View -> listener.onClick(view) } })
    iconResource?.let { actionBar?.setHomeAsUpIndicator(it) }
    findViewById<View?>(R.id.masthead_knowledge_icon)?.visibility = if (showKnowledgeIcon) View.VISIBLE else View.GONE
    return actionBar
}

/**
 * Sets up the masthead with the title and the navigation button of the type, with its default
 * action.
 */
fun BankingActivity.setupSupportActionbar(title: CharSequence?, navigationType: MastheadNavigationType): ActionBar? =
    setupSupportActionbar(title, null, navigationType)

/**
 * The masthead of a screen opened from a deep link, which has no screen of the app under it: the
 * title and the navigation button of the type, whose tap closes the screen.
 */
fun BankingActivity.setupSupportActionbarForDeepLink(title: CharSequence?, navigationType: MastheadNavigationType): ActionBar? =
    setupSupportActionbar(title, View.OnClickListener { finish() }, navigationType)

/**
 * As [BankingActivity.setupSupportActionbar], for callers that hold the activity: the masthead
 * with the title and the navigation button of the type, the button running onClick.
 */
@JvmName("setupSupportActionbarOf")
fun setupSupportActionbar(
    activity: BankingActivity,
    title: CharSequence?,
    onClick: () -> Unit,
    navigationType: MastheadNavigationType
): ActionBar? = activity.setupSupportActionbar(title, { onClick() }, navigationType)

/**
 * The masthead of the offers screens: the title and a close button, which runs onClick when given
 * and otherwise closes the screen.
 */
fun BankingActivity.setupOffersSupportActionbar(title: CharSequence?, onClick: View.OnClickListener?): ActionBar? =
    setupSupportActionbar(title, onClick, MastheadNavigationType.CLOSE)

/**
 * The masthead of the screens that can be shown with the lower navigation bar: with the bar, the
 * screen is reached from it, so the button of actionType replaces the one of navigationType.
 * merchArea (when given) is the action of the navigation button.
 */
@JvmOverloads
fun BankingActivity.setupUpdatedSupportActionBar(
    hasLowerNavigationBar: Boolean,
    title: CharSequence?,
    merchArea: (() -> Unit)? = null,
    navigationType: MastheadNavigationType = MastheadNavigationType.DRAWER,
    actionType: MastheadNavigationType = MastheadNavigationType.BACK
): ActionBar? {
    val type = if (hasLowerNavigationBar) actionType else navigationType
    return setupMasthead(title, type, merchArea?.let { action -> { _: View -> action() } })
}

/**
 * The masthead of the consent (CDCC) screens: no title and the navigation button of the type, with
 * a sign out action at its end that runs the action.
 */
fun BankingActivity.setupSupportActionbarCDCC(action: () -> Unit, navigationType: MastheadNavigationType): ActionBar? {
    val actionBar = setupMasthead(null, navigationType, null)
    val toolbar = mastheadToolbar() ?: return actionBar
    val signOut = toolbar.findViewById<TextView?>(R.id.masthead_cdcc_sign_out) ?: TextView(this).apply {
        id = R.id.masthead_cdcc_sign_out
        setText(R.string.signon_main_sign_out)
        toolbar.addView(this, Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }
    signOut.setOnClickListener { action() }
    return actionBar
}

/**
 * Colours the masthead (its background and the status bar) and gives its navigation button the
 * icon and content description; onClick (when given) replaces the button's action.
 */
fun BankingActivity.setupSupportActonBarAttributes(
    @ColorRes backgroundColor: Int,
    @ColorRes statusBarColor: Int,
    @DrawableRes navigationIcon: Int,
    @StringRes navigationContentDescription: Int,
    onClick: View.OnClickListener?
) {
    val toolbar = mastheadToolbar()
    toolbar?.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))
    window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    supportActionBar?.let { actionBar ->
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(navigationIcon)
        actionBar.setHomeActionContentDescription(navigationContentDescription)
    }
    if (onClick != null) {
        toolbar?.setNavigationOnClickListener(onClick)
    }
}

/**
 * The masthead with the title and the navigation button of the type [navigation], whose tap runs
 * onClick (when given).
 */
fun BankingActivity.setupSupportActionbar(
    title: CharSequence?,
    onClick: () -> Unit,
    navigation: MastheadNavigationType
): ActionBar? = setupMasthead(title, navigation) { _: View -> onClick() }

/**
 * The same with the navigation type named [navType], an icon resource replacing the button's icon
 * and the knowledge (help) icon shown when asked for.
 */
fun BankingActivity.setupSupportActionbar(
    title: CharSequence?,
    onClick: () -> Unit,
    navType: MastheadNavigationType,
    @DrawableRes iconResource: Int?,
    showKnowledgeIcon: Boolean
): ActionBar? =
    setupSupportActionbar(title, View.OnClickListener { onClick() }, navType, iconResource, showKnowledgeIcon)

/**
 * Sets the masthead's title text.
 */
fun BankingActivity.setupSupportActonBarAttributes(titleText: CharSequence?) {
    supportActionBar?.let { actionBar ->
        actionBar.setDisplayShowTitleEnabled(titleText != null)
        actionBar.title = titleText
    }
}
