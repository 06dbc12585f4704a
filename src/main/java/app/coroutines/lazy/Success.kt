/*
 * Wraps a success value of any type, null included.
 */
package app.coroutines.lazy

data class Success(val value: Any?) : ChannelResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false
        return value == other.value
    }

    /**
     * A null value hashes to 0, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    /**
     * The text is labelled "result", not "value".
     */
    override fun toString(): String = "Success(result=$value)"
}
