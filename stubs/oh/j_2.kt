// Stand-in for Datadog RUM's session listener (shrunk to oh.j_2): told when a RUM session starts.
package oh

interface j_2 {
    /** A session with [sessionId] started; [isDiscarded] is true when it is not kept. */
    fun j(sessionId: String, isDiscarded: Boolean)
}
