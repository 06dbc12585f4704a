package threadactions

import threadapi.ThreadResponse
import threadinfo.ThreadSummary

/** Turns the platform's thread into what the thread screen shows of it. */
object ThreadMapper {
    @JvmStatic
    fun toThreadUI(response: ThreadResponse): ThreadSummary =
        ThreadSummary(response.id, response.title, response.imageUrl)
}
