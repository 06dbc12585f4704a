/*
 * A contact of a ward's list: the person's name and the contacts related to them (a student's guardians, for
 * example), which a search also matches.
 */
package contactmodels

data class Contact(
    val id: String,
    val name: String,
    val relatedContacts: List<RelatedContact>,
)
