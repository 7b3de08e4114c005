// Stand-in for the chat vendor SDK's datestamp formatter (an obfuscated package of the vendor SDK,
// not served anywhere): turns the time of a day's first message into the datestamp header text.
package ft;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

public class DatestampFormatFactory implements Serializable {

    /** The date of the given time in the default locale's medium form, such as "Jan 12, 2024". */
    @NotNull
    public String formatDate(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(millis));
    }
}
