/*
 * Lets the customer pick an occupation through three chained spinners, fed from the occupations
 * held by the view model. onViewCreated fills the category spinner, and each selection reported by
 * fill calls showDescriptions, which refills the description spinner and then
 * showDetailedDescriptions, so a change at one level rebuilds every level below it. Each level
 * preselects the entry matching the view model's default: by category code, by description label,
 * then by occupation code. Confirm hands the selected detailed description to the view model,
 * whose events either return the new occupation code as a fragment result and pop back, or show an
 * error dialog.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.extensions.loopAnimation
import com.norledex.framework.views.component.SpinnerComponentView
import com.norledex.profile.R
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.OccupationCategory
import com.norledex.profile.data.models.OccupationDescription
import com.norledex.profile.databinding.FragmentProfileOccupationBinding
import com.norledex.profile.ui.viewmodel.ProfileOccupationEvent
import com.norledex.profile.ui.viewmodel.ProfileOccupationViewModel
import com.norledex.profile.ui.viewmodel.ProfileOccupationViewModelFactory
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The customer's occupation, picked in three spinners: the category, then one of its
 * descriptions, then one of that description's detailed descriptions, which carries the code
 * saved. The spinners start on the customer's current occupation.
 */
@AndroidEntryPoint
class ProfileOccupationFragment : Hilt_ProfileOccupationFragment(R.layout.fragment_profile_occupation) {

    @Inject
    lateinit var repository: ProfileRepository

    val args: ProfileOccupationFragmentArgs by navArgs()

    /**
     * The factory gets the repository, the customer id, the occupations and the three defaults
     * from the arguments; it runs only on first access, after the repository has been injected.
     */
    val viewModel: ProfileOccupationViewModel by viewModels {
        ProfileOccupationViewModelFactory(
            repository,
            args.customerId,
            args.occupations,
            args.defaultCategory,
            args.defaultDescription,
            args.defaultDetailedDescription
        )
    }

    val binding by viewBinding(FragmentProfileOccupationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title?.setText(R.string.profile_title_occupation)
        binding.toolbar?.setNavigationOnClickListener { findNavController().popBackStack() }
        val categories = viewModel.occupations.data
        val content = binding.content
        // indexOfFirst gives -1 when no category code equals the default's, and fill then keeps
        // the adapter's own initial selection.
        fill(content.categorySpinner, categories.map { it.categoryDescription.orEmpty() },
            categories.indexOfFirst { it.categoryCode == viewModel.defaultCategory?.categoryCode }) { position ->
            showDescriptions(categories.getOrNull(position))
        }
        binding.buttons.negativeAction.setOnClickListener { findNavController().popBackStack() }
        binding.buttons.positiveAction.setOnClickListener {
            // The selected positions are resolved down the same chain the spinners were filled
            // from, and getOrNull turns -1 or an out-of-range index into null. Example: positions
            // 2, 0 and 3 read
            // categories[2].occupationDescriptions[0].occupationDetailedDescriptions[3]. A null at
            // any level means the click saves nothing.
            val category = categories.getOrNull(content.categorySpinner.spinner?.selectedItemPosition ?: -1)
            val description = category?.occupationDescriptions
                ?.getOrNull(content.descriptionSpinner.spinner?.selectedItemPosition ?: -1)
            val detailed = description?.occupationDetailedDescriptions
                ?.getOrNull(content.detailedDescriptionSpinner.spinner?.selectedItemPosition ?: -1)
            if (detailed != null) viewModel.updateOccupation(detailed)
        }

        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there; the state collector is launched apart so it runs alongside the event
        // collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        binding.loadingView.loader.loopAnimation(state.loading)
                        binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
                    }
                }
                viewModel.event.collect { event ->
                    when (event) {
                        is ProfileOccupationEvent.OccupationUpdated -> {
                            // The occupation code is stored under the same key as the request key,
                            // and the result is set before popping so the caller's listener gets
                            // it once it is started.
                            setFragmentResult(OCCUPATION_UPDATED_KEY, bundleOf(OCCUPATION_UPDATED_KEY to event.occupationCode))
                            findNavController().popBackStack()
                        }
                        is ProfileOccupationEvent.OccupationUpdateFailed ->
                            ProblemsErrorDialogFragment.show(event.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * A null category, which fill reports for position -1, empties the description spinner through
     * orEmpty. fill then reports -1 again, so the detailed spinner is emptied too.
     */
    private fun showDescriptions(category: OccupationCategory?) {
        val descriptions = category?.occupationDescriptions.orEmpty()
        // Unlike the other two levels, the default description is matched by its label text, not
        // by a code.
        fill(binding.content.descriptionSpinner, descriptions.map { it.occupationDescription.orEmpty() },
            descriptions.indexOfFirst { it.occupationDescription == viewModel.defaultDescription?.occupationDescription }) { position ->
            showDetailedDescriptions(descriptions.getOrNull(position))
        }
    }

    private fun showDetailedDescriptions(description: OccupationDescription?) {
        val detailed = description?.occupationDetailedDescriptions.orEmpty()
        fill(binding.content.detailedDescriptionSpinner, detailed.map { it.occupationDetailedDescription.orEmpty() },
            detailed.indexOfFirst { it.occupationCode == viewModel.defaultDetailedDescription?.occupationCode }) { }
    }

    /** Gives [view] the [labels], selects [selected] (when found) and reports each selection. */
    private fun fill(view: SpinnerComponentView, labels: List<String>, selected: Int, onSelected: (Int) -> Unit) {
        view.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels))
        val spinner = view.spinner ?: return
        // The listener reports later picks, and clearing as -1. The direct onSelected call at the
        // end fills the lower level at once, so the listener may deliver the same position again
        // and refill that level with identical lists.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) = onSelected(position)
            override fun onNothingSelected(parent: AdapterView<*>?) = onSelected(-1)
        }
        if (selected >= 0) spinner.setSelection(selected)
        // Example: the default matches category 1, so setSelection(1) and then onSelected(1) call
        // showDescriptions(categories[1]), which fills and cascades the next two spinners. With an
        // empty list the spinner reports -1.
        onSelected(spinner.selectedItemPosition)
    }

    companion object {
        const val OCCUPATION_UPDATED_KEY = "occupationUpdatedResultKey"
    }
}
