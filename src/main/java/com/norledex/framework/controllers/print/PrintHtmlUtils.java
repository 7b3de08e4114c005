/*
 * Printing helpers: a reader that returns a raw resource as text, a three-part section enum, and
 * an empty abstract base class.
 */
package com.norledex.framework.controllers.print;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class PrintHtmlUtils
{
    /**
     * Sizes the buffer from available(), fills it with one read, and decodes it with the platform
     * default charset; the finally block closes the stream even when reading throws.
     */
    public static String readRawResource(Context context, int resId) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(resId);
        try {
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            return new String(b);
        } finally {
            inputStream.close();
        }
    }

    public enum ContentType
    {
        HEADER,
        CONTENT,
        FOOTER
    }

    public abstract static class PrintBase {

    }

}
