/*
 * What the classrooms screen tells its view model (ChatState): the screen was shown or tracked, the
 * classes of the user and wards are to be (re)loaded, a class, a school or a ward was picked, the
 * search text changed, an error was dismissed.
 */
package app.classdetail

import app.chat3.Ward
import app.model.ClassInfo

object ScreenShownEvent

/** Load the classes of [user] and, for a guardian, of [wards]. */
data class LoadClassesEvent(val user: ClassInfo, val wards: List<Ward>)

object RefreshClassesEvent

/** A class was picked: [classId] (its compose id, as the class list finds it) in room [roomId], of ward [wardId] for a guardian. */
data class ClassSelectedEvent(val classId: String, val roomId: String, val wardId: String? = null)

/** The classes of [school] (a key of the classes map) were shown or hidden. */
data class SchoolToggledEvent(val school: Any?)

data class WardSelectedEvent(val wardId: String)

/** The classes are narrowed to those whose name or teacher holds [query]. */
data class SearchClassesEvent(val query: String)

/** The screen was viewed: [screenName] goes to analytics. */
data class ScreenTrackedEvent(val screenName: String)

object DismissErrorEvent
