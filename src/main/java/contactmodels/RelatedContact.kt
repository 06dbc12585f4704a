/*
 * A contact related to another (a guardian of a student, for example): their name and how they are related.
 */
package contactmodels

data class RelatedContact(
    val name: String,
    val relation: String,
) {
    /** "Name (relation)", or the name alone when the relation is unknown. */
    fun displayName(): String = if (relation.isEmpty()) name else "$name ($relation)"
}
