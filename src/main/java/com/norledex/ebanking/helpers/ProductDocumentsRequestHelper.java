/*
 * Downloads one product's PDF into the documents folder of the app cache and hands the file to the
 * attached screen's callback. downloadProductDocument names the file and starts the request, and
 * onCompleteServiceRequest reports a success only, so a failed download calls nothing.
 */
package com.norledex.ebanking.helpers;

import android.content.Context;

import com.norledex.ebanking.api.RequestName;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.io.File;

/**
 * Downloads the PDF documents of a product (for example the terms of a savings account) into the
 * app's cache.
 */
public class ProductDocumentsRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_PRODUCT_DOCUMENT = 343;

    public interface DownloadProductDocumentCallback {
        void handleDownloadProductDocumentSuccess(File file);
    }

    public void downloadProductDocument(Context context, String productPdfResourceKey) {
        if (context == null || getActivity() == null || productPdfResourceKey == null || productPdfResourceKey.isEmpty()) {
            return;
        }
        // The key becomes the file name: any character that is not a letter, digit, underscore,
        // dot or hyphen turns into an underscore, so "terms/sav 1" gives "terms_sav_1.pdf" and the
        // same key always maps to the same cache file.
        String name = productPdfResourceKey.replaceAll("[^A-Za-z0-9_.-]", "_") + ".pdf";
        File target = new File(new File(context.getCacheDir(), DownloadDocumentHelper.DOCUMENTS_DIRECTORY), name);
        // The service path is the request name's default path, a slash and the raw key, without
        // that replacement.
        DownloadDocumentHelper.DownloadDocumentRequest request = new DownloadDocumentHelper.DownloadDocumentRequest(
                RequestName.FETCH_PRODUCT_DOCUMENT.getDefaultPath() + "/" + productPdfResourceKey, target);
        makeRequest(request.createTask(context), request, REQUEST_CODE_PRODUCT_DOCUMENT);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        DownloadProductDocumentCallback callback = getCallback(DownloadProductDocumentCallback.class);
        // Only a success status with a File result reaches the callback; any other outcome is
        // dropped, since the callback has no failure method.
        if (callback != null && statusCode == Response.STATUS_SUCCESS && response.getResult() instanceof File) {
            callback.handleDownloadProductDocumentSuccess((File) response.getResult());
        }
    }
}
