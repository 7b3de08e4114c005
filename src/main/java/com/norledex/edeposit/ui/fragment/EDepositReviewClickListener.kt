/*
 * Handles clicks on the cheque review screen. The action RETAKE relaunches the cheque capture
 * activity for the side under review, and any other action value pops the back stack. The capture
 * intent carries the image type and a JSON job settings string, and it is launched through the
 * fragment's activityResultLauncher so the result returns to that fragment.
 */
package com.norledex.edeposit.ui.fragment

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.edeposit.ui.EDepositChequeCaptureActivity
import org.json.JSONObject

class EDepositReviewClickListener(
    val fragment: EDepositReviewFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            RETAKE -> {
                // The side comes from the fragment's front argument; for example, front = false
                // gives BACK here and "CheckBack" in the job settings below.
                val imageType =
                        if (fragment.args.front) ChequeImage.ChequeImageType.FRONT else ChequeImage.ChequeImageType.BACK
                val intent = Intent(fragment.requireContext(), EDepositChequeCaptureActivity::class.java)
                        .putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", imageType).apply {
                            // Job settings tell the MiSnap capture which side of the cheque to expect
                            JSONObject().also {
                                if (fragment.args.front) {
                                    it.put("MiSnapDocumentType", "CheckFront")
                                } else {
                                    it.put("MiSnapDocumentType", "CheckBack")
                                }
                                // The settings object is passed as a serialized JSON string, not
                                // as a structured extra.
                                putExtra("misnap.miteksystems.com.JobSettings", it.toString())
                            }

                        }

                fragment.activityResultLauncher.launch(intent)
            }
            else -> fragment.findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * Only this value is tested in onClick, so any other action integer falls through to
         * popping the back stack.
         */
        const val RETAKE = 0
    }
}
