package compat.api;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

/**
 * Methods that can be called on a {@link ContentCaptureSession}.
 */
public abstract class ContentCaptureSessionApi {

    /**
     * Calls {@link ContentCaptureSession#newAutofillId(AutofillId, long)}
     * @param session the receiver of the call
     * @param parentId first argument for the call
     * @param virtualId second argument for the call
     * @return return value of {@link ContentCaptureSession#newAutofillId}
     */
    @DoNotInline
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        // Each wrapper makes one call and is marked DoNotInline so the ContentCaptureSession
        // reference stays in this class and is not inlined into callers.
        return session.newAutofillId(parentId, virtualId);
    }

    /**
     * Calls {@link ContentCaptureSession#newViewStructure(View)}
     * @param session the receiver of the call
     * @param view first argument for the call
     * @return return value of {@link ContentCaptureSession#newViewStructure}
     */
    @DoNotInline
    public static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
        // The structure this returns is not reported by itself; it still has to be passed to
        // notifyViewAppeared.
        return session.newViewStructure(view);
    }

    /**
     * Calls {@link ContentCaptureSession#newVirtualViewStructure(AutofillId, long)}
     * @param session the receiver of the call
     * @param parentId first argument for the call
     * @param virtualId second argument for the call
     * @return return value of {@link ContentCaptureSession#newVirtualViewStructure}
     */
    @DoNotInline
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        // The parentId and virtualId pair identifies the virtual child; pass the same pair to
        // notifyViewsDisappeared when it goes away.
        return session.newVirtualViewStructure(parentId, virtualId);
    }

    /**
     * Calls {@link ContentCaptureSession#notifyViewAppeared(ViewStructure)}
     * @param session the receiver of the call
     * @param structure first argument for the call
     */
    @DoNotInline
    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        // Hands the structure to the session, which reports the view as appeared.
        session.notifyViewAppeared(structure);
    }

    /**
     * Calls {@link ContentCaptureSession#notifyViewTextChanged(AutofillId, CharSequence)}
     * @param session the receiver of the call
     * @param id first argument for the call
     * @param text second argument for the call
     */
    @DoNotInline
    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, CharSequence text) {
        // The id should be one already reported through notifyViewAppeared.
        session.notifyViewTextChanged(id, text);
    }

    /**
     * Calls {@link ContentCaptureSession#notifyViewsDisappeared(AutofillId, long[])}
     * @param session the receiver of the call
     * @param parentId first argument for the call
     * @param virtualIds second argument for the call
     */
    @DoNotInline
    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
        // Every id in virtualIds is a child of parentId, and they are all reported in one call.
        session.notifyViewsDisappeared(parentId, virtualIds);
    }
}
