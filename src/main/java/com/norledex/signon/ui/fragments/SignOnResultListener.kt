/*
 * Routes results back into SignOnFragment. An activity result of RESULT_OK opens My Accounts, and
 * a fragment result either fetches post-sign-on data or resets the sign-on state, chosen by
 * requestType.
 */
package com.norledex.signon.ui.fragments

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.norledex.signon.R

class SignOnResultListener(
    private val fragment: SignOnFragment,
    private val requestType: Int = 0
) :
    ActivityResultCallback<ActivityResult>, FragmentResultListener {

    /**
     * Any result code other than RESULT_OK is ignored.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.openMyAccounts()
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Reads a boolean under the request key itself, and if it is false or missing the local
        // fragment is null, so no branch does anything.
        val fragment = if (bundle.getBoolean(requestKey)) this.fragment else null
        // Type 1 passes false and type 2 passes true as the second fetch argument, and any other
        // type, including 3 and the default 0, resets the state.
        when (requestType) {
            1 -> fragment?.apply {
                viewModel.fetchPostSignOnData(
                    resources.getBoolean(R.bool.myprofile_should_fetch_user_profile),
                    false
                )
            }
            2 -> fragment?.apply {
                viewModel.fetchPostSignOnData(
                    resources.getBoolean(R.bool.myprofile_should_fetch_user_profile),
                    true
                )
            }
            else -> fragment?.apply { viewModel.resetSignOnStateToDefault() }
        }
    }

}
