package app.account

import app.model.NamedKey
import javax.inject.Inject
import school.model.School

/** Turns a school into the name/id key the organization pickers list and compare. */
class SchoolMapper @Inject constructor() {
    fun mapToNamedKey(school: School): NamedKey = NamedKey(school.name, school.id)
}
