package chatrepo

/** The chat data of the signed-in user; store is the local state it keeps. */
interface ChatRepository {
    val store: Any
}
