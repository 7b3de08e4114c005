package com.norledex.edeposit.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.edeposit.ui.viewmodel.EDepositImageCaptureViewModel
import com.norledex.edeposit.ui.workflow.EDepositMiSnapWrapper

/**
 * The e-deposit settings kept on the device: whether capture starts in automatic mode for each side
 * of the cheque, and which capture help the user has already seen.
 */
class EDepositSettings(private val preferences: SharedPreferences) {

    fun getEDepositAutocaptureFrontEnabled(): Boolean = preferences.getBoolean(KEY_AUTOCAPTURE_FRONT, true)

    fun setEDepositAutocaptureFrontEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(KEY_AUTOCAPTURE_FRONT, enabled).apply()

    fun getEDepositAutocaptureBackEnabled(): Boolean = preferences.getBoolean(KEY_AUTOCAPTURE_BACK, true)

    fun setEDepositAutocaptureBackEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(KEY_AUTOCAPTURE_BACK, enabled).apply()

    internal fun isEducated(key: String): Boolean = preferences.getBoolean(key, false)

    internal fun setEducated(key: String) = preferences.edit().putBoolean(key, true).apply()

    companion object {
        const val PREFERENCES = "edeposit_settings"
        private const val KEY_AUTOCAPTURE_FRONT = "autocapture_front"
        private const val KEY_AUTOCAPTURE_BACK = "autocapture_back"
    }
}

/** The e-deposit feature of the banking module. */
class EDepositFeature(context: Context) {
    val settings = EDepositSettings(context.getSharedPreferences(EDepositSettings.PREFERENCES, Context.MODE_PRIVATE))
}

val BANKING.edeposit: EDepositFeature
    get() = EDepositFeature(applicationContext)

/**
 * A piece of help the user is shown until they have seen it once: [requiresUserEducation] is true
 * until [markEducated] is called.
 */
class UserEducation(private val key: String) {
    fun requiresUserEducation(): Boolean = !BANKING.edeposit.settings.isEducated(key)

    fun markEducated() = BANKING.edeposit.settings.setEducated(key)
}

/** The help popup that explains automatic capture and the switch to manual mode. */
val AUTOCAPTURE_HELP_POPUP = UserEducation("autocapture_help_popup")

/** Whether the device has a camera flash the capture can use as a torch. */
fun Activity.hasTorch(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

/**
 * A small popup with the text of the resource (HTML allowed), shown in the middle of the screen;
 * tapping outside closes it. Null when the context is no activity with a window to show it on.
 */
fun Context.openPopup(@StringRes textRes: Int): CapturePopup? {
    val activity = this as? Activity ?: return null
    val anchor = activity.window?.decorView ?: return null
    return CapturePopup(activity, HtmlCompat.fromHtml(getString(textRes), HtmlCompat.FROM_HTML_MODE_LEGACY)).also {
        it.show(anchor)
    }
}

/** The popup opened by [openPopup]. */
class CapturePopup(private val activity: Activity, text: CharSequence) {

    private val popup = PopupWindow(
        TextView(activity).apply {
            this.text = text
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xFFFFFFFF.toInt())
        },
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    /** Whether the screen behind the popup is dimmed. */
    var isBackgroundDimEnabled: Boolean = true

    fun doOnDismiss(action: () -> Unit) {
        popup.setOnDismissListener { action() }
    }

    fun dismiss() = popup.dismiss()

    internal fun show(anchor: android.view.View) {
        anchor.post {
            if (activity.isFinishing) return@post
            popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
            if (isBackgroundDimEnabled) {
                val root = popup.contentView.rootView
                val params = root.layoutParams as? android.view.WindowManager.LayoutParams ?: return@post
                params.flags = params.flags or android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount = DIM_AMOUNT
                activity.windowManager.updateViewLayout(root, params)
            }
        }
    }

    private companion object {
        const val DIM_AMOUNT = 0.5f
    }
}

/** The torch button of the capture screen toggles the flash. */
fun EDepositImageCaptureViewModel.onTorchButtonClicked() = flashButtonClicked()

/**
 * The capture button of the capture screen: auto capture pauses and the picture is taken from the
 * current frame.
 */
fun EDepositImageCaptureViewModel.manuallyCaptureImage() {
    setAutoCapturePaused(true)
    EDepositMiSnapWrapper.requestCapture()
}
