/*
 * Formats nullable epoch-millisecond timestamps as dates for display.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** Dates as the module list shows them. */
public final class DateFormats {
    private DateFormats() {
    }

    /** The day of the instant (epoch milliseconds) in the device's medium date format; "" without one. */
    public static String formatDate(Long epochMillis) {
        if (epochMillis == null) {
            return "";
        }
        // A new formatter is taken on each call, so it follows the current default locale and time
        // zone.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(epochMillis));
    }
}
