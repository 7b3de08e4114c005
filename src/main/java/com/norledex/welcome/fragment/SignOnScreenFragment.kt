package com.norledex.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.callbacks.DispatchingObserver
import app.signon.handlers.SignOnClearAction
import com.norledex.welcome.databinding.FragmentFirstTimeSignOnBinding
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter
import com.norledex.welcome.viewmodel.LoginCarouselComponentModel
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel

/**
 * The sign-on screen of the welcome flow (the card number and password form): the masthead with
 * the greeting (the welcome label on a fresh install), the sign-on form, the carousel of the
 * login content and, on top, the forex rates or the nearest branch when the welcome screen has
 * them. Its state lives in the welcome activity's SignOnScreenFragmentViewModel.
 */
class SignOnScreenFragment : Fragment() {

    private val viewModel: SignOnScreenFragmentViewModel by activityViewModels()

    lateinit var contentBinding: FragmentFirstTimeSignOnBinding

    /** The card number and password form, a child of this screen. */
    lateinit var signOnFormFragment: SignOnFormFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = FragmentFirstTimeSignOnBinding.inflate(inflater, container, false)
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.setPresenter(FirstTimeSignOnScreenPresenter(requireContext(), viewModel.freshInstall))
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The form is kept across re-creation of the view; the welcome activity finds it by its tag.
        val tag = SignOnFormFragment::class.java.canonicalName
        signOnFormFragment = childFragmentManager.findFragmentByTag(tag) as? SignOnFormFragment
            ?: SignOnFormFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(contentBinding.signOnFormHolder.id, it, tag)
                    .commitNow()
            }

        viewModel.clearPassword = SignOnClearAction(this, 0)
        viewModel.clearCardNumber = SignOnClearAction(this, 1)

        // The forex rates (or else the nearest branch) go on top once the welcome screen has them.
        viewModel.showForexRates.observe(viewLifecycleOwner, DispatchingObserver(this, 8))

        viewModel.carouselItems.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                val carousel = LoginCarouselComponentModel()
                carousel.setCarouselContent(items, requireContext())
                contentBinding.presenter?.setCarouselComponentModel(carousel)
            }
        }
    }
}
