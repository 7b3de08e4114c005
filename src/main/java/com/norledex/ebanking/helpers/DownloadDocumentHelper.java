/*
 * Saves a document's bytes from the eBanking service into cacheDir/documents and hands the
 * resulting File to the callback. downloadDocument and downloadPdf each build a target path and a
 * file name made safe by safeName, then share download, which queues a DownloadDocumentRequest.
 * That request's perform does the HTTP GET itself with the eBanking headers and streams the body
 * to the file. The request code chosen at the start decides which success handler gets the file;
 * failures reach no callback.
 */
package com.norledex.ebanking.helpers;

import android.content.Context;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads documents of the signed-on client (statements, notices) from the eBanking service
 * into the app's cache, and hands the file to the activity to open.
 */
public class DownloadDocumentHelper extends RequestHelper {

    public static final String DOCUMENTS_DIRECTORY = "documents";
    public static final int REQUEST_CODE_DOCUMENT = 341;
    /**
     * The code decides which Callback method receives the file: REQUEST_CODE_PDF goes to the PDF
     * handler, any other code to the document handler.
     */
    public static final int REQUEST_CODE_PDF = 342;

    public interface Callback {
        void handleDownloadDocumentSuccess(File file);

        void handleDownloadPDFSuccess(File file);
    }

    /**
     * Saves the answer's body, as it is, to the target file; the result is the file.
     */
    public static class DownloadDocumentRequest extends EBankingRequest<File> {

        private final File target;

        /**
         * A full http(s) address replaces the URL; any other non-empty path is made relative by
         * dropping one leading slash, e.g. "/docs/a" becomes "docs/a"; a null or empty path keeps
         * the request's default path.
         */
        public DownloadDocumentRequest(String path, File target) {
            super(RequestName.DOWNLOAD_DOCUMENT);
            if (path != null && path.startsWith("http")) {
                setUrl(path);
            } else if (path != null && !path.isEmpty()) {
                setPath(path.startsWith("/") ? path.substring(1) : path);
            }
            this.target = target;
        }

        public File getTarget() {
            return target;
        }

        @Override
        public Response perform() {
            // The eBanking headers go in first and Accept is then set to any type, since the body
            // is saved as raw bytes; all headers are then copied to the OkHttp request, where
            // header() keeps one value per name.
            addEBankingHeaders();
            headers.put("Accept", "*/*");
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(getUrl()).get();
            for (java.util.Map.Entry<String, String> header : getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            try (okhttp3.Response answer = getHttpClient().newCall(builder.build()).execute()) {
                // A non-2xx status or a missing body becomes STATUS_SERVER_ERROR, with problems
                // parsed from the body text when there is one and the HTTP code kept.
                if (!answer.isSuccessful() || answer.body() == null) {
                    Response failed = new Response(Response.STATUS_SERVER_ERROR, parseProblems(
                            answer.body() == null ? null : answer.body().string()));
                    failed.httpStatus = answer.code();
                    return failed;
                }
                File folder = target.getParentFile();
                // Creates the documents folder when needed; if it cannot be made, the request
                // fails with the generic error code.
                if (folder != null && !folder.exists() && !folder.mkdirs()) {
                    return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
                }
                // Streams the body in 8 KB chunks, overwriting any earlier file of that name;
                // try-with-resources closes both streams even if a read or write throws.
                try (InputStream in = answer.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                Response response = new Response(Response.STATUS_SUCCESS, target);
                response.httpStatus = answer.code();
                return response;
            } catch (IOException e) {
                return new Response(Response.STATUS_NO_CONNECTION, new Problems());
            }
        }

        @Override
        public RequestTask createTask(Context context) {
            // The task just runs perform, so the download happens wherever the framework runs the
            // task.
            return request -> perform();
        }
    }

    /**
     * Downloads the document at the path (relative to the eBanking base address, or a full
     * address) under the given name.
     */
    public void downloadDocument(Context context, String documentPath, String documentName) {
        // An empty or null name becomes "document"; no extension is added, unlike for PDFs.
        String name = documentName == null || documentName.isEmpty() ? "document" : documentName;
        download(context, documentPath, safeName(name), REQUEST_CODE_DOCUMENT);
    }

    /**
     * Downloads the PDF document with the key from the documents service.
     */
    public void downloadPdf(Context context, String resourceKey) {
        if (resourceKey == null || resourceKey.isEmpty()) {
            return;
        }
        // The key goes under the download request's default path and also names the file, e.g. key
        // "a b/c" is saved as "a_b_c.pdf".
        download(context, RequestName.DOWNLOAD_DOCUMENT.getDefaultPath() + "/" + resourceKey,
                safeName(resourceKey) + ".pdf", REQUEST_CODE_PDF);
    }

    private void download(Context context, String path, String fileName, int requestCode) {
        // Without a context or an activity, nothing is sent and no callback is told.
        if (context == null || getActivity() == null) {
            return;
        }
        // Files live in cacheDir/documents, so a later download under the same name overwrites the
        // earlier one.
        File target = new File(new File(context.getCacheDir(), DOCUMENTS_DIRECTORY), fileName);
        DownloadDocumentRequest request = new DownloadDocumentRequest(path, target);
        makeRequest(request.createTask(context), request, requestCode);
    }

    private static String safeName(String name) {
        // Each character other than a letter, digit, underscore, dot or hyphen becomes "_", which
        // keeps slashes from creating subfolders, e.g. "my file/a" becomes "my_file_a".
        return name.replaceAll("[^A-Za-z0-9_.-]", "_");
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        // Failures end here without notice, because Callback has no failure method.
        if (callback == null || statusCode != Response.STATUS_SUCCESS || !(response.getResult() instanceof File)) {
            return;
        }
        File file = (File) response.getResult();
        if (requestCode == REQUEST_CODE_PDF) {
            callback.handleDownloadPDFSuccess(file);
        } else {
            callback.handleDownloadDocumentSuccess(file);
        }
    }
}
