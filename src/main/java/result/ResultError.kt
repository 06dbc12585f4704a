// The errors a chat API call reports (the error of a ChatUserError).
package result

object ResultError {
    /** The call failed, was refused, or brought no body. */
    @JvmField
    val GENERIC: Any = NoResultError
}
