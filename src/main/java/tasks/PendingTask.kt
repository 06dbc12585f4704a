package tasks

/** A task still running that a caller can wait for (gap written from `app.chat.work.flushWithLock`). */
fun interface PendingTask {
    suspend fun await()
}
