// Stand-in for the school platform's server: the school content endpoints of dining/api/DiningMenusApi, media/pages/remote/PagesApi, app/calendar/remote/CalendarApi, directory/DirectoryApi (staff), homeremote/HomeApi and athletics/AthleticsApi.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Dining menus (MenusResponse: "menus" one per day, "meta" with "total_pages" and the section's
 * "disclaimer"), a school's info pages (PagesResponse: "pages") and the days of a year that hold
 * events (CalendarDatesResponse: "dates"). Like the news routes they need no signed-in user.
 * The staff directory (StaffDirectoryResponse: "directory" or, searched, "results", with "meta").
 * A school's home screen (HomeResponse: "combined_feed", "events", "dining_menus", "meta"), from the same stored content.
 */
object SchoolContentRoutes {

    val all: List<Route> = listOf(
        Route("GET", "v2/s/{dining_section_id}/menus.json") { call -> menus(call) },
        Route("GET", "v1/o/{pages_school_id}/s/{pages_section_id}/pages.json") { call -> pages(call) },
        Route("GET", "v2/s/{calendar_section_id}/calendar") { call -> calendarDates(call) },
        Route("GET", "v2/s/{staff_section_id}/directory.json") { call -> staffDirectory(call, search = false) },
        Route("GET", "v2/s/{staff_section_id}/directory/search.json") { call -> staffDirectory(call, search = true) },
        Route("GET", "v2/s/{school_id}/home.json") { call -> home(call) },
        Route("GET", "v2/s/{athletics_section_id}/scores_schedules.json") { call -> scoresSchedules(call) },
    )

