/*
 * Wraps fixed log texts as no-argument functions returning that text, shared through three
 * companion instances.
 */
package app.rum

internal class RumEndMessage(private val message: String) : () -> String {

    override fun invoke(): String = message

    companion object {
        val sessionEnded = RumEndMessage("[Mobile Metric] RUM Session Ended")
        val viewEndedTwice = RumEndMessage("Trying to send 'view ended' more than once")
        val viewEnded = RumEndMessage("[Mobile Metric] RUM View Ended")
    }
}
