/*
 * Shows the generic message detail pane, reading the selected alert and the multi-select flag from
 * the activity-scoped MessageCentreViewModel. refreshViews is public so it can be called again
 * when the selection or mode changes. It can be called before the view model is attached, and then
 * it does nothing.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreViewModel;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.ViewModelProviders;

/**
 * <p>
 * Generic Message Details View Controller
 */
public class MessageDetailsGenericFragment extends BaseFragment{

    public FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding binding;
    public MessageCentreViewModel viewModel;

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        viewModel = ViewModelProviders.of(getActivity()).get(MessageCentreViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first draw uses the view model's current multi-select flag.
        refreshViews(viewModel.isMultiSelectedModeEnabled());
    }

    public void refreshViews(boolean isMultiSelectedMode) {
        if (viewModel == null) {
            // The view model may not be attached yet
            return;
        }
        // With no alert selected, the prompt text is shown on the multi-select colour in
        // multi-select mode and on white otherwise. With an alert selected, the text is hidden and
        // the multi-select colour is used whatever the mode.
        if (viewModel.getSelectedAlert() == null) {
            binding.noMessagesSelectedText.setVisibility(View.VISIBLE);
            if (isMultiSelectedMode) {
                binding.noAlertSelectedLayout.setBackgroundColor(getResources().getColor(R.color.message_centre_multiselect_background));
            } else {
                binding.noAlertSelectedLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            binding.noAlertSelectedLayout.setBackgroundColor(getResources().getColor(R.color.message_centre_multiselect_background));
            binding.noMessagesSelectedText.setVisibility(View.GONE);
        }
    }
}
