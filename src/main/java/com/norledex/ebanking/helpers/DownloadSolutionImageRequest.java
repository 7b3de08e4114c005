/*
 * Downloads one URL into a file through a shared OkHttp client and reports the outcome as a
 * framework Response. The bytes go to a ".part" file that is renamed onto the target only after
 * the whole body was copied. The group id and list position are stored with the url and file and
 * can be read back through getters. createTask wraps perform, so the framework runs the download
 * as this request's task. The client is built once, on first use, and then reused by every
 * instance.
 */
package com.norledex.ebanking.helpers;

import android.content.Context;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Downloads the image of one solution link into a file; the request remembers which group and
 * position the image belongs to so the screen can reload that item.
 */
public class DownloadSolutionImageRequest extends Request<File> {

    /**
     * Shared by every instance and built lazily by client(), with a 30 s connect timeout and a 60
     * s read timeout.
     */
    private static OkHttpClient client;

    private final String groupId;
    private final int listPosition;
    private final String url;
    private final File file;

    public DownloadSolutionImageRequest(String groupId, int listPosition, String url, File file) {
        this.groupId = groupId;
        this.listPosition = listPosition;
        this.url = url;
        this.file = file;
        setFlag(FLAG_PROGRESS, false);
    }

    public String getGroupId() {
        return groupId;
    }

    public int getListPosition() {
        return listPosition;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    /**
     * Synchronized on the class, so two threads that call this at once still build only one
     * client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Fetches the image and writes it to the file; a failed answer leaves no file behind.
     */
    public Response perform() {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).get().build();
        try (okhttp3.Response answer = client().newCall(request).execute()) {
            // A non-2xx answer or one without a body returns STATUS_SERVER_ERROR before any file
            // is touched.
            if (!answer.isSuccessful() || answer.body() == null) {
                return new Response(Response.STATUS_SERVER_ERROR, new Problems());
            }
            File parent = file.getParentFile();
            // Missing parent directories are created first; if mkdirs fails, the result is also
            // STATUS_SERVER_ERROR.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return new Response(Response.STATUS_SERVER_ERROR, new Problems());
            }
            // For example, a target "img.png" is written as "img.png.part", so the target name
            // only appears once the copy is complete.
            File partial = new File(file.getPath() + ".part");
            try (InputStream in = answer.body().byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies 8 KB chunks until read returns -1 at end of stream. The
                // try-with-resources closes both streams before the rename below.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // If the rename fails, the partial file is deleted and STATUS_SERVER_ERROR is
            // returned.
            if (!partial.renameTo(file)) {
                partial.delete();
                return new Response(Response.STATUS_SERVER_ERROR, new Problems());
            }
            return new Response(Response.STATUS_SUCCESS, (Object) file);
        } catch (IOException e) {
            return new Response(Response.STATUS_NO_CONNECTION, new Problems());
        }
    }

    @Override
    public RequestTask createTask(Context context) {
        // The task ignores its argument and simply runs perform.
        return request -> perform();
    }
}
