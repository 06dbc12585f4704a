package chat.model

/**
 * A chat user as the school platform describes it: a Guardian, Staff or Student, with the profile
 * fields they all share.
 */
sealed class ChannelResult {
    abstract val id: String
    abstract val name: String
    abstract val locale: String
    abstract val role: UserRole
    abstract val avatar: String
    abstract val clientId: Int
}
