package com.norledex.otvc.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of validating a one-time code. */
public class OtvcValidationViewModel extends ViewModel {

    private final MutableLiveData<Boolean> showingOtherNotificationChannels = new MutableLiveData<>(false);

    /** True once the user asked to get the code through another channel than push. */
    public MutableLiveData<Boolean> getShowingOtherNotificationChannels() {
        return showingOtherNotificationChannels;
    }
}
