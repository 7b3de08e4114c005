package services;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.Funds;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gives models the formatting of the service layer.
 */
public final class ServicesLocator {

    private static final Formatter FORMATTER = new Formatter();

    private ServicesLocator() {
    }

    public static Formatter getFormatter() {
        return FORMATTER;
    }

    /**
     * Formats amounts and dates as the app shows and reads them.
     */
    public static final class Formatter {

        /** The amount, in Canadian dollars, as read aloud. */
        public CharSequence formatAmountDescription(BigDecimal amount) {
            return Funds.formatContentDescription(amount);
        }

        /** The date as the app shows it; "-" for none. */
        public String formatDate(Date date) {
            if (date == null) {
                return Funds.NOT_AVAILABLE;
            }
            if (SERVICES.isInitialized()) {
                return SERVICES.getFormat().getFormattedDate(date);
            }
            return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
        }
    }
}
