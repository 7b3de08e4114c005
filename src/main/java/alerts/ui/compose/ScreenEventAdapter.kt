/*
 * Wraps a callback as a one-argument function and picks its behaviour from an integer kind. Each
 * kind casts the untyped argument to the type it expects, may filter, reformat or wrap the value
 * in a screen event, and then passes the result to action. Kinds 0 and 5 return a computed value.
 * Every other kind returns Unit, so callers should use those kinds only for their side effect.
 */
package alerts.ui.compose

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsUserEvent
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordUserEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import handlers.ClickActionAdapter
import java.math.BigDecimal

/**
 * The argument must match the type its kind casts to. A mismatched argument throws
 * ClassCastException from the cast, before action is called.
 */
class ScreenEventAdapter(
    val action: (Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                // This kind does not call action itself. It returns a new Modifier that makes the
                // element clickable with the radio-button role, and the click handler wraps action
                // in a ClickActionAdapter of kind 4.
                return modifier.clickable(role = Role.RadioButton, onClick = ClickActionAdapter(action, 4))
            }
            1 -> {
                val value = p1 as Boolean
                action(value)
            }
            2 -> {
                val value = p1 as String
                action(value)
            }
            3 -> {
                val value = p1 as Boolean
                action(value)
            }
            4 -> {
                val value = p1 as String
                action(value)
            }
            5 -> {
                // Keeps the transformed exception only if it preserves the original message
                val exception = p1 as Throwable
                // If action throws or returns something that is not a Throwable, runCatching turns
                // this into null. A new exception is also kept when its message equals the
                // original's toString(), for example "java.io.IOException: timeout" for an
                // original whose message is "timeout".
                return runCatching {
                    val newException = action(exception) as Throwable
                    if (exception.message != newException.message && newException.message != exception.toString()) null else newException
                }.getOrNull()
            }
            6 -> {
                val index = p1 as (Int)
                // Only indexes 1 to 3 map to a tier. Any other index, including 0, becomes null,
                // and that null is still passed to action.
                val userBenefitsMXAdvice = when (index) {
                    1 -> ActionBenefits.TIER1
                    2 -> ActionBenefits.TIER2
                    3 -> ActionBenefits.TIER3
                    else -> null
                }
                action(userBenefitsMXAdvice)
            }
            7 -> {
                val positionPx = p1 as (Int)
                action(positionPx)
            }
            8 -> {
                val webView = p1 as (WebView)
                action(webView)
            }
            9 -> {
                val isTouchExplorationEnabled = p1 as (Boolean)
                action(isTouchExplorationEnabled)
            }
            10 -> {
                val isTextResize = p1 as (Boolean)
                action(isTextResize)
            }
            11 -> {
                val limit = p1 as (BigDecimal?)
                // A null limit is dropped silently and action is not called.
                if(limit != null) action(limit)
            }
            12 -> {
                val newValue = p1 as (String)
                action(newValue)
            }
            13 -> {
                val phoneNumber = p1 as (String)
                action(CardDetailsUserEvent.OnUpdateOfPhoneNumber(phoneNumber))
            }
            14 -> {
                val cardNumber = p1 as (String)
                // The length is checked before non-digits are removed. So "1234 5678 9012 3456"
                // (19 characters) is rejected even though it holds 16 digits, while a 16-character
                // string with separators passes and gives fewer digits.
                if (cardNumber.length > 16) return Unit

                val formattedCardNumber = cardNumber.filter(Char::isDigit)
                action(CardDetailsUserEvent.OnUpdateOfCardNumber(formattedCardNumber))
            }
            15 -> {
                val cardExpiry = p1 as (String)
                // Unlike the card number, the expiry is filtered first and checked second. "12/25"
                // becomes "1225" and is sent, while "12/255" gives 5 digits and is ignored.
                val formattedCardExpiry = cardExpiry.filter(Char::isDigit)
                if (formattedCardExpiry.length > 4) return Unit

                action(CardDetailsUserEvent.OnUpdateOfCardExpiry(formattedCardExpiry))
            }
            16 -> {
                val source = p1 as (Int)
                action(CardDetailsUserEvent.OnUpdateOfPhoneNumberType(source))
            }
            17 -> {
                val isChecked = p1 as (Boolean)
                action(isChecked)
            }
            18 -> {
                val isChecked = p1 as (Boolean)
                action(ElectronicAccessAgreementScreenEvent.OnCheckedChanged(isChecked))
            }
            19 -> {
                val cardNumber = p1 as (String)
                if (cardNumber.length > 16) return Unit

                val formattedCardNumber = cardNumber.filter(Char::isDigit)
                action(LoginScreenUserEvent.UpdateCardNumber(formattedCardNumber))
            }
            20 -> {
                val password = p1 as (String)
                action(LoginScreenUserEvent.UpdatePassword(password))
            }
            21 -> {
                // The cast only checks the argument's type. The toggle event carries no value, so
                // each call flips the switch whatever Boolean was passed.
                p1 as Boolean
                action(LoginScreenUserEvent.ToggleRememberCardSwitch)
            }
            22 -> {
                val remember = p1 as (Boolean)
                action(remember)
            }
            23 -> {
                val value = p1 as (String)
                action(NewPasswordUserEvent.OnUpdateOfInitialNewPassword(value))
            }
            24 -> {
                val value = p1 as (String)
                action(NewPasswordUserEvent.OnUpdateOfReEnteredNewPassword(value))
            }
            25 -> {
                val retailIndex = p1 as (Int?)
                action(OtvcSendScreenEvent.OnSelectContactMethod(retailIndex))
            }
            26 -> {
                val code = p1 as String
                action(OtvcValidateScreenEvent.OnOtvcCodeUpdate(code))
            }
            27 -> {
                var code = p1 as String
                // Whitespace is stripped first and the result is cut to 6 characters. For example,
                // "12 34 567" becomes "123456". If any remaining character is not a digit, nothing
                // is sent.
                code = code
                    .replace("\\s".toRegex(),"")
                    .take(6)
                code.forEach {
                    if (!it.isDigit()) return Unit
                }
                action(code)
            }
            28 -> {
                val number = p1 as (String)
                // Strings longer than 32 characters are ignored without any feedback.
                if (number.length <= 32) action(number)
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, expects a Pair, and the
                // Pair is passed on unchanged.
                val pair = p1 as Pair<*, *>
                action(pair)
            }
        }
        return Unit
    }
}
