/*
 * Carries a total page count and a list of score schedules, giving them value equality, hashing
 * and a readable string.
 */
package app.athletics

class AthleticsList(val totalPages: Int, val scoresSchedules: List<AthleticsScoreSchedule>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AthleticsList) {
            return false
        }
        // List equality compares element by element, in order.
        return scoresSchedules == other.scoresSchedules && totalPages == other.totalPages
    }

    override fun hashCode(): Int {
        return totalPages.hashCode() + scoresSchedules.hashCode() * 31
    }

    override fun toString(): String {
        return "AthleticsList(scoresSchedules=$scoresSchedules, totalPages=$totalPages)"
    }
}
