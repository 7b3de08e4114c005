package com.norledex.otvc.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;

import javax.inject.Inject;

/** State of validating a one-time code. */
public class OtvcValidationViewModel extends ViewModel {

    /** The content texts of the validation screens; null when made without Hilt. */
    private final RemoteContentRepository remoteContentRepository;

    public OtvcValidationViewModel() {
        this(null);
    }

    @Inject
    public OtvcValidationViewModel(RemoteContentRepository remoteContentRepository) {
        this.remoteContentRepository = remoteContentRepository;
    }

    private final MutableLiveData<Boolean> showingOtherNotificationChannels = new MutableLiveData<>(false);

    /** True once the user asked to get the code through another channel than push. */
    public MutableLiveData<Boolean> getShowingOtherNotificationChannels() {
        return showingOtherNotificationChannels;
    }
}
