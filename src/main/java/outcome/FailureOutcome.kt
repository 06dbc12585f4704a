// A fetch that failed (refused or unreachable), with no more detail.
package outcome

class FailureOutcome {
    override fun equals(other: Any?): Boolean = other is FailureOutcome

    override fun hashCode(): Int = 1

    override fun toString(): String = "FailureOutcome"
}
