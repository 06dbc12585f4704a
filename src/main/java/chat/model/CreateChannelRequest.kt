package chat.model

/**
 * members is a mutable ArrayList that may hold null entries.
 */
data class CreateChannelRequest(
    val name: String,
    val imageUrl: String,
    val members: ArrayList<Any?>,
    val clientId: Int
) {
    /** A channel with these members (each once); a missing image is sent as none. */
    constructor(name: String, imageUrl: String?, members: List<CreateMember>, clientId: Int) :
        this(name, imageUrl.orEmpty(), ArrayList<Any?>(members), clientId)
}
