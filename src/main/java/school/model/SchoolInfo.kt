package school.model

/** The selected school's section under the name the school cache gives it. */
typealias SchoolInfo = Section
