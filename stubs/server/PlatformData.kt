// Stand-in for the school platform's server: the data it holds in memory, seeded from stubs/server/school-platform.json.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.File
import java.time.Instant
import java.util.Base64
import java.util.UUID

/**
 * Everything the server knows. The seed file fills the fields that carry a @SerializedName; sessions,
 * devices, chat channels and receipts start empty (or from the seed's "sessions") and grow with requests.
 * Handlers change it only while holding its lock (see [SchoolPlatformServer]).
 */
class PlatformData {
    @SerializedName("oauth_client_id") var oauthClientId: String = "school-app"
    @SerializedName("token_lifetime_seconds") var tokenLifetimeSeconds: Long = 3600
    /** The one-time code that verifies a phone number sent to PUT api/v1/users/contact. */
    @SerializedName("verification_code") var verificationCode: String = "123456"
    @SerializedName("terms_of_use") var termsOfUse: String = ""
    @SerializedName("time_zones") var timeZones: MutableList<TimeZone> = ArrayList()
    @SerializedName("clients") var clients: MutableList<Client> = ArrayList()
    @SerializedName("users") var users: MutableList<User> = ArrayList()
    @SerializedName("sessions") var sessions: MutableList<Session> = ArrayList()
    /** News articles in the CombinedFeedResponse field names, each with the "section_id" it belongs to. */
    @SerializedName("news") var news: MutableList<JsonObject> = ArrayList()
    /** Live feed posts in the shape of LiveFeedResponse, each with its "section_id" and a "published_at". */
    @SerializedName("live_feeds") var liveFeeds: MutableList<JsonObject> = ArrayList()
    /** Events in the shape of EventDTO, each with its "section_id". */
    @SerializedName("events") var events: MutableList<JsonObject> = ArrayList()
    /** Dining menus in the shape of DiningMenuResponse, each with its "section_id" and the "query_id" of its menu. */
    @SerializedName("dining_menus") var diningMenus: MutableList<JsonObject> = ArrayList()
    /** Info pages in the shape of PageResponse, each with its "section_id" and "position". */
    @SerializedName("pages") var pages: MutableList<JsonObject> = ArrayList()
    /** Staff directory members in the shape of StaffMemberResponse, each with its "section_id" and the department "filter_ids" it is listed under. */
    @SerializedName("staff") var staff: MutableList<JsonObject> = ArrayList()
    /** Athletics games in the shape of AthleticsScoreScheduleResponse, each with its "section_id", the "filter_ids" (teams) it is listed under and its "date". */
    @SerializedName("athletics_games") var athleticsGames: MutableList<JsonObject> = ArrayList()
    /**
     * Forms (FormsRoutes): "id", "school_id", "scopes", "name", "description", "publish_date", "close_date", "unique_id", "status", "icon_url";
     * a forms v2 form's "elements" (FormElementDTO's fields, "choices" with "id" and "label"), its "brand" colours, and the "responses" it got.
     */
    @SerializedName("forms") var forms: MutableList<JsonObject> = ArrayList()
    /**
     * Class forms (rooms forms): "id", "recipient_ids" and "completed_by" (guardians' user ids), "attributes" in the shape of
     * FormAttributesDTO, and their "elements" (FormDTO's fields: "required", a choice question's "choices" and "dropdown").
     */
    @SerializedName("class_forms") var classForms: MutableList<JsonObject> = ArrayList()
    /** Forms sections' forms (FormSectionRoutes): "section_id", FormResponse's fields ("fields": "name", "field_type", "label", "items"), and the "responses" they got. */
    @SerializedName("section_forms") var sectionForms: MutableList<JsonObject> = ArrayList()
    @SerializedName("courses") var courses: MutableList<Course> = ArrayList()
    @SerializedName("announcements") var announcements: MutableList<Announcement> = ArrayList()
    /** Class assignments in the shape of StreamAssignmentDTO, each with its "stream_id", "client_id", "published_at" and "seen_by". */
    @SerializedName("assignments") var assignments: MutableList<JsonObject> = ArrayList()
    /** Files and folders of school document sections and of class materials (see [Document]). */
    @SerializedName("documents") var documents: MutableList<Document> = ArrayList()
    /** PBIS students (BehaviorRoutes) by the numeric "user_id" the behavior API takes, with their "student_id", "name" and "avatar". */
    @SerializedName("behavior_students") var behaviorStudents: MutableList<JsonObject> = ArrayList()
    /** Points given (value > 0) or taken: "id", "student_user_id", "class_id", "title", "value", "type", "icon", "created_at". */
    @SerializedName("behavior_records") var behaviorRecords: MutableList<JsonObject> = ArrayList()
    /** The rewards a class offers: "id", "class_id", "title", "value" (their price in points), "icon". */
    @SerializedName("behavior_rewards") var behaviorRewards: MutableList<JsonObject> = ArrayList()
    /** Teachers' notes on a student: "id", "student_user_id", "class_id", "author_id", "note", "translations" (by locale), "created_at". */
    @SerializedName("behavior_notes") var behaviorNotes: MutableList<JsonObject> = ArrayList()

