package app.chat.composer

/** Loads a message's reactions, a page at a time (ReactionLoadCollector asks for the first). */
interface ReactionRepository {
    suspend fun load(offset: Int, limit: Int)
}
