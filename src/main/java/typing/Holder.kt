// Holds the latest typing event of a channel for its readers ([current]; null before the first one).
package typing

import java.util.concurrent.atomic.AtomicReference

class Holder {
    @JvmField
    val current = AtomicReference<TypingEvent?>(null)
}
