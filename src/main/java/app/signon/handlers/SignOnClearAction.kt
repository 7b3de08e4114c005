/*
 * Clears one field of the sign-on form when invoked: the password for type 0, the card number for
 * any other type.
 */
package app.signon.handlers

import com.norledex.welcome.fragment.SignOnScreenFragment

class SignOnClearAction(private val target: SignOnScreenFragment, private val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> target.signOnFormFragment.clearPassword()
            else -> target.signOnFormFragment.clearCardNumber()
        }
    }
}
