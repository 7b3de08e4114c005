package com.norledex.edeposit.ui.workflow

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miteksystems.misnap.params.SDKConstants
import com.miteksystems.misnapcontroller.MiSnapFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's side of the MiSnap capture session of one capture screen. It keeps the session's
 * capture mode and torch in step with the screen, takes the picture when asked to (manual
 * capture), and reports the captured image or a failed frame check to the screen's
 * [MiSnapWrapperListener].
 *
 * The camera preview is the [MiSnapFragment] the screen adds to the activity; a capture takes the
 * frame that preview shows and hands it back as JPEG bytes under the SDK's result extras.
 */
class EDepositMiSnapWrapper(private val fragment: Fragment, private val listener: MiSnapWrapperListener) {

    /** The checks the analysis runs on each frame before one is accepted. */
    enum class FrameCheck {
        FRAME_MIN_BRIGHTNESS_CHECK,
        FRAME_MAX_BRIGHTNESS_CHECK,
        FRAME_HORIZONTAL_MINFILL_CHECK,
        FRAME_SHARPNESS_CHECK,
        FRAME_MAX_SKEW_ANGLE_CHECK,
        FRAME_FOUR_CORNER_CONFIDENCE_CHECK
    }

    var isAutoCapture: Boolean = true
        private set

    var isTorchOn: Boolean = false
        private set

    init {
        fragment.lifecycleScope.launch {
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                captureRequests.collect { captureCurrentFrame() }
            }
        }
    }

    /** Auto capture lets the analysis take the picture; manual capture waits for the user. */
    fun setCaptureMode(autoCapture: Boolean) {
        isAutoCapture = autoCapture
    }

    fun onTorchButtonClicked(turnOn: Boolean) {
        isTorchOn = turnOn
    }

    /**
     * Takes the frame the camera preview shows. Without a preview on screen the frame fails the
     * fill check (no cheque in view), so the screen tells the user to move closer.
     */
    fun captureCurrentFrame() {
        val activity = fragment.activity ?: return
        val preview = activity.supportFragmentManager
            .findFragmentByTag(MiSnapFragment::class.simpleName)?.view
        val jpeg = preview?.let { toJpeg(it) }
        if (jpeg == null) {
            listener.onFailedCheck(FrameCheck.FRAME_HORIZONTAL_MINFILL_CHECK)
            return
        }
        val result = Intent()
            .putExtra(SDKConstants.PICTURE, jpeg)
            .putExtra(SDKConstants.RESULT_CODE, if (isAutoCapture) RESULT_SUCCESS_VIDEO else RESULT_SUCCESS_STILL)
        listener.imageCaptured(result)
    }

    private fun toJpeg(view: View): ByteArray? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            out.toByteArray()
        }
    }

    companion object {
        const val RESULT_SUCCESS_VIDEO = "SuccessVideo"
        const val RESULT_SUCCESS_STILL = "SuccessStillCamera"
        private const val JPEG_QUALITY = 90

        /** Manual capture requests, taken by the wrapper of the capture screen on screen. */
        private val captureRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** Asks the capture screen on screen to take its current frame. */
        @JvmStatic
        fun requestCapture() {
            captureRequests.tryEmit(Unit)
        }
    }
}

/**
 * The capture session of a capture screen, created on first use with the screen as its listener.
 */
fun <F> F.eDepositMiSnapWrapper(): Lazy<EDepositMiSnapWrapper> where F : Fragment, F : MiSnapWrapperListener =
    lazy(LazyThreadSafetyMode.NONE) { EDepositMiSnapWrapper(this, this) }
