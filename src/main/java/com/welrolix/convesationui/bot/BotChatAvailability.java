/*
 * Availability provider that answers each query at once through the callback, on the calling
 * thread: an account is always reported as available, and departments come back as a
 * default-constructed result. Both methods throw on a null account or callback before answering.
 */
package com.welrolix.convesationui.bot;

import com.welrolix.convesationui.structure.controller.ChatAvailability;
import com.welrolix.convesationui.structure.controller.ChatAvailabilityProvider;

import ct.ChatAccount;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BotChatAvailability implements ChatAvailabilityProvider {
    @Override
    public void checkAvailability(@NotNull ChatAccount chatAccount, long l,
                                  @NotNull ChatAvailability.Callback callback) {
        Intrinsics.checkNotNullParameter(chatAccount, "account");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The result echoes the account's API key and the caller's long value unchanged, with the
        // availability flag fixed to true.
        callback.onComplete(new ChatAvailability.AvailabilityResult(chatAccount.getApiKey(), l, true));
    }

    @Override
    public void availableDepartments(@NotNull ChatAccount chatAccount, @NotNull ChatAvailability.DepartmentsCallback departmentsCallback) {
        Intrinsics.checkNotNullParameter(chatAccount, "account");
        Intrinsics.checkNotNullParameter(departmentsCallback, "callback");

        // The DepartmentsResult is built with no arguments, so nothing from the account goes into
        // it.
        departmentsCallback.onComplete(new ChatAvailability.DepartmentsResult());
    }
}
