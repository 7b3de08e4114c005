/*
 * Routes a long click by the integer type. Type 0 and the fallback pass the view and a password
 * field to quickFingerprint on BANKING's helper, and type 1 hands the click to a DragStartHelper.
 */
package app.signon.handlers

import android.view.View
import androidx.core.view.DragStartHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.fragments.LoginFragment
import com.norledex.welcome.fragment.SignOnFormFragment

/**
 * Long click handler.
 */
class LongClickHandler(private val target: Any, private val type: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (type) {
            0 -> {
                with(target as SignOnFormFragment) {
                    BANKING.getFunStuff().quickFingerprint(v, contentBinding.passwordTextField.editText)
                }
            }
            // Only this branch returns the helper's own result; the other branches always report
            // the long click as consumed.
            1 -> return (target as DragStartHelper).onLongClick(v)
            else -> with(target as LoginFragment) {
                BANKING.getFunStuff().quickFingerprint(v, passwordEditText)
            }
        }
        return true
    }
}
