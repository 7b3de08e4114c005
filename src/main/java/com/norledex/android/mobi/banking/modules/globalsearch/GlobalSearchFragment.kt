/*
 * Runs a full-screen search over solution links: the toolbar's search view sends typed or spoken
 * queries to a filterable list adapter, and tapping a result either asks to confirm logout, opens
 * a deep link, or launches a side-panel drawer item. onSetupToolbar wires the search view, the
 * voice item and the recent-search suggestions, while onViewCreated finds the three state
 * containers and builds or restores the adapter. Queries longer than two characters go to the
 * adapter's filter, whose resultsPublished callback switches between the results and no-results
 * views and retints the background. Shorter queries bring back the landing view and the recent
 * searches. Collapsing the search, or destroying the fragment, finishes the host activity.
 */
package com.norledex.android.mobi.banking.modules.globalsearch

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat
import androidx.cursoradapter.widget.SimpleCursorAdapter

import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.R.color
import com.norledex.android.mobi.banking.R.id
import com.norledex.android.mobi.banking.R.layout
import com.norledex.android.mobi.banking.R.string
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelUtils
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.framework.R
import com.norledex.framework.controllers.multiuse.SearchFragment
import com.norledex.framework.controllers.multiuse.adapters.FilterableAdapter
import com.norledex.framework.extensions.makeAccessibilityAnnouncement
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils

import app.search.menu.SearchMenuExpandListener
import app.search.menu.VoiceSearchMenuClickListener

