package com.norledex.tools.basic;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes content to files in the app's cache directory, under a folder of the caller's choice.
 */
public class SaveToFileHelper {

    public final Context context;

    public SaveToFileHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Writes the bytes to cache/folder/fileName, replacing any earlier file, and returns the file.
     */
    public File saveToFile(String folder, String fileName, byte[] content) throws IOException {
        File directory = new File(context.getCacheDir(), folder);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, fileName);
        try (FileOutputStream output = new FileOutputStream(file, false)) {
            output.write(content);
        }
        return file;
    }
}
