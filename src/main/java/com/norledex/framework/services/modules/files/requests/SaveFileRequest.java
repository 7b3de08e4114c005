/*
 * Writes the FileOptions input stream to the file the options name. It keeps and returns an
 * existing file unless replaceExisting is set. Every failure gives status 500 with the generic
 * error code.
 */
package com.norledex.framework.services.modules.files.requests;

import android.content.Context;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;
import com.norledex.tools.models.FileOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the stream of the file options to the file they name. The result is the written File;
 * an existing file is kept (and returned) unless the options replace it.
 */
public class SaveFileRequest extends Request<File> {

    private final FileOptions fileOptions;

    public SaveFileRequest(FileOptions fileOptions) {
        this.fileOptions = fileOptions;
    }

    public FileOptions getFileOptions() {
        return fileOptions;
    }

    @Override
    public RequestTask createTask(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return request -> save(appContext);
    }

    private Response save(Context context) {
        File file = fileOptions.getFile(context);
        // In this case the stream is neither read nor closed.
        if (file.exists() && !fileOptions.replaceExisting) {
            return new Response(Response.STATUS_SUCCESS, file);
        }
        // With nothing to write, the request fails instead of creating an empty file.
        if (fileOptions.stream == null) {
            return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
        }
        File folder = file.getParentFile();
        // Parent folders are created first, since FileOutputStream cannot create them.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
        }
        // Try-with-resources closes the options' stream too, so after a run it is consumed and
        // closed.
        try (InputStream in = fileOptions.stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A partly written file is deleted, so no truncated file remains after the failure.
            file.delete();
            return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
        }
        return new Response(Response.STATUS_SUCCESS, file);
    }
}
