package app.account

/**
 * Equality and hashCode depend on authUser alone.
 */
data class AuthUserReceivedEvent(

    @JvmField val authUser: q7.b_2
) {
    /**
     * The output uses the name AuthUserReceived, not the class name.
     */
    override fun toString(): String = "AuthUserReceived(authUser=" + authUser + ")"
}