    /** Notification groups of the clients' schools (NotificationGroupRoutes): "id", "name", "organization_id" (the client's id). */
    @SerializedName("notification_groups") var notificationGroups: MutableList<JsonObject> = ArrayList()
    /** Milliseconds now; a test may replace it to age tokens. */
    @Transient var clock: () -> Long = { System.currentTimeMillis() }
    @Transient val authCodes: MutableMap<String, String> = HashMap()
    @Transient val chatTokens: MutableMap<String, String> = HashMap()
    @Transient val chatUsers: MutableMap<String, JsonObject> = LinkedHashMap()
    @Transient val channels: MutableMap<String, Channel> = LinkedHashMap()
    @Transient val moderationReports: MutableMap<Int, JsonObject> = LinkedHashMap()
    /** Attachment records by id (AssignmentRoutes): CreateAttachmentResponse's fields, the "section", the "owner_id" and, once uploaded, the "size". */
    @Transient val attachments: MutableMap<String, JsonObject> = LinkedHashMap()
    /** The bytes PUT to an attachment's presigned URL, by attachment id. */
    @Transient val uploads: MutableMap<String, ByteArray> = HashMap()
    /** The seed file's folder: the files its attachments name ("files/NAME") are in its "files" folder. */
    @Transient var folder: File? = null
    /** Form ids by the email a one-time code was mailed to (FormsRoutes), and the emails whose code was confirmed. */
    @Transient val formEmailChecks: MutableMap<String, MutableSet<String>> = HashMap()
    @Transient val formEmailsConfirmed: MutableMap<String, MutableSet<String>> = HashMap()
    /** Class chat threads by id (ClassChatRoutes). */
    @Transient val classThreads: MutableMap<String, ClassChatRoutes.Thread> = LinkedHashMap()
    /** Open badge subscriptions (BadgeSockets). */
    @Transient val badgeSubscriptions: MutableList<BadgeSockets.Subscription> = ArrayList()
    /** Devices registered for notifications, by id (NotificationGroupRoutes). */
    @Transient val notificationDevices: MutableMap<Int, NotificationGroupRoutes.Device> = LinkedHashMap()
    @Transient private var nextId: Int = 1

    class TimeZone {
        @SerializedName("name") var name: String = ""
        @SerializedName("utc_offset") var utcOffset: Int = 0
        @SerializedName("canonical_name") var canonicalName: Boolean = true
    }

