/*
 * Holds a chat notification under a given name together with the upload details it reports. The
 * name and upload info are fixed at construction, and getUploadInfo reads the info back.
 */
package com.welrolix.convesationui.structure;

import core.UploadInfo;

import core.ChatNotification;

import org.jetbrains.annotations.NotNull;

public class UploadNotification extends ChatNotification {

    /**
     * Set once in the constructor and never replaced.
     */
    @NotNull
    private final UploadInfo uploadInfo;

    public UploadNotification(@NotNull String name, @NotNull UploadInfo uploadInfo) {
        // mask 2 leaves the second argument at its default value
        super(name, null, 2, null);
        this.uploadInfo = uploadInfo;
    }

    @NotNull
    public final UploadInfo getUploadInfo() {
        return uploadInfo;
    }
}
