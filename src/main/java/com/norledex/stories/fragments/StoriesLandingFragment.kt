/*
 * Shows the stories landing list and passes user actions to the host activity, which must
 * implement Listener. onCreateView inflates the binding. onAttachViewModels then gets
 * StoriesViewModel, wires a StoriesLandingPresenter to the binding's recycler view and observes
 * the stories LiveData. onViewCreated gives the presenter and model to the binding and sets up the
 * action bar. contentBinding must exist before onAttachViewModels, and onAttachViewModels must run
 * before onViewCreated, because reading an unset lateinit field throws.
 */
package com.norledex.stories.fragments

import app.callbacks.DispatchingObserver
import app.listeners2.ViewClickDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.norledex.android.mobi.banking.extensions.getBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.stories.ResourceIds
import com.norledex.stories.databinding.FragmentStoriesLandingBinding
import com.norledex.stories.listeners.StoriesLandingListener
import com.norledex.stories.models.StoriesViewModel
import com.norledex.stories.presenters.StoriesLandingPresenter
import com.norledex.tools.system.ViewModelProviders

class StoriesLandingFragment : BaseFragment(), StoriesLandingListener {

    lateinit var contentBinding: FragmentStoriesLandingBinding
    lateinit var activeModel: StoriesViewModel
    lateinit var presenter: StoriesLandingPresenter
    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes this cast throw ClassCastException.
        listener = context as Listener
    }

    override fun onAttachViewModels() {
        activity?.run {
            // The model is requested with the activity as owner, not this fragment.
            activeModel = ViewModelProviders.of(this).get(StoriesViewModel::class.java)
            presenter = StoriesLandingPresenter()
            // Reading contentBinding here needs onCreateView to have already run.
            presenter.recyclerView = contentBinding.storyLadingRecyclerView
            // The presenter calls back into this fragment, for example onStoryRowSelected.
            presenter.listener = this@StoriesLandingFragment
            presenter.initialize()
            // The observer is tied to this fragment's lifecycle, so it stops getting updates when
            // the fragment's lifecycle ends.
            activeModel.storiesLiveData.observe(this@StoriesLandingFragment, DispatchingObserver(this@StoriesLandingFragment, 2))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = FragmentStoriesLandingBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later calls to onStoryRowSelected do nothing after the host is gone.
        listener = null
    }

    override fun onStoryRowSelected(storyIndex: Int) {
        listener?.launchStorySlideFragment(storyIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is told before the binding and action bar are set up.
        listener?.onStoriesLandingFragmentVisible()

        contentBinding.presenter = presenter
        contentBinding.activeModel = activeModel

        getBankingActivity()?.run {
            setupSupportActionbar(this@StoriesLandingFragment.getString(ResourceIds.string.myaccounts_stories_landing_page_title), MastheadNavigationType.CLOSE)
        }

        // Taps on the toolbar's navigation button go through a ViewClickDispatcher bound to this
        // fragment.
        view.findViewById<Toolbar>(ResourceIds.id.actionbar).setNavigationOnClickListener(
           ViewClickDispatcher(this, 0)
        )
    }

    /**
     * Contract that the host activity must implement for navigation between story screens.
     */
    interface Listener {
        fun launchStorySlideFragment(storyIndex: Int)
        fun closeStoriesLandingFragment()
        fun onStoriesLandingFragmentVisible()
    }
}
