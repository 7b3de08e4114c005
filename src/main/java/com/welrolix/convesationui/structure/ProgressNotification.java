/*
 * Reports upload progress as a notification named "upload_progress" that carries the upload's
 * details and a progress value, which is stored as given with no range check.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.internal.Intrinsics;

import core.UploadInfo;

import org.jetbrains.annotations.NotNull;

public final class ProgressNotification extends UploadNotification {
    private final int progress;

    public ProgressNotification(@NotNull UploadInfo uploadInfo, int progress) {
        super("upload_progress", uploadInfo);
        Intrinsics.checkNotNullParameter(uploadInfo, "uploadInfo");
        this.progress = progress;
    }

    public final int getProgress() {
        return this.progress;
    }
}
