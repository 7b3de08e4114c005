/*
 * Shows the contact-us categories held by the activity-scoped ContactUsViewModel in a list,
 * presented as a dialog or as a bottom sheet depending on a boolean resource. Once the view
 * exists, the RecyclerView gets the adapter and the fragment observes the categories LiveData,
 * handing each emitted list to the adapter. A row tap comes back from the adapter as an index,
 * which is looked up in the view model's current list. The chosen label and details are written
 * back to the view model, the sheet is dismissed and the choice is tracked. Because the view model
 * is shared at activity level, other fragments of the same activity can read the selection.
 */
package com.norledex.connect.contactus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norledex.connect.R
import com.norledex.connect.contactus.adapters.ContactUsBottomSheetCategoryAdapter
import com.norledex.connect.contactus.analytics.ContactUsAnalyticsTracking
import com.norledex.connect.contactus.viewmodel.ContactUsViewModel
import com.norledex.connect.databinding.FragmentContactUsCategoriesBottomSheetBinding
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.ui.viewBinding

internal class ContactUsCategoriesBottomSheetFragment : BaseFragment(),
    ContactUsBottomSheetCategoryAdapter.ViewHolderItemClickListener {

    /**
     * Scoped to the activity, so this fragment and its opener work on the same instance and the
     * same category state.
     */
    private val viewModel: ContactUsViewModel by activityViewModels()
    /**
     * The adapter reports taps back through this fragment's onViewHolderItemClicked.
     */
    internal val categoryAdapter = ContactUsBottomSheetCategoryAdapter(this)

    private var binding: FragmentContactUsCategoriesBottomSheetBinding by viewBinding(
        FragmentContactUsCategoriesBottomSheetBinding::bind
    )

    private val analyticsTracking by lazy { ContactUsAnalyticsTracking() }

    /**
     * The value can differ by resource qualifiers, so the presentation follows the device
     * configuration; it is lazy because resources are only available once the fragment is
     * attached.
     */
    private val isDialogMode by lazy {
        resources.getBoolean(R.bool.isDialogMode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mode and theme are chosen in onCreate, before any view is inflated with that theme.
        if (isDialogMode) {
            fragmentMode = BaseFragment.Mode.DIALOG
            setTheme(R.style.DialogTheme)
        } else {
            fragmentMode = BaseFragment.Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT
            setTheme(R.style.BottomSheetLightTheme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            FragmentContactUsCategoriesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.contactUsCategoryBottomSheetRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }

        // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed and
        // re-subscribes on a new view without stacking observers.
        viewModel.contactUsCategories.observe(viewLifecycleOwner, ::onCategoriesReceived)
    }

    private fun onCategoriesReceived(list: List<ContactUsCategory>) {
        categoryAdapter.setBottomSheetCategories(list)
    }

    /**
     * The index is applied to the view model's current list, so it assumes the adapter shows that
     * list in the same order; the safe call only covers a null list, and an index outside the list
     * still throws.
     */
    override fun onViewHolderItemClicked(index: Int) {
        viewModel.contactUsCategories.value?.get(index)?.let {
            viewModel.updateSelectedContactUsCategoryLabel(
                it.category.getLocalizedValue() ?: ""
            )
            viewModel.updateSelectedContactUsCategoryDetails(it.details)
            dismiss()
            // Tracking uses the English name, not the localized one, so events look the same in
            // every locale; a missing English name is sent as an empty string.
            analyticsTracking.trackContactUsCategory(it.category.en ?: "")
        }
    }
}
