// Stand-in for the chat SDK's Moshi date adapter: ISO-8601 UTC dates.
package io.getstream.chat.android.client.parser2.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateAdapter : JsonAdapter<Date>() {
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue() else writer.value(format().format(value))
    }

    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val text = reader.nextString()
        if (text.isEmpty()) return null
        return try {
            format().parse(text)
        } catch (e: Exception) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
        }
    }
}
