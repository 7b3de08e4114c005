/*
 * Routes results back into the deposit form, and each instance handles the single kind it was
 * built with. A picture from the capture screen must have an OK code, a success result code and
 * picture bytes before the bytes go to the view model for the matching side; if any check fails,
 * the result is dropped silently. A granted camera permission opens the capture activity for that
 * side along with its job settings, while a denied permission shows an alert instead. The mismatch
 * kind copies the proposed amount into the amount field and accepts it.
 */
package com.norledex.edeposit.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.edeposit.R
import com.norledex.edeposit.ui.EDepositChequeCaptureActivity
import com.norledex.edeposit.ui.workflow.EDepositMiSnapWrapper
import org.json.JSONObject

/**
 * The results the deposit form waits for, by [kind]:
 * 0 the user took the amount read on the cheque (mismatched amount dialog);
 * 1, 2 the capture screen returned the front or back picture;
 * 3, 4 the camera permission was answered before capturing the front or back.
 */
class ChequeCaptureResultListener<T>(
    private val fragment: EDepositLandingFragment,
    private val kind: Int
) : ActivityResultCallback<T>, FragmentResultListener {

    override fun onActivityResult(result: T) {
        // Kinds with no branch here, including 0, do nothing. The cast of result follows kind, so
        // an instance must be registered for the result type its kind expects: ActivityResult for
        // 1 and 2, Boolean for 3 and 4. Otherwise the cast throws.
        when (kind) {
            KIND_FRONT_CAPTURED, KIND_BACK_CAPTURED -> onPictureTaken(result as ActivityResult)
            KIND_FRONT_PERMISSION -> onPermission(result as Boolean, ChequeImage.ChequeImageType.FRONT)
            KIND_BACK_PERMISSION -> onPermission(result as Boolean, ChequeImage.ChequeImageType.BACK)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only kind 0 acts on fragment results, and it reads neither requestKey nor the bundle.
        if (kind == KIND_MISMATCH_CONFIRMED) {
            // The field receives the proposed amount in cents as a plain integer string, for
            // example "12345" for 12345 cents, before the view model accepts it.
            fragment.binding.amountView.setContent(
                fragment.viewModel.errorStateFormData.value.proposedAmountCents.toString()
            )
            fragment.viewModel.acceptProposedAmount()
        }
    }

    private fun onPictureTaken(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val extras = result.data?.extras ?: return
        val code = extras.getString(RESULT_CODE)
        // Only the video and still success codes count; any other code, or none at all, leaves the
        // picture unset.
        if (code != EDepositMiSnapWrapper.RESULT_SUCCESS_VIDEO && code != EDepositMiSnapWrapper.RESULT_SUCCESS_STILL) return
        val picture = extras.getByteArray(PICTURE) ?: return
        if (kind == KIND_FRONT_CAPTURED) {
            fragment.viewModel.setFrontChequeBytes(picture)
        } else {
            fragment.viewModel.setBackChequeBytes(picture)
        }
    }

    private fun onPermission(granted: Boolean, side: ChequeImage.ChequeImageType) {
        if (!granted) {
            EDepositAlertFragment.show(
                message = fragment.getString(R.string.edeposit_camera_permission_required),
                fragmentManager = fragment.childFragmentManager
            )
            return
        }
        // The side travels twice: once as a serializable extra that the capture view model's
        // factory reads, and once as JSON job settings naming CheckFront or CheckBack.
        val intent = Intent(fragment.requireContext(), EDepositChequeCaptureActivity::class.java)
            .putExtra(EDepositImageCaptureViewModelFactory.EXTRA_CHEQUE_IMAGE_TYPE, side)
            .putExtra(
                JOB_SETTINGS,
                JSONObject().put(
                    "MiSnapDocumentType",
                    if (side == ChequeImage.ChequeImageType.FRONT) "CheckFront" else "CheckBack"
                ).toString()
            )
        // Each side is launched through its own launcher, so a returned picture can be matched to
        // the side it was taken for.
        if (side == ChequeImage.ChequeImageType.FRONT) {
            fragment.frontCaptureLauncher.launch(intent)
        } else {
            fragment.backCaptureLauncher.launch(intent)
        }
    }

    companion object {
        const val KIND_MISMATCH_CONFIRMED = 0
        const val KIND_FRONT_CAPTURED = 1
        const val KIND_BACK_CAPTURED = 2
        const val KIND_FRONT_PERMISSION = 3
        const val KIND_BACK_PERMISSION = 4
        /**
         * These extra keys must match the keys the capture screen writes and reads, or pictures,
         * result codes and settings are not found.
         */
        const val PICTURE = "com.miteksystems.misnap.PICTURE"
        const val RESULT_CODE = "com.miteksystems.misnap.ResultCode"
        const val JOB_SETTINGS = "misnap.miteksystems.com.JobSettings"
    }
}
