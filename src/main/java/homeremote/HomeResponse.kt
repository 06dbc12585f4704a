/*
 * The home endpoint's reply: the combined feed (news articles and event posts, newest first), the
 * upcoming events, the dining menus of the coming days and the meta (the summary line and the
 * school's notes). Missing keys give empty lists and texts.
 */
package homeremote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

@Keep
data class HomeResponse(
    @SerializedName("combined_feed") val combinedFeed: List<HomeArticle> = emptyList(),
    @SerializedName("events") val events: List<HomeEvent> = emptyList(),
    @SerializedName("dining_menus") val diningMenus: List<HomeMenu> = emptyList(),
    @SerializedName("meta") val meta: HomeMeta? = null,
)

/** One entry of the combined feed; publicationType "article" is a news article, others event posts. */
@Keep
data class HomeArticle(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("publication_type") val publicationType: String = "",
    @SerializedName("publication_date") val publicationDate: String = "",
    @SerializedName("author_email") val authorEmail: String = "",
    @SerializedName("author_name") val authorName: String = "",
    @SerializedName("source_id") val sourceId: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("published_date") val publishedDate: String = "",
    @SerializedName("cover_image_url") val coverImageUrl: String = "",
    @SerializedName("attachments") val attachments: List<String> = emptyList(),
    @SerializedName("link") val link: String = "",
)

/** One upcoming event; its times are ISO-8601 date-times with an offset. */
@Keep
data class HomeEvent(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("venue") val venue: String = "",
    @SerializedName("all_day") val isAllDay: Boolean = false,
    @SerializedName("starts_at") val startsAt: String? = null,
    @SerializedName("ends_at") val endsAt: String? = null,
    @SerializedName("event_type") val eventType: String = "",
    @SerializedName("calendar_id") val calendarId: Long = 0,
) {
    /** The start, or null when it is missing or unreadable. */
    val localStart: ZonedDateTime? get() = parse(startsAt)

    val localEnd: ZonedDateTime? get() = parse(endsAt)

    private fun parse(text: String?): ZonedDateTime? = try {
        text?.let { ZonedDateTime.parse(it) }
    } catch (e: DateTimeParseException) {
        null
    }
}

/** One day's dining menu: what is served at each meal (empty when that meal is not served). */
@Keep
data class HomeMenu(
    @SerializedName("date") val date: String = "",
    @SerializedName("breakfast") val breakfast: String = "",
    @SerializedName("lunch") val lunch: String = "",
    @SerializedName("dinner") val dinner: String = "",
)

/** A short note of the school on the home screen. */
@Keep
data class HomeNote(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("note") val note: String = "",
    @SerializedName("publication_date") val publicationDate: String = "",
)

@Keep
data class HomeMeta(
    @SerializedName("summary") val summary: String = "",
    @SerializedName("notes") val notes: List<HomeNote> = emptyList(),
)
