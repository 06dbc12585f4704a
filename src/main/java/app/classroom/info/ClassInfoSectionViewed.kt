package app.classroom.info

/**
 * The class info section was shown and its view logged (ClassInfoViewedTracking sends it afterwards): the event the
 * view model's handlers know as ClassesMapper, which consumes the page's view marker.
 */
typealias ClassInfoSectionViewed = ClassesMapper
