// Stand-in for the school platform's server: the classroom endpoints of app/classinfo/remote/ClassInfoApi, rooms/classes/ClassesApi (settings, directory access), app/streams2/StreamsApi (streams, classwork) and the documents of app/remote2/SearchApi and app/remote2/FilesApi.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A class is named by its id or its term_class_compose_id; one the user does not teach, attend or
 * (as a guardian) see through a student is a 403, an unknown one a 404. The "lms-ward-id" header
 * narrows a guardian's classes to that student's; a student not theirs is a 403.
 * Stream items are the held announcements ("ANNOUNCEMENT") and assignments ("SUBMISSABLE_ASSIGNMENT")
 * of the visible classes, newest first (order_by containing "asc": oldest first); page tokens are
 * item offsets. Seen receipts (FeedRoutes) mark announcements seen for later answers.
 * Documents: a school section's folders and files (SearchApi) and a class's materials below the folder
 * whose compose_id is the class's term_class_compose_id (FilesApi), with paths and searches.
 */
object ClassroomRoutes {

    private val streamTypes = listOf("ANNOUNCEMENT", "SUBMISSABLE_ASSIGNMENT")

    val all: List<Route> = listOf(
        Route("GET", "v1/classes/{class_id}") { call ->
            val user = call.user()
            val course = course(call, user, call.param("class_id"))
            val json = JsonObject()
            json.addProperty("className", course.className)
            json.addProperty("content", course.info)
            json.addProperty("translated", course.infoTranslations[user.locale])
            Reply.json(json)
        },
        Route("GET", "v1/classes/{class_id}/teachers") { call ->
            val course = course(call, call.user(), call.param("class_id"))
            val json = JsonObject()
            json.add("teachers", CourseRoutes.course(call.data, course).get("teachers"))
            Reply.json(json)
        },
        Route("GET", "v1/classes/{class_id}/settings") { call ->
            val course = course(call, call.user(), call.param("class_id"))
            val json = JsonObject()
            json.add("settings", course.settings)
            Reply.json(json)
        },
        Route("GET", "v1/directories/{compose_id}/access") { call ->
            val course = course(call, call.user(), call.param("compose_id"))
            val enabled = course.settings.get("isDocumentsEnabled")?.asBoolean == true ||
                course.settings.get("isMaterialsEnabled")?.asBoolean == true
            if (!enabled || materialsRoot(call.data, course) == null) throw HttpError(403, "No materials in this class")
            Reply.done()
        },
        Route("GET", "v1/streams") { call ->
            val user = call.user()
            var courses = wardCourses(call, user)
            val classId = call.query("class_ids[]").orEmpty()
            if (classId.isNotEmpty()) courses = listOf(course(call, user, classId)).filter { it in courses }
            val students = call.queryAll("student_ids[]").filter { it.isNotEmpty() }
            if (students.isNotEmpty()) courses = courses.filter { course -> course.studentIds.any { it in students } }
            val type = call.query("stream_type").orEmpty()
            if (type.isNotEmpty() && type != "ALL" && type !in streamTypes) throw HttpError(422, "Unknown stream_type")
            var items = streamItems(call.data, user, courses).filter { type.isEmpty() || type == "ALL" || it.type == type }
            val unseenBy = call.query("unseen_by").orEmpty()
            if (unseenBy.isNotEmpty()) items = items.filter { unseenBy !in it.seenBy }
            if (call.query("order_by").orEmpty().contains("asc", true)) items = items.reversed()
            page(call, user, items)
        },
        Route("GET", "v1/classes/{classId}/classwork") { call ->
            val user = call.user()
            val course = course(call, user, call.param("classId"))
            var items = streamItems(call.data, user, listOf(course)).filter { it.type == "SUBMISSABLE_ASSIGNMENT" }
            items = when (call.query("filter").orEmpty()) {
                "", "all" -> items
                // The classwork tabs: still to do, and turned in.
                "FILTER_CREATED" -> items.filter { !turnedIn(it) }
                "FILTER_SUBMITTED" -> items.filter { turnedIn(it) }
                else -> throw HttpError(422, "Unknown filter")
            }
            page(call, user, items)
        },
        Route("GET", "v1/streams/{streamId}") { call ->
            val user = call.user()
            val courses = wardCourses(call, user)
            val item = streamItems(call.data, user, call.data.coursesOf(user)).firstOrNull { it.id == call.param("streamId") }
                ?: throw HttpError(404, "No such stream")
            if (courses.none { it.id == item.course.id }) throw HttpError(403, "Not this ward's class")
            val json = JsonObject()
            json.add("stream", stream(item, user))
            json.addProperty("className", item.course.className)
            val wardId = call.header("lms-ward-id")
            val ward = user.students.firstOrNull { it.get("id")?.asString == wardId }
            json.add("ward", ward?.let { student ->
                val name = student.get("name")?.asString.orEmpty()
                JsonObject().apply {
                    addProperty("firstName", name.substringBefore(' '))
                    addProperty("lastName", name.substringAfter(' ', ""))
                }
            })
            Reply.json(json)
        },
        Route("GET", "v1/o/{school_id}/s/{section_id}/documents.json") { call ->
            val children = sectionChildren(call, null)
            val json = JsonObject()
            json.add("folders", JsonArray().apply { children.filter { it.folder }.forEach { add(folder(call.data, it, false)) } })
            json.add("assets", JsonArray().apply { children.filter { !it.folder }.forEach { add(asset(it)) } })
            Reply.json(json)
        },
        Route("GET", "v1/o/{school_id}/s/{section_id}/documents/{folder_id}") { call ->
            // "{folder_id}.json": a route segment matches whole, so the suffix comes off here.
            val folderId = call.param("folder_id").removeSuffix(".json").toLongOrNull() ?: throw HttpError(404, "No such folder")
            sectionChildren(call, null)
            val folder = call.data.documents.firstOrNull { it.id == folderId && it.folder && it.sectionId == call.param("section_id").toLongOrNull() }
                ?: throw HttpError(404, "No such folder")
            Reply.json(JsonObject().apply { add("folder", folder(call.data, folder, true)) })
        },
        Route("GET", "v2/s/{section_id}/documents/search") { call ->
            call.user()
            val section = call.param("section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
            if (call.data.documents.none { it.sectionId == section }) throw HttpError(404, "No such section")
            val text = call.query("q")?.trim().orEmpty()
            if (text.isEmpty()) throw HttpError(422, "q is required")
            val results = JsonArray()
            call.data.documents.filter { it.sectionId == section && !it.folder && it.name.contains(text, true) }
                .sortedBy { it.name }.forEach { results.add(asset(it)) }
            Reply.json(JsonObject().apply { add("results", results) })
        },
        Route("GET", "inodes/{file_id}/info.json") { call ->
            val inode = material(call, call.param("file_id"))
            Reply.json(document(call.data, inode))
        },
        Route("GET", "inodes/{directory_id}/search.json") { call ->
            val directory = material(call, call.param("directory_id"))
            if (!directory.folder) throw HttpError(422, "Not a directory")
            val text = call.query("query")?.trim().orEmpty()
            if (text.isEmpty()) throw HttpError(422, "query is required")
            val inodes = JsonArray()
            descendants(call.data, directory).filter { it.name.contains(text, true) }.sortedBy { it.name }.forEach { inode ->
                inodes.add(JsonObject().apply {
                    addProperty("id", inode.id)
                    addProperty("filename", inode.name)
                    addProperty("download_url", if (inode.folder) null else inode.url)
                    addProperty("is_file_public", inode.public)
                    addProperty("mime_group", mimeGroup(inode))
                    add("metadata", JsonObject().apply {
                        addProperty("mime_type", inode.mimeType)
                        addProperty("file_size", inode.size)
                    })
                    add("owner", inode.owner)
                    add("groups", JsonArray().apply { inode.groups.forEach { add(it) } })
                    addProperty("children_count", call.data.documents.count { it.parentId == inode.id })
                })
            }
            Reply.json(JsonObject().apply { add("inodes", inodes) })
        },
        Route("GET", "directories/{directory_id}") { call ->
            val directory = material(call, call.param("directory_id").removeSuffix(".json"))
            if (!directory.folder) throw HttpError(422, "Not a directory")
            val json = JsonObject()
            json.addProperty("id", directory.id)
            json.addProperty("filename", directory.name)
            json.addProperty("created_at", directory.createdAt)
            json.addProperty("updated_at", directory.updatedAt)
            val path = JsonArray()
            ancestry(call.data, directory).forEach { step ->
                path.add(JsonObject().apply {
                    addProperty("name", step.name)
                    addProperty("path", ancestry(call.data, step).joinToString("/") { it.id.toString() })
                })
            }
            json.add("path", path)
            val children = call.data.documents.filter { it.parentId == directory.id }.sortedBy { it.name }
            json.add("directories", JsonArray().apply { children.filter { it.folder }.forEach { add(document(call.data, it)) } })
            json.add("files", JsonArray().apply { children.filter { !it.folder }.forEach { add(document(call.data, it)) } })
            Reply.json(json)
        },
    )

    private fun course(call: Call, user: PlatformData.User, id: String): PlatformData.Course {
        val course = call.data.courses.firstOrNull { it.id == id || it.termClassComposeId == id } ?: throw HttpError(404, "No such class")
        if (course !in call.data.coursesOf(user)) throw HttpError(403, "Not a member of this class")
        return course
    }

    /** The user's classes, or with an "lms-ward-id" header only that student's. */
    private fun wardCourses(call: Call, user: PlatformData.User): List<PlatformData.Course> {
        val courses = call.data.coursesOf(user)
        val ward = call.header("lms-ward-id")?.takeIf { it.isNotEmpty() } ?: return courses
        if (user.students.none { it.get("id")?.asString == ward }) throw HttpError(403, "Not this user's student")
        return courses.filter { ward in it.studentIds }
    }

    private fun turnedIn(item: StreamItem): Boolean =
        (item.message.get("submission") as? JsonObject)?.get("turnedIn")?.asBoolean ?: false

    private class StreamItem(
        val id: String, val type: String, val course: PlatformData.Course, val publishedAt: String,
        val message: JsonObject, val postedBy: JsonObject, val seenBy: Set<String>
    )

    /** Announcements and assignments of [courses], newest first. */
    private fun streamItems(data: PlatformData, user: PlatformData.User, courses: List<PlatformData.Course>): List<StreamItem> {
        val items = ArrayList<StreamItem>()
        data.announcements.forEach { item ->
            val course = courses.firstOrNull { it.id == item.classId } ?: return@forEach
            val message = JsonObject()
            message.addProperty("id", "an-" + item.streamId)
            message.addProperty("classId", item.classId)
            message.addProperty("districtId", item.clientId.toString())
            message.addProperty("state", "PUBLISHED")
            message.addProperty("createdAt", item.publishedAt)
            message.addProperty("updatedAt", item.publishedAt)
            message.addProperty("scheduledAt", item.publishedAt)
            message.addProperty("body", item.content)
            message.add("links", item.links.deepCopy())
            message.add("attachments", item.attachments.deepCopy())
            val postedBy = JsonObject()
            postedBy.add("firstName", item.author.get("firstName"))
            postedBy.add("lastName", item.author.get("lastName"))
            postedBy.add("staffId", item.author.get("userId"))
            postedBy.add("avatarUrl", item.author.get("avatarUrl"))
            items.add(StreamItem(item.streamId, "ANNOUNCEMENT", course, item.publishedAt, message, postedBy, item.seenBy))
        }
        data.assignments.forEach { stored ->
            val course = courses.firstOrNull { it.id == stored.get("classId")?.asString } ?: return@forEach
            val message = stored.deepCopy()
            val seen = (message.remove("seen_by") as? JsonArray)?.map { it.asString }?.toSet().orEmpty()
            val streamId = message.remove("stream_id")?.asString.orEmpty()
            val publishedAt = message.remove("published_at")?.asString.orEmpty()
            message.remove("client_id")
            message.addProperty("className", course.className)
            val teacher = data.findUser(message.remove("posted_by")?.asString.orEmpty())
            val postedBy = JsonObject()
            postedBy.addProperty("firstName", teacher?.firstName)
            postedBy.addProperty("lastName", teacher?.lastName)
            postedBy.addProperty("staffId", teacher?.userId)
            postedBy.addProperty("avatarUrl", teacher?.avatarUrl)
            items.add(StreamItem(streamId, "SUBMISSABLE_ASSIGNMENT", course, publishedAt, message, postedBy, seen))
        }
        return items.sortedByDescending { it.publishedAt }
    }

    /** StreamDTO; streamId is the number in the item's id. */
    private fun stream(item: StreamItem, user: PlatformData.User): JsonObject {
        val json = JsonObject()
        json.addProperty("id", item.id)
        json.addProperty("streamId", item.id.filter { it.isDigit() }.toIntOrNull() ?: 0)
        json.addProperty("streamType", item.type)
        json.add("message", item.message)
        json.add("streamObjectId", item.message.get("id"))
        json.addProperty("classId", item.course.id)
        json.addProperty("className", item.course.className)
        json.addProperty("districtId", item.course.clientId.toString())
        json.add("postedBy", item.postedBy)
        json.addProperty("seenByCurrentUser", user.userId in item.seenBy)
        return json
    }

    /** StreamListDTO for one page of [items]. */
    private fun page(call: Call, user: PlatformData.User, items: List<StreamItem>): Reply {
        val pageSize = call.queryInt("page_size") ?: 20
        if (pageSize < 1) throw HttpError(422, "page_size starts at 1")
        val token = call.query("page_token")
        val offset = if (token.isNullOrEmpty()) 0 else token.toIntOrNull()?.takeIf { it >= 0 } ?: throw HttpError(422, "Bad page_token")
        val streams = JsonArray()
        items.drop(offset).take(pageSize).forEach { streams.add(stream(it, user)) }
        val json = JsonObject()
        json.add("streams", streams)
        json.addProperty("nextPageToken", if (offset + pageSize < items.size) (offset + pageSize).toString() else "")
        json.addProperty("previousPageToken", if (offset > 0) maxOf(offset - pageSize, 0).toString() else "")
        json.add("meta", JsonObject().apply {
            addProperty("totalPages", (items.size + pageSize - 1) / pageSize)
            addProperty("totalItems", items.size)
        })
        return Reply.json(json)
    }

    /** The entries directly in a school documents section's folder ([parent] null: its top level), sorted by name. */
    private fun sectionChildren(call: Call, parent: Long?): List<PlatformData.Document> {
        val user = call.user()
        val school = call.param("school_id").toIntOrNull() ?: throw HttpError(404, "No such school")
        if (call.data.findClient(school) == null) throw HttpError(404, "No such school")
        if (school !in user.clientIds) throw HttpError(403, "Not a member of this school")
        val section = call.param("section_id").toLongOrNull() ?: throw HttpError(404, "No such section")
        if (call.data.documents.none { it.sectionId == section }) throw HttpError(404, "No such section")
        return call.data.documents.filter { it.sectionId == section && it.parentId == parent }.sortedBy { it.name }
    }

    /** FolderResponse; a listed subfolder ([withContent] false) carries only its id, name and item count. */
    private fun folder(data: PlatformData, folder: PlatformData.Document, withContent: Boolean): JsonObject {
        val children = data.documents.filter { it.parentId == folder.id }.sortedBy { it.name }
        val json = JsonObject()
        json.addProperty("id", folder.id)
        json.addProperty("folder_name", folder.name)
        json.addProperty("items_count", children.size)
        if (withContent) {
            json.add("folders", JsonArray().apply { children.filter { it.folder }.forEach { add(folder(data, it, false)) } })
            json.add("assets", JsonArray().apply { children.filter { !it.folder }.forEach { add(asset(it)) } })
        }
        return json
    }

    /** FileResponse. */
    private fun asset(file: PlatformData.Document): JsonObject {
        val json = JsonObject()
        json.addProperty("id", file.id)
        json.addProperty("file_name", file.name)
        json.addProperty("url", file.url)
        json.addProperty("file_extension", file.name.substringAfterLast('.', ""))
        json.addProperty("file_size", formatSize(file.size))
        json.addProperty("is_file_public", file.public)
        return json
    }

    /** A class material by id, checked against the classes the user sees. */
    private fun material(call: Call, id: String): PlatformData.Document {
        val user = call.user()
        val inode = call.data.documents.firstOrNull { it.id.toString() == id }
            // A class's compose id, or its id (the root its materials page opens), names the class's materials folder.
            ?: call.data.documents.firstOrNull { it.folder && it.composeId == id }
            ?: call.data.courses.firstOrNull { it.id == id }?.let { materialsRoot(call.data, it) }
            ?: throw HttpError(404, "No such inode")
        val root = ancestry(call.data, inode).first()
        val course = call.data.courses.firstOrNull { it.termClassComposeId == root.composeId } ?: throw HttpError(404, "No such inode")
        if (course !in call.data.coursesOf(user)) throw HttpError(403, "Not a member of this class")
        return inode
    }

    private fun materialsRoot(data: PlatformData, course: PlatformData.Course): PlatformData.Document? =
        data.documents.firstOrNull { it.folder && it.composeId == course.termClassComposeId }

    /** The folders from the top down to [inode], [inode] included. */
    private fun ancestry(data: PlatformData, inode: PlatformData.Document): List<PlatformData.Document> {
        val chain = ArrayList<PlatformData.Document>()
        var current: PlatformData.Document? = inode
        while (current != null && chain.none { it.id == current!!.id }) {
            chain.add(0, current)
            current = current.parentId?.let { parent -> data.documents.firstOrNull { it.id == parent } }
        }
        return chain
    }

    private fun descendants(data: PlatformData, folder: PlatformData.Document): List<PlatformData.Document> =
        data.documents.filter { it.parentId == folder.id }.flatMap { listOf(it) + descendants(data, it) }

    /** DocumentDTO. */
    private fun document(data: PlatformData, inode: PlatformData.Document): JsonObject {
        val json = JsonObject()
        json.addProperty("id", inode.id)
        json.addProperty("filename", inode.name)
        json.addProperty("created_at", inode.createdAt)
        json.addProperty("updated_at", inode.updatedAt)
        json.addProperty("download_url", if (inode.folder) null else inode.url)
        json.addProperty("is_file_public", inode.public)
        json.addProperty("mime_type", inode.mimeType)
        json.addProperty("mime_group", mimeGroup(inode))
        json.add("owner", inode.owner)
        json.add("group_names", JsonArray().apply { inode.groups.forEach { add(it) } })
        json.addProperty("size", formatSize(inode.size))
        json.addProperty("children_count", data.documents.count { it.parentId == inode.id })
        return json
    }

    private fun mimeGroup(inode: PlatformData.Document): String = when {
        inode.folder -> "dir"
        inode.mimeType.startsWith("image/") -> "image"
        inode.mimeType.startsWith("video/") -> "video"
        inode.mimeType.startsWith("audio/") -> "audio"
        else -> "document"
    }

    /** "512 B", "1.5 KB", "2.0 MB". */
    private fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format(java.util.Locale.US, "%.1f KB", bytes / 1024.0)
        else -> String.format(java.util.Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
    }
}
