/*
 * How the classrooms view model (ChatState) and its handlers read the screen state and their
 * sources: the classes by owner (the user's own under the user, a guardian's by ward), the search
 * copy of the state, the badges by class, and the calls of the use cases it is built from.
 */
package app.classdetail

import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient
import app.badges.BadgeSubscriptionHandler
import badge.Badge
import badge.ContactsTabType
import classes.usecases.UpdateCurrentClassUseCase
import classes.usecases.UpdateCurrentWardUseCase
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rooms.classes.models.ChannelDetails

/** The screen before anything is loaded: no logo, no classes, no selection, no badges. */
fun ClassroomsState(): ClassroomsState =
    ClassroomsState("", false, "", emptyMap(), emptyMap(), consumed(), persistentMapOf(), false)

/** The classes by owner, as loaded. */
@Suppress("UNCHECKED_CAST")
val ClassroomsState.classes: Map<Any, List<ChannelDetails>>
    get() = classesMap.mapValues { (_, items) -> (items as? List<*>).orEmpty().filterIsInstance<ChannelDetails>() }

/**
 * The state with the classes shown narrowed to [filteredClasses]; [screenState] ClassSwitched
 * also triggers the move to the class now current.
 */
fun ClassroomsState.copy(filteredClasses: Map<Any, Any?>, screenState: Any? = null): ClassroomsState =
    copy(
        classesMapFiltered = filteredClasses,
        classSelected = if (screenState != null) triggered(currentRoomId as Any?) else classSelected,
    )

/** A class's teacher as the search reads it. */
class ClassTeacher(private val name: String) {
    fun fullName(): String = name
}

val ChannelDetails.teacher: ClassTeacher get() = ClassTeacher(teacherName)

/** The classes screen sends its events through the tracker's client. */
internal val AnalyticsTracker.client: AnalyticsClient get() = analytics

internal fun AnalyticsClient.track(name: String, properties: Map<String, Any?>, destination: AnalyticsCallback) {
    logEvent(name, properties, destination)
}

internal suspend operator fun UpdateCurrentClassUseCase.invoke(classId: String) = updateCurrentClass(classId)

internal suspend operator fun UpdateCurrentWardUseCase.invoke(wardId: String) = updateCurrentWard(wardId)

/** The unread counts by class, leaving out the messages tab's. */
internal val BadgeSubscriptionHandler.badgeCounts: Flow<Map<String, Int>>
    get() = badgesState.map { badges ->
        badges.filter { it.type != ContactsTabType.MESSAGES }
            .groupBy { it.roomId }
            .mapValues { (_, classBadges) -> classBadges.sumOf { it.count } }
    }

/** Each new set of badges, as the socket delivers it. */
internal val BadgeSubscriptionHandler.badgeEvents: Flow<List<Badge>> get() = badgesState

/** The badge's tab. */
internal val Badge.type: ContactsTabType get() = badgeType

/** The class (room) the badge counts for. */
internal val Badge.roomId: String get() = classId

/** The pages screen's state as it is now (ClassDataLoader, kinds 1 and 2). */
internal val app.media.pages.PagesViewModel.currentState: app.media.pages.MediaPagesState get() = state.value

/** The pages with the tab at [selectedIndex] selected. */
internal fun app.media.pages.PagesAvailable.copy(selectedIndex: Int): app.media.pages.PagesAvailable =
    copy(currentSelectedLinkIndex = selectedIndex)

/** The class picked in the class selector (ClassDataLoader, kind 5). */
internal val app.classes.selector.SelectionChangedEvent.tag: String get() = selectedClassId

/** The organization's schools as they change, each list a success. */
internal fun app.schools.GetSchoolsUseCase.schools(): Flow<result.Result<List<school.model.School>>> =
    execute().map { result.Success(it) }
