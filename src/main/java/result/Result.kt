package result

/**
 * Outcome of a use case or repository call: a Success with its value, or a Failure without one.
 */
sealed class Result<out D> {
    fun isSuccess(): Boolean = this is Success
}

/**
 * The failed outcome. It carries nothing, so all failures compare equal.
 */
class Failure : Result<Nothing>() {
    override fun equals(other: Any?): Boolean = other is Failure

    override fun hashCode(): Int = 0

    override fun toString(): String = "Failure"
}

/** The name several callers give the failed outcome. */
typealias AssignmentError = Failure
