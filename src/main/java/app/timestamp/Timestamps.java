/*
 * Holds one shared formatter that writes dates as yyyyMMdd_HHmmss.
 */
package app.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class Timestamps {
    public static final SimpleDateFormat TIMESTAMP_FORMAT;

    static {
        // A fixed US locale keeps the formatted output the same whatever the default locale is.
        Locale locale = Locale.US;
        TIMESTAMP_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss", locale);
    }
}
