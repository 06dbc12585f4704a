package app.classroom.info

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.triggered

/*
 * The class info screen's events without data, under the names the view model gives them: loading
 * starts (GetCurrentLocaleUseCase), load the page (DefaultAction), loading failed
 * (ChatTextFormatter) and the page's view was reported (ClassesMapper, sent as ClassInfoSectionViewed).
 */
object GetCurrentLocaleUseCase : EventPayload

object DefaultAction : EventPayload

object ChatTextFormatter : EventPayload

object ClassesMapper : EventPayload

/** A new page: its view is reported once. */
val FirstPageViewed: StateEvent = triggered
