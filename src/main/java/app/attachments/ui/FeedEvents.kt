/*
 * State and events of the streams feed (FeedViewModel), and what the view model reads off the
 * classes, users, locales and analytics it is given.
 */
package app.attachments.ui

import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient
import app.locale2.Locale2
import app.locale3.LanguageOptions
import app.messaging.ClassInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import rooms.classes.ClassRepositoryImpl
import rooms.classes.models.ChannelDetails
import stream.ui.StreamItem
import app.chat3.Ward

/** The feed: its posts (null until the list is built again), who is looking, and the filters. */
data class FeedState(
    val listItemsFlow: Flow<List<StreamItem?>>?,
    val isUserGuardian: Boolean,
    val currentUserId: String,
    val isRoomsSunsetAssignmentsEnabled: Boolean,
    val classId: String?,
    val studentId: String?,
    val isGlobalStream: Boolean,
    val isTranslatedByGoogle: Boolean,
    val unreadPosts: Boolean,
    /** The classes of each ward (guardians), or of the user under the null key. */
    val classesMap: Map<Ward?, List<ClassInfo>>,
)

/** The feed was opened: forwarded to the screen as an effect. */
object FeedEvent : StreamsScreenEvent

/** A post was acted on ([actionType], for example "open"); forwarded to the screen as an effect. */
data class FeedItemEvent(val announcementUI: StreamItem?, val actionType: String, val uiModel: Any?) : StreamsScreenEvent

/** Whether the feed's language differs from the default one, so posts show Google's translation. */
data class LocaleChangedEvent(val isTranslated: Boolean) : StreamsScreenEvent

/** The stream section was shown (tracked). */
object StreamSectionViewedEvent : StreamsScreenEvent

/** The user has no class to show posts of (tracked). */
object ZeroClassesPostsEvent : StreamsScreenEvent

/** The filter chips of the feed. */
enum class FeedFilter { ALL, UNREAD }

/** A filter chip was tapped: UNREAD toggles showing unread posts only. */
data class FeedFilterEvent(val filterUiItem: FeedFilter) : StreamsScreenEvent

/** Pull to refresh: the list is built again. */
object FeedRefreshEvent : StreamsScreenEvent

/** The rooms user should be (re)loaded. */
object RoomsUserLoadedEvent : StreamsScreenEvent

/**
 * Orders the class lists of the class picker: kind 0 a ward's classes, 1 the user's own; both by
 * role (staff first), then by user id.
 */
class WardSortComparator(@Suppress("unused") private val kind: Int) : Comparator<ClassInfo> {
    override fun compare(a: ClassInfo, b: ClassInfo): Int =
        compareValuesBy(a, b, { !it.isTeacherOrHead }, { it.userId })
}

/** The class the event made current. */
internal val OnCurrentClassChanged.classInfo: ChannelDetails? get() = currentClass

internal fun ClassInfo.isGuardian(): Boolean = isGuardian

internal val ClassInfo.id: String get() = userId

internal val Locale2.languageCode: String get() = code

internal fun LanguageOptions.getDefaultLocale(): Locale2 = invoke()

internal val ClassRepositoryImpl.currentClassFlow get() = currentClass

/** Class details carry no building; the feed's events then leave building_id out. */
internal val ChannelDetails.buildingId: String get() = ""

internal val AnalyticsTracker.client: AnalyticsClient get() = analytics

internal fun AnalyticsClient.track(name: String, properties: Map<String, Any?>, destination: AnalyticsCallback = AnalyticsCallback) {
    logEvent(name, properties, destination)
}
