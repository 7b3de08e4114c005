/*
 * Draws the nearest-branch card from three LiveData values held by the activity-scoped view model.
 * The view is inflated in onCreateView and dropped in onDestroyView. The loading flag and the
 * branch each trigger show, which redraws the progress indicator, the title and the address line
 * from both values together. The click listener LiveData only swaps the root view's listener.
 */
package com.norledex.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.norledex.ebanking.models.BranchLocation
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.R
import com.norledex.welcome.databinding.FragmentNearestBranchBinding
import com.norledex.welcome.viewmodel.NearestBranchFragmentViewModel

/**
 * The nearest-branch card of the sign-on screen: the nearest open branch with its address and
 * distance while the search is done, a progress indicator while it runs, and what tapping the
 * card does, all from the welcome activity's [NearestBranchFragmentViewModel].
 */
class NearestBranchFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; show returns early outside that
     * window.
     */
    private var binding: FragmentNearestBranchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNearestBranchBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the activity, which runs the branch search.
        val viewModel = ViewModelProviders.of(requireActivity())[NearestBranchFragmentViewModel::class.java]
        // Each observer reads the other LiveData's current value, so the card reflects both values
        // whichever one changed last.
        viewModel.isLoadingNearestBranchLiveData().observe(viewLifecycleOwner) { loading ->
            show(viewModel.nearestBranchLocationLiveData.value, loading == true)
        }
        viewModel.nearestBranchLocationLiveData.observe(viewLifecycleOwner) { branch ->
            show(branch, viewModel.isLoadingNearestBranchLiveData().value == true)
        }
        // Each new value replaces the root view's earlier listener; a null value removes it.
        viewModel.nearestBranchOnClickListenerLiveData.observe(viewLifecycleOwner) { listener ->
            view.setOnClickListener(listener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the old views while the fragment itself lives on, and makes any later show call
        // do nothing.
        binding = null
    }

    private fun show(branch: BranchLocation?, loading: Boolean) {
        val binding = binding ?: return
        binding.nearestBranchProgress.isVisible = loading
        val name = branch?.transitDesignation
        // The branch name appears only when transitDesignation is non-empty; a null branch or a
        // blank name gets the generic title.
        binding.nearestBranchTitle.text = if (name.isNullOrEmpty()) {
            getString(R.string.welcome_nearest_branch_title)
        } else {
            getString(R.string.welcome_nearest_branch_named, name)
        }
        // Order matters: loading wins over a known branch, so a branch already found still shows
        // the searching text while loading is true. A branch whose distance is null or empty shows
        // its address alone.
        binding.nearestBranchAddress.text = when {
            loading -> getString(R.string.welcome_nearest_branch_searching)
            branch == null -> getString(R.string.welcome_nearest_branch_none)
            branch.distance.isNullOrEmpty() -> branch.formattedAddress
            else -> getString(R.string.welcome_nearest_branch_address_distance, branch.formattedAddress, branch.distance)
        }
    }
}