    /**
     * The section's menus from today on, soonest first; query_id keeps one menu (its "query_id", as
     * breakfast and lunch are kept apart). page_no counts from 1 (default 1, page size default 20).
     */
    private fun menus(call: Call): Reply {
        val section = call.param("dining_section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        val client = call.data.clients.firstOrNull { it.diningSectionId == section } ?: throw HttpError(404, "No such section")
        val page = call.queryInt("page_no") ?: 1
        val pageSize = call.queryInt("page_size") ?: 20
        if (page < 1 || pageSize < 1) throw HttpError(422, "page_no and page_size start at 1")
        val queryId = call.query("query_id")?.let { it.toLongOrNull() ?: throw HttpError(422, "query_id must be a number") }
        val today = today(call.data)
        val all = call.data.diningMenus
            .filter { it.get("section_id")?.asLong == section }
            .filter { queryId == null || it.get("query_id")?.asLong == queryId }
            .filter { (it.get("date")?.asString ?: "") >= today }
            .sortedBy { it.get("date")?.asString ?: "" }
        val menus = JsonArray()
        all.page(page, pageSize, "section_id", "query_id").forEach { menus.add(it) }
        val meta = JsonObject()
        meta.addProperty("total_pages", (all.size + pageSize - 1) / pageSize)
        meta.add("disclaimer", client.diningDisclaimer)
        val response = JsonObject()
        response.add("menus", menus)
        response.add("meta", meta)
        return Reply.json(response)
    }

    /** The pages of one of the school's page sections, in their "position" order; a school or section it has not is a 404. */
    private fun pages(call: Call): Reply {
        val school = call.param("pages_school_id").toIntOrNull()?.let { call.data.findClient(it) }
            ?: throw HttpError(404, "No such school")
        val section = call.param("pages_section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (section !in school.pagesSectionIds) throw HttpError(404, "No such section")
        val pages = JsonArray()
        call.data.pages
            .filter { it.get("section_id")?.asLong == section }
            .sortedBy { it.get("position")?.asInt ?: 0 }
            .forEach { stored ->
                val page = JsonObject()
                page.add("id", stored.get("id"))
                page.add("name", stored.get("name"))
                page.add("url", stored.get("url"))
                pages.add(page)
            }
        val response = JsonObject()
        response.add("pages", pages)
        return Reply.json(response)
    }

    /**
     * Every day of [year] on which an event of the section runs (from its start day to its end day),
     * as "yyyy-MM-dd", in order and once each. filter is a comma-separated list of filter ids; empty
     * keeps every event.
     */
    private fun calendarDates(call: Call): Reply {
        val section = call.param("calendar_section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (call.data.clients.none { it.eventsSectionId == section || section in it.moreEventsSectionIds }) throw HttpError(404, "No such section")
        val year = call.queryInt("year") ?: throw HttpError(422, "year is required")
        val filters = call.query("filter").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val dates = sortedSetOf<String>()
        call.data.events
            .filter { it.get("section_id")?.asLong == section }
            .filter { event -> filters.isEmpty() || (event.get("filter_ids") as? JsonArray)?.any { it.asString in filters } == true }
            .forEach { event ->
                val start = day(event.get("start_at")?.asString) ?: return@forEach
                val end = day(event.get("end_at")?.asString)?.takeIf { !it.isBefore(start) } ?: start
                var day = start
                while (!day.isAfter(end)) {
                    if (day.year == year) dates.add(day.toString())
                    day = day.plusDays(1)
                }
            }
        val list = JsonArray()
        dates.forEach { list.add(it) }
        val response = JsonObject()
        response.add("dates", list)
        return Reply.json(response)
    }

    /**
     * An athletics section's games (AthleticsResponse: "scores_schedules", "meta" with "total_pages"), soonest first:
     * those of the teams in filter_ids (comma-separated filter ids; empty: every team) and, when a date
     * ("yyyy-MM-dd") is given, of that day only. page_no counts from 1 (default 1, page size default 20).
     */
    private fun scoresSchedules(call: Call): Reply {
        val section = call.param("athletics_section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (call.data.clients.none { it.athleticsSectionId == section }) throw HttpError(404, "No such section")
        val filters = call.query("filter_ids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val date = call.query("date")?.takeIf { it.isNotEmpty() }
        if (date != null && day(date) == null) throw HttpError(422, "date must be yyyy-MM-dd")
        val page = call.queryInt("page_no") ?: 1
        val pageSize = call.queryInt("page_size") ?: 20
        if (page < 1 || pageSize < 1) throw HttpError(422, "page_no and page_size start at 1")
        val all = call.data.athleticsGames
            .filter { it.get("section_id")?.asLong == section }
            .filter { game -> filters.isEmpty() || (game.get("filter_ids") as? JsonArray)?.any { it.asString in filters } == true }
            .filter { date == null || it.get("date")?.asString == date }
            .sortedBy { it.get("formatted_date")?.asString ?: "" }
        val games = JsonArray()
        all.page(page, pageSize, "section_id", "filter_ids", "date").forEach { games.add(it) }
        val meta = JsonObject()
        meta.addProperty("total_pages", (all.size + pageSize - 1) / pageSize)
        val response = JsonObject()
        response.add("scores_schedules", games)
        response.add("meta", meta)
        return Reply.json(response)
    }

    /**
     * A staff section's members by last then first name, of department filter_id only when one is
     * given. The list pages by page_no (from 1, default 1) and page_size (default 20) into
     * "directory"; the search keeps the members whose full name contains "query" (ignoring case,
     * required) and answers its first page_size as "results".
     */
    private fun staffDirectory(call: Call, search: Boolean): Reply {
        val section = call.param("staff_section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (call.data.clients.none { it.staffSectionId == section }) throw HttpError(404, "No such section")
        val filterId = call.query("filter_id")?.let { it.toLongOrNull() ?: throw HttpError(422, "filter_id must be a number") }
        val query = if (search) call.query("query")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(422, "query is required") else null
        val page = if (search) 1 else call.queryInt("page_no") ?: 1
        val pageSize = call.queryInt("page_size") ?: 20
        if (page < 1 || pageSize < 1) throw HttpError(422, "page_no and page_size start at 1")
        val all = call.data.staff
            .filter { it.get("section_id")?.asLong == section }
            .filter { member -> filterId == null || (member.get("filter_ids") as? JsonArray)?.any { it.asString == filterId.toString() } == true }
            .filter { query == null || (it.get("full_name")?.asString ?: "").contains(query, ignoreCase = true) }
            .sortedWith(compareBy({ it.get("last")?.asString ?: "" }, { it.get("first")?.asString ?: "" }))
        val members = JsonArray()
        all.page(page, pageSize, "section_id", "filter_ids").forEach { members.add(it) }
        val meta = JsonObject()
        meta.addProperty("total_pages", (all.size + pageSize - 1) / pageSize)
        val response = JsonObject()
        response.add(if (search) "results" else "directory", members)
        response.add("meta", meta)
        return Reply.json(response)
    }

    /**
     * The home screen of a school (the path's id is the client's): its news articles newest first as the
     * combined feed (publication_type "article"), its events that have not ended soonest first, its menus
     * from today on one entry a day (each meal from the menu of that title), and the meta: a summary line
     * of those counts and the school's live feed posts, newest first, as its notes. A school it does not
     * hold is a 404; a section the school has not gives an empty list.
     */
    private fun home(call: Call): Reply {
        val school = call.param("school_id").toIntOrNull()?.let { call.data.findClient(it) } ?: throw HttpError(404, "No such school")
        val today = today(call.data)
        val feed = JsonArray()
        call.data.news
            .filter { it.get("section_id")?.asLong == school.newsSectionId }
            .sortedByDescending { it.text("published_at") }
            .forEach { article ->
                val item = JsonObject()
                item.add("id", article.get("id"))
                item.addProperty("title", article.text("title"))
                item.addProperty("content", article.text("content_text"))
                item.addProperty("publication_type", "article")
                item.addProperty("publication_date", article.text("published_at"))
                item.addProperty("author_email", "")
                item.addProperty("author_name", article.text("author"))
                item.addProperty("source_id", school.newsSectionId)
                item.addProperty("name", school.name)
                item.addProperty("published_date", article.text("published_at").take(10))
                item.addProperty("cover_image_url", article.text("cover_image"))
                item.add("attachments", article.get("gallery_images") as? JsonArray ?: JsonArray())
                item.addProperty("link", article.text("link"))
                feed.add(item)
            }
        val events = JsonArray()
        call.data.events
            .filter { it.get("section_id")?.asLong == school.eventsSectionId }
            .filter { (it.text("end_at").ifEmpty { it.text("start_at") }).take(10) >= today }
            .sortedBy { it.text("start_at") }
            .forEach { stored ->
                val event = JsonObject()
                event.add("id", stored.get("id"))
                event.addProperty("title", stored.text("title"))
                event.addProperty("venue", stored.text("venue"))
                event.addProperty("all_day", stored.get("all_day")?.asBoolean ?: false)
                event.addProperty("starts_at", stored.text("start_at").ifEmpty { null })
                event.addProperty("ends_at", stored.text("end_at").ifEmpty { null })
                event.addProperty("event_type", if (stored.get("all_day")?.asBoolean == true) "all_day" else "timed")
                event.addProperty("calendar_id", school.eventsSectionId)
                events.add(event)
            }
        val menus = JsonArray()
        call.data.diningMenus
            .filter { it.get("section_id")?.asLong == school.diningSectionId }
            .filter { it.text("date") >= today }
            .groupBy { it.text("date") }
            .toSortedMap()
            .forEach { (date, meals) ->
                val day = JsonObject()
                day.addProperty("date", date)
                listOf("breakfast", "lunch", "dinner").forEach { meal ->
                    day.addProperty(meal, meals.filter { it.text("title").equals(meal, ignoreCase = true) }.joinToString("; ") { it.text("description") })
                }
                menus.add(day)
            }
        val notes = JsonArray()
        call.data.liveFeeds
            .filter { it.get("section_id")?.asLong == school.liveFeedSectionId }
            .sortedByDescending { it.text("published_at") }
            .forEach { post ->
                val note = JsonObject()
                note.add("id", post.get("id"))
                note.addProperty("note", post.text("status"))
                note.addProperty("publication_date", post.text("published_at"))
                notes.add(note)
            }
        val meta = JsonObject()
        meta.addProperty("summary", "${school.name}: ${feed.size()} news, ${events.size()} upcoming events, ${menus.size()} days of menus")
        meta.add("notes", notes)
        val response = JsonObject()
        response.add("combined_feed", feed)
        response.add("events", events)
        response.add("dining_menus", menus)
        response.add("meta", meta)
        return Reply.json(response)
    }

    /** A stored string, "" when it is missing or null. */
    private fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun today(data: PlatformData): String =
        java.time.Instant.ofEpochMilli(data.clock()).atOffset(ZoneOffset.UTC).toLocalDate().toString()

    /** The day of an ISO date or date-time, null when it does not parse. */
    private fun day(value: String?): LocalDate? = try {
        if (value.isNullOrEmpty()) null else LocalDate.parse(value.take(10))
    } catch (e: Exception) {
        null
    }
}