    class Client {
        @SerializedName("id") var id: Int = 0
        @SerializedName("name") var name: String = ""
        @SerializedName("type") var type: String = "school"
        @SerializedName("organization_alias") var organizationAlias: String = ""
        @SerializedName("logo_url") var logoUrl: String = ""
        @SerializedName("news_section_id") var newsSectionId: Long = 0
        @SerializedName("live_feed_section_id") var liveFeedSectionId: Long = 0
        @SerializedName("events_section_id") var eventsSectionId: Long = 0
        /** The client's further events sections, listed after the first (named in section_names). */
        @SerializedName("more_events_section_ids") var moreEventsSectionIds: MutableList<Long> = ArrayList()
        @SerializedName("dining_section_id") var diningSectionId: Long = 0
        /** In the wire shape of DiningDisclaimerResponse; null: the section shows none. */
        @SerializedName("dining_disclaimer") var diningDisclaimer: JsonObject? = null
        @SerializedName("pages_section_ids") var pagesSectionIds: MutableList<Long> = ArrayList()
        /** Names of content sections by id, where the menu does not show the type's own ("Pages", "Staff" ...). */
        @SerializedName("section_names") var sectionNames: JsonObject = JsonObject()
        @SerializedName("staff_section_id") var staffSectionId: Long = 0
        @SerializedName("athletics_section_id") var athleticsSectionId: Long = 0
        /** The athletics section's filters (teams) in the shape of OrganizationFilterDTO: "id", "name", "position". */
        @SerializedName("athletics_filters") var athleticsFilters: JsonArray = JsonArray()
        /** The staff section's filters (departments), in the same shape; a member's "filter_ids" name them. */
        @SerializedName("staff_filters") var staffFilters: JsonArray = JsonArray()
        @SerializedName("live_feed_filters") var liveFeedFilters: JsonArray = JsonArray()
        /** The menu's form sections after the content sections, in the shape of OrganizationSectionDTO ("id", "name", "type"). */
        @SerializedName("form_sections") var formSections: JsonArray = JsonArray()
        /** In the wire shape of SubscriptionDTO. */
        @SerializedName("subscriptions") var subscriptions: JsonArray = JsonArray()
        /** In the wire shape of MobileSettingsDTO. */
        @SerializedName("mobile_settings") var mobileSettings: JsonObject = JsonObject()
        @SerializedName("feature_flags") var featureFlags: JsonObject = JsonObject()
        /** The clients this client lists as its organizations after its own school (the schools of the app's district). */
        @SerializedName("organization_ids") var organizationIds: MutableList<Int> = ArrayList()
    }

    class User {
        @SerializedName("id") var id: Int = 0
        @SerializedName("user_id") var userId: String = ""
        @SerializedName("email") var email: String = ""
        @SerializedName("password") var password: String = ""
        @SerializedName("first_name") var firstName: String = ""
        @SerializedName("last_name") var lastName: String = ""
        @SerializedName("role") var role: String = "guardian"
        @SerializedName("avatar_url") var avatarUrl: String = ""
        @SerializedName("client_ids") var clientIds: MutableList<Int> = ArrayList()
        @SerializedName("time_zone") var timeZone: String = ""
        @SerializedName("locale") var locale: String = "en"
        @SerializedName("phone_number") var phoneNumber: String = ""
        @SerializedName("phone_number_verified_at") var phoneNumberVerifiedAt: String = ""
        @SerializedName("confirmed_at") var confirmedAt: String = ""
        @SerializedName("created_at") var createdAt: String = ""
        @SerializedName("updated_at") var updatedAt: String = ""
        @SerializedName("terms_accepted_at") var termsAcceptedAt: String? = null
        /** In the wire shape of NotificationPreferenceDTO. */
        @SerializedName("notification_preferences") var notificationPreferences: MutableList<JsonObject> = ArrayList()
        /** In the wire shape of StudentDTO. */
        @SerializedName("students") var students: MutableList<JsonObject> = ArrayList()
        @SerializedName("app_version") var appVersion: JsonObject? = null
        @SerializedName("devices") var devices: MutableList<Device> = ArrayList()
        /** Office hours and away messages in the fields of NotificationScheduleDTO; null: none set. */
        @SerializedName("notification_schedule") var notificationSchedule: JsonObject? = null
        /** Badge counts by class id (BadgeRoutes): "classwork", "stream", "behavior", "notifications". */
        @SerializedName("badges") var badges: MutableMap<String, JsonObject> = LinkedHashMap()

        val fullName: String get() = "$firstName $lastName".trim()
    }

    class Device {
        @SerializedName("device_token") var token: String = ""
        @SerializedName("client_id") var clientId: Int = 0
        @SerializedName("notification_provider") var provider: String = ""
        @SerializedName("application") var application: String = ""
    }

