/*
 * Reads a whole response body as text and turns it into one boxed primitive or leaves it as a
 * String. The target type is picked by an integer code fixed for each instance.
 */
package app.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converts a plain response body to a boxed primitive or a string, selected by type.
 */
public final class PrimitiveResponseConverter implements Converter {

    /**
     * The nine shared instances cover codes 0 to 8; for example, intConverter carries 5, so
     * convert takes the Integer.valueOf branch.
     */
    public static final PrimitiveResponseConverter booleanConverter = new PrimitiveResponseConverter(0);
    public static final PrimitiveResponseConverter byteConverter = new PrimitiveResponseConverter(1);
    public static final PrimitiveResponseConverter charConverter = new PrimitiveResponseConverter(2);
    public static final PrimitiveResponseConverter doubleConverter = new PrimitiveResponseConverter(3);
    public static final PrimitiveResponseConverter floatConverter = new PrimitiveResponseConverter(4);
    public static final PrimitiveResponseConverter intConverter = new PrimitiveResponseConverter(5);
    public static final PrimitiveResponseConverter longConverter = new PrimitiveResponseConverter(6);
    public static final PrimitiveResponseConverter shortConverter = new PrimitiveResponseConverter(7);
    public static final PrimitiveResponseConverter stringConverter = new PrimitiveResponseConverter(8);

    public final int type;

    public PrimitiveResponseConverter(int type) {
        this.type = type;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Each branch calls body.string() exactly once, because it reads the entire body and a
        // body can be consumed only once.
        ResponseBody body = (ResponseBody) value;
        switch (type) {
            case 0:
                // Boolean.valueOf never throws: "TRUE" gives true, and any other text, including
                // "1", gives false.
                return Boolean.valueOf(body.string());
            case 1:
                // The integer branches throw NumberFormatException on non-digit or out-of-range
                // text, for example "300" for a Byte.
                return Byte.valueOf(body.string());
            case 2: {
                String str = body.string();
                // A body such as "ab", or an empty one, is rejected with an IOException, so only a
                // single char is ever boxed.
                if (str.length() != 1) {
                    throw new IOException("Expected body of length 1 for Character conversion but was " + str.length());
                }
                return str.charAt(0);
            }
            case 3:
                return Double.valueOf(body.string());
            case 4:
                return Float.valueOf(body.string());
            case 5:
                return Integer.valueOf(body.string());
            case 6:
                return Long.valueOf(body.string());
            case 7:
                return Short.valueOf(body.string());
            // Code 8 and any unknown code return the raw text unchanged.
            default:
                return body.string();
        }
    }
}
