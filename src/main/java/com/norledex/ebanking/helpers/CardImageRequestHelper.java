/*
 * Resolves a card product's image path to a full address, maps it to a cache file named from the
 * address's hash, and serves that file at once when it already has content; otherwise it queues a
 * download task into that file. The completion passes the File result to the Callback, and every
 * other outcome becomes handleCardImageFailure.
 */
package com.norledex.ebanking.helpers;

import android.content.Context;

import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.io.File;

/**
 * Downloads a card product's image (its card image path under the content server) into the
 * cache directory, once per product and path. Callback methods have empty defaults.
 */
public class CardImageRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_CARD_ART = 480;

    public interface Callback {
        default void handleCardImageSuccess(File image) { }

        default void handleCardImageFailure() { }
    }

    public void fetchCardArt(Context context, CardProduct cardProduct) {
        Callback callback = getCallback(Callback.class);
        String path = cardProduct != null ? cardProduct.getCardImagePath() : null;
        // A missing context, product or path is reported as failure right away, without any
        // request.
        if (context == null || path == null || path.isEmpty()) {
            if (callback != null) callback.handleCardImageFailure();
            return;
        }
        // A path starting with "http" (which also covers "https") is used as is; otherwise it is
        // joined to the base address with exactly one slash, so "cards/a.png" and "/cards/a.png"
        // both become base + "/cards/a.png".
        String url = path.startsWith("http") ? path : ApiProfile.getInstance().getAemBaseUrl() + (path.startsWith("/") ? "" : "/") + path;
        // The name depends only on the address, so the same address always maps to the same cache
        // file.
        File file = new File(new File(context.getCacheDir(), "cardArt"), "card_" + Integer.toHexString(url.hashCode()));
        // A file with content is returned synchronously, with no request; a missing or empty file
        // is downloaded again.
        if (file.exists() && file.length() > 0) {
            if (callback != null) callback.handleCardImageSuccess(file);
            return;
        }
        DownloadSolutionImageRequest request = new DownloadSolutionImageRequest("cardArt", 0, url, file);
        makeRequest(request.createTask(context), request, REQUEST_CODE_FETCH_CARD_ART);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Completions under other request codes are ignored.
        if (requestCode != REQUEST_CODE_FETCH_CARD_ART) return;
        Callback callback = getCallback(Callback.class);
        if (callback == null) return;
        Object result = response != null ? response.getResult() : null;
        // Only a success carrying a File counts; anything else, a null response included, is a
        // failure.
        if (statusCode == Response.STATUS_SUCCESS && result instanceof File) callback.handleCardImageSuccess((File) result);
        else callback.handleCardImageFailure();
    }
}
