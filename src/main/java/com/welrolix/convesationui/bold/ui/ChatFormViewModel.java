/*
 * Keeps pre-chat form state in a ViewModel, which outlives configuration changes: the form data,
 * its styling, and a one-value channel for submission events. Views observe submissions through
 * `observeSubmission`, and `onSubmitForm` posts an event to them.
 */
package com.welrolix.convesationui.bold.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welrolix.convesationui.structure.SingleLiveData;

import es.FormData;

import events.StateEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatFormViewModel extends ViewModel {

    @Nullable
    private FormData data;

    @Nullable
    private FormConfiguration configuration;

    @NotNull
    private final SingleLiveData<StateEvent> submitForm = new SingleLiveData<>();

    public final void observeSubmission(@NotNull LifecycleOwner owner, @NotNull Observer<StateEvent> observer) {
        // Removing this owner's earlier observers first means that calling this again, for example
        // after view recreation, replaces the observer rather than adding a second one.
        this.submitForm.removeObservers(owner);
        this.submitForm.observe(owner, observer);
    }

    public final void onSubmitForm(@Nullable StateEvent event) {
        // `LiveData.setValue` must run on the main thread; a null event is posted as a value like
        // any other.
        this.submitForm.setValue(event);
    }

    @Nullable
    public final FormData getData() {
        return this.data;
    }

    public final void setData(@Nullable FormData data) {
        this.data = data;
    }

    @Nullable
    public final FormConfiguration getConfiguration() {
        return this.configuration;
    }

    public final void setConfiguration(@Nullable FormConfiguration configuration) {
        this.configuration = configuration;
    }
}
