/*
 * Acts as a function of one argument whose meaning depends on mode. The first, second and index
 * values are captured at construction, and p1 is cast to whatever type the chosen branch expects,
 * so each mode must be given matching arguments or a cast fails at run time. Modes 0 to 4 return
 * Unit, mode 5 returns whatever second returns, and every other mode returns the new WebView.
 */
package com.norledex.app.simpliioffers.ui.views

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebClientListener
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebViewClient
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.billpayment.data.model.Payment
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.more.ui.MoreViewModel
import com.norledex.otvc.services.SimpleHttpClient
import com.norledex.tools.system.Log
import j4.ButtonClickLambda

// One callback class shared by several call sites; mode selects the behaviour.
internal class SimpliiOffersMultiLambda(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val mode: Int
) : Function1<Any?, Any?> {
    /**
     * Takes first and second ahead of index and only reorders them for the primary constructor.
     */
    constructor(
        first: Any?,
        second: Any?,
        index: Int,
        mode: Int,
    ) : this(index, first, second, mode)

    /**
     * Builds a mode 1 instance; the function becomes first and the counter second, the reverse of
     * the order given here.
     */
    constructor(
        isTopOffsetCapturingCompleteHost: MutableState<Int>,
        topOffsetForLastTop: Function1<Any, Unit>,
        index: Int,
    ) : this(index, topOffsetForLastTop, isTopOffsetCapturingCompleteHost, 1)

    override fun invoke(p1: Any?): Any? = when (mode) {
        // Hands first the payment paired with index, then decrements the counter, so a counter at
        // 3 reads 2 after one call.
        1 -> {
            (first as Function1<Pair<Int, Payment>, Unit>).invoke(
                Pair(index, p1 as Payment)
            )
            (second as MutableState<Int>).value--
            Unit
        }

        // Index 0 uses first as the description, and any other index uses second; both must be
        // strings.
        0 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription =
                if (index == 0) first as String else second as String
            Unit
        }

        // Stores p1's position in the window into first for index 0 and into second otherwise,
        // replacing the previous offset.
        2 -> {
            val layoutCoordinates = p1 as LayoutCoordinates
            if (index == 0) {
                (first as MutableState<Offset>).value = layoutCoordinates.positionInWindow()
            } else {
                (second as MutableState<Offset>).value = layoutCoordinates.positionInWindow()
            }
            Unit
        }

        // Reads entry index of the tool service tiles and passes its route and data to first; an
        // index past the list end throws.
        3 -> {
            (first as Function2<Any?, Any?, Unit>).invoke(
                (second as MoreViewModel.MoreScreenState).toolsServiceTileIconSection[index].route,
                (second as MoreViewModel.MoreScreenState).toolsServiceTileIconSection[index].data
            )
            Unit
        }

        // The optional throwable is only printed. Each stored response is then reported to the
        // client's listener with its status code, index and the request.
        4 -> {
            (p1 as Throwable?)?.printStackTrace()
            Log.d("HttpClient", "OnCompletion")
            val request = first as NetworkRequest<*>
            val it = request.responses.iterator()
            while (it.hasNext()) {
                val (_, response) = it.next()
                (second as SimpleHttpClient).listener.onCompleteServiceRequest(
                    response.statusCode,
                    index,
                    request,
                    response
                )
            }
            Unit
        }

        // Passes second a slice of first that starts at p1 and is index characters long, cut at
        // the text end. For a length of 10, p1 8 and index 5, the end 13 is past the length, so
        // the slice runs from 8 to 10.
        5 -> {
            (second as Function1<Any, Any?>).invoke(
                (first as CharSequence).subSequence(
                    p1 as Int,
                    (if ((p1 as Int) + index < 0 || (p1 as Int) + index > (first as CharSequence).length) {
                        (first as CharSequence).length
                    } else {
                        (p1 + index)
                    })
                )
            )
        }

        else -> {
            // Builds a transparent WebView that fills its parent, loads from cache when available,
            // uses index as the text zoom percentage and runs JavaScript. p1 must be a
            // ParityActivity, because the same context is cast again for the callbacks.
            val context = p1 as Context
            WebView(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
                this.clearCache(false)

                this.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                this.settings.textZoom = index
                this.settings.javaScriptEnabled = true
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null) // Set the view to use software rendering
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this.webViewClient = MxWebViewClient(first as MxWebClientListener?)
                this.addJavascriptInterface(
                    WebCallbacksImp(
                        ButtonClickLambda(27),
                        SessionManager(this),
                        second as SessionInfo,
                        activity = context as ParityActivity,
                        listener = null
                    ),
                    "NativeWebviewInterface"
                )
            }
        }
    }
}
