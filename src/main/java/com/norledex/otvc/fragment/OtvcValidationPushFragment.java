package com.norledex.otvc.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.otvc.viewmodel.OtvcValidationViewModel;

/** Validation of a code sent by push to a registered device. */
public class OtvcValidationPushFragment extends OtvcBaseValidationFragment {

    private OtvcValidationViewModel viewModel;

    public OtvcValidationViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OtvcValidationViewModel.class);
        }
        return viewModel;
    }
}
