package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.DispatchedAction
import app.koin.DispatchFunction2
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.adapter.SignOnSwitchCardListAdapter
import com.norledex.welcome.databinding.LayoutSignOnSwitchCardBinding
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel

/**
 * The sheet listing the saved cards on the sign-on screen: pick one to sign on with it, add a new
 * card, or switch to edit mode to remove cards. The host activity implements Callback.
 */
class SignOnSwitchCardBottomSheet : BaseFragment() {

    interface Callback {
        /** Asks before removing the card; removeFavoriteTransfer runs once it is removed. */
        fun removeCardProfile(cardProfile: CardProfile, removeFavoriteTransfer: () -> Unit)

        /** The client kept the card on the remove prompt. */
        fun trackRemoveCardNo()

        fun trackAddCard()
    }

    lateinit var callback: Callback

    lateinit var viewModel: SignOnScreenFragmentViewModel

    lateinit var contentBinding: LayoutSignOnSwitchCardBinding

    private lateinit var adapter: SignOnSwitchCardListAdapter

    /** How the sheet is shown; set before show. */
    var displayMode: Mode = Mode.BOTTOM_SHEET
        set(value) {
            field = value
            setFragmentMode(value)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as Callback
        viewModel = ViewModelProviders.of(requireActivity())[SignOnScreenFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = LayoutSignOnSwitchCardBinding.inflate(inflater, container, false)
        adapter = SignOnSwitchCardListAdapter(viewModel.savedCardProfiles, DispatchFunction2(this, 5))
        contentBinding.savedCardsListView.layoutManager = LinearLayoutManager(requireContext())
        contentBinding.savedCardsListView.adapter = adapter
        contentBinding.newCardButton.setOnClickListener {
            callback.trackAddCard()
            DispatchedAction(this, 17).invoke()
        }
        contentBinding.editSavedCard.setOnClickListener { adapter.editMode = !adapter.editMode }
        contentBinding.closeButton.setOnClickListener { dismiss() }
        return contentBinding.root
    }

    /** After a card was removed the list shows what is left; with none left the sheet closes. */
    fun refreshSavedCards() {
        viewModel.savedCardProfiles = CardProfilesManager.getInstance().get()
        adapter.submitCards(viewModel.savedCardProfiles)
        if (viewModel.savedCardProfiles.isEmpty()) {
            dismiss()
        }
    }
}
