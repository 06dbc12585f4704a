package gr

import io.getstream.log.TaggedLogger

/** A chat SDK state holder under its shrunk name: ActionDispatcher kind 10 only reads its logger (e) to warn of a rejected membership. */
interface g_2 {
    fun e(): TaggedLogger
}
