package com.norledex.edeposit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.app.modules.accounts.holders.ViewClickHandler
import com.norledex.edeposit.R
import com.norledex.edeposit.databinding.FragmentEdepositTermsAndConditionsBinding
import com.norledex.edeposit.ui.viewmodel.EDepositTermsAndConditionsViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The e-deposit terms and conditions: the HTML document read by the view model, shown in a web
 * view, with a close button that goes back to the previous screen.
 */
@AndroidEntryPoint
class EDepositTermsAndConditionsFragment :
    Hilt_EDepositTermsAndConditionsFragment(R.layout.fragment_edeposit_terms_and_conditions) {

    val binding: FragmentEdepositTermsAndConditionsBinding by viewBinding(FragmentEdepositTermsAndConditionsBinding::bind)

    val viewModel: EDepositTermsAndConditionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edepositTermsCloseButton.setOnClickListener(ViewClickHandler(this, 15))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(EDepositTermsAndConditionsStateCollector(this@EDepositTermsAndConditionsFragment))
            }
        }
        // Read once per view; a rotation shows the terms already held by the view model.
        if (viewModel.uiState.value.termsAndConditions == null) {
            viewModel.fetchTermsAndConditions()
        }
    }
}
