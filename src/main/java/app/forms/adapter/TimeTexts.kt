package app.forms.adapter

import app.chat4.localDateTimeConfig
import java.util.Locale

/**
 * A time answer as its field shows it: "15:45" where the device uses the 24-hour clock, else
 * "3:45 PM" (the form the time answers are stored in).
 */
internal fun timeText(hour: Int, minute: Int): String =
    if (localDateTimeConfig().is24Hour) {
        String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
    } else {
        val shown = if (hour % 12 == 0) 12 else hour % 12
        String.format(Locale.getDefault(), "%d:%02d %s", shown, minute, if (hour < 12) "AM" else "PM")
    }
