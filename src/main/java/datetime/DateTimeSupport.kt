package datetime

import java.util.TimeZone

/**
 * Called before a server timestamp ("yyyy-MM-dd'T'HH:mm:ss.SSSZ") is formatted: loads the default
 * time zone up front, so the formatter writes the device zone's offset.
 */
object DateTimeSupport {
    fun prepare() {
        TimeZone.getDefault()
    }
}