/** Fragment to display the various Global Search alternatives. */
class GlobalSearchFragment : SearchFragment(), FilterableAdapter.FilterResultsListener,
    AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Read from user preferences in onSetupToolbar; the suggestion cursor lists these in order,
     * and SuggestionClickListener indexes this list by the clicked row position, so both must keep
     * the same order.
     */
    var recentSearches: List<String>? = null
    /**
     * Taken from the toolbar's search menu item in onSetupToolbar and stays null until then.
     */
    var searchView: SearchView? = null
    /**
     * Every visibility switch sets all three containers, so at any moment only one of landing,
     * no-results and results is VISIBLE.
     */
    private var landingContainer: View? = null
    private var noResultsContainer: View? = null
    private var resultsContainer: View? = null
    private var searchResultView: TextView? = null
    /**
     * Tinted white while there are results, and global_search_background_color in the landing and
     * no-results states.
     */
    private var backgroundView: View? = null
    /**
     * Hidden while the query has text, and shown when the query is empty and a speech recognizer
     * exists.
     */
    private var voiceSearchItem: MenuItem? = null

    /**
     * Used in onItemClick to allow a deep link only when the feature mapped to its URI is enabled.
     */
    fun hasFeature(featureName: String?): Boolean {
        return BANKING.rules.hasFeature(featureName)
    }

    /**
     * Handles only the speech request with RESULT_OK; the top recognition result becomes the query
     * and is submitted, which fires the change and submit callbacks as if it had been typed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SPEECH_INPUT
            && resultCode == Activity.RESULT_OK && searchView != null
        ) {
            val result: ArrayList<String>? =
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Covers both a missing extra and an empty list, so result[0] is read only when at
            // least one entry exists.
            if (!result.isNullOrEmpty()) {
                searchView?.setQuery(result[0], true)
            }
        }
        // Called for every request code, so results this method ignores still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layout.fragment_global_search, container, false)
    }

    /**
     * On Destroy, close the activity.
     */
    override fun onDestroy() {
        // The fragment's lifetime bounds the host activity; the isDestroyed check skips finish()
        // when the activity is already gone.
        activity?.takeIf { !it.isDestroyed }?.finish()
        super.onDestroy()
    }

    /**
     * On Item Click.
     *
     * @param adapterView The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // Update recent searches
        GlobalSearchRules.getInstance().saveSearchQuery(recentSearches, searchView?.query.toString())
        // The adapter's rows are cast to SolutionLink; the position comes straight from the list
        // click.
        val item: SolutionLink = adapter.getItem(position) as SolutionLink

        // Tracking Global Search
        if (item.linkText != null) {
            // Reports the query text, the number of rows now listed and the tapped item's
            // localized label.
            BANKING.utilities.analyticsTrackingManager.globalsSearchPackage
                .trackGlobalSearchItemAction(
                    searchView?.query.toString(), getListView().adapter.count,
                    item.linkText.localizedValue
                )
        }
        // Routing depends on the English URL's authority: one containing "logout" in any case asks
        // for confirmation, any other authority is a deep link, and a URL with no authority is
        // treated as a side-panel item.
        val linkUri = Uri.parse(item.linkUrl.en)
        val host = linkUri.authority
        if (host != null) {
            if (host.contains("logout", ignoreCase = true)) {
                val listener: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
                    // State is re-checked when the button is pressed, because the answer can
                    // arrive after the activity has started finishing.
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        (activity as Activity?)?.run {
                            if (!isDestroyed && !isFinishing) {
                                BANKING.utilities.appManager.logout(activity as Activity?)
                            }
                        }
                    }
                }
                // Logout happens only through the listener above; this call just shows the
                // confirmation with its four string resources.
                BANKING.utilities.alertFactory.showLogoutAlert(
                    activity as BankingActivity?, listener, string.globalsearch_logout_title,
                    string.globalsearch_logout_message, string.globalsearch_logout_leftbutton,
                    string.globalsearch_logout_rightbutton
                )
            } else {
                val deepLinkHelper = DeepLinkHelper()
                // The link is opened only if its feature is enabled. When the feature is off, or
                // launchDeepLinkInternal returns false, the fragment dismisses; when the launch
                // succeeds, the fragment stays.
                if (hasFeature(deepLinkHelper.getFeatureNameForUri(linkUri))) {
                    if (!deepLinkHelper.launchDeepLinkInternal(
                            activity as ParityActivity?, linkUri
                        )
                    ) {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
        } else {
            // Links without an authority are converted to a drawer item and launched through the
            // host's drawer controller.
            val drawerItem: SidePanelDrawerItem = SidePanelUtils.createDrawerItemFromSolutionLink(item)
            val activity: SidePanelActivity? = activity as ParityActivity?
            if (activity != null) {
                // When the host has no drawer controller, the tap does nothing beyond saving the
                // query and tracking it.
                if (activity.drawerController != null) {
                    activity.drawerController
                        .startLaunchItem(drawerItem)
                }
            }
        }
    }

    /**
     * Observes the search view and sends the query to filter the data.
     *
     * @param newText The new query.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        // Text entry and voice entry exclude each other: typing hides the mic, and clearing the
        // text shows it again when a recognizer exists.
        if (voiceSearchItem != null && newText.isNotEmpty()) {
            voiceSearchItem?.isVisible = false
        } else if (isVoiceSearchAvailable) {
            voiceSearchItem?.isVisible = true
        }

        // Filter text more than 2 characters
        return if (adapter != null && newText.isNotEmpty() && newText.length > 2) {
            // The recent-search dropdown is removed so it does not cover the filtered list; for
            // example "ab" stays on the landing view, while "abc" is filtered.
            searchView?.suggestionsAdapter = null
            (searchView?.findViewById<View>(R.id.search_src_text) as AutoCompleteTextView).dismissDropDown()
            // This call only starts the filter; the view switching happens later in
            // resultsPublished, the adapter's listener callback.
            adapter.filter.filter(newText)
            // Returning true tells SearchView the change was handled, so it does not show its own
            // suggestions.
            true
        } else {
            landingContainer?.visibility = View.VISIBLE
            noResultsContainer?.visibility = View.GONE
            resultsContainer?.visibility = View.GONE
            // Reinstalls the recent-search adapter that the filtering branch cleared, so the
            // dropdown reappears when the query drops below three characters.
            setupSuggestionsDropdown()
            backgroundView?.background?.let {
                DrawableCompat.wrap(it)
            }
            backgroundView?.background?.let {
                DrawableCompat.setTint(
                    it, resources.getColor(color.global_search_background_color))
            }
            // Returning false lets SearchView show its suggestions dropdown for the short query.
            false
        }
    }

    /**
     * Observes the query that has been submitted to the search view.
     *
     * @param query The query that has been submitted.
     * @return Whether the submitted query was handled.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        // Announces the adapter's current count for accessibility; for example, 4 rows are read
        // out as the results-found string with "4".
        adapter?.run {
            getString(
                string.globalsearch_results_found,
                count.toString()
            ).also { requireContext().makeAccessibilityAnnouncement(it) }
        }
        // False keeps SearchView's default submit handling.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Re-expands the field and focuses it on every resume, so returning to the screen puts the
        // user back in the text field.
        searchView?.isIconified = false
        searchView?.requestFocusFromTouch()
    }

    override fun onSetupToolbar(toolbar: Toolbar) {
        // Must be loaded before createRecentSearchesAdapter runs below, or the first dropdown
        // would be empty.
        recentSearches = BANKING.sessionInfo.userPreferences.globalRecentSearchesEn
        toolbar.inflateMenu(R.menu.search_menu)
        toolbar.menu.run {
            val searchMenuItem = findItem(R.id.search_menu_item)
            voiceSearchItem = findItem(R.id.voice_search_view)
            // Visibility is only ever turned on here; without a recognizer the item keeps the
            // menu's default visibility.
            if (isVoiceSearchAvailable) {
                voiceSearchItem?.isVisible = true
            }

            voiceSearchItem?.setOnMenuItemClickListener(VoiceSearchMenuClickListener(this@GlobalSearchFragment))

            if (searchMenuItem != null) {
                searchView = searchMenuItem.actionView as SearchView?
                if (searchView != null) {
                    // Opens the search field at once, since this screen exists only to search.
                    searchMenuItem.expandActionView()
                    searchView?.suggestionsAdapter = createRecentSearchesAdapter()
                    val searchAutoComplete =
                        searchView?.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete

                    searchAutoComplete.setHint(string.globalsearch_search_view_hint)
                    searchAutoComplete.setHintTextColor(resources.getColor(android.R.color.white))

                    // Lets the search view take the whole toolbar width instead of its default
                    // maximum.
                    searchView?.maxWidth = Int.MAX_VALUE
                    setupSuggestionsDropdown()

                    searchView?.setOnSuggestionListener(SuggestionClickListener(this@GlobalSearchFragment))
                    searchView?.setOnQueryTextListener(this@GlobalSearchFragment)

                    MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                        object : SearchMenuExpandListener() {
                            // Cancel is tracked only when a query was typed; then the keyboard is
                            // hidden, the activity finished and the fragment dismissed, and
                            // returning true allows the collapse.
                            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {

                                //Globals Search Cancel Tagging
                                if (StringUtils.isNotEmpty(searchView?.query.toString())) {
                                    BANKING.utilities.analyticsTrackingManager.globalsSearchPackage
                                        .trackGlobalSearchCancelAction(
                                            searchView?.query.toString(), adapter.count
                                        )
                                }

                                // Close the keyboard
                                Utils.hideKeyboard(view)
                                activity?.finish()
                                dismiss()
                                return true
                            }
                        })
                }
            }
        }
    }

    /**
     * On View Created.
     *
     * @param view The view that was created.
     * @param savedInstanceState Last saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The containers are found here; the query and result callbacks reach them only through
        // nullable calls.
        landingContainer = view.findViewById(R.id.landing_container)
        noResultsContainer = view.findViewById(R.id.no_results_container)
        resultsContainer = view.findViewById(R.id.results_container)
        searchResultView = view.findViewById(R.id.search_result_view)
        backgroundView = view.findViewById(R.id.global_search_background)

        // Help link
        val helpLink: TextView = view.findViewById(R.id.help)
        // OR keeps the existing paint flags and adds the underline.
        helpLink.paintFlags = helpLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Tracking Global Search
        BANKING.utilities.analyticsTrackingManager.globalsSearchPackage
            .trackGlobalSearchLandingState()
        // Every new view starts in the landing state, even when a restored adapter already has
        // results.
        landingContainer?.visibility = View.VISIBLE
        noResultsContainer?.visibility = View.GONE
        resultsContainer?.visibility = View.GONE
        val listView: ListView = getListView()

        // Restore the adapter, if it exists
        val adapter: FilterableAdapter<*>? = getAdapter() ?: run {
            // An existing adapter is reused so earlier filtering survives view recreation;
            // otherwise the full link list is generated and wrapped.
            val searchList: List<SolutionLink> =
                GlobalSearchRules.getInstance().generateSearchList(context)
            GlobalSearchAdapter(searchList, this@GlobalSearchFragment)
        }
        setAdapter(adapter)
        // Lets focusable children inside rows take focus while row clicks still reach onItemClick.
        listView.itemsCanFocus = true
        listView.onItemClickListener = this
        // Hides the keyboard when a finger lifts off the list; returning false leaves the event to
        // the list for scrolling and clicks.
        val gestureListener = View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                Utils.hideKeyboard(view)
            }
            false
        }
        listView.setOnTouchListener(gestureListener)

        helpLink.setOnClickListener {
            // The help URL comes from a string resource and is opened through WebUtils.
            WebUtils.openWebServiceLink(getString(string.globalsearch_help_link))
        }
    }

    /**
     * Called from the filterable adapter to do things after the results have been posted.
     */
    override fun resultsPublished() {
        // With a count of 3, the results view shows the results-found string with "3" and the
        // background turns white.
        adapter?.run {
            if (count > 0) { // At least one result
                landingContainer?.visibility = View.GONE
                resultsContainer?.visibility = View.VISIBLE
                noResultsContainer?.visibility = View.GONE
                val results = count.toString()
                searchResultView?.text = getString(string.globalsearch_results_found, "$results")
                backgroundView?.background?.let {
                    DrawableCompat.wrap(it)
                }
                backgroundView?.background?.let {
                    DrawableCompat.setTint(
                        it, resources.getColor(color.white)
                    )
                }
            } else { // No results
                // A count of zero shows the no-results view and restores the landing background
                // tint.
                noResultsContainer?.visibility = View.VISIBLE
                landingContainer?.visibility = View.GONE
                resultsContainer?.visibility = View.GONE
                backgroundView?.background?.let {
                    DrawableCompat.wrap(it)
                }
                backgroundView?.background?.let {
                    DrawableCompat.setTint(
                        it, resources.getColor(color.global_search_background_color)
                    )
                }
            }
        }
    }

    /**
     * Builds the suggestions adapter from the recent searches.
     */
    private fun createRecentSearchesAdapter(): SimpleCursorAdapter {
        val simpleCursorAdapter: SimpleCursorAdapter
        // CursorAdapter needs an "_id" column; for ["a", "b"] the rows are (1, "a") and (2, "b").
        val columns = arrayOf("_id", "item")
        val searchCursor = MatrixCursor(columns)
        // With no saved searches the cursor stays empty and the dropdown has nothing to show.
        if (recentSearches != null) {
            var i = 1
            for (search in recentSearches!!) {
                val row = arrayOf<Any>(i++, search)
                searchCursor.addRow(row)
            }
        }
        // Maps the "item" column into R.id.text of simple_row; flag 0 registers no content
        // observer.
        simpleCursorAdapter = SimpleCursorAdapter(
            activity, R.layout.simple_row,
            searchCursor, arrayOf("item"), intArrayOf(R.id.text), 0
        )
        return simpleCursorAdapter
    }

    /**
     * Check if voice search is available on the user device
     *
     */
    val isVoiceSearchAvailable: Boolean
        get() {
            // Computed on every read: true only when the fragment is attached and at least one
            // activity handles ACTION_RECOGNIZE_SPEECH.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            val context = activity
            if (context != null) {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val listOfActivities =
                        packageManager.queryIntentActivities(intent, 0)
                    val isIntentSafe = !listOfActivities.isNullOrEmpty()
                    return isIntentSafe
                }
            }
            return false
        }

    /**
     * Setup the drop down for recent searches.
     */
    private fun setupSuggestionsDropdown() {
        // Builds a fresh cursor from recentSearches on each call, so the dropdown reflects the
        // list as it is now.
        searchView?.suggestionsAdapter = createRecentSearchesAdapter()
        val searchTextView: AutoCompleteTextView =
            searchView?.findViewById<View>(R.id.search_src_text) as AutoCompleteTextView
        val threshold = 0
        searchTextView.threshold = threshold
        // Posting defers the repeated threshold set and the onFilterComplete call until work
        // already queued on the view's thread has run.
        val ohYeah = Runnable {
            searchTextView.threshold = threshold
            searchTextView.onFilterComplete(threshold)
        }
        searchTextView.post(ohYeah)
    }

    /**
     * Only speech results carrying this code are read in onActivityResult.
     */
    companion object {
        /** Request code of the speech recognition result. */
        private const val REQ_CODE_SPEECH_INPUT = 1001
    }
}
