/*
 * Moves a file from originalPath to the FileOptions target. It tries a rename first and falls back
 * to a byte copy followed by deleting the source. setOriginalPath must be called before the task
 * runs; every failure gives status 500 with the generic error code.
 */
package com.norledex.framework.services.modules.files.requests;

import android.content.Context;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.tasks.RequestTask;
import com.norledex.tools.models.FileOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Moves a file (the original path) to the file the file options name, for example from the cache
 * to permanent storage. The result is the moved File; without an original file the request fails.
 */
public class MoveFileRequest extends Request<File> {

    private final FileOptions fileOptions;
    private File originalPath;

    public MoveFileRequest(FileOptions fileOptions) {
        this.fileOptions = fileOptions;
    }

    public FileOptions getFileOptions() {
        return fileOptions;
    }

    public File getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(File originalPath) {
        this.originalPath = originalPath;
    }

    @Override
    public RequestTask createTask(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return request -> move(appContext);
    }

    private Response move(Context context) {
        // Without a source file there is nothing to move: status 500 with code "0001".
        if (originalPath == null || !originalPath.exists()) {
            return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
        }
        File target = fileOptions.getFile(context);
        // An existing target is returned as the result and the source stays in place, unless
        // replaceExisting is set.
        if (target.exists()) {
            if (!fileOptions.replaceExisting) {
                return new Response(Response.STATUS_SUCCESS, target);
            }
            // The old target is removed first, so the rename or copy below starts from no file. If
            // it cannot be removed, the request fails.
            if (!target.delete()) {
                return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
            }
        }
        File folder = target.getParentFile();
        // Missing parent folders are created; if creating them fails, the request fails.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
        }
        // A rename works within one file system; otherwise the bytes are copied and the original
        // removed.
        if (!originalPath.renameTo(target)) {
            // Reached when renameTo returns false, for example across file systems.
            try (InputStream in = new FileInputStream(originalPath); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // On a copy error the original is kept and the request fails.
                return new Response(Response.STATUS_SERVER_ERROR, new Problems(Problems.GENERIC_ERROR_CODE));
            }
            // The original is removed only after the whole copy has been written.
            originalPath.delete();
        }
        return new Response(Response.STATUS_SUCCESS, target);
    }
}
