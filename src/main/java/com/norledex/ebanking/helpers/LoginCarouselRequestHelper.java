package com.norledex.ebanking.helpers;

import android.content.Context;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.LoginCarouselContent;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.io.File;

/**
 * Loads the sign-on screen's carousel: GET api/v1/json/content/loginCarousel gives the tiles, and
 * each tile's image is then downloaded into the cache. Each tile is handed over on its own, with
 * its position and the number of tiles, so the screen can tell when all have arrived.
 */
public class LoginCarouselRequestHelper extends RequestHelper {

    public static final String CAROUSEL_DIRECTORY = "loginCarousel";
    public static final int REQUEST_CODE_FETCH_CONTENT = 441;
    public static final int REQUEST_CODE_FETCH_IMAGE = 442;

    public interface FetchLoginCarouselContentCallback {
        void handleFetchContentSuccess(LoginCarouselContent loginCarouselContent, int position, int carouselSize);

        void handleFetchContentFailure();
    }

    public interface FetchLoginCarouselImagesCallback {
        /** id is the tile's position, as passed to fetchLoginCarouselImages. */
        void handleImageDownloadSuccess(File file, int loginCarouselContentId);

        void handleImageDownloadFailure();
    }

    public static class FetchLoginCarouselRequest extends EBankingRequest<LoginCarouselContent[]> {
        public FetchLoginCarouselRequest() {
            super(RequestName.FETCH_LOGIN_CAROUSEL);
        }
    }

    /** The image download, remembering which tile it is for and whom to tell. */
    public static class FetchLoginCarouselImageRequest extends DownloadDocumentHelper.DownloadDocumentRequest {
        final int contentId;
        final FetchLoginCarouselImagesCallback callback;

        public FetchLoginCarouselImageRequest(String imagePath, File target, int contentId,
                                              FetchLoginCarouselImagesCallback callback) {
            super(imagePath, target);
            this.contentId = contentId;
            this.callback = callback;
        }
    }

    public void fetchLoginCarouselContent() {
        FetchLoginCarouselRequest request = new FetchLoginCarouselRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeServiceRequest(request, REQUEST_CODE_FETCH_CONTENT);
    }

    /**
     * Downloads a tile's image (a path under the eBanking address, or a full address) into the
     * cache; the callback gets the file and the tile's id.
     */
    public void fetchLoginCarouselImages(String imagePath, FetchLoginCarouselImagesCallback callback, int id) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        String name = "tile_" + id + "_" + imagePath.replaceAll("[^A-Za-z0-9_.-]", "_");
        File target = new File(new File(context.getCacheDir(), CAROUSEL_DIRECTORY), name);
        FetchLoginCarouselImageRequest request = new FetchLoginCarouselImageRequest(imagePath, target, id, callback);
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeRequest(request.createTask(context), request, REQUEST_CODE_FETCH_IMAGE);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null;
        if (request instanceof FetchLoginCarouselImageRequest) {
            FetchLoginCarouselImageRequest imageRequest = (FetchLoginCarouselImageRequest) request;
            FetchLoginCarouselImagesCallback callback = imageRequest.callback != null
                    ? imageRequest.callback : getCallback(FetchLoginCarouselImagesCallback.class);
            if (callback == null) {
                return;
            }
            if (success && response.getResult() instanceof File) {
                callback.handleImageDownloadSuccess((File) response.getResult(), imageRequest.contentId);
            } else {
                callback.handleImageDownloadFailure();
            }
        } else if (request instanceof FetchLoginCarouselRequest) {
            FetchLoginCarouselContentCallback callback = getCallback(FetchLoginCarouselContentCallback.class);
            if (callback == null) {
                return;
            }
            if (success && response.getResult() instanceof LoginCarouselContent[]) {
                LoginCarouselContent[] tiles = (LoginCarouselContent[]) response.getResult();
                for (int position = 0; position < tiles.length; position++) {
                    callback.handleFetchContentSuccess(tiles[position], position, tiles.length);
                }
            } else {
                callback.handleFetchContentFailure();
            }
        }
    }
}