    /** A signed-in session: its tokens and when the access token stops working (0: never). */
    class Session {
        @SerializedName("access_token") var accessToken: String = ""
        @SerializedName("refresh_token") var refreshToken: String = ""
        /** Also taken as a bearer token: the app's refresh hands the ID token on as its access token. */
        @SerializedName("id_token") var idToken: String = ""
        @SerializedName("user_id") var userId: String = ""
        @SerializedName("expires_at") var expiresAt: Long = 0
    }

    /** A class: its teachers and students by user id (a guardian sees the classes of their students). */
    class Course {
        @SerializedName("id") var id: String = ""
        @SerializedName("client_id") var clientId: Int = 0
        @SerializedName("class_name") var className: String = ""
        @SerializedName("color_code") var colorCode: String = ""
        @SerializedName("arn_id") var arnId: String = ""
        @SerializedName("published") var published: Boolean = true
        @SerializedName("active") var active: Boolean = true
        @SerializedName("term_class_compose_id") var termClassComposeId: String = ""
        @SerializedName("room_id") var roomId: String = ""
        @SerializedName("building_id") var buildingId: String = ""
        @SerializedName("teacher_ids") var teacherIds: MutableList<String> = ArrayList()
        @SerializedName("student_ids") var studentIds: MutableList<String> = ArrayList()
        /** The class page's text and its translations by locale. */
        @SerializedName("info") var info: String = ""
        @SerializedName("info_translations") var infoTranslations: MutableMap<String, String> = HashMap()
        /** In the wire shape of ClassFeaturesDTO. */
        @SerializedName("settings") var settings: JsonObject = JsonObject()
    }

    /**
     * A file or folder. School documents carry the "section_id" of their documents section; class
     * materials hang below the folder whose "compose_id" is the class's term_class_compose_id.
     * A null "parent_id" is a top-level entry.
     */
    class Document {
        @SerializedName("id") var id: Long = 0
        @SerializedName("parent_id") var parentId: Long? = null
        @SerializedName("section_id") var sectionId: Long? = null
        @SerializedName("compose_id") var composeId: String? = null
        @SerializedName("name") var name: String = ""
        @SerializedName("folder") var folder: Boolean = false
        @SerializedName("mime_type") var mimeType: String = ""
        @SerializedName("size") var size: Long = 0
        @SerializedName("url") var url: String = ""
        @SerializedName("public") var public: Boolean = true
        /** In the wire shape of DocumentOwnerDTO. */
        @SerializedName("owner") var owner: JsonObject = JsonObject()
        @SerializedName("groups") var groups: MutableList<String> = ArrayList()
        @SerializedName("created_at") var createdAt: String = ""
        @SerializedName("updated_at") var updatedAt: String = ""
    }

    class Announcement {
        @SerializedName("client_id") var clientId: Int = 0
        @SerializedName("stream_id") var streamId: String = ""
        @SerializedName("class_id") var classId: String = ""
        @SerializedName("class_name") var className: String = ""
        @SerializedName("content") var content: String = ""
        /** In the wire shape of AuthorDTO. */
        @SerializedName("author") var author: JsonObject = JsonObject()
        @SerializedName("published_at") var publishedAt: String = ""
        @SerializedName("attachment_count") var attachmentCount: Int = 0
        /** Its links, and its files in the wire shape of AttachmentDTO. */
        @SerializedName("links") var links: JsonArray = JsonArray()
        @SerializedName("attachments") var attachments: JsonArray = JsonArray()
        @SerializedName("seen_by") var seenBy: MutableSet<String> = LinkedHashSet()
        /** The content's translations by locale. */
        @SerializedName("translations") var translations: MutableMap<String, String> = HashMap()
    }

    class Channel(val id: Int, val channelId: String, val ownerId: String, val createdAt: String) {
        var name: String = ""
        var image: String = ""
        var clientId: Int = 0
        var channelType: String = ""
        var updatedAt: String = createdAt
        val members: MutableList<Member> = ArrayList()
    }

