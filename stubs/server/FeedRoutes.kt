// Stand-in for the school platform's server: the news and feed endpoints of app/news/NewsArticlesApi, app/livefeed/remote/LiveFeedApi, events/remote/EventsApi, app/activity/ActivityService and app/streams2/StreamsApi.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant

/**
 * News pages (NewsArticlesResponse: "articles" in the CombinedFeedResponse field names, "meta" with
 * "total_pages") and announcements (AnnouncementsListDTO: "activities", "next_page_token", "page_info").
 * Seen receipts change the "seen" flag of later announcement answers for that user.
 */
object FeedRoutes {

    private const val CLIENT_URN = "urn:branelor:global:sso:client:"

    val all: List<Route> = listOf(
        Route("GET", "v2/s/{news_section_id}/articles.json") { call -> articles(call) },
        Route("GET", "v2/s/{id}/live_feeds.json") { call -> liveFeeds(call) },
        Route("GET", "v2/s/{events_section_id}/events.json") { call -> events(call) },
        Route("GET", "v1/activity/announcements") { call -> announcements(call) },
        Route("POST", "v2/streams/seen_receipts") { call ->
            val user = call.user()
            // StreamIdsRequestBody: the ids are the body's array, whatever its key.
            val ids = call.json().entrySet().map { it.value }.filterIsInstance<JsonArray>().firstOrNull()
                ?.mapNotNull { it.takeIf { id -> id.isJsonPrimitive }?.asString }
            if (ids.isNullOrEmpty()) throw HttpError(422, "No stream ids")
            val visible = visibleAnnouncements(call.data, user)
            // Class stream assignments take receipts too (their "seen_by").
            val assignments = call.data.assignments.filter { it.get("client_id")?.asInt in user.clientIds }
            val unknown = ids.filter { id -> visible.none { it.streamId == id } && assignments.none { it.get("stream_id")?.asString == id } }
            if (unknown.isNotEmpty()) throw HttpError(404, "No such stream: " + unknown.joinToString())
            visible.filter { it.streamId in ids }.forEach { it.seenBy.add(user.userId) }
            assignments.filter { it.get("stream_id")?.asString in ids }.map { it.getAsJsonArray("seen_by") }
                .filter { seen -> seen.none { it.asString == user.userId } }.forEach { it.add(user.userId) }
            Reply.done()
        },
        Route("POST", "v2/streams/mark_all_as_seen") { call ->
            val user = call.user()
            visibleAnnouncements(call.data, user).forEach { it.seenBy.add(user.userId) }
            Reply.done()
        },
    )

