/*
 * The current school with the user's account there, as FetchStudentNotesUseCase() hands it to the
 * screens titled by the school (the events calendar takes its list title from the school's pretty
 * name, and hides what a media-only account can't use).
 */
package app.intents

import school.model.School

data class CurrentSchool(val school: School?, val account: SchoolAccount?)

/** The user's account at a school: [media_only] when it sees the school's media content only. */
data class SchoolAccount(val media_only: Boolean)
