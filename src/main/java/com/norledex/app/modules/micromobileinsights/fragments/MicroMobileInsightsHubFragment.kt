/*
 * Shows insights web content through a web view whose client gets a listener found on attach and
 * loses it again on detach. When a page loads, the loader toggles on the host activity, but only
 * if that host is a MicroMobileInsightsActivity. After the view is created, the fragment takes the
 * activity-scoped view model, loads the widget urls once, and passes each deeplink map on to the
 * web view client. Pausing and stopping both reset that model.
 */
package com.norledex.app.modules.micromobileinsights.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebClientListener
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebViewClient
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsActivity
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsViewModel
import com.norledex.framework.fragments.webview.BaseWebViewFragment
import com.norledex.framework.interfaces.WebLoadingListener
import com.norledex.tools.system.ViewModelProviders

/**
 * Fragment that displays micro mobile insights web content
 */
class MicroMobileInsightsHubFragment : BaseWebViewFragment(), WebLoadingListener {

    lateinit var activeModel: MicroMobileInsightsViewModel
    var webClientListener: MxWebClientListener? = null

    override fun createWebViewClient(): WebViewClient {
        return MxWebViewClient(webClientListener)
    }

    /**
     * Hosts other than MicroMobileInsightsActivity show no loader; hideWebPageLoading checks the
     * same way.
     */
    override fun showWebPageLoading() {
        val activity = activity
        if (activity is MicroMobileInsightsActivity)
            activity.observer.showLoader(true)
    }

    override fun hideWebPageLoading() {
        val activity = activity
        if (activity is MicroMobileInsightsActivity)
            activity.observer.showLoader(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes precedence over the host context; if neither is a listener,
        // the field is null and MxWebViewClient is built with null.
        if (parentFragment is MxWebClientListener)
            webClientListener = parentFragment as MxWebClientListener
        else if (context is MxWebClientListener)
            webClientListener = context
        else
            webClientListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (activity != null) {
            // The model is shared with the activity and its other fragments; onPause and onStop
            // read activeModel, so they rely on this assignment, which is skipped when activity is
            // null.
            activeModel = ViewModelProviders.of(activity).get(MicroMobileInsightsViewModel::class.java)

            val insightsWidgetUrlsLiveData = activeModel.insightsWidgetUrlsLiveData
            if (insightsWidgetUrlsLiveData != null)
                insightsWidgetUrlsLiveData.observe(viewLifecycleOwner, object : Observer<HashMap<String, String>?> {

                    override fun onChanged(urls: HashMap<String, String>?) {
                        load(urls)
                        // Clearing the model's field stops a later onViewCreated from loading the
                        // urls again; this observer stays on the old LiveData until the view is
                        // destroyed.
                        activeModel.insightsWidgetUrlsLiveData = null
                    }
                })

            activeModel.microMobileInsightsDeeplinks.observe(viewLifecycleOwner, object : Observer<Map<String, String>?> {

                override fun onChanged(deeplinks: Map<String, String>?) {
                    applyDeeplinks(this@MicroMobileInsightsHubFragment, deeplinks)
                }
            })
        }
    }

    /**
     * reset runs on pause and again on stop, so a normal stop after a pause resets the model
     * twice.
     */
    override fun onPause() {
        super.onPause()
        activeModel.reset()
    }

    override fun onStop() {
        super.onStop()
        activeModel.reset()
    }

    override fun onDetach() {
        super.onDetach()
        webClientListener = null
    }

    companion object {

        /**
         * Applies the set of micro mobile insights deeplinks
         * @param fragment The insights hub fragment
         * @param deeplinks The set of deeplinks
         */
        @JvmStatic
        fun applyDeeplinks(
            fragment: MicroMobileInsightsHubFragment,
            deeplinks: Map<String, String>?
        ) {
            if (deeplinks != null) {
                // The cast expects the client built by createWebViewClient; a null map is skipped.
                val webViewClient = fragment.webViewClient
                (webViewClient as MxWebViewClient).setMicroMobileInsightsDeeplinks(deeplinks)
            }
        }
    }
}