    /** Newest first; page_no counts from 1. A section no client has is a 404, a page number below 1 a 422. */
    private fun articles(call: Call): Reply {
        val section = call.param("news_section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (call.data.clients.none { it.newsSectionId == section }) throw HttpError(404, "No such section")
        val page = call.queryInt("page_no") ?: 1
        val pageSize = call.queryInt("page_size") ?: 10
        if (page < 1 || pageSize < 1) throw HttpError(422, "page_no and page_size start at 1")
        val filter = call.query("filter_id")
        val all = call.data.news
            .filter { it.get("section_id")?.asLong == section }
            .filter { article -> filter == null || (article.get("filter_ids") as? JsonArray)?.any { it.asString == filter } == true }
            .sortedByDescending { it.get("published_at")?.asString ?: "" }
        val now = Instant.ofEpochMilli(call.data.clock())
        val articles = JsonArray()
        all.page(page, pageSize, "section_id", "filter_ids").forEach { article ->
            article.addProperty("time_ago", timeAgo(article.get("published_at")?.asString, now))
            articles.add(article)
        }
        val response = JsonObject()
        response.add("articles", articles)
        response.add("meta", meta(page, pageSize, all.size))
        return Reply.json(response)
    }

    /** LiveFeedListResponse: "live_feeds" newest first with at most max_images images each, and "meta". */
    private fun liveFeeds(call: Call): Reply {
        val section = call.param("id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (call.data.clients.none { it.liveFeedSectionId == section }) throw HttpError(404, "No such section")
        val page = call.queryInt("page_no") ?: 1
        val pageSize = call.queryInt("page_size") ?: 10
        val maxImages = call.queryInt("max_images")
        if (page < 1 || pageSize < 1 || (maxImages != null && maxImages < 0)) throw HttpError(422, "page_no and page_size start at 1")
        val filter = call.query("filter_id")
        val all = call.data.liveFeeds
            .filter { it.get("section_id")?.asLong == section }
            .filter { post -> filter == null || (post.get("filter_ids") as? JsonArray)?.any { it.asString == filter } == true }
            .sortedByDescending { it.get("published_at")?.asString ?: "" }
        val now = Instant.ofEpochMilli(call.data.clock())
        val posts = JsonArray()
        all.page(page, pageSize, "section_id", "filter_ids").forEach { post ->
            post.addProperty("time_ago", timeAgo(post.remove("published_at")?.asString, now))
            val images = post.get("live_feed_images") as? JsonArray
            if (images != null && maxImages != null) {
                val kept = JsonArray()
                images.take(maxImages).forEach { kept.add(it) }
                post.add("live_feed_images", kept)
            }
            posts.add(post)
        }
        val response = JsonObject()
        response.add("live_feeds", posts)
        response.add("meta", meta(page, pageSize, all.size))
        return Reply.json(response)
    }

    /**
     * EventsListResponse: the section's events that end on or after "date" (yyyy-MM-dd, default today),
     * soonest first. A date that does not parse is a 422.
     */
    private fun events(call: Call): Reply {
        val section = call.param("events_section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (call.data.clients.none { it.eventsSectionId == section || section in it.moreEventsSectionIds }) throw HttpError(404, "No such section")
        val page = call.queryInt("page_no") ?: 1
        val pageSize = call.queryInt("page_size") ?: 10
        if (page < 1 || pageSize < 1) throw HttpError(422, "page_no and page_size start at 1")
        val date = call.query("date")
        val from = try {
            if (date.isNullOrEmpty()) Instant.ofEpochMilli(call.data.clock()).toString().substring(0, 10)
            else java.time.LocalDate.parse(date.take(10)).toString()
        } catch (e: Exception) {
            throw HttpError(422, "date must be yyyy-MM-dd")
        }
        val filter = call.query("filter_id")
        val all = call.data.events
            .filter { it.get("section_id")?.asLong == section }
            .filter { event -> filter == null || (event.get("filter_ids") as? JsonArray)?.any { it.asString == filter } == true }
            .filter { (it.get("end_at")?.asString ?: it.get("start_at")?.asString ?: "") >= from }
            .sortedBy { it.get("start_at")?.asString ?: "" }
        val events = JsonArray()
        all.page(page, pageSize, "section_id", "filter_ids").forEach { events.add(it) }
        val response = JsonObject()
        response.add("events", events)
        response.add("meta", meta(page, pageSize, all.size))
        return Reply.json(response)
    }

    private fun meta(page: Int, pageSize: Int, total: Int): JsonObject {
        val meta = JsonObject()
        meta.addProperty("current_page", page)
        meta.addProperty("page_size", pageSize)
        meta.addProperty("total_count", total)
        meta.addProperty("total_pages", (total + pageSize - 1) / pageSize)
        return meta
    }

    /**
     * client_id is "urn:branelor:global:sso:client:<id>" (else 422; a client the user is not in is a 403).
     * activity_filter "unseen" keeps what the user has not seen; page_token is the offset the previous page
     * handed out; stream_id picks one announcement.
     */
    private fun announcements(call: Call): Reply {
        val user = call.user()
        val urn = call.query("client_id")
        var items = visibleAnnouncements(call.data, user)
        if (urn != null) {
            val clientId = urn.removePrefix(CLIENT_URN).toIntOrNull()
            if (!urn.startsWith(CLIENT_URN) || clientId == null) throw HttpError(422, "client_id must be $CLIENT_URN<id>")
            if (clientId !in user.clientIds) throw HttpError(403, "Not a member of this client")
            items = items.filter { it.clientId == clientId }
        }
        call.query("stream_id")?.let { id -> items = items.filter { it.streamId == id } }
        when (call.query("activity_filter")) {
            null, "", "all" -> Unit
            "unseen" -> items = items.filter { user.userId !in it.seenBy }
            "seen" -> items = items.filter { user.userId in it.seenBy }
            else -> throw HttpError(422, "Unknown activity_filter")
        }
        items = items.sortedByDescending { it.publishedAt }
        val pageSize = call.queryInt("page_size") ?: 20
        if (pageSize < 1) throw HttpError(422, "page_size starts at 1")
        val token = call.query("page_token")
        val offset = if (token.isNullOrEmpty()) 0 else token.toIntOrNull()?.takeIf { it >= 0 } ?: throw HttpError(422, "Bad page_token")
        val page = items.drop(offset).take(pageSize)
        val activities = JsonArray()
        page.forEach { activities.add(announcement(it, user, call.data)) }
        val pageInfo = JsonObject()
        pageInfo.addProperty("total_items", items.size)
        pageInfo.addProperty("total_pages", (items.size + pageSize - 1) / pageSize)
        val response = JsonObject()
        response.add("activities", activities)
        response.addProperty("next_page_token", if (offset + pageSize < items.size) (offset + pageSize).toString() else "")
        response.add("page_info", pageInfo)
        return Reply.json(response)
    }

    private fun visibleAnnouncements(data: PlatformData, user: PlatformData.User): List<PlatformData.Announcement> =
        data.announcements.filter { it.clientId in user.clientIds }

    /**
     * AnnouncementDTO; "wards" are the user's students in the announcement's class, and "translated" holds the
     * content in the user's language where the announcement has that translation.
     */
    private fun announcement(item: PlatformData.Announcement, user: PlatformData.User, data: PlatformData): JsonObject {
        val json = JsonObject()
        json.addProperty("streamId", item.streamId)
        json.addProperty("class_id", item.classId)
        json.addProperty("class_name", item.className)
        json.addProperty("content", item.content)
        json.add("author", item.author)
        val wards = JsonArray()
        val classStudents = data.courses.firstOrNull { it.id == item.classId }?.studentIds.orEmpty()
        user.students.filter { it.get("id")?.asString in classStudents }.forEach { student ->
            val name = student.get("name")?.asString ?: ""
            val ward = JsonObject()
            ward.add("userId", student.get("id"))
            ward.add("avatarUrl", student.get("avatarUrl"))
            ward.addProperty("firstName", name.substringBefore(' '))
            ward.addProperty("lastName", name.substringAfter(' ', ""))
            ward.addProperty("clientId", item.clientId.toString())
            wards.add(ward)
        }
        json.add("wards", wards)
        json.addProperty("seen", user.userId in item.seenBy)
        json.addProperty("attachment_count", item.attachmentCount)
        json.addProperty("published_at", item.publishedAt)
        val translated = item.translations[user.locale]?.let { body -> JsonObject().apply { addProperty("body", body) } }
        json.add("translated", translated)
        return json
    }

    /** "5 minutes ago", "3 hours ago", "2 days ago"; an unreadable date gives "". */
    private fun timeAgo(publishedAt: String?, now: Instant): String {
        val then = try {
            Instant.parse(publishedAt ?: return "")
        } catch (e: Exception) {
            return ""
        }
        val age = Duration.between(then, now)
        fun ago(n: Long, unit: String) = "$n $unit" + (if (n == 1L) "" else "s") + " ago"
        return when {
            age.toMinutes() < 1 -> "just now"
            age.toHours() < 1 -> ago(age.toMinutes(), "minute")
            age.toDays() < 1 -> ago(age.toHours(), "hour")
            age.toDays() < 30 -> ago(age.toDays(), "day")
            age.toDays() < 365 -> ago(age.toDays() / 30, "month")
            else -> ago(age.toDays() / 365, "year")
        }
    }
}
