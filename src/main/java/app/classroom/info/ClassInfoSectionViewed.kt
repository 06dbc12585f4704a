package app.classroom.info

/** The class info section was shown and its view logged (ClassInfoViewedTracking sends it afterwards). */
object ClassInfoSectionViewed : EventPayload
