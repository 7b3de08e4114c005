/*
 * Wraps any value's text form as a UTF-8 plain-text request body; the shared instance holds no
 * state.
 */
package app.converters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class PlainTextBodyConverter implements Converter {

    public static final PlainTextBodyConverter instance = new PlainTextBodyConverter();

    public static final MediaType plainTextType = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public Object convert(Object value) {
        // A null value becomes the four-letter text null rather than an exception.
        String str = String.valueOf(value);

        return RequestBody.create(plainTextType, str);
    }
}
