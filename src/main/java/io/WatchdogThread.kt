package io

import branelor.mappers.ModelMappers

/**
 * The daemon thread that times out queued nodes: it takes each expired node off the queue and
 * tells it, and stops once the queue stayed empty for the idle timeout.
 */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                val timedOut: TimeoutNode?
                TimeoutNode.lock.lock()
                try {
                    timedOut = ModelMappers.takeNext()
                    // The head itself means the queue stayed idle: this thread ends, and the next
                    // schedule starts a new one.
                    if (timedOut === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                } finally {
                    TimeoutNode.lock.unlock()
                }
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
