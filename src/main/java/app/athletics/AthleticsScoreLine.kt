/*
 * Models one score text line with an id and a primary flag, compared and hashed by value over all
 * three fields.
 */
package app.athletics

class AthleticsScoreLine(val id: String, val text: String, val isPrimary: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AthleticsScoreLine) {
            return false
        }
        return id == other.id && isPrimary == other.isPrimary && text == other.text
    }

    override fun hashCode(): Int {
        // Folds the fields in as id, then isPrimary, then text.
        return text.hashCode() + (isPrimary.hashCode() + id.hashCode() * 31) * 31
    }

    override fun toString(): String {
        return "AthleticsScoreLine(id=$id, isPrimary=$isPrimary, text=$text)"
    }
}
