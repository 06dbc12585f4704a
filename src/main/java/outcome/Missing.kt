// No value was found (the request failed or brought nothing).
package outcome

class Missing {
    override fun equals(other: Any?): Boolean = other is Missing

    override fun hashCode(): Int = 0

    override fun toString(): String = "Missing"
}
