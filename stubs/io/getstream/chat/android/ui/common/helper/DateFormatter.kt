// Stand-in for the chat SDK's date formatting for chat screens.
package io.getstream.chat.android.ui.common.helper

import java.text.DateFormat
import java.util.Date

interface DateFormatter {
    fun formatDate(date: Date?): String
    fun formatTime(date: Date?): String
    fun formatRelative(date: Date?): String
    fun formatDateTime(date: Date?): String

    companion object {
        /**
         * Unlike the SDK's from(context), this takes no context and formats with
         * java.text.DateFormat's default-locale styles.
         */
        fun from(): DateFormatter = object : DateFormatter {
            override fun formatDate(date: Date?): String = date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) } ?: ""
            override fun formatTime(date: Date?): String = date?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""
            override fun formatRelative(date: Date?): String = formatTime(date)
            override fun formatDateTime(date: Date?): String = date?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it) } ?: ""
        }
    }
}
