/*
 * Streams the body of a GET to a file chosen by FileOptions. It reuses the network request's URL,
 * headers and client, but not its perform method. An existing file is returned at once unless
 * replaceExisting is set.
 */
package com.norledex.framework.services.modules.files.requests;

import android.content.Context;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;
import com.norledex.tools.models.FileOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Downloads the body of a network request (its address, headers and client) into the file the
 * file options name. The result is the written File.
 */
public class DownloadFileRequest extends Request<File> {

    private final NetworkRequest<?> networkRequest;
    private final FileOptions fileOptions;

    public DownloadFileRequest(NetworkRequest<?> networkRequest, FileOptions fileOptions) {
        this.networkRequest = networkRequest;
        this.fileOptions = fileOptions;
    }

    public NetworkRequest<?> getNetworkRequest() {
        return networkRequest;
    }

    public FileOptions getFileOptions() {
        return fileOptions;
    }

    @Override
    public RequestTask createTask(Context context) {
        // The lambda captures only this context, so when an activity is passed in, the task holds
        // the application context instead.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return request -> download(appContext);
    }

    private Response download(Context context) {
        File target = fileOptions.getFile(context);
        // No call is made here, so httpStatus stays 0 on this response.
        if (target.exists() && !fileOptions.replaceExisting) {
            return new Response(Response.STATUS_SUCCESS, target);
        }
        // Must run before the headers are read, because perform, which would normally send them,
        // is bypassed.
        networkRequest.prepareHeaders();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(networkRequest.getUrl()).get();
        for (Map.Entry<String, String> header : networkRequest.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // header() replaces any earlier value, so this overrides an Accept header from the
        // request.
        builder.header("Accept", "*/*");
        try (okhttp3.Response answer = networkRequest.getHttpClient().newCall(builder.build()).execute()) {
            // Unlike perform, a 4xx with problems still gives status 500. The parsed problems and
            // the HTTP code are kept, for example 404 in httpStatus.
            if (!answer.isSuccessful() || answer.body() == null) {
                Response failed = new Response(Response.STATUS_SERVER_ERROR,
                        networkRequest.parseProblems(answer.body() == null ? null : answer.body().string()));
                failed.httpStatus = answer.code();
                return failed;
            }
            File folder = target.getParentFile();
            if (folder != null && !folder.exists() && !folder.mkdirs()) {
                return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
            }
            // Copies the body in 8 KB chunks straight to the target, creating or overwriting it.
            try (InputStream in = answer.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // The partial file is removed and the error rethrown, so the outer catch turns it
                // into status 911.
                target.delete();
                throw e;
            }
            Response response = new Response(Response.STATUS_SUCCESS, target);
            response.httpStatus = answer.code();
            return response;
        } catch (IOException e) {
            // Any IOException ends here as 911 with empty Problems and httpStatus 0. That covers
            // connecting, reading the body and writing the file.
            return new Response(Response.STATUS_NO_CONNECTION, new Problems());
        }
    }
}