    class Member(val id: Int, val memberId: String, val createdAt: String) {
        var updatedAt: String = createdAt
        var autoTranslate: Boolean = false
    }

    fun nextId(): Int = nextId++

    fun now(): String = Instant.ofEpochMilli(clock()).toString()

    /**
     * A submission's timestamp as the platform writes it: UTC with six fraction digits,
     * "2026-12-18T21:00:00.000000Z" (the form the submission history's rows parse). A seeded
     * ISO instant of another precision is rewritten to it; "" stays "".
     */
    fun submissionTime(value: String = now()): String =
        if (value.isEmpty()) "" else SUBMISSION_TIME.format(Instant.parse(value))

    fun findClient(id: Int): Client? = clients.firstOrNull { it.id == id }

    /** By the string user id or the numeric id: paths use either. */
    fun findUser(id: String): User? = users.firstOrNull { it.userId == id || it.id.toString() == id }

    /** The classes [user] teaches, attends, or (as a guardian) whose students attend. */
    fun coursesOf(user: User): List<Course> {
        val students = user.students.mapNotNull { it.get("id")?.asString }
        return courses.filter { course ->
            user.userId in course.teacherIds || user.userId in course.studentIds || course.studentIds.any { it in students }
        }
    }

    fun userForAccessToken(token: String): User? {
        if (token.isEmpty()) return null
        val session = sessions.firstOrNull { it.accessToken == token || it.idToken == token } ?: return null
        if (session.expiresAt != 0L && session.expiresAt <= clock()) return null
        return findUser(session.userId)
    }

    /** The user an "Authorization: Bearer <token>" header names, as [userForAccessToken]; null for a missing header. */
    fun userForBearer(header: String?): User? = header?.let { userForAccessToken(it.removePrefix("Bearer").trim()) }

    /** A new session for [user]; the access token lasts [tokenLifetimeSeconds]. */
    fun startSession(user: User): Session {
        val session = Session()
        session.accessToken = "at-" + UUID.randomUUID()
        session.refreshToken = "rt-" + UUID.randomUUID()
        session.userId = user.userId
        session.expiresAt = clock() + tokenLifetimeSeconds * 1000
        session.idToken = idToken(user, session.expiresAt)
        sessions.add(session)
        return session
    }

    /**
     * An unsigned JWT ("alg": "none") with the OpenID claims a client reads (sub, email, names, locale, exp), the
     * user's platform "roles" and "terms_accepted", false while the user has not accepted the terms of use.
     */
    fun idToken(user: User, expiresAt: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = JsonObject()
        header.addProperty("alg", "none")
        header.addProperty("typ", "JWT")
        val claims = JsonObject()
        claims.addProperty("iss", "school-platform-stand-in")
        claims.addProperty("aud", oauthClientId)
        claims.addProperty("sub", user.userId)
        claims.addProperty("email", user.email)
        claims.addProperty("given_name", user.firstName)
        claims.addProperty("family_name", user.lastName)
        claims.addProperty("locale", user.locale)
        claims.add("roles", JsonArray().apply { add(user.role) })
        claims.addProperty("terms_accepted", user.termsAcceptedAt != null)
        claims.addProperty("iat", clock() / 1000)
        claims.addProperty("exp", expiresAt / 1000)
        claims.addProperty("jti", UUID.randomUUID().toString())
        fun part(json: JsonObject) = encoder.encodeToString(json.toString().toByteArray(Charsets.UTF_8))
        return part(header) + "." + part(claims) + "."
    }

    companion object {
        private val SUBMISSION_TIME: java.time.format.DateTimeFormatter =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(java.time.ZoneOffset.UTC)

        /** Reads the seed; Gson's parser takes the file's leading "//" comment line. */
        @JvmStatic
        fun read(file: File): PlatformData {
            val tree = file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
            val data = SchoolPlatformServer.gson.fromJson(tree, PlatformData::class.java)
            data.folder = file.absoluteFile.parentFile
            // Ids handed out at run time start above every seeded one.
            data.nextId = (data.users.map { it.id } + data.clients.map { it.id }).fold(1000) { a, b -> maxOf(a, b) } + 1
            return data
        }
    }
}
