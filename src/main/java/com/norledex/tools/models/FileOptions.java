package com.norledex.tools.models;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

/**
 * Where and how a downloaded or generated file is stored: the source (a URL or a stream), the
 * sub-directory, name and extension, and whether an existing file of that name is replaced.
 */
public class FileOptions {

    public String url;
    public InputStream stream;
    public String directory;
    public String fileName;
    public String fileType;
    public StorageType storageType = StorageType.CACHE;
    public boolean replaceExisting = true;

    /**
     * The file these options name, under the cache or the files directory of the app.
     */
    public File getFile(Context context) {
        File root = storageType == StorageType.PERMANENT ? context.getFilesDir() : context.getCacheDir();
        File folder = directory == null || directory.isEmpty() ? root : new File(root, directory);
        String name = fileName == null ? "file" : fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
        if (fileType != null && !fileType.isEmpty()) {
            name = name + "." + fileType;
        }
        return new File(folder, name);
    }
}
