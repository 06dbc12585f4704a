/*
 * A SendResult with code fixed at 0 and an empty errorMsg. Since neither ever changes, equals
 * treats any two SendFailure objects as equal and hashCode gives every one the same value.
 */
package app.chat.send

class SendFailure : SendResult {
    val code: Int = 0
    val errorMsg: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendFailure) return false

        if (code != other.code) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + errorMsg.hashCode()
        return result
    }

    override fun toString(): String = "Error(code=$code, errorMsg=$errorMsg)"
}
