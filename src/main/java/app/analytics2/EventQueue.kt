/*
 * Pairs a lock object with a bounded queue that holds at most 512 items.
 */
package app.analytics2

import java.util.concurrent.ArrayBlockingQueue

class EventQueue {
    val lock = Any()
    val queue = ArrayBlockingQueue<Any?>(512)
}
