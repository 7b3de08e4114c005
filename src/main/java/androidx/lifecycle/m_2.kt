/*
 * Adapts one of many callback types into a lifecycle Observer, so a single class can deliver
 * observed values to handlers of different types. Each constructor stores the callback in delegate
 * and fixes kind, a tag that later decides which type delegate is cast back to. onChanged uses
 * that tag to invoke the callback with the new value, and functionDelegate exposes the same object
 * through FunctionAdapter. equals and hashCode compare wrappers by their wrapped function, so two
 * wrappers around one callback count as the same observer.
 */
package androidx.lifecycle

import app.callbacks2.MultiActionCallback
import app.koin.DispatchingFunction1
import com.norledex.android.mobi.banking.modules.edes.EdesFragmentActionHandler
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.app.modules.activatecard.ActivateCardCallback
import com.norledex.app.modules.onDemandRedemption.DetailsFragmentCallback
import com.norledex.chat.chatbot.fragment.ChatBotCallback
import com.norledex.composeui.components.SwitchLambda
import com.norledex.rallaren.autodepositsettings.fragments.AutoDepositSettingsCallback
import com.norledex.rallaren.fulfillmoney.fragments.FulfillMoneyCallback
import com.norledex.rallaren.fulfillmoney.fragments.FulfillMoneyPageCallback
import com.norledex.rallaren.receivemoney.fragments.ReceiveMoneyFragmentClickHandler
import com.norledex.rallaren.sendmoney.fragments.SecurityQuestionsActionHandler
import com.norledex.rallaren.sendmoney.fragments.SendMoneyConfirmationCallback
import com.norledex.rallaren.settings.RallarenSettingsRegistrationClickListener
import com.norledex.googlepushpay.activities.CallbackDispatcher
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationCallback
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationPageCallback
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

/**
 * Implementing FunctionAdapter lets equality reach the wrapped callback; kind and delegate are
 * both set once in a constructor and never change afterwards.
 */
class m_2 : Observer<Any?>, FunctionAdapter
{
	// Selects which wrapped function type the observer forwards to
	@JvmField
	val kind : Int

	// The runtime type of this object always matches the type implied by kind, since every
	// constructor assigns the two together.
	@JvmField
	val delegate : Function<*>

	constructor(function : Function1<*, *>)
	{
		kind = 0
		// Kind 0 holds any Function1, whether or not it is a Lambda subclass.
		delegate = function
	}

	constructor(function : UiActionHandler)
	{
		kind = 5
		delegate = function
	}

	constructor(function : ActivateCardCallback)
	{
		kind = 6
		delegate = function
	}

	// The extra parameter is never read; it only gives this overload a distinct signature, so the
	// same UiActionHandler type can be tagged kind 7 instead of 5.
	constructor(function : UiActionHandler, mark : Byte)
	{
		kind = 7
		delegate = function
	}

	constructor(function : UiActionHandler, mark : Char)
	{
		kind = 8
		delegate = function
	}

	constructor(function : DetailsFragmentCallback)
	{
		kind = 9
		delegate = function
	}

	constructor(function : UiActionHandler, mark : Int)
	{
		kind = 10
		delegate = function
	}

	constructor(function : ChatBotCallback)
	{
		kind = 11
		delegate = function
	}

	constructor(function : UiActionHandler, mark : Short)
	{
		kind = 12
		delegate = function
	}

	constructor(function : AutoDepositSettingsCallback)
	{
		kind = 13
		delegate = function
	}

	constructor(function : FulfillMoneyCallback)
	{
		kind = 14
		delegate = function
	}

	constructor(function : FulfillMoneyPageCallback)
	{
		kind = 15
		delegate = function
	}

	constructor(function : ReceiveMoneyFragmentClickHandler)
	{
		kind = 16
		delegate = function
	}

	constructor(function : SendMoneyConfirmationCallback)
	{
		kind = 17
		delegate = function
	}

	constructor(function : SecurityQuestionsActionHandler)
	{
		kind = 18
		delegate = function
	}

	constructor(function : RallarenSettingsRegistrationClickListener)
	{
		kind = 19
		delegate = function
	}

	// Kinds 20, 21 and 22 differ only by unread trailing parameters, and every when below treats
	// them exactly like kind 5.
	constructor(function : UiActionHandler, mark : Byte, flag : Boolean)
	{
		kind = 20
		delegate = function
	}

	constructor(function : UiActionHandler, mark : Byte, extra : Byte)
	{
		kind = 21
		delegate = function
	}

	constructor(function : UiActionHandler, mark : Byte, extra : Char)
	{
		kind = 22
		delegate = function
	}

	constructor(function : CallbackDispatcher)
	{
		kind = 23
		delegate = function
	}

	// The CallbackDispatcher overloads yield kinds 23, 24, 28 and 29, none of which has its own
	// branch below, so they all reach the else branches.
	constructor(function : CallbackDispatcher, mark : Byte)
	{
		kind = 24
		delegate = function
	}

