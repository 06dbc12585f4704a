// What a use case over a network result gives: its value, or a failure with no detail.
package domainresult

data class DomainSuccess(val value: Any?)

class DomainFailure {
    override fun equals(other: Any?): Boolean = other is DomainFailure

    override fun hashCode(): Int = 0

    override fun toString(): String = "DomainFailure"
}
