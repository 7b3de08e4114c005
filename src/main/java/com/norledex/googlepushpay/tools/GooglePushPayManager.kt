/*
 * Wraps a TapAndPayClient for one activity that is held weakly. It asks for the active wallet id
 * and token status, lists tokens, starts push tokenization and default-card selection, and
 * registers for wallet data changes. Async results go to listener classes that are given this
 * manager, a tokenId or a function. The activity must implement GooglePushPayManagerListener,
 * since the constructor casts it.
 */
package com.norledex.googlepushpay.tools

import app.callbacks.TokenStatusCompleteListener
import app.callbacks.DataChangedListener
import app.callbacks.FunctionDispatcher
import app.callbacks.WalletIdCompleteListener

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.norledex.googlepushpay.models.GooglePayToken
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.OnCompleteListener

import java.lang.ref.WeakReference

class GooglePushPayManager(private val activityRef: WeakReference<Activity>) {

    var deviceId = MutableLiveData<String>()
    var walletId = ""
    /**
     * Property initializers run in order, and this one reads activity. Its getter throws when the
     * weak reference is already cleared, and the cast fails if the activity does not implement the
     * listener.
     */
    private val listener = activity as GooglePushPayManagerListener
    private val tapAndPayClient: TapAndPayClient = TapAndPay.getClient(activity)
    /**
     * The activity is resolved on each access, and the getter throws RuntimeException once the
     * referenced activity is gone.
     */
    val activity: Activity
        get() = activityRef.get() ?: throw RuntimeException("Error Activity is null")

    interface GooglePushPayManagerListener {
        fun updateEligibleCardStatus(tokenId: String?, cardStatus: Int?, isCardDefault: Boolean?)
        fun displayError()
    }

    fun getActiveWalletId() {
        tapAndPayClient.activeWalletId.addOnCompleteListener(
            WalletIdCompleteListener(this, 0)
        )
    }

    /**
     * Does nothing when either argument is null, unlike requestMakeCardDefault, which reports an
     * error through the listener.
     */
    fun getTokenStatus(tokenId: String?, tokenServiceProvider: Int?) {
        if (tokenId != null && tokenServiceProvider != null) {
            tapAndPayClient.getTokenStatus(tokenServiceProvider, tokenId).addOnCompleteListener(
                TokenStatusCompleteListener(0, this, tokenId)
            )
        }
    }

    fun pushTokenize(pushTokenizeRequest: PushTokenizeRequest, requestCodePushTokenize: Int) {
        tapAndPayClient.pushTokenize(
            activity,
            pushTokenizeRequest,
            requestCodePushTokenize
        )
    }

    fun fetchTokens(handleTokens: (List<GooglePayToken>?) -> Unit) {
        // The typed callback is cast to a generic function so FunctionDispatcher can take it, and
        // the dispatcher is then cast to the listener type that listTokens expects.
        @Suppress("UNCHECKED_CAST")
        tapAndPayClient.listTokens().addOnCompleteListener(
            FunctionDispatcher(handleTokens as (Any?) -> Any?, 0) as OnCompleteListener<List<TokenInfo>>
        )
    }

    fun registerDataChangedListener(updateEligibleCardsStatus: () -> Unit) {
        val dataChangedListener = DataChangedListener(this, fetchEligibleCards = updateEligibleCardsStatus)
        tapAndPayClient.registerDataChangedListener(dataChangedListener)
    }

    /**
     * The selection result comes back to the activity under request code 400
     * (REQUEST_CODE_REQUEST_SELECT_TOKEN).
     */
    fun requestMakeCardDefault(tokenId: String?, tokenServiceProvider: Int?) {
        if (tokenId != null && tokenServiceProvider != null) {
            tapAndPayClient.requestSelectToken(
                activity,
                tokenId,
                tokenServiceProvider,
                REQUEST_CODE_REQUEST_SELECT_TOKEN
            )
        } else {
            listener.displayError()
        }
    }

    companion object {
        const val REQUEST_CODE_REQUEST_SELECT_TOKEN = 400
    }
}
