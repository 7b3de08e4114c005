/*
 * Runs as a WorkManager job that sends the inactivity-warning broadcast: it builds an Intent whose
 * action comes from a string resource and broadcasts it from the application context.
 */
package com.norledex.android.mobi.banking.main.helpers;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pcfinancial.mobile.R;

import org.jetbrains.annotations.NotNull;

public final class UserActivityWarningWorker extends Worker {

    public UserActivityWarningWorker(@NotNull Context context, @NotNull WorkerParameters params) {
        super(context, params);
    }

    @NotNull
    @Override
    public ListenableWorker.Result doWork() {
        Intent intent = new Intent(this.getApplicationContext().getString(R.string.session_timeout_user_inactive_warning_alarm));
        this.getApplicationContext().sendBroadcast(intent);
        // Success is returned unconditionally, so WorkManager never retries this job, and no
        // receiver is checked.
        return new ListenableWorker.Result.Success();
    }

}