	constructor(function : OtvcVerificationCallback)
	{
		kind = 25
		delegate = function
	}

	constructor(function : OtvcVerificationPageCallback)
	{
		kind = 26
		delegate = function
	}

	constructor(function : SwitchLambda)
	{
		kind = 27
		delegate = function
	}

	constructor(function : CallbackDispatcher, mark : Char)
	{
		kind = 28
		delegate = function
	}

	constructor(function : CallbackDispatcher, mark : Int)
	{
		kind = 29
		delegate = function
	}

	// Kinds 2 and 4 share one branch in every when below, so the Byte overload changes only the
	// stored tag.
	constructor(function : DispatchingFunction1)
	{
		kind = 2
		delegate = function
	}

	constructor(function : DispatchingFunction1, mark : Byte)
	{
		kind = 4
		delegate = function
	}

	constructor(function : MultiActionCallback)
	{
		kind = 1
		delegate = function
	}

	constructor(function : EdesFragmentActionHandler)
	{
		kind = 3
		delegate = function
	}

	// Returns delegate cast to the type its kind names, and the cast matches for any object built
	// by these constructors. Example: built with a UiActionHandler and a Char, kind is 8, which
	// falls in the 5, 7, 8, 10, 12, 20, 21, 22 branch, so the handler comes back typed as
	// UiActionHandler.
	override val functionDelegate : Function<*>
		get() = when (kind) {
			0 -> delegate as Function1<*, *>
			1 -> delegate as MultiActionCallback
			2, 4 -> delegate as DispatchingFunction1
			3 -> delegate as EdesFragmentActionHandler
			5, 7, 8, 10, 12, 20, 21, 22 -> delegate as UiActionHandler
			6 -> delegate as ActivateCardCallback
			9 -> delegate as DetailsFragmentCallback
			11 -> delegate as ChatBotCallback
			13 -> delegate as AutoDepositSettingsCallback
			14 -> delegate as FulfillMoneyCallback
			15 -> delegate as FulfillMoneyPageCallback
			16 -> delegate as ReceiveMoneyFragmentClickHandler
			17 -> delegate as SendMoneyConfirmationCallback
			18 -> delegate as SecurityQuestionsActionHandler
			19 -> delegate as RallarenSettingsRegistrationClickListener
			25 -> delegate as OtvcVerificationCallback
			26 -> delegate as OtvcVerificationPageCallback
			27 -> delegate as SwitchLambda
			else -> delegate as CallbackDispatcher
		}

	// Called with each new value; kind picks the cast and the callback receives value unchanged,
	// including null, so null handling is left to the callback.
	override fun onChanged(value : Any?)
	{
		when (kind) {
			// The cast to Function1<Any?, *> is needed because a Function1<*, *> cannot be called
			// with an argument.
			0 -> (delegate as Function1<Any?, *>)(value)
			1 -> (delegate as MultiActionCallback)(value)
			2, 4 -> (delegate as DispatchingFunction1)(value)
			3 -> (delegate as EdesFragmentActionHandler)(value)
			5, 7, 8, 10, 12, 20, 21, 22 -> (delegate as UiActionHandler)(value)
			6 -> (delegate as ActivateCardCallback)(value)
			9 -> (delegate as DetailsFragmentCallback)(value)
			11 -> (delegate as ChatBotCallback)(value)
			13 -> (delegate as AutoDepositSettingsCallback)(value)
			14 -> (delegate as FulfillMoneyCallback)(value)
			15 -> (delegate as FulfillMoneyPageCallback)(value)
			16 -> (delegate as ReceiveMoneyFragmentClickHandler)(value)
			17 -> (delegate as SendMoneyConfirmationCallback)(value)
			18 -> (delegate as SecurityQuestionsActionHandler)(value)
			19 -> (delegate as RallarenSettingsRegistrationClickListener)(value)
			25 -> (delegate as OtvcVerificationCallback)(value)
			26 -> (delegate as OtvcVerificationPageCallback)(value)
			27 -> (delegate as SwitchLambda)(value)
			else -> (delegate as CallbackDispatcher)(value)
		}
	}

	// Equal only to objects that are both Observer and FunctionAdapter with an equal
	// functionDelegate, so a plain Observer never matches. Kind 0 compares delegate directly,
	// which is the same object the getter would return.
	override fun equals(other : Any?) = when (kind) {
						0 -> other is Observer<*> && other is FunctionAdapter && (delegate as Function1<*, *>) == other.functionDelegate
						else -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
						}

	// Hashes the wrapped function, so wrappers that are equal by equals also hash alike.
	override fun hashCode() = when (kind) {
						0 -> (delegate as Function1<*, *>).hashCode()
						else -> functionDelegate.hashCode()
						}
}
