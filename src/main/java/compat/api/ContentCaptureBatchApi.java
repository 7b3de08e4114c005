package compat.api;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

import java.util.List;

/**
 * Methods that can be called on a {@link ContentCaptureSession}.
 */
public abstract class ContentCaptureBatchApi {

    /**
     * Calls {@link ContentCaptureSession#notifyViewsAppeared(List)}
     *
     * @param session the receiver of the call
     * @param batch     first argument for the call
     */
    @DoNotInline
    public static void notifyViewsAppeared(ContentCaptureSession session, List<ViewStructure> batch) {
        // Forwards the whole list in one platform call instead of one notifyViewAppeared per
        // structure; DoNotInline keeps the reference out of callers.
        session.notifyViewsAppeared(batch);
    }
}
