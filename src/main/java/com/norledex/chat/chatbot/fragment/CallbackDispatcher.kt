/*
 * Turns several kinds of callback (activity result, fragment result, list item selection, task
 * success) into actions on one held target. Each entry point casts target to the type that
 * callback expects, so a dispatcher built for one callback throws ClassCastException if its target
 * is used with another. Only onActivityResult reads kind: 0 sends a scheduler status from the
 * returned intent into the chatbot web view as JavaScript, and any other value stores captured
 * cheque image bytes and pops navigation. The other entry points record a cheque-tips dialog
 * choice and open the camera, store a selected glossary term and notify its listener, or pass a
 * task result to an OTVC callback.
 */
package com.norledex.chat.chatbot.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController

import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.app.modules.accounts.transactionglossary.presenters.TransactionGlossaryListPresenter
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.edeposit.ui.fragment.CameraOverlayFragment
import com.norledex.edeposit.ui.fragment.EDepositReviewFragment
import com.norledex.framework.adapters.BaseHeaderAdapter
import com.norledex.otvc.verification.ui.fragment.OTVCCallback
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Shared callback implementation; [kind] selects which behaviour is run against [target].
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : ActivityResultCallback<Any?>, FragmentResultListener,
    OnSuccessListener<Any?>, BaseHeaderAdapter.Listener
{
    // Cases copied from library internals are dropped: the libraries hold them (datatransport CCT
    // upload, event store and work initializer; androidx.browser trusted ConnectionHolder;
    // firebase-messaging rpc and service connection; Material SearchView/SearchBar/NavigationView/
    // dropdown end icon/animatable views; Braze feed cards; navigation-ui item selection).

    override fun onActivityResult(output: Any?)
    {
        val target = this.target
        // The cast assumes the launcher was registered with a contract producing ActivityResult;
        // any other output type throws here.
        val result = output as ActivityResult

        // Only 0 selects the chatbot path; every other value, not just 1, falls through to the
        // cheque capture branch.
        when (this.kind)
        {
            0 ->
            {
                val navBarFragment = target as ChatBotWebViewFragment
                // Cancelled or other result codes are ignored, so the web view is left unchanged.
                if (result.resultCode == Activity.RESULT_OK)
                {
                    val data = result.data
                    if (data != null)
                    {
                        val arg = data.getStringExtra("callback_scheduler_status")
                        if (arg != null)
                        {
                            // callBackStatus builds the script text from the status string, and
                            // the script's result goes to JavascriptResultCallback(0).
                            val str =
                                navBarFragment.jsFunctions.callBackStatus(arg)
                            navBarFragment.binding.webView.evaluateJavascript(
                                str,
                                JavascriptResultCallback(0)
                            )
                        }
                    }
                }
            }

            else ->
            {
                val imageCaptured = target as EDepositReviewFragment
                if (result.resultCode == Activity.RESULT_OK)
                {
                    val data = result.data
                    if (data != null)
                    {
                        val extras = data.extras
                        if (extras != null)
                        {
                            val resultString = extras.getString("com.miteksystems.misnap.ResultCode")
                            // Only these two result codes store an image; any other or missing
                            // code leaves the review screen in place with nothing set.
                            if ("SuccessStillCamera" == resultString || "SuccessVideo" == resultString)
                            {
                                // args.front decides which side receives the bytes; if the picture
                                // extra is absent, getByteArray returns null and that null goes to
                                // the setter.
                                if (imageCaptured.args.front)
                                {
                                    imageCaptured.viewModel.setFrontChequeBytes(
                                        extras.getByteArray(
                                            "com.miteksystems.misnap.PICTURE"
                                        )
                                    )
                                }
                                else
                                {
                                    imageCaptured.viewModel.setBackChequeBytes(
                                        extras.getByteArray(
                                            "com.miteksystems.misnap.PICTURE"
                                        )
                                    )
                                }
                                // The pop happens only after the bytes are handed to the view
                                // model, so the image is stored before the back stack changes.
                                imageCaptured.findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle)
    {
        // A missing key defaults to false and is handled like a plain OK press.
        val dontDisplayAgain = bundle.getBoolean(
            "dontDisplayAgainClicked",
            false
        )
        val cameraOverlayFragment = this.target as CameraOverlayFragment
        // A checked box saves a per-side preference and logs a don't-show event; otherwise only
        // the OK event for that side is logged.
        if (dontDisplayAgain)
        {
            val userPreferences: UserPreferences =
                BANKING.getSessionInfo().userPreferences
            // Any side other than FRONT is treated as the back side.
            if (cameraOverlayFragment.requestedSide === ChequeImage.ChequeImageType.FRONT)
            {
                val rdcAnalyticsTracking = cameraOverlayFragment.analyticsTracking
                userPreferences.setDontShowAgainForRDCFrontInstructionalPopup()
                rdcAnalyticsTracking.trackRdcFrontChequeTipsDontShowAction()
            }
            else
            {
                val rdcAnalyticsTracking =
                    cameraOverlayFragment.analyticsTracking
                userPreferences.setDontShowAgainForRDCBackInstructionalPopup()
                rdcAnalyticsTracking.trackRdcBackChequeTipsDontShowAction()
            }
        }
        else
        {
            if (cameraOverlayFragment.requestedSide === ChequeImage.ChequeImageType.FRONT)
            {
                cameraOverlayFragment.analyticsTracking.trackRdcFrontChequeTipsOkAction()
            }
            else
            {
                cameraOverlayFragment.analyticsTracking.trackRdcBackChequeTipsOkAction()
            }
        }
        // The camera opens in every case, after the choice has been recorded.
        cameraOverlayFragment.viewModel.openCamera()
    }

    override fun onItemSelected(
        item: Any?,
        view: View
    )
    {
        // The item must be a TransactionGlossaryItem, or the cast throws.
        val descriptor = item as TransactionGlossaryItem
        val glossaryTerm = this.target as TransactionGlossaryListPresenter
        // The selection is stored before the listener runs, so it can read it from the presenter;
        // with no listener the term is only stored.
        glossaryTerm.selectedTransactionGlossaryTerm = descriptor
        val selectTerm = glossaryTerm.selectTransactionGlossaryTermListener
        if (selectTerm != null)
        {
            selectTerm.onTransactionGlossaryTermSelected(descriptor)
        }
    }

    // The target must be an OTVCCallback, which is invoked directly with the task result.
    override fun onSuccess(result: Any?)
    {
        (this.target as OTVCCallback)(result)
    }
}
