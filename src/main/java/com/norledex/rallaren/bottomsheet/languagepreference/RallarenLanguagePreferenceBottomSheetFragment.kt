/*
 * Shows a bottom sheet that offers English and French, marks the one matching the preference
 * passed in the arguments, and sends the picked row's id back to the previous screen. onAttach
 * reads the navigation controller and the current preference. onCreateView inflates the content
 * into the base sheet's frame. onViewCreated builds the rows and hands them to
 * RallarenLanguagePreferencePresenter, with this fragment as click listener. A row press writes
 * the choice into the previous back stack entry's saved state and closes the sheet.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils
import com.norledex.tools.interfaces.StringResourceEnum

class RallarenLanguagePreferenceBottomSheetFragment :
    BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {

    private lateinit var contentBinding: FragmentRallarenBottomSheetBinding
    /**
     * Set only in onViewCreated, and onSlideUpRowPressed reads its adapter cells, so presses must
     * come after the view is created.
     */
    private lateinit var contentPresenterRallaren: RallarenLanguagePreferencePresenter
    var navController: NavController? = null

    private var languagePreference: LanguagePreference? = null

    override fun getActiveSlideUpFragmentName(): String = RallarenLanguagePreferenceBottomSheetFragment::class.java.simpleName

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(AppResources.string.rallaren_add_contact_language_preference_bottom_sheet_title),
                getString(AppResources.string.rallaren_add_contact_language_preference_bottom_sheet_title)
            )
            .setDragBarDescription(getString(AppResources.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the fragment has no activity. A row press then still dismisses the sheet
        // but sends no result.
        navController = activity?.let { Navigation.findNavController(it, AppResources.id.nav_host_fragment) }
        // Null when the argument is missing or is not a LanguagePreference, and then no row is
        // shown as selected.
        languagePreference = arguments?.get("argumentKeyLanguagePreference") as? LanguagePreference
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewFramework = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Passing true attaches the sheet content to the frame view, so the frame's root view
        // returned below includes it.
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, viewFramework, true)
        return viewFramework.rootView
    }

    /**
     * The index is used directly on the adapter cells, so it must be a valid row position. The
     * value stored is customId, which holds the language's string resource id rather than the
     * LanguagePreference itself.
     */
    override fun onSlideUpRowPressed(view: View, index: Int) {
        (contentPresenterRallaren.adapter.cells[index] as BaseFactoryRecyclerAdapter.ViewHolderModel).data.let { data ->
            if (data is TitleSubtitleValueData) {
                navController?.previousBackStackEntry?.savedStateHandle?.set("argumentKeyLanguagePreference", data.customId)
            }
        }
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languagePreferences = mutableListOf<TitleSubtitleValueData>().apply {
            val language: StringResourceEnum = LanguagePreference.ENGLISH
            val languageId = language.stringResourceId
            // For example, if the argument resolves to the English resource id, only the first row
            // gets setSelected(true). With no argument this is null and neither row is selected.
            val currentLangId = languagePreference?.let { LanguagePreference.get(it.value).stringResourceId }
            this.add(
                TitleSubtitleValueData.Builder()
                    .setSelected(languageId == currentLangId)
                    .setCustomId(language.stringResourceId)
                    .setTitle(getString(language.stringResourceId))
                    .setPrimaryTextStyle(AppResources.style.TextComponent_H2)
                    .setInfoButtonVisibility(View.GONE)
                    .setDividerVisibility(View.VISIBLE)
                    .build()
            )
            val language2: StringResourceEnum = LanguagePreference.FRENCH
            val language2Id = language2.stringResourceId
            this.add(
                TitleSubtitleValueData.Builder()
                    .setSelected(language2Id == currentLangId)
                    .setCustomId(language2.stringResourceId)
                    .setTitle(getString(language2.stringResourceId))
                    .setPrimaryTextStyle(AppResources.style.TextComponent_H2)
                    .setInfoButtonVisibility(View.GONE)
                    .setDividerVisibility(View.VISIBLE)
                    .build()
            )
        }
        // The presenter receives the rows in English-then-French order, which is the index order
        // that onSlideUpRowPressed relies on.
        contentPresenterRallaren = RallarenLanguagePreferencePresenter(this, languagePreferences)
        contentPresenterRallaren.apply {
            this.setRecyclerView(contentBinding.bottomSheetRecyclerView)
            this.initialize()
        }
    }

    override fun shouldShowFullWidth(): Boolean = false
}
